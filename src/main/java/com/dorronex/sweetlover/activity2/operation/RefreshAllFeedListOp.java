/*
 * Loads either the global feed, when the transaction has no user id, or one user's personal feed,
 * and pushes what it gets to the transaction's listener. With useCache set, cached items reach the
 * listener before any network call, and comment and praise lookups for them are queued as separate
 * operations. The global path also syncs ongoing events, and the personal path fetches a feed and
 * praise count header. The server list fetched last is delivered in postExecOnUI.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity2.tx.GetUserFeedTx;
import com.dorronex.sweetlover.activity2.tx.MassGetFeedCommentsTx;
import com.dorronex.sweetlover.activity2.tx.MassGetFeedPraiseTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.OngoingEvent;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObjList;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.FeedUserInfoHeader;

import java.util.ArrayList;
import java.util.Iterator;

public class RefreshAllFeedListOp extends AbstractOp<Activity> {

	private GetUserFeedTx tx;
	protected ReturnObjList<ArrayList> result;

	@Override
	public int isSame(IOperation op){
		return 0;
	}

	public RefreshAllFeedListOp(Activity activity, GetUserFeedTx tx) {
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
		// based on user id to decide all feeds or personal feed
		if(tx.userId == null ){
			// Cached entries are shown first so the listener has data while the server request
			// below is pending; an empty cache sends nothing and queues no lookups.
			if(tx.useCache){
				ArrayList<FeedItem>  tmp = TmlrFacade.getInstance().getFeed().getFeedListFromCache(null, tx.count);				
				Activity a;
				// Without a live activity the method returns before any network call, leaving
				// result unset.
				if ( (a = activity()) == null )
					return;

				if (tx.l != null && tmp.size() > 0){
					tx.l.setData(128, 0, tmp, false);
					getCmtsNPraises(tmp, a);
				}
			}
			// Ongoing events are pushed under code 129 only when the sync returns status 0 and at
			// least one event.
			ReturnObj<ArrayList<OngoingEvent>> bulltin =  TmlrFacade.getInstance().getMarket().syncOngoingEventWithServer();
			if (bulltin.status == 0 && tx.l != null && bulltin.actual.size()>0)
				tx.l.setData(129, bulltin.status, bulltin.actual, false);
			
			result = TmlrFacade.getInstance().getFeed().getFeedList(null, null, tx.count, tx.cmtCount, tx.praiseCount);
		}else{//personal feed
			if(tx.useCache){
				ArrayList<FeedItem>  tmp = TmlrFacade.getInstance().getFeed().getPersonalFeedListFromCache(tx.userId, tx.count, tx.seq);
				Activity a;
				if ((a = activity()) == null)
					return;

				if (tx.l != null && tmp.size() > 0){
					tx.l.setData(128, 0, tmp, false);
					getCmtsNPraises(tmp, a);
				}
			}
			// The header is delivered to tx.s with code 4245, and only when the lookup returned
			// status 0 and a non-null header.
			ReturnObj<FeedUserInfoHeader> userInfo = TmlrFacade.getInstance().getMarket().getFeedAndPraiseCount(tx.userId);
			if (userInfo.status == 0 && tx.l != null &&  userInfo.actual != null) {
				tx.s.setData(userInfo.actual, 4245, userInfo.status);
			}
			result = TmlrFacade.getInstance().getFeed().getPersonalFeedList( tx.userId, tx.count, null, tx.seq, tx.cmtCount,tx.praiseCount);
		}
	}
	/**
	 * Adds every cached item to both batch transactions carried by tx, then submits one comment
	 * operation and one praise operation through CmdCoordinator for the whole batch rather than
	 * one per item.
	 */
	private void getCmtsNPraises(ArrayList<FeedItem> tmp, Activity a){
		//queue comments and praises for every cached feed
		MassGetFeedCommentsTx getcmts = tx.getcmts;
		MassGetFeedPraiseTx getpraises = tx.getpraises;
		Iterator<FeedItem> iter = tmp.iterator();
		while(iter.hasNext()){
			FeedItem f = iter.next();
			getcmts.needCmts.add(f);
			getpraises.needPraises.add(f);
		}	 
		MassGetFeedCommentOp getc = new MassGetFeedCommentOp(a, getcmts);
		CmdCoordinator.submit(getc);
		MassGetFeedPraisesOp getp = new MassGetFeedPraisesOp(a, getpraises);
		CmdCoordinator.submit(getp);
	}
	@SuppressWarnings("unchecked")
	@Override
	protected void postExecOnUI() throws Exception {
		// standHandleErr
		Activity a = (Activity)standHandleErr(result.status);
		if(a != null && tx.l != null){
			tx.l.setData(128, result.status, result.actual, false);
			// The count in result.num is sent in a separate call under code 147, only when the
			// server supplied it.
			if (result.num != null)
				tx.l.setData(147, result.num, null, true);
		}
	}
}
