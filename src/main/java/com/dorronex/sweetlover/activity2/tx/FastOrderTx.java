package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder;

/**
 * A quick date the owner asked for and when (ms); state 1 once the server took it.
 */
public class FastOrderTx extends TransactionCenter.BasicTx {
	public FastIncomingOrder order;
	public long timeStamp;
}
