/*
 * Loads feed audit info for a list of user ids in one request. On status 0 it passes the map,
 * keyed by id, to the given SingleDataActivity with tag 4352. heavyWork sets the result field and
 * postExecOnUI reads it.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.UserFeedAuditInfo;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

public class MassGetUserFeedAuditInfoOp extends AbstractOp {
	private ArrayList<Long> ids;
	private SingleDataActivity dataActivity;
	private ReturnObj<HashMap<Long, UserFeedAuditInfo>> result;
	
	public MassGetUserFeedAuditInfoOp(Activity activity, ArrayList<Long> ids,
			SingleDataActivity dataActivity) {
		super(activity);
		this.ids = ids;
		this.dataActivity = dataActivity;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getFeed().massGetUserFeedAuditInfo(ids);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		// Delivery needs both a non-null activity from standHandleErr and status 0, and is skipped
		// when dataActivity is null.
		Activity activity = standHandleErr(result.status);
		if(activity != null && result.status == 0){
			if(dataActivity != null){
				dataActivity.setData(result.actual, 4352, result.status);
			}
		}
	}

}
