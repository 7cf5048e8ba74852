/*
 * Logs in as a visitor with the given device id on the worker thread; the returned owner info
 * stays in the result field and nothing is done with it on the UI thread.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.model.OwnerInfo;

public class VisitorLoginOp extends AbstractOp {

	private String deviceId;
	/**
	 * Protected, so a subclass's postExecOnUI can read the login outcome.
	 */
	protected ReturnObj<OwnerInfo> result;

	public VisitorLoginOp(Activity activity, String deviceId) {
		super(activity);
		this.deviceId = deviceId;
	}

	@Override
	public OperationClass getOpClass() {
		return OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getOwner().visitorLogin(deviceId);
	}

	@Override
	protected void postExecOnUI() throws Exception {
	}

}
