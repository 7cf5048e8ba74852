/*
 * Reads the feed messages held in the local cache and shows them on FeedMessageActivity under code
 * 136. heavyWork wraps the cached list in a fresh ReturnObj, and postExecOnUI forwards that list.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity2.FeedMessageActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.FeedMsgList;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

import java.util.ArrayList;

/**
 * use to get cached feed messages
 *
 */
public class GetFeedMessageOp extends AbstractOp<FeedMessageActivity>{
	
	ReturnObj<ArrayList<FeedMsgList>> result;
	
	public GetFeedMessageOp(FeedMessageActivity activity) {
		super(activity);
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}
	
	@Override
	protected void heavyWork() throws Exception {
		result = new ReturnObj<ArrayList<FeedMsgList>>();
		ArrayList<FeedMsgList> tmp = TmlrFacade.getInstance().getFeed().getUnFeedMessagesFromCache();
		result.actual = tmp;
	}

	@Override
	protected void postExecOnUI() throws Exception {
		FeedMessageActivity feedActivity = activity();
		// result.status is never assigned in heavyWork, so the status forwarded is the value
		// ReturnObj starts with.
		feedActivity.setData(136, result.status, result.actual, false);
	}

}
