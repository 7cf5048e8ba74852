/*
 * Pages more feed items: the general feed when tx.userId is null, otherwise that user's personal
 * feed. Each branch serves a full page from cache, or pushes the short cached slice to tx.l and
 * asks the server for the rest. It then submits separate comment and praise operations for the
 * cached items. postExecOnUI appends the result to tx.l under code 128 and, when present, sends
 * the count under code 147.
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

public class GetMoreFeedListOp extends AbstractOp<Activity> {

	private GetUserFeedTx tx;

	protected ReturnObjList<ArrayList> result;
	
	public GetMoreFeedListOp(Activity activity,GetUserFeedTx tx) {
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
		if(tx.userId==null){
			// feed list
			ArrayList<FeedItem> tmp = TmlrFacade.getInstance().getFeed().getFeedListFromCache(tx.seq, tx.count);
			Activity target=activity();
			// No result is built when activity() is null.
			if(target!=null){
				if(tmp.size()>=tx.count){
					result = new ReturnObjList<ArrayList>();
					result.actual= tmp;
					result.status = 0;
				}else{
					// next page
					Long seq = tx.seq;
					Long lastId = tx.lastId;
					// The server cursor continues after the last cached item: its createAt becomes
					// seq and its id becomes lastId. An empty cache leaves the transaction's
					// cursor unchanged.
					if(tmp.size()>0){
						FeedItem lastItem =tmp.get(tmp.size()-1);
						seq =lastItem.getCreateAt();
						lastId =lastItem.getId();
						if(tx.l!=null) tx.l.setData(128, 0, tmp, true);
					}
					result = TmlrFacade.getInstance().getFeed().getFeedList(lastId, seq,
							tx.count,tx.cmtCount,tx.praiseCount);
				}
				// now get the praise net data
				if(tmp.size()>0) getCmtsNPraises(tmp,target);
			}
		}else{
			// This branch follows the same flow as the general one, using the personal cache and
			// server calls keyed by tx.userId.
			ArrayList<FeedItem> tmp = TmlrFacade.getInstance().getFeed()
					.getPersonalFeedListFromCache(tx.userId, tx.count, tx.seq);
			Activity target=activity();
			if(target!=null){
				if(tmp.size()>=tx.count){
					result = new ReturnObjList<ArrayList>();
					result.actual= tmp;
					result.status = 0;
				}else{
					// next page
					Long seq = tx.seq;
					Long lastId = tx.lastId;
					if(tmp.size()>0){
						FeedItem lastItem =tmp.get(tmp.size()-1);
						seq =lastItem.getCreateAt();
						lastId =lastItem.getId();
						if(tx.l!=null) tx.l.setData(128, 0, tmp, true);
					}
					result = TmlrFacade.getInstance().getFeed().getPersonalFeedList(tx.userId, tx.count, lastId, seq,tx.cmtCount,tx.praiseCount);
				}
				// now get the praise net data
				if(tmp.size()>0) getCmtsNPraises(tmp,target);
			}
		}
	}
	
	@SuppressWarnings("unchecked")
	private void getCmtsNPraises(ArrayList<FeedItem> tmp,Activity a){
		// now get the comment & praises
		MassGetFeedCommentsTx getcmts = tx.getcmts;
		MassGetFeedPraiseTx getpraises = tx.getpraises;
		Iterator<FeedItem> iter = tmp.iterator();
		while(iter.hasNext()){
			FeedItem f = iter.next();
			getcmts.needCmts.add(f);
			getpraises.needPraises.add(f);
		}
		MassGetFeedCommentOp getc = new MassGetFeedCommentOp(a,getcmts);
		CmdCoordinator.submit(getc);
		MassGetFeedPraisesOp getp = new MassGetFeedPraisesOp(a,getpraises);
		CmdCoordinator.submit(getp);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void postExecOnUI() throws Exception {
		Activity target=standHandleErr(result.status);
		if(target!=null){
			if(result.status==0){
				if(tx.l!=null){
					tx.l.setData(128, result.status, result.actual, true);
					// The count is sent in the status position of setData under code 147, with
					// null data.
					if(result.num!=null)
						tx.l.setData(147, result.num, null, true);
				}
			}
		}
	}

	@Override
	public int isSame(IOperation op) {
		return 0;
	}

}
