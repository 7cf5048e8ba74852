/*
 * Fetches the paid orders of current dating friends, syncs them into local chat state, and shows
 * them on the dating fragment. For each order, heavyWork finds the chat session by lover id,
 * anonymity flag and covers, then attaches the order. It also clears the short-chat status when
 * inDating() is 1. It then marks order sessions synced and refreshes the ongoing notification.
 * postExecOnUI reads the result heavyWork stored and passes the list to the fragment only on
 * status 0.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatSession;
import com.dorronex.sweetlover.activity2.fragment.intf.DatingFriendFragment;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class GetDatingFriendListOp extends AbstractOp<Activity> {
	
	private ReturnObj<ArrayList<PaidOrderItem>> result;
	
	private DatingFriendFragment fragment;
	
	public GetDatingFriendListOp(Activity activity, DatingFriendFragment f) {
		super(activity);
		fragment = f;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getIFriends().verifyDatingFriends();
		if (result.status == 0) {
			ArrayList<PaidOrderItem> actual = result.actual;
			for (Iterator<PaidOrderItem> iterator = actual.iterator(); iterator.hasNext();) {
				PaidOrderItem orderItem = (PaidOrderItem) iterator.next();
				LeChatSession chatSession = LeChatDataHelper.getInstance()
						.getChatSession(orderItem.getOrderLoverId().toString(), orderItem.getAnonymousOrder()
								, orderItem.getUserCover(), orderItem.getLoverCover());
				if (chatSession != null) {
					// Null sessions are skipped, so such an order still appears in the list shown
					// but is attached to no session.
					chatSession.addPossibleOrder(orderItem, null);
				}
				if(orderItem.inDating() == 1) {
					TmlrFacade.getInstance().getShortChat().clearShortChatStatus(orderItem.getOrderLoverId());
				}
				
			}
			// Runs once after the loop and only on status 0, so a failed verify leaves sync state
			// and the notification untouched.
			LeChatDataHelper.getInstance().setSyncOrderSession();
			CommonUtils.refreshOngoingNotification();
		}
	}

	@Override
	protected void postExecOnUI() throws Exception {
		Activity activity = standHandleErr(result.status);
		if (activity != null) {
			if (result.status == 0&&fragment!=null) {
				fragment.setInDatingFriends(result.actual);
			}
		}
	}

	@Override
	public int isSame(IOperation op) {
		return 0;
	}

}
