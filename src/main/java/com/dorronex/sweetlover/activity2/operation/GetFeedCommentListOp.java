/*
 * Loads one page of comments for a feed and hands them to a ListDataActivity under code 117. When
 * tx.useCache is set, heavyWork first pushes any cached comments directly from heavyWork. It then
 * always asks the feed service for the page at tx.lastId, and postExecOnUI pushes that result.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.tx.GetFeedCommentTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObjList;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.model.FeedComment;

import java.util.ArrayList;

public class GetFeedCommentListOp<V extends ListDataActivity> extends AbstractOp {

	private GetFeedCommentTx tx;

	private ReturnObjList<ArrayList<FeedComment>> result;

	public GetFeedCommentListOp(V activity, GetFeedCommentTx txx) {
		super((Activity) activity);
		tx = txx;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		if (tx.useCache == true) {
			result = new ReturnObjList<ArrayList<FeedComment>>();
			ArrayList<FeedComment> tmp = TmlrFacade.getInstance().getFeed().
					getFeedCommentListFromCache(tx.feedId, tx.count, tx.lastId);
			// An empty cache sends nothing, so the activity then sees only the server page.
			if(tmp.size()>0){
				final ListDataActivity activity = (ListDataActivity) activity();
				if (activity != null) {
					activity.setData(117, 0, tmp, false);
				}
			}
		}
		// Runs whether or not the cache was used and replaces result, so postExecOnUI always
		// reports the server answer.
		result = TmlrFacade.getInstance().getFeed().getFeedCommentList(tx.feedId
				, 4, tx.lastId, tx.count, tx.seq);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		// status 1 is reported as success
		int status = (result.status==1)?0:result.status;
		final ListDataActivity act = (ListDataActivity) standHandleErr(status);
		if (act != null) {
			// The status passed on is fixed at 0, and the list is sent whenever standHandleErr
			// returns an activity.
			act.setData(117, 0, result.actual, false);
		}
	}
}
