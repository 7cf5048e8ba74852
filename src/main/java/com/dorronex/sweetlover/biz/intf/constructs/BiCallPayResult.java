package com.dorronex.sweetlover.biz.intf.constructs;

/**
 * The server's answer to a payment during a paid call: the order, its room and the minutes left.
 */
public class BiCallPayResult {
	public Long orderId;
	public Integer roomId;
	public int remainingChattime;
}
