/*
 * Declares the audio/video chat service and ChatContext, the per-session state it hands out
 * through startChat and getCurrentChatCtx. ChatContext is a small state machine. setStatus moves a
 * session through the NONE, MATCH_*, *_ROOM and FATAL_ERR codes, keeps each replaced status in a
 * history list, and reports each change through the logging listener l to the caller's
 * AVStatusChanged delegate. A one-shot pendingPreAction can block a transition, and
 * pendingPostAction sees it afterwards. BiChatState separately tracks the invite, agree, refuse
 * and cancel states of a paid call between payerId and peerId.
 */
package com.dorronex.sweetlover.biz.intf;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.intf.constructs.RandomChatInfo;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.Arrays;

public interface IMutilMediaChat {
	
	public int init(Context context);
	public void releaseMediaService();
	public void startMediaService();

	/**
	 * Abstract because enableMic, enableSpeaker and mute are left to the media implementation; the
	 * setStatus overloads and getStateList are synchronized on the instance.
	 */
	public static abstract class ChatContext {
		public static final String TAG="ChatContext";

		/**
		 * Status codes are 0 and 4 to 13; ctxStatus2String labels any other value as UNKNOWN.
		 */
		public static final int NONE = 0;

		/**
		 * 匹配该次对话对方失败的情况，包含取消，等待超时，无法接通等
		 */
		public static final int MATCH_FAILED = 4;
		/**
		 * 匹配该次对话匹配成功，指双方都已经同意的情况
		 */
		public static final int MATCH_SUCCESS = 5;
		public static final int MATCH_BREAK = 6;
		/**
		 * 匹配该次对话等待超时
		 */
		public static final int MATCH_TIMEOUT = 7;

		/**
		 * 正在加入对话
		 */
		public static final int JOINING_ROOM = 8;
		/**
		 * 加入对话成功
		 */
		public static final int JOIN_ROOM_COMPLETED = 9;
		/**
		 * 加入对话失败
		 */
		public static final int JOIN_ROOM_FAILED = 10;
		
		/**
		 * 离开音频对话
		 */
		public static final int LEAVING_ROOM = 11;
		/**
		 * 離開成功
		 */
		public static final int LEAVE_ROOM_COMPLETED = 12;
		/**
		 * 嚴重錯誤，需要重置狀態
		 */
		public static final int FATAL_ERR = 13;
		/**
		 * 表明当前存在一个有限通话的状态，通常对话超过60s则认为本次为有效通话
		 * 约定值为100
		 */
		public static final int TIME_TICK_60=100;
		
		/**
		 * Must stay in ascending order (4,5,6,7,9) because hasJoinedInRoom runs
		 * Arrays.binarySearch on it.
		 */
		private static final int[] IN_ROOM_STATUS={MATCH_FAILED, MATCH_SUCCESS, MATCH_BREAK, MATCH_TIMEOUT, JOIN_ROOM_COMPLETED};
		
		/**
		 * One-shot hook: setStatus calls it before a change and clears it afterwards, and a true
		 * result keeps the old status.
		 */
		public interrupteAction pendingPreAction;
		/**
		 * Runs after every differing setStatus call with the old and requested values, and
		 * setStatus does not clear it.
		 */
		public interrupteAction pendingPostAction;
		public BiChatState chatState;

		
		/**
		 * Log label lookup; for example 9 gives "JOIN ROOM COMPLETED", and 100 (TIME_TICK_60)
		 * falls to default as "UNKNOWN:100".
		 */
		public static String ctxStatus2String(int s) {
			String ss = null;
			switch (s) {
			case MATCH_FAILED:
				ss = "MATCH FAILED";
				break;
			case MATCH_SUCCESS:
				ss = "MATCH SUCCESS";
				break;
			case MATCH_BREAK:
				ss = "MATCH BREAK";
				break;
			case MATCH_TIMEOUT:
				ss = "MATCH TIMEOUT";
				break;
			case JOINING_ROOM:
				ss = "JOINING ROOM";
				break;
			case JOIN_ROOM_COMPLETED:
				ss = "JOIN ROOM COMPLETED";
				break;
			case JOIN_ROOM_FAILED:
				ss = "JOIN ROOM FAILED";
				break;
			case LEAVING_ROOM:
				ss = "LEAVING ROOM";
				break;
			case LEAVE_ROOM_COMPLETED:
				ss = "LEAVING ROOM COMPLETED";
				break;
			case NONE:
				ss = "NONE";
				break;			
			case FATAL_ERR:
				ss="FATAL ERROR";
				break;
			default:
				ss = "UNKNOWN:" + s;
				break;
			}
			return ss;
		}

