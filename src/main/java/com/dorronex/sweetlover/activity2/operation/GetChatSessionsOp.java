/*
 * Loads the chat sessions shown in the date fragment and attaches the cached friend profile each
 * session talks to. heavyWork builds the list: a single assistant session for a visitor login,
 * otherwise the recent sessions of sessionType. It then drops every session whose friend is not in
 * the friend cache and keeps those ids. postExecOnUI hands the filtered list to the fragment given
 * at construction. A GetMassUserInfoOp submitted for the dropped ids reloads the recent sessions
 * and hands that list, with the fetched profiles attached, to the fragment found by id.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatSession;
import com.dorronex.sweetlover.activity2.fragment.FragmentDate;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class GetChatSessionsOp extends AbstractOp<Activity> {
	
	private ArrayList<LeChatSession> session;
	
	private FragmentDate fragment;
	
	/**
	 * Session type passed to getRecentSessions, both in heavyWork and in the follow-up op's
	 * postProcess.
	 */
	private int sessionType;
	
	public GetChatSessionsOp(Activity activity, int chattype, FragmentDate fragment) {
		super(activity);
		sessionType = chattype;
		this.fragment = fragment;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}
	
	@Override
	public boolean networkHint() {
		return false;
	}

	@Override
	protected void heavyWork() throws Exception {
		if (CommonUtils.isVisitorLogin()) {
			// A visitor gets exactly one session, with the account whose id is configured under
			// USER_ASSISTANT_ID.
			final String uid = ConfigManager.getInstance().getApiConfig("USER_ASSISTANT_ID");
			final LeChatSession s = LeChatDataHelper.getInstance().getChatSession(uid, 0, null, null);
			session = new ArrayList<LeChatSession>();
			session.add(s);
		} else {
			// The window starts at now minus 2,592,000,000 ms, which is 30 days.
			session = LeChatDataHelper.getInstance().
					getRecentSessions(System.currentTimeMillis() - 2592000000L, sessionType);
		}
		Activity activity = activity();
		if (activity != null && session != null) {
			// This fragment is looked up from the activity rather than taken from the field, and
			// only the follow-up op's sendData2Target uses it.
			final FragmentDate fragment = (FragmentDate) activity.getFragmentManager().findFragmentById(R.id.fragement_date);
			ArrayList<Long> idlist = new ArrayList<Long>();
			for (Iterator<LeChatSession> iterator = session.iterator(); iterator.hasNext();) {
				LeChatSession leChatSession = (LeChatSession) iterator.next();
				// getTo() must hold a numeric id, since Long.parseLong throws
				// NumberFormatException otherwise.
				idlist.add(Long.parseLong(leChatSession.getTo()));
			}
			ArrayList<Long> pickedlist = new ArrayList<Long>();
			final HashMap<Long, FriendItem> collect = TmlrFacade.getInstance().getIFriends().getFriendsFromCache(idlist);
			for (Iterator<LeChatSession> iterator = session.iterator(); iterator.hasNext();) {
				LeChatSession leChatSession = (LeChatSession) iterator.next();
				FriendItem holder = collect.get(Long.parseLong(leChatSession.getTo()));
				if (holder != null) {
					leChatSession.setTalkto(holder);
				} else {
					pickedlist.add(Long.parseLong(leChatSession.getTo()));
					// Removing the session here means postExecOnUI shows only sessions that
					// already have a profile; e.g. sessions to 5 and 6 with only 5 cached show [5]
					// and queue 6.
					iterator.remove();
				}
			}
			if (!pickedlist.isEmpty()) {
				GetMassUserInfoOp<FragmentDate> getMassUserInfoOp = new 
						GetMassUserInfoOp<FragmentDate>(activity, fragment, pickedlist) {
					
					private ArrayList<LeChatSession> slist;

					@Override
					protected void postProcess() {
						// Reloads the full list instead of reusing session, so sessions removed in
						// heavyWork come back once their profile is in intermediate.
						slist = LeChatDataHelper.getInstance().
								getRecentSessions(System.currentTimeMillis() - 2592000000L, GetChatSessionsOp.this.sessionType);
						//using iterator for uncertainty to remove elements from the list
						for (Iterator<LeChatSession> iterator = slist.iterator(); iterator.hasNext();) {
							LeChatSession leChatSession = (LeChatSession) iterator.next();
							FriendItem holder = intermediate.get(Long.parseLong(leChatSession.getTo()));
							if (holder != null) {
								leChatSession.setTalkto(holder);
							} else {
								// A session without a fetched profile is kept only if it already
								// carries one; the rest are removed before reaching the fragment.
								if (leChatSession.getTalkto() == null) {
									iterator.remove();
									continue;
								}
							}
						}
					}
					
					@Override
					protected void sendData2Target() {
						((FragmentDate)fragment).setChatSessions(slist);
					}
				};
				CmdCoordinator.submit(getMassUserInfoOp);
			}
		}
		
	}

	@Override
	protected void postExecOnUI() throws Exception {
		Activity activity = activity();
		if (activity != null) {
			if (session != null && fragment != null) {
				fragment.setChatSessions(session);
			}
		}
	}

}
