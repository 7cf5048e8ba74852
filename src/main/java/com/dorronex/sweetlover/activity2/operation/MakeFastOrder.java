/*
 * Places a fast order through the payment service and updates owner state for certain replies.
 * heavyWork sets the transaction state on success. On status 10803 it clears and saves the
 * free-trial count. On status 200030 it marks and saves the owner as a repeated user. postExecOnUI
 * does nothing, and result is protected so that subclasses can read the reply.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.activity2.tx.FastOrderTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder;
import com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.utils.CommonUtils;

public class MakeFastOrder extends AbstractOp<Activity> {
	private FastOrderTx tx;
	protected ReturnObj<FastIncomingOrder> result;
	public MakeFastOrder(Activity a,FastOrderTx tx) {
		super(a);
		this.tx = tx;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getPayment().makeFastOrder(tx.order);
		if (result.status == 0) {
			// The cast to BaseActivity throws if the activity is another Activity type. Only the
			// null check guards the state change.
			BaseActivity a = (BaseActivity)activity();
			if (a != null) {
				((FastOrderTx)tx).state = 1;
			}
		}
		else if (result.status == 10803) {
			OwnerPreference upre = TmlrFacade.getInstance().getOwner().getCurrentPreference();
			// On 10803 the free trials are set to zero, and the reset time is stamped with the
			// current clock before the preference is saved.
			upre.setFreeTrialTimes(0);
			upre.setFreeTrialTimeStamp(System.currentTimeMillis());
			TmlrFacade.getInstance().getOwner().persistOwnerPreference();
		}
		else if (result.status == 200030) {
			OwnerInfo info = CommonUtils.getOwnerInfo();
			// Sets the repeated-user mark on the cached owner info and then saves the user info,
			// so the mark is kept.
			info.setRepeatedUser(1);
			TmlrFacade.getInstance().getOwner().persistUserInfo();
		}
	}

	@Override
	protected void postExecOnUI() throws Exception {
	}
	
}
