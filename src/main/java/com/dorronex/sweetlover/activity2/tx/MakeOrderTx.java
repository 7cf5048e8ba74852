/*
 * A transaction bundling a paid order with its purchase options; every field is public and set by
 * the caller before the order is sent.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.model.PaidOrderItem;

/**
 * A date to buy, with the terms IPayment.makeOrder takes.
 */
public class MakeOrderTx extends TransactionCenter.BasicTx {
	public PaidOrderItem order;
	public String coupon;
	public Long relatedId;
	public Integer isRepeated;
	public Integer loverAccepted;
	public int anonymous;
	public String topic;
	public int payType;
	public String invitation;
}
