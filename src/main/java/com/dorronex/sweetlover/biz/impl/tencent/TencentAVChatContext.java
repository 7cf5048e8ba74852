/*
 * Tracks one Tencent audio room for a two-person chat. The room delegate keeps the member list,
 * picks the peer, and changes status when the local user enters or leaves and when others join or
 * leave. A room with more than two members, or with two members that exclude the local user, is
 * hung up and given status 4 after a 1000 ms delay. Once the peer is present and status 5 is
 * accepted, the mic is switched on with retries. The mic, mute and speaker toggles follow one
 * pattern: they return 0 when nothing changes or the audio call succeeds, 1 when the call fails
 * within a second of the last success, and -1 otherwise.
 */
package com.dorronex.sweetlover.biz.impl.tencent;

import com.tencent.av.sdk.AVAudioCtrl;
import com.tencent.av.sdk.AVRoomMulti;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.Arrays;

public class TencentAVChatContext extends IMutilMediaChat.ChatContext{
	/**
	 * This field is static, so every context shares one audio controller, and each toggle returns
	 * -1 while it is null.
	 */
	public static AVAudioCtrl audioCtrl = null;
	public AVAudioCtrl.Delegate audioCtrlDelegate;
	public ArrayList<String> members = new ArrayList<String>();
	/**
	 * This field is static, unlike micTs and muteTs, so the one-second grace in enableSpeaker
	 * counts from the last speaker change in any context.
	 */
	private static long speakerTs = 0;