		/** 取值不能超出0~99的范围 */
		private int status = NONE;
		/**
		 * History of replaced statuses; it starts empty and gains the old value each time
		 * setStatus applies a change.
		 */
		private ArrayList<Integer> stateList=new ArrayList<Integer>();
		/**
		 * @return the status
		 */
		public int getStatus() {
			return status;
		}

		/**
		 * Copies the history and sorts it ascending, so repeats survive but the order does not: a
		 * history of 8,9,4 comes back as 4,8,9.
		 */
		public synchronized int[] getStateList(){
			int[] r = new int[stateList.size()];
			for (int i = 0; i < r.length; i++) {
				r[i] = stateList.get(i);
			}
			Arrays.sort(r);
			return r;
		}
		/**
		 * 设置会话内的状态
		 * 
		 * @param status
		 *            the status to set
		 */
		public synchronized boolean setStatus(int status) {
			Log.d(TAG, "setStatus:" + ctxStatus2String(status)
					+ ", old value:" + ctxStatus2String(this.status)
					);
			if (this.status != status) {
				final int before = this.status;
				// A pre-action returning true takes over the transition. The status stays put and
				// nothing is added to stateList, yet the post-action, the listener call and the
				// true return still follow.
				if(null==pendingPreAction ||!pendingPreAction.runAction(before,status)){
					this.stateList.add(this.status);
					this.status = status;				
				}
				pendingPreAction=null;
				if(pendingPostAction!=null){
					pendingPostAction.runAction(before,status);
				}
				// The listener gets this.status, the real value after any veto: a vetoed move from
				// NONE to JOINING_ROOM notifies NONE, while the post-action was given
				// JOINING_ROOM.
				if (l != null) {
					l.onStateChanged(this, this.status);
				}

				return true;
			} 
			return false;
		}

		/**
		 * Sorts the caller's array in place before the search, so {9,5} comes back as {5,9}; with
		 * status 5 the call then proceeds to setStatus(changedto).
		 */
		public synchronized boolean setStatus(int[] expected, int changedto) {
			// 非期望状态下，拒绝更新状态
			Arrays.sort(expected);
			if (Arrays.binarySearch(expected, this.status) < 0)
				return false;
			return setStatus(changedto);
		}

		/**
		 * Returns false with no log or callback unless the current status equals expected.
		 */
		public synchronized boolean setStatus(int expected, int changedto) {
			if (this.status != expected)
				return false;// 非期望状态下，不响应任何操作
			return this.setStatus(changedto);

		}

		/**
		 * 是否已经参与到处在活跃状态的音频通道。注意，统计初始化状态不能算
		 */
		public boolean hasJoinedInRoom(){
			// True for the MATCH_* results and JOIN_ROOM_COMPLETED; status 8 (JOINING_ROOM)
			// searches to a negative index and gives false.
			int r=Arrays.binarySearch(ChatContext.IN_ROOM_STATUS, this.status);
			return r>=0;
		}
		/**
		 * 是否已经严格的将音频对话过程符合实际业务的统计到计数内。
		 */
		public boolean isCountedAsInRoom(){
			if(this.status==ChatContext.JOINING_ROOM||this.status==ChatContext.LEAVING_ROOM){
				return true;
			}else{
				return hasJoinedInRoom();
			}
		}
		/**
		 * Writes "f:value," only when o is non-null with non-empty text, so boxed primitives
		 * always print, for example "mic:false,".
		 */
		protected static void append(StringBuilder sb,String f,Object o){
			if(null!=o&&!TextUtils.isEmpty(o.toString()))
				sb.append(f).append(":").append(o.toString()).append(",");
		}
		
		/***************matching property */
		public long selfId; // 用户id
		public Long peerId;
		public Integer roomId;
		public int avMode;
		/** 打开match过程的时间戳 timestamp,ms */
		public long waitingTs;
		/** 开始对话的时间戳 timestamp,ms */
		public long chattingTs;
		/** 当达到该时间阀值，则离开当前通话。单位s */
		public int joinLimit;
		public int matchLimit;
		public int chatLimit;

		/**
		 * Static, so every ChatContext shares one speaker setting.
		 */
		public static boolean speaker=true;
		public boolean mic = false;
		public boolean mute = false;

