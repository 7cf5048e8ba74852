/*
 * Holds a top-up id string plus integer pay type and cost values.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;

public class TopupTx extends TransactionCenter.BasicTx {
	public String topUpId;
	public int paytype;
	public int cost;
}
