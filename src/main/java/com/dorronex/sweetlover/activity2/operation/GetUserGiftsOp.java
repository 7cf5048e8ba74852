/*
 * Fetches one page of a user's gift list, chosen by tx.userId, tx.start, tx.count and tx.order,
 * from the market facade. The page goes to the activity as a PersonalGiftListInfo under code 4247.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.activity2.tx.GetUserGiftsTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.PersonalGiftListInfo;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

public class GetUserGiftsOp<V extends Activity & SingleDataActivity> extends AbstractOp {

	
	private ReturnObj<PersonalGiftListInfo> result;
	
	GetUserGiftsTx tx;
	
	public GetUserGiftsOp(V activity, GetUserGiftsTx tx) {
		super(activity);
		this.tx = tx;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}
	
	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getMarket().syncPersonalGiftListWithServer(tx.userId, tx.start, tx.count, tx.order);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		// Delivery happens only when standHandleErr returns the activity and the status is 0;
		// otherwise nothing is sent, so the screen gets no failure call from this op.
		V a = (V)standHandleErr(result.status);
		if ( a != null && result.status == 0) {
			((SingleDataActivity)a).setData(result.actual, 4247, result.status);
		}
	}
}
