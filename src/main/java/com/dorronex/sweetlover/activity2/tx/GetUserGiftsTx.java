/*
 * Request holder extending BasicTx, with a user id, an order value, and an optional start and
 * count.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;

public class GetUserGiftsTx extends TransactionCenter.BasicTx {
	public Long userId;
	public int order;
	public Integer start;
	public Integer count;
}
