/*
 * Fetches the recent visitors of user id through the friends facade and passes the list, with its
 * status, to the activity under list code 116 without appending.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.FriendItem;

import java.util.ArrayList;

public class GetRecentVisitorsOp<V extends Activity & ListDataActivity> extends AbstractOp {
	private Long id;
	private ReturnObj<ArrayList<FriendItem>> result;
	
	public GetRecentVisitorsOp(V activity, Long id) {
		super(activity);
		this.id = id;
	}
	
	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}
	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getIFriends().getRecentVisitors(id);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		// setData runs for any status, including failures, whenever standHandleErr returns the
		// activity, so the activity must handle a non-zero status itself.
		V a = (V) standHandleErr(result.status);
		if (a != null) {
			a.setData(116, result.status, result.actual, false);
		}	
	}

}
