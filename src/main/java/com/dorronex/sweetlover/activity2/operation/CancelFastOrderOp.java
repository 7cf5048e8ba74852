/*
 * Cancels a fast order by id through the payment facade on a worker thread. The result is stored,
 * but postExecOnUI only calls activity() and shows nothing.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;

public class CancelFastOrderOp extends AbstractOp {

	/**
	 * Filled by heavyWork. The UI step does not read it.
	 */
	protected ReturnObj<Integer> result;

	private String orderId;
	
	public CancelFastOrderOp(Activity activity, String orderId) {
		super(activity);
		this.orderId = orderId;
	}

	@Override
	public OperationClass getOpClass() {
		return OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getPayment().cancelFastOrder(orderId);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		activity();
	}

}
