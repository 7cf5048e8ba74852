/*
 * Loads every tag string for the tx's gerden value and delivers the list to a list-data activity.
 * The result field is filled in heavyWork and then read in postExecOnUI, so the two steps must run
 * in that order.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.tx.GetLoverAllTagsTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

import java.util.ArrayList;

public class GetLoverAllTagOp<V extends Activity & ListDataActivity> extends AbstractOp {

	private ReturnObj<ArrayList<String>> result;
	private GetLoverAllTagsTx tx;
	
	public GetLoverAllTagOp(V activity,GetLoverAllTagsTx tx) {
		super(activity);
		this.tx = tx;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getMarket().getLoverAllTags(tx.gerden);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		V target=(V)standHandleErr(result.status);
		// Data is delivered only when the status is 0. With any other status, or with a null
		// activity from standHandleErr, the activity receives nothing.
		if(target!=null && result.status == 0 ){
			target.setData(135, result.status, result.actual, false);
		}
	}
}
