/*
 * Pages older notices for a MyMessageActivity, passing true to setMessageList each time. A full
 * page comes from the notice cache alone. A short cached slice is shown at once, and the server is
 * asked for the next page after it.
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

public class GetMoreMessageListOp extends AbstractOp<MyMessageActivity> {

	private GetNoticeTx tx;
	private ReturnObj<ArrayList<MessageItem>> result;

	public GetMoreMessageListOp(MyMessageActivity activity,GetNoticeTx tx) {
		super(activity);
		this.tx = tx;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		ArrayList<MessageItem> tmp = TmlrFacade.getInstance().getNotice().getNoticesFromCache(tx.seq, tx.count);
		if(tmp.size()>=tx.count){
			// enough
			result = new ReturnObj<ArrayList<MessageItem>>();
			result.actual= tmp;
			result.status = 0;
		}else{
			// next page
			Long seq = tx.seq;
			Long lastId = tx.lastId;
			// The cursor moves to the last cached message: its message time becomes seq and its id
			// becomes lastId. For example, 3 cached notices for a page of 10 makes the server
			// request start after the third one.
			if(tmp.size()>0){
				MessageItem lastItem =tmp.get(tmp.size()-1);
				seq =lastItem.getMessageTime();
				lastId =lastItem.getId();
				MyMessageActivity target=activity();
				if(target!=null) target.setMessageList(tmp, true);
			}
			result = TmlrFacade.getInstance().getNotice().getNoticeUpdatesWithServer(lastId, tx.count, seq);
		}
	}

	@Override
	protected void postExecOnUI() throws Exception {
		MyMessageActivity target=standHandleErr(result.status);
		if(target!=null){
			// The server page follows any cached slice that heavyWork already pushed.
			target.setMessageList(result.actual, true);
		}
	}
}
