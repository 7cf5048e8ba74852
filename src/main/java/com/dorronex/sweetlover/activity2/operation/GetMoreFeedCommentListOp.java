/*
 * Pages further comments of one feed. When the cache holds a full page it is served alone;
 * otherwise the partial cached slice is pushed at once and the server is asked for the rest. On
 * success, the comments are appended under code 117, and a throwaway FeedItem carries the comment
 * count under code 4353.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.activity2.tx.GetFeedCommentTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObjList;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.model.FeedComment;
import com.dorronex.sweetlover.feed.model.FeedItem;

import java.util.ArrayList;

public class GetMoreFeedCommentListOp<V extends ListDataActivity & SingleDataActivity> extends AbstractOp {

	private GetFeedCommentTx tx;
	protected ReturnObjList<ArrayList<FeedComment>> result;

	public GetMoreFeedCommentListOp(V activity, GetFeedCommentTx tx) {
		super((Activity)activity);
		this.tx = tx;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		ArrayList<FeedComment> tmp = TmlrFacade.getInstance().getFeed().getFeedCommentListFromCache(tx.feedId, tx.count, tx.seq);
		// A full page, for example 10 cached comments for a count of 10, skips the server
		// entirely.
		if(tmp.size()>=tx.count){
			// enough
			result = new ReturnObjList<ArrayList<FeedComment>>();
			result.actual= tmp;
			result.status = 0;
		}else{
			// next page
			Long seq = tx.seq;
			Long lastId = tx.lastId;
			// The server cursor moves past the last cached comment: its createAt becomes seq and
			// its comment id becomes lastId. With an empty cache, the transaction's own cursor is
			// used.
			if(tmp.size()>0){
				FeedComment lastItem = tmp.get(tmp.size()-1);
				seq = lastItem.getCreateAt();
				lastId = lastItem.getCommentId();
				ListDataActivity a = (ListDataActivity)activity();
				if(a!=null){
					a.setData(117, 0, tmp, true);
				}
			}
			result = TmlrFacade.getInstance().getFeed().getFeedCommentList(tx.feedId,
					4, lastId, tx.count, seq);
		}
	}

	@Override
	protected void postExecOnUI() throws Exception {
		// status 1 is treated as success for error handling
		int s = (result.status == 1) ?
				0 : result.status;
		V target=(V)standHandleErr(s);
		if(target!=null){
			// Only status 0 delivers data. Status 1 gets through error handling but delivers
			// nothing here.
			if(result.status==0){
				target.setData(117, 0, result.actual, true);
				FeedItem dummy = new FeedItem();
				// Only the comment count of the dummy item matters; it carries result.num to the
				// activity.
				dummy.setCommentCount(result.num);
				target.setData(dummy, 4353, 0);
			}
		}
	}

	@Override
	public int isSame(IOperation op) {
		GetMoreFeedCommentListOp lop=(GetMoreFeedCommentListOp)op;
		// Two ops count as the same only when they share the same activity and that activity is
		// non-null.
		return ( (lop.activity()==this.activity()) && (activity()!=null) ? 0 : -1);
	}
}
