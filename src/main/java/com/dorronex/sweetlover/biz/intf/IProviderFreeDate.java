package com.dorronex.sweetlover.biz.intf;

/**
 * Limits on free dates with providers.
 */
public interface IProviderFreeDate {
}
