/*
 * Calls getFree20MinCount on the market service and keeps the answer in the protected result
 * field. postExecOnUI is empty, so this class shows the value on no UI.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

public class GetFree20MinCountOp extends AbstractOp {
	
	protected ReturnObj<Integer> result;
	
	public GetFree20MinCountOp(Activity activity) {
		super(activity);
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception{
		result = TmlrFacade.getInstance().getMarket().getFree20MinCount();
	}

	@Override
	protected void postExecOnUI() throws Exception {}

}
