package com.dorronex.sweetlover.biz.intf;

/**
 * Games played in a chat.
 */
public interface ISimpleGame {
}
