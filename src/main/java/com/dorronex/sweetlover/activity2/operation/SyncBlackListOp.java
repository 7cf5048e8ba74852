/*
 * Runs syncBlackList in heavyWork as a BACKGROUND operation. postExecOnUI is empty, so the
 * returned status is neither checked nor shown, and no screen is told when the list changes.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity2.MainActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.BlacklistedUser;

import java.util.ArrayList;

/**
 * Refreshes the local copy of the owner's blacklist from the server. No UI step.
 */
public class SyncBlackListOp extends AbstractOp<MainActivity> {
	private ReturnObj<ArrayList<BlacklistedUser>> result;

	public SyncBlackListOp(MainActivity activity) {
		super(activity);
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.BACKGROUND;
	}

	@Override
	protected void heavyWork() throws Exception {
		// The list update happens inside syncBlackList; this operation keeps the returned list
		// only in result.
		result = TmlrFacade.getInstance().getFeedback().syncBlackList();
	}

	@Override
	protected void postExecOnUI() throws Exception {
	}
}
