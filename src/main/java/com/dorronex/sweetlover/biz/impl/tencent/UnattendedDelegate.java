/*
 * Reacts to chat status changes with no screen attending the call, and posts all of its work to
 * the main thread. For status 5 it starts the in-chat speaker and requests the peer's profile if
 * it is not cached. For 4 and 10 it starts a new match. For 6 and 7 it hides float views on open
 * chat activities, turns random chat availability off, opens the call-end screen and records the
 * match result; status 7 also hangs up. Statuses 4, 6, 7 and 11 end by regularizing the speaker,
 * and the other callbacks do nothing.
 */
package com.dorronex.sweetlover.biz.impl.tencent;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.LeChatInfoFactory;
import com.dorronex.sweetlover.activity2.operation.FindUserInfoCtx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.newapp.R;

import java.util.ArrayList;
import java.util.Iterator;

public class UnattendedDelegate implements IMutilMediaChat.AVStatusChanged{
	private final static Handler handler = new Handler(Looper.getMainLooper());
	@Override
	public void onStateChanged(final IMutilMediaChat.ChatContext cctx, final int status) {
		// peerId is read before posting so the posted work uses the value from callback time, even
		// if the context's field changes before it runs.
		final Long peerId = cctx.peerId;
		handler.post(new Runnable() {
			@Override
			public void run() {
				// The lookup runs once per event and may return null, which the status 6 and 7
				// branches check.
				ArrayList<Activity> alst = ActivityTracker.getAT().getActivityInStack(
						LeChatActivity.class.getName());

				IMutilMediaChat tchat = TmlrFacade.getInstance().getMultiMediaChat();

			
				if (status == 5) {
				   TmlrFacade.getInstance().getMultiMediaChat().startInchatSpeaker();
					FriendItem f = TmlrFacade.getInstance().getIFriends().getFriendInfoFromCache(peerId);
					// A cache miss submits a lookup for the peer instead of waiting for it here.
					if(f==null){
						FindUserInfoCtx find = new FindUserInfoCtx(TmlrApplication.getAppContext(), peerId);
						CmdCoordinator.submit(find);
					}
			 	}
				
				if (status == 4) {
					// Status 4 starts a new match with 2 as the last argument, while status 10
					// passes null.
					tchat.initNewMatching(UnattendedDelegate.this, null, 2);
					TmlrFacade.getInstance().getMultiMediaChat().regularizeSpeaker();
			 	}
				
				if (status == 6) {
					if (alst != null) {
						Iterator<Activity> iter = alst.iterator();
						while (iter.hasNext()) {
							// The cast relies on the tracker returning only LeChatActivity
							// instances for that class name.
							LeChatActivity activity = (LeChatActivity) iter.next();
							activity.hintFloatView();
						}
					}
					
					TmlrFacade.getInstance().getOwner().getCurrentPreference().setRandomChatAvailable(0);
					
					Intent i = new Intent("com.dorronex.sweetlover.entry.CallEnd");
					i.setData(Uri.parse("entry://randomchat/provider"));
					// FLAG_ACTIVITY_NEW_TASK is required because the start comes from the
					// application context, not from an activity.
					TmlrApplication.getAppContext().startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
					
					LeChatInfo info = LeChatInfoFactory.makeRandomMatchState(String.valueOf(cctx.selfId),
							String.valueOf(peerId),
							TmlrApplication.getAppContext().getString(R.string.text_random_match_indicator),
							System.currentTimeMillis(),false);
					// The record carries the ending status and uses the context's chatLimit as its
					// time length.
					info.setMatchingState(status);
					info.setTimeLen(cctx.chatLimit);
					LeChatDataHelper.getInstance().sendInfoNoLimit(info);
					TmlrFacade.getInstance().getMultiMediaChat().regularizeSpeaker();
			 	}

				if (status == 10) {
					tchat.initNewMatching(UnattendedDelegate.this, null, null);
			 	}
				
				if (status == 7) {
					if (alst != null) {
						Iterator<Activity> iter = alst.iterator();
						while (iter.hasNext()) {
							LeChatActivity activity = (LeChatActivity) iter.next();
							activity.hintFloatView();
						}
					}
					
					// Unlike status 6, status 7 hangs up before notifying, and passes null rather
					// than a room id.
					tchat.hangup(null);
					
					TmlrFacade.getInstance().getOwner().getCurrentPreference().setRandomChatAvailable(0);
					
					Intent i = new Intent("com.dorronex.sweetlover.entry.CallEnd");
					i.setData(Uri.parse("entry://randomchat/provider"));
					TmlrApplication.getAppContext().startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
					
					LeChatInfo info = LeChatInfoFactory.makeRandomMatchState(String.valueOf(cctx.selfId),
							String.valueOf(peerId),
							TmlrApplication.getAppContext().getString(R.string.text_random_match_indicator),
							System.currentTimeMillis(),false);
					info.setMatchingState(status);
					info.setTimeLen(cctx.chatLimit);
					LeChatDataHelper.getInstance().sendInfoNoLimit(info);
					TmlrFacade.getInstance().getMultiMediaChat().regularizeSpeaker();
				}
				
				if (status == 11) {
					TmlrFacade.getInstance().getMultiMediaChat().regularizeSpeaker();
			 	}
				
			}
		});
	}

	@Override
	public void onSpeakerChanged(IMutilMediaChat.ChatContext cctx) {
	}

	@Override
	public void onMicChanged(IMutilMediaChat.ChatContext cctx) {
	}

	@Override
	public void onMuteChanged(IMutilMediaChat.ChatContext cctx) {
	}

	@Override
	public void onTimeProgress(IMutilMediaChat.ChatContext cctx, int timescale) {
	}

}
