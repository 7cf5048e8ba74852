/*
 * Calls verifyShortChatStatus in heavyWork as a BACKGROUND operation. The empty postExecOnUI means
 * the returned status is not checked and no screen is told of the change.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity2.MainActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

/**
 * Brings the short-chat counts (free chats with providers) in line with the server's. No UI step.
 */
public class SyncShortChatStatus extends AbstractOp<MainActivity> {
	private ReturnObj<Integer> result;

	public SyncShortChatStatus(MainActivity activity) {
		super(activity);
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.BACKGROUND;
	}

	@Override
	protected void heavyWork() throws Exception {
		// Any change to the local counts happens inside verifyShortChatStatus; this operation only
		// keeps its status.
		result = TmlrFacade.getInstance().getShortChat().verifyShortChatStatus();
	}

	@Override
	protected void postExecOnUI() throws Exception {
	}
}
