package com.dorronex.sweetlover.biz.intf.constructs;

/**
 * Result of a list call; num is the total count the server reports, if any.
 */
public class ReturnObjList<T> extends ReturnObj<T> {
    public Integer num;
}
