/*
 * Fetches the users who praised one feed object and passes them to FeedDetailActivity under code
 * 118. heavyWork asks the feed service for up to count users of objId. postExecOnUI forwards the
 * list only when standHandleErr returns an activity and the status is 0.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity2.FeedDetailActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObjList;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;

import java.util.ArrayList;

public class GetEndorsementListOp extends AbstractOp{
	private long objId;
	private int count;
	ReturnObjList<ArrayList<FeedPraiseUser>> result;
	
	/**
	 * objId and count are unboxed into primitive fields, so passing null for either throws
	 * NullPointerException.
	 */
	public GetEndorsementListOp(Activity activity,
			Long objId, Integer count){
		super(activity);
		this.objId = objId;
		this.count = count;
	}
	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getFeed().
						getEndorsementList(objId, 4, count);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		// The cast requires the op to be built with a FeedDetailActivity; any other activity fails
		// here with ClassCastException.
		final FeedDetailActivity act = (FeedDetailActivity)standHandleErr(result.status);
		if (act != null) {
			// handle biz retcode.
			if (result.status == 0) {
				// feed Endorsement list
				act.setData(118, 
						result.status, result.actual, false);
			}
		}		
	}

}
