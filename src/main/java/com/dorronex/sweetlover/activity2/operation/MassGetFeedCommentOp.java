/*
 * Fetches comments for several feeds in one request and hands them to a listener held in the
 * transaction. heavyWork first calls tx.fill(), which prepares the id, last-id, count and sequence
 * arrays sent with the request. postExecOnUI then passes the map of feed id to comment list to
 * tx.l.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity2.tx.MassGetFeedCommentsTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IFeed;
import com.dorronex.sweetlover.biz.intf.constructs.FeedCommentList;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

import java.util.HashMap;

public class MassGetFeedCommentOp extends AbstractOp<Activity> {
	private ReturnObj<HashMap<Long,FeedCommentList>> result;
	private MassGetFeedCommentsTx tx;
	public MassGetFeedCommentOp(Activity a,MassGetFeedCommentsTx tx) {
		super(a);
		this.tx = tx;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		IFeed ifeed = TmlrFacade.getInstance().getFeed();
		// fill() must run before the request, because the call reads tx.objIds, lastIds, counts
		// and seqs right after it.
		tx.fill();
		result = ifeed.massGetFeedComments(tx.objIds,null,tx.lastIds,tx.counts,tx.seqs);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		Activity a = standHandleErr(result.status);
		if (a != null) {
			// Data reaches the listener only for status 0 and when tx.l is set. Any other status
			// goes through standHandleErr, and a missing listener drops the result.
			if (result.status == 0 && tx.l != null) {
				tx.l.setData(result.actual, 4242, result.status);
			}
		}
	}

}
