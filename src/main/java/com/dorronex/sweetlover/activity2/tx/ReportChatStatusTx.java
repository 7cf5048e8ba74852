package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;

/**
 * End of a paid call for the server: the order, how long it was connected (seconds) and the end
 * state, which is the inherited state field.
 */
public class ReportChatStatusTx extends TransactionCenter.BasicTx {
	public Long orderId;
	public Integer chatDuration;
}
