/*
 * Fetches a page of fast-order topics described by a GetFastOrderTopicTx and pushes it to a
 * ListDataActivity. tx supplies start, count and needHotTopic to the market service. On status 0,
 * postExecOnUI sends the recommended topics under code 119 and then the regular topics under code
 * 120 with the hasMore flag.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.tx.GetFastOrderTopicTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.FastOrderTopicList;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

public class GetFastOrderTopicsOp <V extends Activity&ListDataActivity> extends AbstractOp {

	private ReturnObj<FastOrderTopicList> result;

	private GetFastOrderTopicTx tx;

	public GetFastOrderTopicsOp(Activity activity, GetFastOrderTopicTx txx) {
		super(activity);
		tx = txx;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getMarket().verifyFastOrderTopics(tx.start, tx.count, tx.needHotTopic);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		// The activity must implement ListDataActivity, or this cast throws ClassCastException.
		ListDataActivity activity = (ListDataActivity) standHandleErr(result.status);
		if (activity != null) {
			if (result.status == 0) {
				// With needHotTopic 1 the activity gets two calls, recommended then regular; with
				// any other value it gets only the code 120 call.
				if(tx.needHotTopic == 1) {
					activity.setData(119, result.status, result.actual.recommended, false);
				}
				activity.setData(120, result.status, result.actual.regular, result.actual.hasMore);
			}
		}
	}
}
