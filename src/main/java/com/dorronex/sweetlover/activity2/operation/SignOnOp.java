/*
 * Records a daily sign-on with the server and, on the UI thread, may show a SignInDialog with the
 * number of signed-on days.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.SignOnRecord;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.view.SignInDialog;

public class SignOnOp extends AbstractOp {
	private ReturnObj<SignOnRecord> result;

	public SignOnOp(Activity activity) {
		super(activity);
	}

	@Override
	public OperationClass getOpClass() {
		return OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getMarket().signOn();
	}

	@Override
	protected void postExecOnUI() throws Exception {
		// The dialog appears only when the call succeeded, the record is flagged new and the
		// owner's provider flag is 0; every other case shows nothing.
		if (result.status == 0 && result.actual.getIsNew() == 1
				&& CommonUtils.getOwnerInfo().getIsProvider() == 0) {
			SignInDialog signInDialog = new SignInDialog(activity(),
					result.actual.getSignOnDays());
			signInDialog.show();
		}
	}
}
