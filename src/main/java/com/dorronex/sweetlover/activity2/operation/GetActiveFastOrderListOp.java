/*
 * Fetches ongoing fast orders from the server and, on status 0, passes the list to the activity
 * returned by standHandleErr. The constructor accepts any Activity, but postExecOnUI casts it, so
 * it must be a RefreshGrabOrderActivity.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity2.RefreshGrabOrderActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

import java.util.ArrayList;

public class GetActiveFastOrderListOp extends AbstractOp {

	/**
	 * Set by heavyWork and read by postExecOnUI.
	 */
	ReturnObj<ArrayList<FastIncomingOrder>> result;

	public GetActiveFastOrderListOp(Activity ctx) {
		super(ctx);
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getProvider()
				.listOngoingFastOrder();
	}

	@Override
	protected void postExecOnUI() throws Exception {
		RefreshGrabOrderActivity activity = (RefreshGrabOrderActivity)standHandleErr(result.status);
		
		if (activity != null && result.status == 0){
			activity.setData(146,
					result.status, result.actual, false);
		}
	}
}
