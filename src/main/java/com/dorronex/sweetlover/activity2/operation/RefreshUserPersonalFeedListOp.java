/*
 * Refreshes one user's personal feed. With useCache set, cached items go to the listener, and
 * their comments, praises and, for some statuses, audit info are queued as separate operations.
 * The server list starting at tx.seq is then fetched and delivered to the listener in postExecOnUI
 * when standHandleErr returns an activity.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity2.tx.GetUserFeedTx;
import com.dorronex.sweetlover.activity2.tx.MassGetFeedCommentsTx;
import com.dorronex.sweetlover.activity2.tx.MassGetFeedPraiseTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObjList;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.model.FeedItem;

import java.util.ArrayList;
import java.util.Iterator;

public class RefreshUserPersonalFeedListOp extends AbstractOp<Activity> {
	private GetUserFeedTx tx;
	protected ReturnObjList<ArrayList> result;

	@Override
	public int isSame(IOperation op){
		return 0;
	}

	public RefreshUserPersonalFeedListOp(Activity activity, GetUserFeedTx tx) {
		super(activity);
		this.tx = tx;
	}
	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}
	@SuppressWarnings("unchecked")
	@Override
	protected void heavyWork() throws Exception {
		//personal feed
		if(tx.useCache){
			ArrayList<FeedItem>  tmp = TmlrFacade.getInstance().getFeed().getPersonalFeedListFromCache(tx.userId, tx.count, tx.seq);
			Activity a;
			// Returns before the server fetch when no activity is attached.
			if ((a = activity()) == null)
				return;

			if (tx.l != null && tmp.size() > 0){
				tx.l.setData(128, 0, tmp, false);
				getCmtsNPraises(tmp, a);
			}
		}
		result = TmlrFacade.getInstance().getFeed().getPersonalFeedList( tx.userId, tx.count, null, tx.seq, tx.cmtCount,tx.praiseCount);

	}

	/**
	 * Queues comments and praises for the cached feeds and the audit info
	 * for feeds with status 0 or 3.
	 * @param tmp
	 * @param a
	 */
	private void getCmtsNPraises(ArrayList<FeedItem> tmp, Activity a){
		// Collects ids only for feeds whose status is 0 or 3; for example, a batch with statuses
		// 0, 1 and 3 yields two ids.
		ArrayList<Long> ids = new ArrayList<Long>();
		MassGetFeedCommentsTx getcmts = tx.getcmts;
		MassGetFeedPraiseTx getpraises = tx.getpraises;
		Iterator<FeedItem> iter = tmp.iterator();
		while(iter.hasNext()){
			FeedItem f = iter.next();
			getcmts.needCmts.add(f);
			getpraises.needPraises.add(f);
			if(f.getStatus().intValue() == 0 || f.getStatus().intValue() == 3){
				ids.add(f.getId());
			}
		}	 
		MassGetFeedCommentOp getc = new MassGetFeedCommentOp(a, getcmts);
		CmdCoordinator.submit(getc);
		MassGetFeedPraisesOp getp = new MassGetFeedPraisesOp(a, getpraises);
		CmdCoordinator.submit(getp);

		// The audit lookup is submitted only when at least one such feed exists, and it gets tx.s
		// as its receiver.
		if(ids.size() > 0 ){
			MassGetUserFeedAuditInfoOp gets = new MassGetUserFeedAuditInfoOp(a, ids, tx.s);
			CmdCoordinator.submit(gets);
		}

	}

	@SuppressWarnings("unchecked")
	@Override
	protected void postExecOnUI() throws Exception {
		// standHandleErr
		Activity a = (Activity)standHandleErr(result.status);
		// Server results use the same code 128 as the cached list, so the listener receives the
		// cache first and then the server list.
		if(a != null && tx.l != null){
			tx.l.setData(128, result.status, result.actual, false);
		}
	}
}
