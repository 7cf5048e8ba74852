package com.dorronex.sweetlover.activity2.operation;

import android.content.Context;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.IOperation;

/**
 * Tells the server the owner leaves random chat; leaveType goes out as given. No UI step.
 */
public class RandomChatLeaveOp extends AbstractCtxOp {

	private int leaveType;

	public RandomChatLeaveOp(Context ctx, int leaveType) {
		super(ctx);
		this.leaveType = leaveType;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		TmlrFacade.getInstance().getMultiMediaChat().reportLeave(leaveType, null);
	}

	@Override
	protected void postExecOnUI() throws Exception {
	}
}
