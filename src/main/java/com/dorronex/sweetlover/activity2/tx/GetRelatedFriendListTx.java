package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;

/**
 * A page of the owner's related friends of one type.
 */
public class GetRelatedFriendListTx extends TransactionCenter.BasicTx {
	public Integer type;
	public Integer start;
	public Integer count;
}
