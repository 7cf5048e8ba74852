/*
 * Calls refreshPushToken in heavyWork as a BACKGROUND operation. Because postExecOnUI is empty, a
 * failed update is never passed to standHandleErr or shown.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity2.MainActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

/**
 * Tells the server this device's push token. No UI step.
 */
public class UpdatePushTokenOp extends AbstractOp<MainActivity> {
	private ReturnObj<Integer> result;

	public UpdatePushTokenOp(MainActivity activity) {
		super(activity);
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.BACKGROUND;
	}

	@Override
	protected void heavyWork() throws Exception {
		// The token is not passed in; refreshPushToken gets it on its own.
		result = TmlrFacade.getInstance().getUtility().refreshPushToken();
	}

	@Override
	protected void postExecOnUI() throws Exception {
	}
}
