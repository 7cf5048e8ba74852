/*
 * Loads one feed item and its first praise users and pushes both to the activity, all inside
 * heavyWork; postExecOnUI does nothing. On success, the item is stored in tx.feed and sent with
 * code 4233. Up to 7 praise users are then fetched, their count and list are saved on the item,
 * and the list is sent under code 118 unless the activity is finishing. A failing status from
 * either call goes to standHandleErr instead.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.activity2.tx.GetFeedDetailTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;

import java.util.ArrayList;

/**
 * Get detail data of a feed item.
 */
public class GetFeedDetailOp<V extends Activity & ListDataActivity & SingleDataActivity> extends AbstractOp {

	private GetFeedDetailTx tx;

	public GetFeedDetailOp(V activity, GetFeedDetailTx txx) {
		super(activity);
		tx = txx;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		ReturnObj<FeedItem> feedResult = TmlrFacade.getInstance().getFeed().
				getSpecifiedFeedItem(tx.fId, tx.cmtCount);
		if (feedResult.status == 0) {
			tx.feed = feedResult.actual;
			// When the activity is already gone, the praise fetch is skipped as well and tx.feed
			// keeps the item without users.
			V ac = (V) activity();
			if (ac != null) {
				((SingleDataActivity) ac).setData(tx.feed, 4233, feedResult.status);
				ReturnObj<ArrayList<FeedPraiseUser>> praiseResult = TmlrFacade.getInstance().getFeed().
						getEndorsementList(
								tx.feed.getObjectId(), 4, 7);
				if (praiseResult.status == 0) {
					// userpraise comes from the size of the list returned for a request of 7, e.g.
					// 3 if three users come back.
					tx.feed.setUserpraise(praiseResult.actual.size());
					tx.feed.setPraiseUser(praiseResult.actual);
					if(!ac.isFinishing()){
						((ListDataActivity) ac).setData(118,
							0,
							praiseResult.actual, false);	
					}
				} else {
					standHandleErr(praiseResult.status);
				}

			}
		} else {
			standHandleErr(feedResult.status);
		}
	}

	@Override
	public int isSame(IOperation op) {
		// The cast requires op to be a GetFeedDetailOp; the method returns 0 when both target the
		// same fId and -1 otherwise.
		GetFeedDetailOp gfd = (GetFeedDetailOp) op;
		if (gfd.tx.fId.equals(tx.fId)) {
			return 0;
		} else {
			return -1;
		}
	}

	@Override
	protected void postExecOnUI() throws Exception {
	}
}
