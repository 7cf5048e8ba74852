/*
 * Connects the app's messaging and voice-chat interfaces to the TIM and AV SDKs. The constructor
 * registers this object as the SDK's message, connection, log and user-status listener. init()
 * then either starts a token-fetching thread, which leads to login(), or, once connected, starts
 * the AV context through initAv(). Outgoing messages wait in sendBuf while the state is CONNECTING
 * and are flushed by onConnected. Incoming batches are converted on a private handler thread and
 * held in receivedQ until a receiver is set. Voice calls go through startChat, startNewChat and
 * hangup, and a RoomKeeper thread enforces the join, match and chat time limits on the current
 * context.
 */
package com.dorronex.sweetlover.biz.impl.tencent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import com.tencent.TIMCallBack;
import com.tencent.TIMConnListener;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMLogListener;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMUser;
import com.tencent.TIMUserStatusListener;
import com.tencent.TIMValueCallBack;
import com.tencent.av.sdk.AVAudioCtrl;
import com.tencent.av.sdk.AVContext;
import com.tencent.av.sdk.AVRoomMulti;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.operation.RandomChatNewUser;
import com.dorronex.sweetlover.activity2.operation.UpdateUserPrefOp;
import com.dorronex.sweetlover.activity2.tx.RandomChatTx;
import com.dorronex.sweetlover.biz.impl.AbstractAudioSender;
import com.dorronex.sweetlover.biz.impl.AbstractPicSender;
import com.dorronex.sweetlover.biz.impl.DataStampUtils;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IIMAgent;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.constructs.DataStamp;
import com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference;
import com.dorronex.sweetlover.biz.intf.constructs.RandomChatInfo;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.generated.LeaveRandomChatTx;
import com.dorronex.sweetlover.proto.generated.ProtoConverter;
import com.dorronex.sweetlover.proto.generated.ReportOnRandomChatTx;
import com.dorronex.sweetlover.proto.generated.StartRandomChatTx;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.PriorityQueue;

