package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.ExternalPopupDialogActivity;
import com.dorronex.sweetlover.activity2.RandomMatchingActivity;
import com.dorronex.sweetlover.activity2.tx.RandomChatTx;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat;
import com.dorronex.sweetlover.biz.intf.constructs.RandomChatInfo;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.FriendItem;

/**
 * Engages a random chat with a peer and, on the UI side, continues the
 * current room, starts a new chat or reports the failure to the listener.
 */
public class RandomChatNewUser extends AbstractCtxOp {
	
	private RandomChatTx tx;
	private ReturnObj<RandomChatInfo> result;
	public RandomChatNewUser(Context activity, RandomChatTx tx) {
		super(activity);
		this.tx = tx;
	}
	
	@Override
	public IOperation.OperationClass getOpClass() {
		return OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		// Only this check lets engagingRandomChat run and set result. postExecOnUI repeats the
		// same check before it reads result.
		if (TmlrFacade.getInstance().getOwner().getCurrentPreference().getRandomChatAvailable().intValue() != 0){  
		IMutilMediaChat chat = TmlrFacade.getInstance().getMultiMediaChat(); 
		result = chat.engagingRandomChat(tx.peerId, tx.roomId, tx.peerStatus);
		}
	}

	@Override
	protected void postExecOnUI() throws Exception {
		if (TmlrFacade.getInstance().getOwner().getCurrentPreference().getRandomChatAvailable().intValue() != 0){  
			// Each of these config values must parse as an int. A missing or non-numeric value
			// throws NumberFormatException out of postExecOnUI.
			int joinlimit = Integer.parseInt(ConfigManager.getInstance().getApiConfig("RANDOM_CHAT_JOIN_TIMEOUT"));
			int matchlimit = Integer.parseInt(ConfigManager.getInstance().getApiConfig("RANDOM_CHAT_MATCH_TIMEOUT"));
			int chatlimit = Integer.parseInt(ConfigManager.getInstance().getApiConfig("RANDOM_CHAT_TIME_LIMIT"));
			IMutilMediaChat chat = TmlrFacade.getInstance().getMultiMediaChat();
			IMutilMediaChat.ChatContext cctx = chat.getCurrentChatCtx();
			if (result.status == 0){
				// The server returned the room we have already joined, so the chat goes on with
				// twice the configured match timeout.
				if (result.actual.roomId != null && cctx != null && cctx.hasJoinedInRoom() && result.actual.roomId.equals(cctx.roomId)){//continue waiting or continue chatting
					chat.expectPeer(result.actual.peer == null? null: result.actual.peer.getId(), tx.roomId, tx.l, joinlimit, matchlimit*2, chatlimit);
				}else if(result.actual.roomId != null){//start the chat in RandomMatchingActivity or show the incoming call
					Activity match = ActivityTracker.getAT().getPossibleTop();
					if (match instanceof RandomMatchingActivity){
						// A provider peer gets twice the match window, for example 30 becomes 60.
						if (result.actual.peer != null && result.actual.peer.getIsProvider().intValue() == 1){
							matchlimit*=2;
						}
						chat.startChat(result.actual.peer == null? null: result.actual.peer.getId(), tx.l, result.actual.roomId, joinlimit, matchlimit, chatlimit);
						if (result.actual.peer != null){
							((RandomMatchingActivity)match).showMatcherInfo(result.actual.peer.getId());
						}
					}else{
						getMatcherAndShowInfo(result.actual.peer, result.actual.roomId);
					}
				}else{//no room: the current room is dead
					// State 4 turns random chat off in the owner's preference. Both methods of
					// later runs then do nothing until the flag is set nonzero again.
					if (result.actual.state.intValue() == 4){
						//don't allow RandomChat if the state is not correct
						TmlrFacade.getInstance().getOwner().getCurrentPreference().setRandomChatAvailable(0);
					}
					chat.hangup(null);
				}
			}else{//if already in the room, treat the failure as a hangup,
				//otherwise report an error to the listener
				if (cctx != null && cctx.hasJoinedInRoom()){
					// Point the context at this request's listener before changing status, so any
					// notification reaches it.
					cctx.delegate = tx.l;
					if (!cctx.setStatus(4)){
						//not hung up yet, but need to notify upper layer 

						tx.l.onStateChanged(cctx, cctx.getStatus());
					}
				}else{
					// There is no joined room, so this context exists only to carry status 10 to
					// the listener. Its audio calls do nothing and return 0.
					IMutilMediaChat.ChatContext cctx1 = new IMutilMediaChat.ChatContext() {
						
						@Override
						public int enableSpeaker(boolean enable) {
							return 0;
						}
						
						@Override
						public int enableMic(boolean enable) {
							return 0;
						}
						
						@Override
						public int mute(boolean enable) {
							return 0;
						}
					};
					cctx1.setStatus(10);
					tx.l.onStateChanged(cctx1, cctx1.getStatus());
				}
			}
		}
	}
	/**
	 * Shows the incoming random call over the top activity, or opens it
	 * in a new task when there is no visible activity.
	 * @param f
	 * @param roomid
	 */
	private void getMatcherAndShowInfo(FriendItem f, int roomid){
		if (f != null){
			Activity main = ActivityTracker.getAT().getPossibleTop();
			if(main != null && !main.isFinishing()){
				ExternalPopupDialogActivity.showIncomingRandomCall(main, f, roomid, false);
			}else{	
				Intent i = new Intent("com.dorronex.sweetlover.entry.RandomIncoming");
				i.putExtra("roomId", roomid);
				// the popup reads the peer back from its Parcel bytes
				Parcel pc = Parcel.obtain();
				f.writeToParcel(pc, 0);
				i.putExtra("peer", pc.marshall());
				pc.recycle();
				i.setData(Uri.parse("entry://room/" + roomid));
				TmlrApplication.getAppContext().startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
		}
	}
}
