/*
 * Removes tx.user from the black list through the feedback service in heavyWork. On status 0 it
 * asks the BlackListActivity returned by standHandleErr to refresh with tx.item.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity2.BlackListActivity;
import com.dorronex.sweetlover.activity2.tx.RemoveNameFromBlackListTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

public class RemoveNameFromBlackListOp extends AbstractOp{
	private ReturnObj<Integer> result;
	private RemoveNameFromBlackListTx tx;
	
	public RemoveNameFromBlackListOp(Activity activity, RemoveNameFromBlackListTx tx) {
		super(activity);
		this.tx = tx;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getFeedback().removeBlackNameFromList(tx.user);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		// The cast requires the op to have been created with a BlackListActivity; refreshUI runs
		// only when the removal succeeded and an activity came back.
		BlackListActivity a = (BlackListActivity)standHandleErr(result.status);
		if(result.status == 0 && a != null)
			a.refreshUI(tx.item);
	}

}