	public AVRoomMulti.Delegate multi = new AVRoomMulti.Delegate() {

		@Override
		protected void onEnterRoomComplete(int result) {
			Log.d("ChatContext", TencentAVChatContext.this.roomId + " onEnterRoomComplete result = " + result);
			if (result == 0) {
				// This is the full-room check. For example, members ["100","200"] with selfId 300
				// trips it, and so do any three members, because the room is not a private pair.
				if ((members.size() == 2 && members.indexOf(String.valueOf(selfId)) == -1)|| members.size() > 2) {
					H.postDelayed(new Runnable() {
						@Override
						public void run() {
							TmlrFacade.getInstance().getMultiMediaChat().hangup(roomId);
							setStatus(8, 4);
						}
					}, 1000);
					return;
				}
				
				setStatus(8, 9);
				if (members.indexOf(String.valueOf(peerId)) >= 0) {
					// chattingTs is saved so it can be restored if status 5 is refused, which
					// leaves the timestamp unchanged on a rejected transition.
					long ots = chattingTs;
					chattingTs = System.currentTimeMillis();
					if (setStatus(5)) {
						H.postDelayed(new Runnable() {
							@Override
							public void run() {
								if (hasJoinedInRoom()) {
									if (enableMic(true) != 0) {
										// The runnable reposts itself with a 1500 ms delay while
										// still in the room and while enableMic keeps returning
										// nonzero.
										H.postDelayed(this, 1500);
									}
								}
							}
						}, 1000);
					} else {
						chattingTs = ots;
					}
				}
			}
			else {
				setStatus(8, 10);
			}
		}

		@Override
		protected void onExitRoomComplete(int result) {
			Log.d("ChatContext", TencentAVChatContext.this.roomId + " onExitRoomComplete result = " + result);
			// Status is set before the context is passed to finalizeChatContext.
			setStatus(11, 12);
			TmlrFacade.getInstance().getMultiMediaChat().finalizeChatContext(TencentAVChatContext.this);
		}

		@Override
		protected void onEndpointsUpdateInfo(int eventid, String[] updateList) {
			Log.d("ChatContext", TencentAVChatContext.this.roomId + " onEndpointsUpdateInfo. eventid = " + eventid + ", memberList=" + Arrays.toString(updateList));

			// endpoints entered the room
			if (eventid == 1) {
				for (int i = 0; i < updateList.length; i++) {
					String another = updateList[i];
					members.add(another);
					// The member is added before the check, so a third arrival trips it, and the
					// return skips any later entries in updateList.
					if ((members.size() == 2 && members.indexOf(String.valueOf(selfId)) == -1)|| members.size() > 2) {
						H.postDelayed(new Runnable() {
							@Override
							public void run() {
								TmlrFacade.getInstance().getMultiMediaChat().hangup(roomId);
								setStatus(8, 4);
							}
						}, 1000);
						return;
					}
					
					if (another.equals(String.valueOf(selfId))) {
						continue;
					}

					// Once a peer is set, another user is taken only if listed in acceptedPeerIds.
					// Long.parseLong throws on a non-numeric id.
					if ((peerId != null) && (!another.equals(String.valueOf(peerId))) && (acceptedPeerIds.indexOf(Long.parseLong(another)) < 0)) {
						continue;
					}
					peerId = Long.parseLong(another);

					long ots = chattingTs;
					chattingTs = System.currentTimeMillis();
					if (setStatus(5)) {
                        H.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (hasJoinedInRoom()) {
                                    if (enableMic(true) != 0) {
                                        H.postDelayed(this, 1500);
                                    }
                                }
                            }
                        }, 1000);
					} else {
						chattingTs = ots;
					}
				}
			}

			// endpoints left the room
			if (eventid == 2) {
				for (int i = 0; i < updateList.length; i++) {
					String another = updateList[i];
					members.remove(another);
					if (another.equals(String.valueOf(selfId))) {
						continue;
					}
					// The pairing ends only when the current peer leaves while the local user is
					// still present, and peerId is cleared only if setStatus(5, 6) succeeds.
					if (another.equals(String.valueOf(peerId)) && members.indexOf(String.valueOf(selfId)) >= 0) {
						if (!setStatus(5, 6)) {
							continue;
						}
						peerId = null;
					}
				}
			}
		}
	};
	
	@Override
	public int enableMic(boolean enable) {
		int result = 0;
		if (audioCtrl == null) {
			result = -1;
		} else if (mic != enable) {
			Log.d("ChatContext", "enable mic:" + enable);
			boolean succ = audioCtrl.enableMic(enable);
			if (succ) {
				this.mic = enable;
				micTs = System.currentTimeMillis();
				l.onMicChanged(this);
			}
			else {
				// A failure within 1000 ms of the last successful change returns 1, which the
				// retry loop treats like any other nonzero result.
				result = ((System.currentTimeMillis() - micTs) < 1000) ? 1 : -1;
			}
		}
		return result;
	}
	
	@Override
	public int mute(boolean isMute) {
		Log.d("ChatContext", "mute:" + isMute);
		int result = 0;
		if (audioCtrl == null) {
			result = -1;
		} else if (mute != isMute) {
			// Muting turns the controller's speaker output off, so mute(true) calls
			// enableSpeaker(false).
			boolean succ = audioCtrl.enableSpeaker(!isMute);
	        if (succ) {
				this.mute = isMute;
				muteTs = System.currentTimeMillis();
				l.onMuteChanged(this);
			}
	        else {
				result = ((System.currentTimeMillis() - muteTs) < 1000) ? 1 : -1;
	        }
		}
		return result;
	}
	
	@Override
	public int enableSpeaker(boolean enable) {
		int result = 0;
		if (audioCtrl == null) {
			result = -1;
		} else if (speaker != enable) {
			Log.d("ChatContext", "enable speaker:" + enable);
			boolean succ = audioCtrl.setAudioOutputMode(enable?1:0); // 0：听筒，1:扬声器
			if (succ) {
				this.speaker = enable;
				speakerTs = System.currentTimeMillis();
				l.onSpeakerChanged(this);
			}
	        else {
				result = ((System.currentTimeMillis() - speakerTs) < 1000) ? 1 : -1;
	        }
		}
		return result;
	}
	
	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder();
		// The parent's text comes first, followed by this class's audio state and timestamps.
		sb.append(super.toString());
		append(sb,"audioCtrl", audioCtrl);		
		append(sb,"members", members);		
		append(sb,"micTs", micTs);		
		append(sb,"muteTs", muteTs);		
		append(sb,"speakerTs", speakerTs);		
		return sb.toString();
	}

	private long micTs = 0;
	private long muteTs = 0;
}
