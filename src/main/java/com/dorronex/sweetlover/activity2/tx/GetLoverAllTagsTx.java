package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;

/**
 * The gender whose provider tags are wanted.
 */
public class GetLoverAllTagsTx extends TransactionCenter.BasicTx {
	public int gerden;
}
