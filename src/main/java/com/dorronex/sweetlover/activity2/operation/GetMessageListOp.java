/*
 * Loads the message list for a MyMessageActivity. It can first show cached notices, then always
 * asks the server for updates and shows those. Both pushes pass false as the second argument of
 * setMessageList.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity2.MyMessageActivity;
import com.dorronex.sweetlover.activity2.tx.GetNoticeTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.MessageItem;

import java.util.ArrayList;

public class GetMessageListOp extends AbstractOp<MyMessageActivity> {

	private GetNoticeTx tx;
	private ReturnObj<ArrayList<MessageItem>> result;

	public GetMessageListOp(MyMessageActivity activity,GetNoticeTx tx) {
		super(activity);
		this.tx = tx;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		// When useCache is set, up to tx.count cached notices are pushed straight from heavyWork
		// before the server call, and only if the cache is non-empty. The empty result built here
		// is replaced by the server result on the following statement.
		if(tx.useCache){
			result = new ReturnObj<ArrayList<MessageItem>>();
			ArrayList<MessageItem> tmp = TmlrFacade.getInstance().getNotice().getNoticesFromCache(null, tx.count);
			if(tmp.size()>0){
				MyMessageActivity target = activity();
				if(target!=null) target.setMessageList(tmp, false);
			}
		}		
		// This runs whether or not the cache was used, with the transaction's own lastId, count
		// and seq as the cursor.
		result = TmlrFacade.getInstance().getNotice().getNoticeUpdatesWithServer(tx.lastId, tx.count, tx.seq);
	}

	@Override
	protected void postExecOnUI() throws Exception {
		MyMessageActivity target=standHandleErr(result.status);
		if(target!=null){
			target.setMessageList(result.actual, false);
		}
	}
}
