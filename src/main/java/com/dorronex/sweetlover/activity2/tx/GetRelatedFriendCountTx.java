package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.biz.TransactionCenter;

/**
 * Where the related friend counts go.
 */
public class GetRelatedFriendCountTx extends TransactionCenter.BasicTx {
	public SingleDataActivity s;
}
