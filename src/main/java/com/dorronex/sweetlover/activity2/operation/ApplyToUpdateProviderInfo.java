/*
 * Sends a date provider's update application through the provider facade on a worker thread, then
 * passes the returned status to standHandleErr on the UI thread.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.DateProviderApplication;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

public class ApplyToUpdateProviderInfo extends
		AbstractOp {
	
	protected ReturnObj<Integer> result;
	protected DateProviderApplication application;
	
	public ApplyToUpdateProviderInfo(Activity activity,  DateProviderApplication app) {
		super(activity);
		application = app;
	}

	@Override
	public OperationClass getOpClass() {
		return OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getProvider().apply4updatingProviderInfo(application);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		standHandleErr(result.status);
	}

	/**
	 * Returns 0 only when both operations hold the very same application object, compared by
	 * reference, and -1 otherwise. The cast throws if op is another operation type.
	 */
	@Override
	public int isSame(IOperation op) {
		ApplyToUpdateProviderInfo another = (ApplyToUpdateProviderInfo)op;
		return another.application == this.application ? 0 : -1;
	}

}
