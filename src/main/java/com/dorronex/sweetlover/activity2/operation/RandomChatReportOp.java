package com.dorronex.sweetlover.activity2.operation;

import android.content.Context;

import com.dorronex.sweetlover.activity2.tx.RandomChatTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.IOperation;

/**
 * Tells the server the owner took the random call of tx.peerId in tx.roomId. No UI step.
 */
public class RandomChatReportOp extends AbstractCtxOp {

	private RandomChatTx tx;

	public RandomChatReportOp(Context ctx, RandomChatTx tx) {
		super(ctx);
		this.tx = tx;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		TmlrFacade.getInstance().getMultiMediaChat().reportChatting(tx.peerId, tx.roomId);
	}

	@Override
	protected void postExecOnUI() throws Exception {
	}
}
