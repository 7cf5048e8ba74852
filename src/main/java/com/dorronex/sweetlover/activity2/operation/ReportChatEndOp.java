package com.dorronex.sweetlover.activity2.operation;

import android.content.Context;

import com.dorronex.sweetlover.activity2.tx.ReportChatStatusTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.IOperation;

/**
 * Reports the end of a paid call (order, duration, end state) to the server. No UI step.
 */
public class ReportChatEndOp extends AbstractCtxOp {

	private ReportChatStatusTx tx;

	public ReportChatEndOp(Context ctx, ReportChatStatusTx tx) {
		super(ctx);
		this.tx = tx;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		TmlrFacade.getInstance().getPayment().reportChatEnd(tx.orderId, tx.chatDuration, tx.state);
	}

	@Override
	protected void postExecOnUI() throws Exception {
	}
}
