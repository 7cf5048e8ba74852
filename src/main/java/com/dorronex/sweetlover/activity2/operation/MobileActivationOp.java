/*
 * Requests an authentication code for a phone number. On success it records the returned session
 * id on the transaction and moves the transaction to state 1. Only failures reach the UI:
 * postExecOnUI shows an error text, and success shows nothing.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.activity2.tx.ResetPwdTx;
import com.dorronex.sweetlover.activity2.tx.SaveUserMobileTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;

public class MobileActivationOp extends AbstractOp<BaseActivity> {
	private SaveUserMobileTx sumt;
	protected ReturnObj<String> result;

	private TmlrFacade bizFacade = TmlrFacade.getInstance();

	public MobileActivationOp(BaseActivity activity, SaveUserMobileTx sumt) {
		super(activity);
		this.sumt = sumt;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		// The flag sent with the phone number is true for every transaction except a ResetPwdTx,
		// so the reset-password flow sends false.
		boolean b = false;
		if (!(sumt instanceof ResetPwdTx)) {
			b = true;
		}
		result = bizFacade.getOwner().getAuthenCode(sumt.phoneNo, b);
		if (result.status == 0) {
			sumt.sessionId = result.actual;
			((SaveUserMobileTx) sumt).state = 1;
		}
	}

	@Override
	protected void postExecOnUI() throws Exception {
		BaseActivity activity = this.activity();
		if (activity != null) {
			if ((result == null || result.status != 0)) {
				String fallback = TmlrApplication.getAppContext().getString(R.string.ERR_server);
				// The text comes from getErrorString for the status, with the generic server error
				// as fallback; a null result uses the fallback directly.
				String txt = result == null ? fallback : CommonUtils.getErrorString(result.status,
						fallback);
				activity.showInfo(txt, 3);
			}
		}
	}

}