		public ArrayList<Long> acceptedPeerIds = new ArrayList<Long>();
		/**
		 * l forwards callbacks here only when this is non-null, so with a null delegate the
		 * changes are still logged but nobody is notified.
		 */
		public AVStatusChanged delegate;

		/**
		 * A fresh context begins "selfId:0,status:NONE,avMode:0," because append skips the null
		 * peerId and roomId.
		 */
		@Override
		public String toString() {
			StringBuilder sb=new StringBuilder();
			append(sb, "selfId", selfId);
			append(sb, "peerId", peerId);
			append(sb, "roomId", roomId);
			append(sb, "status", ctxStatus2String(status));
			append(sb, "avMode", avMode);
			append(sb, "waitingTs", waitingTs);
			append(sb, "chattingTs", chattingTs);
			append(sb, "joinLimit", joinLimit);
			append(sb, "matchLimit", matchLimit);
			append(sb, "delegate", delegate);
			append(sb, "mic", mic);
			append(sb, "mute", mute);
			append(sb, "speaker", speaker);
			append(sb, "stateList", stateList);
			append(sb, "pendingPreAction", pendingPreAction);
			append(sb, "pendingPostAction", pendingPostAction);
			append(sb, "chatState", chatState);
			return sb.toString();
			
		}		
		
		/**
		 * Shared Handler on the main looper; Runnables posted to it run on the UI thread.
		 */
		public static final Handler H=new Handler(Looper.getMainLooper());

		/** 记录日志后将回调转发给delegate */
		protected final AVStatusChanged l = new AVStatusChanged() {
			@Override
			public void onStateChanged(ChatContext cctx, int status) {
				Log.d(TAG, "onStateChanged:" + ctxStatus2String(status));
				if (ChatContext.this.delegate != null) {
					delegate.onStateChanged(cctx, status);
				}
			}

			@Override
			public void onSpeakerChanged(ChatContext cctx) {
				Log.d(TAG, "onSpeakerChanged:" + speaker);							
				if (ChatContext.this.delegate != null) {
					// Passes the outer context rather than cctx, while onStateChanged forwards
					// cctx as given.
					delegate.onSpeakerChanged(ChatContext.this);
				}
			}

			@Override
			public void onMicChanged(ChatContext cctx) {
				Log.d(TAG, "onMicChanged:" + cctx.mic);							
				if (ChatContext.this.delegate != null) {
					delegate.onMicChanged(ChatContext.this);
				}
			}

			@Override
			public void onMuteChanged(ChatContext cctx) {
				Log.d(TAG, "onMuteChanged:" + cctx.mic);
				if (ChatContext.this.delegate != null) {
					delegate.onMuteChanged(ChatContext.this);
				}
			}

			@Override
			public void onTimeProgress(ChatContext cctx, int timescale) {
				Log.d(TAG, "onTimeProgress:" + timescale);
				if (ChatContext.this.delegate != null) {
					delegate.onTimeProgress(ChatContext.this,timescale);
				}
			}
		};

		/**
		 * 开启或关闭麦克风
		 * 
		 * @param input
		 */
		public abstract int enableMic(boolean input);
		/**
		 * 开启或关闭扬声器
		 * 
		 * @param speaker
		 */
		public abstract int enableSpeaker(boolean speaker);

		public abstract int mute(boolean mute);
		
		/**
		 * 记录一次对方主动邀约聊天，用户主动终止的信息
		 * 该数据对象不会主动保存到本地。
		 */
		public static class BiChatState extends TransactionCenter.BasicTx{
			public static final int NONE=0;
			//已申请通话，对方未同意
			public static final int USER_INVITING=1;
			public static final int PROVIDER_INVITING=2;
			//已同意通话
			public static final int USER_AGREED=3;
			public static final int PROVIDER_AGREED=4;
			//主动取消申请通话
			public static final int PROVIDER_REFUSE=5;
			public static final int USER_REFUSE=6;
			//通话时，用户主动挂断
			public static final int PEER_CANCELLED=7;
			//心跳时，主动上传的剩余时间
			public static final int TIME_REMAINING_CHANGE=8;
			//等待至自动停止，未开启心跳
			public static final int CALL_RECORD=9;
			//发起方有业务状态。当前时刻无法立即开启的类似
			public static final int PEER_BUSY=10;
			//对方无响应；账户余额不足
			public static final int PEER_NO_RESPONSE=11;
			public static final int BALANCE_NO_ENOUGH=12;

