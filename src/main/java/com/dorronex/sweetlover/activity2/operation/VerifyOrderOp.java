/*
 * Fetches one order again from the server in the background and reconciles it with the chat
 * session for its lover and anonymity. heavyWork makes it the session's ongoing order when it is
 * in dating or already ongoing, otherwise adds it as a possible order. It clears the short-chat
 * status when the start lies ahead or the date is ongoing, then marks the session sync.
 * postExecOnUI refreshes a visible date fragment in MainActivity and each open LeChatActivity for
 * the same friend and anonymity.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;
import android.content.Context;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.activity2.MainActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatSession;
import com.dorronex.sweetlover.activity2.fragment.FragmentDate;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.newapp.R;

import java.util.ArrayList;
import java.util.Iterator;

public class VerifyOrderOp extends AbstractCtxOp {
	protected ReturnObj<PaidOrderItem> result;
	private PaidOrderItem order;

	public VerifyOrderOp(Context activity, PaidOrderItem order) {
		super(activity);
		this.order = order;
	}

	@Override
	public OperationClass getOpClass() {
		// Runs as background work, while every other operation in this package returns USER.
		return OperationClass.BACKGROUND;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getIFriends()
				.verifyOrderInfoWithServer(order.getId());

		if (result.status == 0) {
			PaidOrderItem actual = result.actual;
			LeChatSession ses = LeChatDataHelper.getInstance()
					.getChatSession(actual.getOrderLoverId().toString(),
							actual.getAnonymousOrder(), actual.getUserCover(),
							actual.getLoverCover());

			if (ses != null) {
				// For example, an order not in dating whose id equals the current ongoing order's
				// id takes the else branch and replaces the ongoing order with the fresh copy.
				if (result.actual.inDating() != 1
						&& (ses.getCurrentOngoingOrder() == null || !ses
								.getCurrentOngoingOrder().getId()
								.equals(result.actual.getId())))
					ses.addPossibleOrder(result.actual, null);
				else
					ses.setCurrentOngoingOrder(result.actual);

				// The real start time is compared with the device clock in milliseconds.
				if (result.actual.getRealStartTime() > System
						.currentTimeMillis()
						|| result.actual.inDating() == 1) {
					// sync with shortchat cache status
					TmlrFacade.getInstance().getShortChat()
							.clearShortChatStatus(result.actual.getOrderLoverId());
				}

				LeChatDataHelper.getInstance().setSyncOrderSession();
			}
		}
	}

	@Override
	protected void postExecOnUI() throws Exception {
		if (result.status == 0) {
			Activity main = ActivityTracker.getAT().getUniqueActivityInStack(
					MainActivity.class.getName());
			if (main != null) {
				FragmentDate f = (FragmentDate) main.getFragmentManager()
						.findFragmentById(R.id.fragement_date);
				if (f != null && f.isVisible()) {
					f.refreshFragment();
				}
			}
			ArrayList<Activity> arr = ActivityTracker.getAT()
					.getActivityInStack(LeChatActivity.class.getName());
			Iterator<Activity> iter = arr.iterator();
			while (iter.hasNext()) {
				LeChatActivity a = (LeChatActivity) iter.next();
				// A chat matches only when both the friend id and the anonymity flag equal the
				// order's. Input is enabled for any inDating value other than 0, and the date end
				// is refreshed for every match.
				if (a.getFriend().getId().equals(result.actual.getOrderLoverId())
						&& a.anonymous == result.actual.getAnonymousOrder()) {
					if (result.actual.inDating() != 0) {
						a.enableInput();
					}
					a.refreshDateEnd();
				}
			}
		}
	}

	@Override
	public int isSame(IOperation op) {
		VerifyOrderOp op1 = (VerifyOrderOp) op;
		// Matching here is by order id, so operations on separate copies of the same order count
		// as the same, unlike StartDateOp.
		return op1.order.getId().equals(order.getId()) ? 0 : -1;
	}
}
