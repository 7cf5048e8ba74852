/*
 * Pages comments for user tx.uid, taking a full page from cache or else asking the server after
 * the last cached item, and wraps them in a CommentInfo. Before delivery, postExecOnUI looks for
 * comments whose user is not completed. If there are any, a nested GetMassUserInfoOp fetches those
 * users, fills them into a copy of the list and delivers that copy. All deliveries go to the
 * list-data activity under tx.type.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.tx.GetOrderCommentTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.CommentInfo;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.CommentItem;
import com.dorronex.sweetlover.model.FriendItem;

import java.util.ArrayList;
import java.util.Iterator;

public class GetMoreOrderCommentListOp<V extends Activity & ListDataActivity> extends AbstractOp{

	GetOrderCommentTx tx;
	private ReturnObj<CommentInfo> result;
	
	public GetMoreOrderCommentListOp(V activity,GetOrderCommentTx tx) {
		super(activity);
		this.tx = tx;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}
	
	@Override
	protected void heavyWork() throws Exception {
		ArrayList<CommentItem> tmp = TmlrFacade.getInstance().getComment().
				getCommentListFromCache(tx.uid, tx.seq, tx.count);
		if(tmp.size()>=tx.count){
			// enough
			result = new ReturnObj<CommentInfo>();
			CommentInfo info = new CommentInfo();
			result.actual= info;
			result.actual.items = tmp;
			result.status = 0;
		}else{
			// next page
			Long seq = tx.seq;
			Long lastId = tx.lastId;
			// A short cached slice is pushed right away, and the server cursor continues after its
			// last item's createAt and id.
			if(tmp.size()>0){
				CommentItem lastItem =tmp.get(tmp.size()-1);
				seq =lastItem.getCreateAt();
				lastId =lastItem.getId();
				ListDataActivity target=(ListDataActivity)activity();
				if(target!=null) target.setData(tx.type, 0, tmp, true);
			}
			result = TmlrFacade.getInstance().getComment().syncCommentListFromServer(tx.uid, 
					lastId, seq, tx.count);
		}
	}

	@Override
	protected void postExecOnUI() throws Exception {
		final V target=(V)standHandleErr(result.status);
		if(target!=null && result.status == 0){
			final ArrayList<Long> uncompleted = new ArrayList<Long>();
			// original is a shallow clone taken before the loop below removes incomplete comments.
			// It therefore keeps every comment for the nested op to complete.
			final ArrayList<CommentItem> original = (ArrayList<CommentItem>)result.actual.items.clone();
			Iterator<CommentItem> iter = result.actual.items.iterator();
			while(iter.hasNext()){
				CommentItem c = iter.next();
				// Comments with an incomplete user are removed from result.actual.items and their
				// user ids collected. A user shared by several comments is collected more than
				// once, which GetMassUserInfoOp collapses.
				if(!c.getCommentUser().isCompleted()){
					iter.remove();
					uncompleted.add(c.getCommentUser().getId());
				}
			}
			if(!uncompleted.isEmpty()){
				// has uncompleted data waiting to get
				GetMassUserInfoOp<V> get=new GetMassUserInfoOp<V>(target,target,uncompleted){
					@Override
					protected void postProcess(){
						// Runs in the nested op's heavyWork after intermediate is filled. Each
						// incomplete comment is completed from the fetched user with the same id,
						// or dropped from original when no such user came back.
						Iterator<CommentItem> iter = original.iterator();
						while(iter.hasNext()){
							CommentItem c = iter.next();
							if(!c.getCommentUser().isCompleted()){
								FriendItem values = intermediate.get(c.getCommentUser().getId());
								if(values==null)
									iter.remove();
								else
									transfer(values, c.getCommentUser());
							}
						}
					}
					@Override
					protected void sendData2Target(){
						((ListDataActivity)(Activity)fragment).setData(tx.type, result.status, original, false);
					}
					
				};
				CmdCoordinator.submit(get);
			}else
				target.setData(tx.type, result.status, result.actual.items, false);
		}
	}


}