public class TencentIMImpl implements IIMAgent,TIMConnListener,TIMMessageListener,
    TIMLogListener,TIMUserStatusListener,IMutilMediaChat {
  private static final String TAG = "TencentIMImpl";
  
  /**
   * Two separate scales: state takes NO_ACCOUNT through TENCENTCONNECTING, while avState takes
   * UNINITIALIZED and the AV_ values; the two never share a field.
   */
  public static final int NO_ACCOUNT = 0;
  public static final int CONNECTED = 1;
  public static final int CONNECTING = 2;
  public static final int FATAL_ERR = 3;
  public static final int TENCENTCONNECTING = 4;
  public static final int UNINITIALIZED = 5;
  public static final int AV_STARTED = 7;
  public static final int AV_STOPPING = 8;
  public static final int AV_STARTING = 6;
  public static final int AV_STOPPED = 9;
  public static final int AV_FAILED = 10;
  
  /**
   * Moves from NO_ACCOUNT to CONNECTING (token thread started), then TENCENTCONNECTING (login
   * under way), then CONNECTED. onDisconnected falls back to TENCENTCONNECTING unless the agent is
   * already NO_ACCOUNT.
   */
  private int state = NO_ACCOUNT;
  /**
   * Returned by getInitStatus. It goes UNINITIALIZED to AV_STARTING in initAv, then AV_STARTED or
   * AV_FAILED in the start callback; cleanAVContext moves it through AV_STOPPING to AV_STOPPED.
   */
  private int avState = UNINITIALIZED;

  /**
   * Holds converted incoming messages while no receiver is set. The list is also the lock that
   * orders delivery between onNewMessages and setIncomingMessageReceiver.
   */
  private ArrayList<LeChatInfo> receivedQ = new ArrayList<LeChatInfo>();
  
  private IOwner owner;
  private IncomingMessageHandler incoming;
  private SentMessageStatusListener sentListener;
  private Thread roomKeeper;
  
  TIMUser current;

  private AVContext.Config mConfig = null;
  private TencentAVChatContext avChatCtx = null;
  /**
   * Taken by the AV start callback or by a stale context's post-action and started there;
   * hangup(null) clears it so a queued call is dropped.
   */
  TencentAVChatContext pendingCallCtx; // 暂时cache住要加入group的
  AVContext mAVContext = null;
  private boolean TRAE = false;
  /**
   * finalizeChatContext removes any context that is not the current one from this list.
   */
  private static final LinkedList<TencentAVChatContext> stales = new LinkedList<TencentAVChatContext>();
  
  /**
   * On result 0 the AV context is marked started and its audio control is cached in the static
   * field that all chat contexts share. If startMediaService ran before that control existed, TRAE
   * is already true, so the service is started here. A call queued by startChat during AV_STARTING
   * is then started. Any other result sets AV_FAILED, which makes the next init() or startChat try
   * again.
   */
  private AVContext.StartContextCompleteCallback mStartContextCompleteCallback = new AVContext.StartContextCompleteCallback() {

    @Override
    public void OnComplete(int result) {
      Log.d(TAG,"StartContextCompleteCallback:" + result);
      if ( result == 0 ) {
        avState = AV_STARTED;
        Log.d(TAG,"set AvState:" + avState);
        if ( TencentAVChatContext.audioCtrl == null ) {
          TencentAVChatContext.audioCtrl = mAVContext.getAudioCtrl();
          if ( TRAE ) {
            TencentAVChatContext.audioCtrl.startTRAEService();
          }
        }
        if (pendingCallCtx != null) {
          startNewChat(pendingCallCtx);
          pendingCallCtx = null;
        }
      } else {
        avState = AV_FAILED;
        Log.d(TAG,"set AvState:" + avState);
      }
    }
    
  };
  
  private HandlerThread ht = new HandlerThread("TencentIMImpl-Handler");
  private Handler handler;

  {
    ht.start();
    handler = new Handler(ht.getLooper());
  }
  
  private ConnectToTencentThread connecting;
  /**
   * Ordered by local message time, so onConnected sends the oldest buffered message first; 100 is
   * only the initial capacity.
   */
  private PriorityQueue<LeChatInfo> sendBuf = new PriorityQueue<LeChatInfo>(
      100, new Comparator<LeChatInfo>() {
        @Override
        public int compare(LeChatInfo lhs, LeChatInfo rhs) {
          return (int) (lhs.getLocalmsgtime() - rhs.getLocalmsgtime());
        }
      });

  /**
   * Used both as the login app id and as sdk_app_id in the AV config.
   */
  private final int sdkId = 1400001235;
  String accountType = "YOUR_TENCENT_ACCOUNT_TYPE";
  String appIdAt3rd = "YOUR_TENCENT_APP_ID";
  
  /**
   * Spreads messages that share a server second over distinct millisecond stamps. Three messages
   * stamped 5 s give 5000 (aggregatedTs=5000, idx=1), then 5001 (idx=2), then 5002 (idx=3). The
   * preference keeps aggregatedTs, so recvMsgTs stays 5000 and the second and third still pass the
   * check.
   */
  long aggregatedTs = 0;
  int idx = 1;
  
  /**
   * Counts messages accepted since the last preference upload; it is reset only on the upload
   * path.
   */
  int msgRecv = 0;
  
  /**
   * Listeners are registered before init(). Any Throwable is swallowed, so constructing the agent
   * never fails even when the SDK cannot start.
   */
  public TencentIMImpl() {
    try {
      TIMManager.getInstance().setEnv(0);
      TIMManager.getInstance().addMessageListener(this);
      TIMManager.getInstance().setConnectionListener(this);
      TIMManager.getInstance().setLogListener(this);
      TIMManager.getInstance().setUserStatusListener(this);
      TIMManager.getInstance().init(TmlrApplication.getAppContext());
    }
    catch ( Throwable e) {
    }
  }
  
  public void setOwner(IOwner owner) {
    this.owner = owner;
  }

  /**
   * Returns 1 when there is no auth or the login is a visitor login, and 2 when the connection is
   * already under way or AV is running or starting. Otherwise it returns 0 after starting a token
   * fetch from NO_ACCOUNT, or after restarting AV when CONNECTED with AV failed, uninitialized or
   * stopped.
   */
  @Override
  public int init(Context ctx) {
    int status = 0;
    UserAuth auth = this.owner.getCurrentAuth();
    if (auth == null || CommonUtils.isVisitorLogin()) {
      status = 1;
    }
    else {
      if ( state == NO_ACCOUNT ) {
        startFetchingToken(true);
      } else if ( state == CONNECTED && (avState == AV_FAILED || avState == UNINITIALIZED
          || avState == AV_STOPPED)){
        initAv(auth.getId().toString());
      } else {
        status = 2;
      }
    }    
    
    return status;
  }

  /**
   * Needs a cached current user, whose id becomes the SDK identifier. On success current is set
   * and AV is started with that identifier. Every error first reports onIMLoginFailure with this
   * process id.
   */
  void login(final String token) {
    setState(TENCENTCONNECTING);
    final TIMUser u = new TIMUser();
    OwnerInfo user = this.owner.getCurrentUserFromCache();
    u.setAccountType(accountType);
    u.setAppIdAt3rd(appIdAt3rd);
    u.setIdentifier(user.getId().toString());
    TIMManager.getInstance().login(sdkId, u, token, new TIMCallBack(){
      @Override
      public void onError(int code, String desc) {
        Log.d(TAG, "login, code:"+code+", desc:"+desc);
        if ( sentListener != null ) {
          sentListener.onIMLoginFailure(Process.myPid());
        }
        // The retry passes this same callback, so repeated 6012 errors keep retrying and keep
        // reporting failure. After 70001 the cleared token is persisted before a new fetch starts.
        if ( code == 6012 ) { // retry the login
          TIMManager.getInstance().login(sdkId, u, token, this);
        }
        else if ( code == 70001 ) { // drop the stored token and fetch a new one
          UserAuth auth = TencentIMImpl.this.owner.getCurrentAuth();
          if ( auth != null ) {
            auth.setImToken2("");
            TmlrFacade.getInstance().getOwner().persistUserAuth();
            startFetchingToken(true);
          }
          else {
            setState(NO_ACCOUNT);
          }
        }
        else {
          setState(NO_ACCOUNT);
        }
      }

      @Override
      public void onSuccess() {
        Log.d(TAG, "login, success");
        setState(CONNECTED);
        current = u;
        initAv(current.getIdentifier());
      }
    });
  }
  
  /**
   * Synchronized and only acts when no AV context exists, so repeated calls do nothing until
   * cleanAVContext nulls the field. avState becomes AV_STARTING right after startContext is
   * called; the completion callback decides the final state.
   */
  private synchronized void initAv(String uid) {
    if ( mAVContext == null ) {
      mConfig = new AVContext.Config();
      mConfig.sdk_app_id = sdkId;
      mConfig.account_type = accountType;
      mConfig.app_id_at3rd = appIdAt3rd;
      mConfig.identifier = uid;
      
      mAVContext = AVContext.createContext(mConfig);
      mAVContext.startContext(TmlrApplication.getAppContext(), mStartContextCompleteCallback);
      avState = AV_STARTING;
      Log.d(TAG,"set AvState:" + avState);
    }
  }
  
  /**
   * A live fetch thread is reused and only gets its setTs flag updated. The state changes to
   * CONNECTING only when a new thread is started.
   */
  private synchronized void startFetchingToken(boolean setTs) {
    if (connecting == null || !connecting.isAlive()) {
      Log.d(TAG, "start fetching new token");
      connecting = new ConnectToTencentThread(this);
      connecting.setName("TencentConnect");
      connecting.start();
      setState(CONNECTING);
    }
    connecting.setTs = setTs;
  }

  /**
   * Returns -1 and reports status 5 when there is no account, and 0 when buffered; contains()
   * keeps a message from being buffered twice. In TENCENTCONNECTING messages are not buffered but
   * sent at once like in CONNECTED.
   */
  @Override
  public Integer sendMessage(LeChatInfo ci) {
    Integer result = 0;
    if (getState() == NO_ACCOUNT) {
      sendChatinfoStatus(ci, 5); // failed
      result = -1;
    }
    else if (getState() == CONNECTING) {
      if (!sendBuf.contains(ci))
        sendBuf.add(ci);
    }
    else if ( ci.getType() == 15 ) { // picture
      result = new PicSender().sendPic(ci,sentListener);
    }
    else if ( ci.getType() == 2 ) { // audio
      result = new AudioSender().sendAudio(ci, sentListener);
    }
    else {
      result = sendReadyMessage(ci);
    }
    return result;
  }

  @Override
  public Integer ensureConnection() {
    init(TmlrApplication.getAppContext());
    return 0;
  }

  /**
   * Sends to the C2C conversation named by the recipient. SentStatus later reports 3 or 5. When no
   * conversation is returned nothing is sent and no status is reported, yet 0 is still returned.
   */
  private int sendReadyMessage(LeChatInfo ci) {
    Log.d(TAG, "send Message:"+ci+", state:"+getState());
    TIMConversation s = TIMManager.getInstance().getConversation(
        TIMConversationType.C2C, ci.getTo());
    if (s != null) {
      SentStatus ss = new SentStatus(ci);
      TIMMessage tmsg = TIMElemConvert.convert(ci);
      s.sendMessage(tmsg, ss);
    }
    return 0;
  }
  
  @Override
  public Integer getState() {
    return state;
  }

  @Override
  public void cleanup() {
    UserAuth auth = this.owner.getCurrentAuth();
    if ( auth != null ) {
      TIMManager.getInstance().logout(new TIMCallBack(){

        @Override
        public void onSuccess() {
          current = null;
        }

        @Override
        public void onError(int code, String desc) {
          current = null;
        }
        
      });
    }
    sendBuf.clear();
    setState(NO_ACCOUNT);
    cleanAVContext();
  }

  /**
   * Detaches mAVContext and the shared audio control first, so later calls see no context and
   * initAv may build a new one. The stop callback destroys the old context but sets AV_STOPPED
   * only if no new context was created in between, so a restart keeps AV_STARTING.
   */
  private void cleanAVContext() {
    Thread.dumpStack();
    if ( mAVContext != null ) {
      final AVContext destroyed = mAVContext;
      mAVContext  = null;
      TencentAVChatContext.audioCtrl = null;
      final AVContext.StopContextCompleteCallback callback = new AVContext.StopContextCompleteCallback() {
        @Override
        public void OnComplete() {
          destroyed.onDestroy();
          if ( mAVContext == null ) {
            avState = AV_STOPPED;
            Log.d(TAG,"set AvState:" + avState);
          }
        }
      };
      // stopContext is always issued on the main looper, posted there when this runs on another
      // thread.
      if ( Thread.currentThread() != Looper.getMainLooper().getThread() ) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable(){
          @Override
          public void run() {
            destroyed.stopContext(callback);
            avState = AV_STOPPING;
            Log.d(TAG,"set AvState:" + avState);
          }
        });
      }
      else {
        destroyed.stopContext(callback);
        avState = AV_STOPPING;
        Log.d(TAG,"set AvState:" + avState);
      }
      // Runs on the calling thread, so the keeper stops even before a posted stopContext runs.
      stopKeeper();
    }
  }

  @Override
  public void setIncomingMessageReceiver(IncomingMessageHandler handler) {
    // Holding receivedQ keeps onNewMessages from adding or delivering while the backlog is flushed
    // in arrival order. A null handler makes later messages queue again.
    synchronized (receivedQ) {
      this.incoming = handler;
      Log.d(TAG,"setIncomingMessageReceiver:" + handler  + ", pending message:" +receivedQ);
      for ( Iterator<LeChatInfo> iter = receivedQ.iterator(); iter.hasNext(); ) {
        LeChatInfo ci = iter.next();
        incoming.onIncomingMessage(ci,0);
        iter.remove();
      }
    }
  }

  @Override
  public void setSentMessageStatusListener(SentMessageStatusListener l) {
    this.sentListener = l;
    Log.d(TAG,"setSentMessageStatusListener:" + l);
  }

  /*
   * // 接收在线消息
   */
  @Override
  public boolean onNewMessages(final List<TIMMessage> msgs) {
    // Batches that arrive while current is null are dropped, but true is still returned to the
    // SDK.
    if (current != null) {
      handler.post(new Runnable() {
        
        @Override
        public void run() {
          boolean forceupdate = false;
          try {
            // Checked again because a logout may clear current between the post and this run.
            if ( current == null ) return;
            OwnerPreference upre = TmlrFacade.getInstance().getOwner().getCurrentPreference();
            for (Iterator<TIMMessage> iter = msgs.iterator(); iter.hasNext();) {
              TIMMessage tmsg = iter.next();
              LeChatInfo ci = TIMElemConvert.convert(tmsg);
              if (ci != null) {
                ci.setRemotemsgtime(tmsg.timestamp()*1000L);
                ci.setEngineId("2");
                // Only messages from other senders are delivered; messages whose sender is the own
                // identifier are converted but skipped.
                ci.setOpposing(!current.getIdentifier().equals(tmsg.getSender()));
                if (ci.isOpposing()) {
                  ci.setFrom(tmsg.getSender());
                  ci.setTo(current.getIdentifier());
                  ci.setMsgStatus(4);
                  long ts = tmsg.timestamp() * 1000L;
                  if (ts == aggregatedTs) {
                    ts += idx;
                    ++idx;
                  } else {
                    aggregatedTs = ts;
                    idx = 1;
                  }
                 // recvMsgTs works as a high-water mark: a message whose stamp is not greater is
                 // treated as already received and skipped. With no preference every message
                 // passes.
                 if ( upre != null ) {
                   if ( ts > upre.getRecvMsgTs() ) {
                      upre.setRecvMsgTs(aggregatedTs);
                   }
                   else {
                     continue;
                   }
                 }
                 ++msgRecv;
                 // These two types force an immediate preference upload after the batch.
                 if ( ci.getType() == 35
                     || ci.getType() == 37 ) {
                   forceupdate = true;
                 }
                  
                  ci.setLocalmsgtime(System.currentTimeMillis());
                  // The local time comes from the device clock; the id names the sender's message,
                  // so messages handed over in one batch keep ids of their own.
                  ci.setId(tmsg.getSender() + "_" + ci.getCreateAt());
                  ci.setIsRead(0);
                  synchronized (receivedQ) {
                    if ( incoming == null ) {
                      receivedQ.add(ci);
                    }
                    else {
                      incoming.onIncomingMessage(ci, 0);
                    }
                  }
                }
              }
            }
          } catch (Throwable e) {
            LogHelper.logException(e);
          }
          // persist locally until enough messages arrived, then sync the preference
          if ( msgRecv < 10 && !forceupdate) {
            TmlrFacade.getInstance().getOwner().persistOwnerPreferenceCahce();
          }
          else {
            CmdCoordinator.submit(new UpdateUserPrefOp(TmlrApplication.getAppContext()));
            msgRecv = 0;
          }
        }
      });
    }
    return true;
  }

  /**
   * Status codes are passed through unchanged; with no listener they are lost.
   */
  private void sendChatinfoStatus(LeChatInfo ci, int s) {
    if (sentListener != null) {
      sentListener.onStatusChanged(ci, s);
    }
  }

  @Override
  public void onConnected() {
    Log.d(TAG, "tencent IM onConnected");
    setState(CONNECTED);
    ArrayList<LeChatInfo> tmp = new ArrayList<LeChatInfo>();
    while (!sendBuf.isEmpty()) {
      tmp.add(sendBuf.poll());
    }
    for (Iterator<LeChatInfo> iter = tmp.iterator(); iter.hasNext();) {
      LeChatInfo ci = iter.next();
      sendMessage(ci);
    }
    if ( sentListener != null ) {
      sentListener.onIMReady(Process.myPid());
    }
  }

  @Override
  public void onDisconnected(int code, String desc) {
    Log.d(TAG, "tencentIM onDisconnected, code:"+code+", desc:"+desc);
    if (getState() != NO_ACCOUNT) {
      setState(TENCENTCONNECTING);
    }
  }

  @Override
  public void log(int level, String tag, String msg) {
    Log.d(tag, msg);
  }

  /**
   * Ties one outgoing message to its SDK callback: status 5 on error, 3 on success. Listener
   * exceptions are logged so they do not escape into the SDK.
   */
  private class SentStatus implements TIMValueCallBack<TIMMessage> {
    private LeChatInfo ci;

    private SentStatus(LeChatInfo ci) {
      this.ci = ci;
    }

    @Override
    public void onError(int code, String desc) {
      try {
        Log.d(TAG, "onError:"+ci+", "+", code:"+code+", desc:"+desc);
        sendChatinfoStatus(ci, 5);
      } catch (Exception e) {
        LogHelper.logException(e);
      }
    }

    @Override
    public void onSuccess(TIMMessage tmsg) {
      try {
        Log.d(TAG,"onSuccess:"+ci);
        sendChatinfoStatus(ci, 3);
      } catch (Exception e) {
        LogHelper.logException(e);
      }
    }
  }

  /**
   * Supplies the send step for the shared audio and picture senders, routing both through
   * sendReadyMessage.
   */
  private class AudioSender extends AbstractAudioSender {

    @Override
    protected Integer send(LeChatInfo ci) {
      return sendReadyMessage(ci);
    }

  }

  private class PicSender extends AbstractPicSender {

    @Override
    protected int send(LeChatInfo ci) {
      return sendReadyMessage(ci);
    }

  }

  @Override
  public void onForceOffline() {
    setState(NO_ACCOUNT);
    Log.d(TAG, "tencent IM force offline:" + current.getIdentifier());
    cleanAVContext();
  }

  private void setState(int state) {
    Log.d(TAG,"set state:"+state+", previous:" + this.state);
    this.state = state;
  }
  
  @Override
  public int getInitStatus() {
    return avState;
  }
  
  /**
   * Needs a live mAVContext, so it is only called once AV is started. It makes ctx current, starts
   * the keeper, and installs an audio delegate that sets the shared speaker flag when the mode is
   * 1 and notifies the delegate ctx had at this moment. Status 8 is set before enterRoom so the
   * retry loop and the keeper's join limit both apply.
   */
  private ChatContext startNewChat(final TencentAVChatContext ctx) {
    Log.d(TAG,"start joining room:"+ctx);
    startKeeper();
    avChatCtx = ctx;
    ctx.audioCtrlDelegate = new AVAudioCtrl.Delegate() {
      IMutilMediaChat.AVStatusChanged listener = ctx.delegate;
      @Override
      protected void onOutputModeChange(int mode) {
        Log.d(TAG,"onOutputModeChange:" + mode);
        TencentAVChatContext.speaker = 1 == mode;
        if ( listener != null ) {
          listener.onSpeakerChanged(ctx);
        }
      }
    };
    ctx.selfId = CommonUtils.getOwnerInfo().getId();
    ctx.chattingTs = 0;
    ctx.avMode = 0;

    AVRoomMulti.EnterRoomParam enterRoomParam = new AVRoomMulti.EnterRoomParam(ctx.roomId,-1L, null, "", 0);
    startMediaService();
    ctx.setStatus(8);
    // A failed first attempt is retried after 1 s, then every 2 s, reading mAVContext each time so
    // a torn-down context stops the loop. With joinLimit 10 from startChat (10000 ms), retries
    // continue until 10000 ms after waitingTs or until the status leaves 8.
    if (0 != mAVContext.enterRoom(2, ctx.multi, enterRoomParam)) {
      mAVContext.exitRoom();
      Log.d(TAG,"failed first attempt to join in the room:"+ctx.roomId);
      // keep retrying while the join limit has not passed
      handler.postDelayed(new Runnable(){

        @Override
        public void run() {
          AVContext av = mAVContext;
          if ( av != null && ctx.getStatus() == 8 
              && (System.currentTimeMillis() - ctx.waitingTs) <= ctx.joinLimit ) {
            AVRoomMulti.EnterRoomParam enterRoomParam = new AVRoomMulti.EnterRoomParam(ctx.roomId,-1L, null, "", 0);
            if (0 != av.enterRoom(2, ctx.multi, enterRoomParam)) { 
              handler.postDelayed(this,2000);
            }
          }
        }
        
      },1000);
    }
    return ctx;
  }
  
  @Override
  public ChatContext startChat(Long to, AVStatusChanged l, Integer roomId, 
      int joinLimit,int matchLimit,int chatLimit) {
    checkMainThread();
    Log.d(TAG, "start chat, to:"+to 
        + ", AVStatusChanged:"+l 
        + ", roomId:" + roomId 
        + ", joinLimit:"+joinLimit
        + ", matchLimit:"+matchLimit
        + ", chatLimit:"+chatLimit);
    TencentAVChatContext cc;
    if ( avState != AV_STARTED && avState != AV_STARTING) {
      cc = new TencentAVChatContext();
      cc.delegate = l;
      Log.d(TAG,"invalid AvState:" + avState);
      if ( avState == AV_FAILED ) {
        cc.setStatus(13);
          ensureConnection();
      }
      else {
        cc.setStatus(10);
      }
    }
    else {
      pendingCallCtx = new TencentAVChatContext();
      pendingCallCtx.chatLimit = chatLimit*1000;
      pendingCallCtx.matchLimit = matchLimit*1000;
      pendingCallCtx.joinLimit = joinLimit*1000;
      pendingCallCtx.waitingTs = System.currentTimeMillis();
      pendingCallCtx.peerId = to;
      if ( to != null ) {
        pendingCallCtx.acceptedPeerIds.add(to);
      }
      pendingCallCtx.delegate = l;
      pendingCallCtx.roomId = roomId;
      
      // the previous context has to leave its room before the pending one can join
      final TencentAVChatContext staleCtx = avChatCtx;
      // The old context loses its delegate and pre-action, so it reports nothing more. Its
      // post-action starts the pending call when it reaches status 12, and on status 9 leaves
      // again and re-arms itself.
      if ( staleCtx != null && staleCtx.isCountedAsInRoom()) {
        staleCtx.pendingPreAction = null;
        staleCtx.delegate = null; // so no need to notify
        if ( staleCtx.hasJoinedInRoom() ) {
          leave();
        }
        if (staleCtx.getStatus() == 8 ) {
          hangup(null);
        }
        staleCtx.pendingPostAction = new interrupteAction(){
          @Override
          public boolean runAction(int before, int after) {
            if (( pendingCallCtx == null ) ||(pendingCallCtx.getStatus() != 0) ) { // if with new call, then give up
              return true;
            }
            if ( after == 12 ) {
              startNewChat(pendingCallCtx);
              pendingCallCtx = null;
            }
            if ( after == 9 ) {
              leave();
              staleCtx.pendingPostAction = this;
            }
            return true;
          }
        };
      }
      else {
        // During AV_STARTING the start callback picks up pendingCallCtx instead.
        if ( avState == AV_STARTED ) {
          startNewChat(pendingCallCtx);
        }
      }
      cc = pendingCallCtx;
      // a context already started here is no longer pending
      if ( cc != null && cc == avChatCtx ) {
        pendingCallCtx = null;
      }
    }
    return cc;
  }

  /**
   * Marks the context with status 11 before exitRoom. It throws off the main thread and needs
   * mAVContext whenever a context is current.
   */
  private void leave() {
    if ( avChatCtx != null ) {
      checkMainThread();
      avChatCtx.setStatus(11);
      mAVContext.exitRoom();
    }
  }
  /**
   * Compares thread ids with the main looper's thread and throws a RuntimeException on mismatch.
   */
  private void checkMainThread() {
    long mId = Looper.getMainLooper().getThread().getId();
    if ( Thread.currentThread().getId() != mId ) {
      throw new RuntimeException("QAL Impl require main thread operation");
    }
  }
  
  @Override
  public void hangup(Integer expected) {
    if ( expected == null ) { // so that new call is not accepted
      pendingCallCtx = null;
    }
    if ( avChatCtx != null && (expected == null || expected.equals(avChatCtx.roomId) )  ) {
      switch (avChatCtx.getStatus()) {
      case 4:
      case 5:
      case 6:
      case 7:
      case 9:
        leave();
        break;
      case 8:
        // still joining: leave once the next status change arrives
        avChatCtx.pendingPostAction = null;
        avChatCtx.pendingPreAction = new interrupteAction() {
          @Override
          public boolean runAction(int before, int after) {
            avChatCtx.pendingPreAction = null;
            // Posted to the main looper because leave() rejects any other thread.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
              @Override
              public void run() {
                leave();
              }
            });
            return true;
          }
        };
        break;
      case 12:
        avChatCtx = null;
        break;
      }
    }
  }

  @Override
  public ReturnObj<Integer> reportChatting(Long to,Integer roomId) throws Exception {
    ReportOnRandomChatTx tx = new ReportOnRandomChatTx();
    tx.setRepeatable(false);
    ReturnObj<Protocol.ReportOnRandomChat.S2C> ret = tx.transact(owner.getToken(),to,roomId);
    ReturnObj<Integer> result = new ReturnObj<Integer>();
    result.status = ret.status;
    if ( result.status == 0 ) {
      result.actual = ret.actual.state;
    }
    return result;
  }

  @Override
  public void reportLeave(Integer leaveType,Integer peerStatus) throws Exception {
    LeaveRandomChatTx tx = new LeaveRandomChatTx();
    tx.setRepeatable(false);
    tx.transact(owner.getToken(),leaveType,peerStatus);
  }

  @Override
  public ReturnObj<RandomChatInfo> engagingRandomChat(Long peerId,Integer roomId,
      Integer peerStatus) throws Exception {
    StartRandomChatTx tx = new StartRandomChatTx();
    tx.setRepeatable(false);
    ReturnObj<Protocol.StartRandomChat.S2C> ret = tx.transact(owner.getToken(),peerId,roomId,
        peerStatus);
    ReturnObj<RandomChatInfo> result = new ReturnObj<RandomChatInfo>();
    result.status = ret.status;
    if ( result.status == 0 ) {
      result.actual = new RandomChatInfo();
      result.actual.state = ret.actual.state;
      result.actual.roomId = ret.actual.roomId;
      if ( result.actual.state.intValue() == 0 ) {
        result.actual.peer = ProtoConverter.getFriendItemFromUser(ret.actual.peer);
        DataStamp ds = DataStampUtils.obtainFriend(result.actual.peer.getDatastamp().longValue()
            ,"DataStamp.FriendItem.Compact",result.actual.peer);
        result.actual.peer = (FriendItem) TmlrFacade.getInstance().getPersist().
            syncSingleFriendItem(ds, result.actual.peer).actual;
      }
    }
    return result;
  }
  
  @Override
  public ChatContext getCurrentChatCtx() {
    return avChatCtx;
  }

  @Override
  public void expectPeer(Long peerId,Integer roomId,AVStatusChanged l,int joinLimit,int matchLimit,int chatLimit) {
    if (avChatCtx != null && avChatCtx.roomId.equals(roomId)) {
      if ( avChatCtx.hasJoinedInRoom() ) {
        avChatCtx.peerId = peerId;
        if ( peerId != null ) {
          avChatCtx.acceptedPeerIds.add(peerId);
        }
        avChatCtx.setStatus(9);
        avChatCtx.waitingTs = System.currentTimeMillis();
        avChatCtx.chattingTs = 0;
        avChatCtx.delegate = l;
        avChatCtx.chatLimit = chatLimit*1000;
        avChatCtx.matchLimit = matchLimit*1000;
        avChatCtx.joinLimit = joinLimit*1000;
      }
    }
  }
  
  private void startKeeper() {
    Log.i(TAG,"startKeeper");
    // Only one keeper runs at a time. Each second it rereads avChatCtx: status 9 past matchLimit
    // goes to 4, and status 8 past joinLimit goes to 10. A limit of 0 disables its check, and an
    // interrupt during sleep ends the thread.
    if ( roomKeeper == null || !roomKeeper.isAlive()) {
      roomKeeper =
          new Thread(new Runnable(){
        
        @Override
        public void run() {
          while (!Thread.currentThread().isInterrupted()) {
            try {
              Thread.sleep(1000);
            } catch (InterruptedException e) {
              break;
            }
            ChatContext cctx = avChatCtx;
            if ( cctx != null) {
              long waitingTs = cctx.waitingTs;
              if ( cctx.matchLimit != 0 && waitingTs != 0 
                  &&  (System.currentTimeMillis() - waitingTs ) > cctx.matchLimit
                  && cctx.getStatus() == 9) {
                cctx.setStatus(9, 4);
                cctx.waitingTs = 0;
                cctx.chattingTs = 0;
              }
              if ( cctx.joinLimit != 0 && waitingTs != 0 
                  &&  (System.currentTimeMillis() - waitingTs ) > cctx.joinLimit
                  && cctx.getStatus() == 8) {
                cctx.setStatus(8, 10);
                cctx.waitingTs = 0;
                cctx.chattingTs = 0;
              }
              // end the chat after its limit, send a progress callback every minute
              long chattingTs = cctx.chattingTs;
              // With chatLimit 300 s (300000 ms), status 5 goes to 7 once more than 300000 ms have
              // passed. Progress fires when the elapsed whole seconds are a multiple of 60,
              // including the first second; after the chat ends the status is no longer 5, so no
              // progress follows.
              if ( cctx.chatLimit != 0 && chattingTs != 0
                  && (System.currentTimeMillis() - chattingTs ) > cctx.chatLimit
                  && cctx.getStatus() == 5) {
                cctx.setStatus(5, 7);
                cctx.chattingTs = 0;
              }
              if ( cctx.chatLimit != 0 && chattingTs != 0
                  && ((System.currentTimeMillis() - chattingTs ) / 1000) % 60 == 0
                  && cctx.getStatus() == 5) {
                cctx.delegate.onTimeProgress(cctx, 100);
              }
            }
          }
        }
      });
      roomKeeper.setName("RoomKeeper");
      roomKeeper.start();
    }
  }

  private void stopKeeper() {
    // The reference is cleared, so the next startKeeper creates a new thread.
    if ( roomKeeper != null && roomKeeper.isAlive()) {
      roomKeeper.interrupt();
      roomKeeper = null;
    }
  }

  @Override
  public void finalizeChatContext(ChatContext cctx) {
    // A context that is no longer current is only removed from stales.
    if ( cctx == avChatCtx ) {
      avChatCtx = null;
    }
    else {
      stales.remove(cctx);
    }
  }

  @Override
  public void initNewMatching(AVStatusChanged l,Activity activity, Integer reason) {
    ContextWrapper wrapper = activity;
    if ( CommonUtils.getOwnerInfo().getIsProvider() != null 
        && CommonUtils.getOwnerInfo().getIsProvider() == 1 ) {
      hangup(null);
    }
    RandomChatTx tx = new RandomChatTx();
    tx.sync();
    tx.l = l;
    if ( reason != null) {
      tx.peerStatus = reason;
     }
    RandomChatNewUser op = new RandomChatNewUser(activity==null?
        TmlrApplication.getAppContext():wrapper,tx);
    CmdCoordinator.submit(op);
  }

  @Override
  public void startMediaService() {
    if ( !TRAE ) {
      if ( TencentAVChatContext.audioCtrl != null ) {
        TencentAVChatContext.audioCtrl.startTRAEService();
      }
      TRAE = true;
    }
  }

  @Override
  public void releaseMediaService() {
    if ( TRAE ) {
      if ( TencentAVChatContext.audioCtrl != null ) {
        regularizeSpeaker();
        TencentAVChatContext.audioCtrl.stopTRAEService();
      }
      TRAE = false;
    }
  }

  /**
   * Tracks whether startInchatSpeaker has run. Both speaker methods call enableSpeaker(false) on a
   * new context and differ only in the initChat value they require and set, so each acts once per
   * toggle and only when AV is started.
   */
  private boolean initChat = false;
  @Override
  public void regularizeSpeaker() {
    if ( avState == AV_STARTED  && initChat && TencentAVChatContext.audioCtrl != null ) {
      new TencentAVChatContext().enableSpeaker(false);
      initChat = false;
    }
  }
  
  @Override
  public void startInchatSpeaker() {
    if ( avState == AV_STARTED && !initChat && TencentAVChatContext.audioCtrl != null ) {
      new TencentAVChatContext().enableSpeaker(false);
      initChat = true;
    }
  }

  
  
}
