/*
 * Holds nullable payer, order and peer ids and a chat time progress value.
 */
package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;

public class Pay4BiCallTx extends TransactionCenter.BasicTx {
	public Long payerId; 
	public Long orderId;
	public Long peerId;
	public Integer chatTimeProgress;
}