			/**
			 * Starts from "UNKNOWN:"+s and replaces it only for listed codes, so 12 yields
			 * "UNKNOWN:12".
			 */
			public static String chatStatus2String(int s) {
				String ss = "UNKNOWN:" + s;
				switch (s) {
				case NONE:
					ss="NONE";
					break;
				case USER_INVITING:
					ss="USER INVITING";
					break;
				case PROVIDER_INVITING:
					ss="PROVIDER INVITING";
					break;
				case USER_AGREED:
					ss="USER AGREED";
					break;
				case PROVIDER_AGREED:
					ss="PROVIDER AGREED";
					break;
				case PROVIDER_REFUSE:
					ss="PROVIDER REFUSE";
					break;
				case USER_REFUSE:
					ss="USER REFUSE";
					break;
				case PEER_CANCELLED:
					ss="PEER CANCELLED";
					break;
				case TIME_REMAINING_CHANGE:
					ss="TIME REMAINING CHANGE";
					break;
				case CALL_RECORD:
					ss="CALL RECORD";
					break;
				case PEER_BUSY:
					ss="PEER BUSY";
					break;
				default:
					break;
				}
				return ss;
			}
			
			
			/**
			 * Primitive, so toString always prints it, while a null peerId or orderId is skipped.
			 */
			public long payerId;//ownerId
			public Long peerId;
			public Long orderId;
			public boolean syncPeer=false;
			public boolean reportSvr=false;
			

			@Override
			public String toString() {
				StringBuilder sb=new StringBuilder();
				append(sb, "state", chatStatus2String(state));
				append(sb, "payerId", payerId);
				append(sb, "orderId", orderId);
				append(sb, "peerId", peerId);
				
				return sb.toString();
			}
		}
}
	

	/**
	 * Hook type for pendingPreAction and pendingPostAction; the boolean only matters for the
	 * pre-action, where true blocks the change.
	 */
	interface interrupteAction{
		public boolean runAction(int before,int after);
	}
	
	/**
	 * Callbacks reached through ChatContext.l; onStateChanged receives the status held after
	 * setStatus, not necessarily the one requested.
	 */
	public static interface AVStatusChanged{
		/**
		 * 状态发生变化时的通知
		 */
		public void onStateChanged(ChatContext cctx,int status);
		public void onSpeakerChanged(ChatContext cctx);
		public void onMicChanged(ChatContext cctx);
		public void onMuteChanged(ChatContext cctx);
		/***
		 * @param end 当前创建会话的持续时间
		 */
		public void onTimeProgress(ChatContext cctx,int end);
	}
	/**
	 * 加入会话
	 * 
	 * @param delegate
	 * @param activity
	 * @param avMode
	 */
	public void initNewMatching(AVStatusChanged delegate, Activity activity,Integer avMode);
	
	/**
	 * 发起会话
	 * @param peerId
	 * @param delegate
	 * @param isVideo
	 * @param joinLimit
	 * @param matchLimit
	 * @param chatLimit 
	 */
	public ChatContext startChat(Long peerId,AVStatusChanged delegate, Integer isVideo,int joinLimit,int matchLimit, int chatLimit);
	
	/**
	 * 等待会话
	 * @param peerId
	 * @param avMode
	 * @param delegate
	 * @param joinLimit 
	 * @param matchLimit 
	 * @param chatLimit 
	 */
	public void expectPeer(Long peerId,Integer avMode,AVStatusChanged delegate, int joinLimit,int matchLimit, int chatLimit);
	
	/**
	 * 会话结束，不再响应状态改变，也不再进行回调。
	 * @param ctx
	 */
	public void finalizeChatContext(ChatContext ctx);
	
	public ChatContext getCurrentChatCtx();


	public void regularizeSpeaker();
	public void startInchatSpeaker();
	
	/***
	 * 上报在聊数据到业务服务器
	 * @param peerId
	 * @param roomId
	 * @throws Exception
	 */
	public ReturnObj<Integer> reportChatting(Long peerId, Integer roomId) throws Exception;

	/**
	 * 上报退出语音房间
	 * @param roomId
	 * @param localTime
	 * @throws Exception
	 */
	public void reportLeave(Integer roomId, Integer localTime) throws Exception;
	/**
	 * 留给外面调用，退出音频聊天场景。
	 */
	public void hangup(Integer roomId);

	
	public int getInitStatus();
	
	public ReturnObj<RandomChatInfo> engagingRandomChat(Long peerId, Integer mode, Integer type) throws Exception;


	
}
