package com.dorronex.sweetlover.activity2;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Parcel;
import android.os.PowerManager;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.LeChatInfoFactory;
import com.dorronex.sweetlover.activity2.operation.RandomChatLeaveOp;
import com.dorronex.sweetlover.activity2.operation.RandomChatReportOp;
import com.dorronex.sweetlover.activity2.operation.ReportChatEndOp;
import com.dorronex.sweetlover.activity2.tx.RandomChatTx;
import com.dorronex.sweetlover.activity2.tx.ReportChatStatusTx;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.impl.tencent.UnattendedDelegate;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat;
import com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.view.MediaChatRequestDialog;
import com.dorronex.sweetlover.view.RandomChatCommonDialog;

/*
 * Thin activity that forwards the whole job to specific call-related popup dialogs,
 * chosen by the action of the launching intent.
 */
public class ExternalPopupDialogActivity extends BaseActivity {

  /**
   * Static so the static showIncomingRandomCall can check and clear it; it is shared by every
   * instance of this activity.
   */
  private static MediaChatRequestDialog incomingd = null;
  private RandomChatCommonDialog conversationd = null;
  private RandomChatCommonDialog stopd = null;
  private RandomChatCommonDialog resultd = null;

  /**
   * Set only when the keyguard was locked at notification time; null otherwise.
   */
  PowerManager.WakeLock wl;

  @Override
  protected void initView() {
    Intent intent = getIntent();
    String action = intent.getAction();

    if ("com.dorronex.sweetlover.entry.RandomIncoming".equals(action)) {
      int roomId = intent.getIntExtra("roomId", 0);
      byte[] peer = intent.getByteArrayExtra("peer");
      if (peer == null) {
        finish();
      } else {
        Parcel pc = Parcel.obtain();
        pc.unmarshall(peer, 0, peer.length);
        // unmarshall leaves the read position at the end of the data, so it must be reset to 0
        // before createFromParcel reads, or the read starts past the bytes.
        pc.setDataPosition(0);
        FriendItem from = FriendItem.CREATOR.createFromParcel(pc);
        // The parcel is recycled straight after reading and must not be touched again; the second
        // block further down obtains a fresh one.
        pc.recycle();
        // getIntExtra returns 0 when the extra is absent, so a zero room counts as missing and the
        // activity closes.
        if (roomId != 0 && from != null) {
          // The string resource id doubles as the notification id, so the refuse and accept
          // handlers can cancel it with the same constant.
          showCallNotification(getString(R.string.title_new_random_call), R.string.title_new_random_call);
          showIncomingRandomCall(this, from, roomId, true);
        } else {
          finish();
        }
      }
    } else if ("com.dorronex.sweetlover.entry.CallEnd".equals(action)) {
      showConversationEndDialog();
    } else if ("com.dorronex.sweetlover.entry.IncomingCall".equals(action)) {
      byte[] ff = intent.getByteArrayExtra("peer");
      byte[] cc = intent.getByteArrayExtra("callinfo");
      if (ff == null || cc == null) {
        finish();
      } else {
        Parcel pc = Parcel.obtain();
        pc.unmarshall(ff, 0, ff.length);
        pc.setDataPosition(0);
        FriendItem from = FriendItem.CREATOR.createFromParcel(pc);
        pc.recycle();
        if (from == null) {
          finish();
        } else {
          pc = Parcel.obtain();
          pc.unmarshall(cc, 0, cc.length);
          pc.setDataPosition(0);
          LeChatInfo cinfo = LeChatInfo.CREATOR.createFromParcel(pc);
          pc.recycle();
          if (cinfo == null) {
            finish();
          } else {
            showCallNotification(getString(R.string.title_new_incoming_call), R.string.title_new_incoming_call);
            showIncomingCall(from, cinfo.getRoomId(), true, cinfo.getOrderId(), cinfo.getTimeLen(), cinfo.getContent());
          }
        }
      }
    } else {
      finish();
    }
  }

  @Override
  public void refreshActivity() {

  }

  private void showCallNotification(String info, int notificationId) {
    KeyguardManager kman = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);

    // The wake lock and notification are used only while the keyguard blocks input; on an unlocked
    // screen the dialog alone is shown.
    if (kman.inKeyguardRestrictedInputMode()) {
      PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
      wl = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "bright");
      // The timed acquire releases itself after 5000 ms, so the release in dismissAll matters only
      // inside that window.
      wl.acquire(5000);

      Notification.Builder mBuilder = new Notification.Builder(this).setSmallIcon(R.drawable.logo2).setAutoCancel(true);
      mBuilder.setContentTitle(getString(R.string.app_name));
      mBuilder.setContentInfo(info);

      OwnerPreference pre = TmlrFacade.getInstance().getOwner().getCurrentPreference();
      int def = 0;

      // The preference values are boxed, so null is checked before comparing; only the value 1
      // turns on sound or vibration.
      if (pre.getNewsBing() != null && pre.getNewsBing() == 1) {
        def |= Notification.DEFAULT_SOUND;
      }

      if (pre.getNewsViberate() != null && pre.getNewsViberate() == 1) {
        def |= Notification.DEFAULT_VIBRATE;
      }

      // Defaults are set only when at least one flag is on, leaving the builder's own defaults
      // otherwise.
      if (def != 0) {
        mBuilder.setDefaults(def);
      }

      NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

      mNotificationManager.notify(notificationId, mBuilder.getNotification());
    }

  }

  @Override
  public void finish() {
    // Both finish and onDestroy call dismissAll; the isShowing and null checks make the second
    // call do nothing for dialogs already closed.
    dismissAll();
    super.finish();
  }

  @Override
  protected void onDestroy() {
    dismissAll();
    super.onDestroy();
  }

  private void dismissAll() {
    if (incomingd != null && incomingd.isShowing()) {
      // A pending incoming dialog is closed through refuse, so leaving the activity is handled as
      // refusing the call.
      incomingd.refuse();
    }
    if (conversationd != null && conversationd.isShowing()) {
      // conversationd and stopd are closed through leftClick, which runs the same actions as
      // pressing their left button.
      conversationd.leftClick();
    }
    if (stopd != null && stopd.isShowing()) {
      stopd.leftClick();
    }
    if (resultd != null && resultd.isShowing()) {
      resultd.dismiss();
    }
    if (wl != null && wl.isHeld()) {
      wl.release();
      // Cleared after release so a later dismissAll does not release it twice.
      wl = null;
    }
  }

  /**
   * 显示会话结束时候的popupDialog
   */
  public void showConversationEndDialog() {
    conversationd = new RandomChatCommonDialog(ExternalPopupDialogActivity.this);
    conversationd.build(getString(R.string.rc_lover_complete_title), getString(R.string.rc_lover_complete_hint),
                        getString(R.string.rc_lover_complete_left), getString(R.string.rc_lover_complete_right),
                        new RandomChatCommonDialog.OnPopSelectDialogClick() {
                          @Override
                          public void OnRightClicked() {
                            TmlrFacade.getInstance().getOwner().getCurrentPreference().setRandomChatAvailable(1);
                            TmlrFacade.getInstance().getMultiMediaChat().initNewMatching(new UnattendedDelegate(), null, 1);
                            conversationd.dismiss();
                            conversationd = null;
                          }

                          @Override
                          public void OnLeftClicked() {
                            TmlrFacade.getInstance().getOwner().getCurrentPreference().setRandomChatAvailable(0);
                            // The stop question is built and shown before this dialog is
                            // dismissed.
                            askIfStop();
                            conversationd.dismiss();
                            // Nulled after dismiss so dismissAll no longer reaches this dialog.
                            conversationd = null;
                          }
                        });
    conversationd.show();
  }

  private void askIfStop() {
    stopd = new RandomChatCommonDialog(ExternalPopupDialogActivity.this);
    stopd.build(getString(R.string.rc_lover_sak_stop_title), getString(R.string.rc_lover_sak_stop_hint),
                getString(R.string.rc_lover_sak_stop_left), getString(R.string.rc_lover_sak_stop_right),
                new RandomChatCommonDialog.OnPopSelectDialogClick() {
                  @Override
                  public void OnRightClicked() {
                    // rc stop request
                    RandomChatLeaveOp op = new RandomChatLeaveOp(TmlrApplication.getAppContext(), 2);
                    CmdCoordinator.submit(op);
                    askResultDialog(1);
                    stopd.dismiss();
                    stopd = null;
                  }

                  @Override
                  public void OnLeftClicked() {
                    RandomChatLeaveOp op = new RandomChatLeaveOp(TmlrApplication.getAppContext(), 0);
                    CmdCoordinator.submit(op);
                    askResultDialog(0);
                    stopd.dismiss();
                    stopd = null;
                  }

                });
    stopd.show();
  }

  private void askResultDialog(int index) {
    String hint = getString(R.string.rc_ask_result_resume);
    // Index 0 selects the stop text; any other value keeps the resume text.
    if (index == 0) {
      hint = getString(R.string.rc_ask_result_stop);
    }
    resultd = new RandomChatCommonDialog(ExternalPopupDialogActivity.this);
    resultd.build(hint, getString(R.string.rc_ask_result_btn_text), new RandomChatCommonDialog.OnPopSelectDialogClick() {
      @Override
      public void OnRightClicked() {
        // resultd is still showing here, so finish, through dismissAll, already closes it.
        finish();
        resultd.dismiss();
      }

      @Override
      public void OnLeftClicked() {
        // The left button closes only this dialog and leaves the activity open.
        resultd.dismiss();

      }
    });
    resultd.show();
  }

  private void reportConverationEnd(long orderId, int time, int state) {
    ReportChatStatusTx chatTx = new ReportChatStatusTx();
    chatTx.orderId = orderId;
    chatTx.orderId = orderId;
    chatTx.chatDuration = time;
    chatTx.state = state;
    ReportChatEndOp report = new ReportChatEndOp(TmlrApplication.getAppContext(), chatTx);
    CmdCoordinator.submit(report);
  }

  /**
   * Shows the incoming call popup dialog; it is answered as no response after 20 seconds.
   */
  public void showIncomingCall(final FriendItem i, final int roomId, boolean close, final Long orderId, final int duration, final String price) {
    // Only one incoming dialog is handled at a time; one still showing is refused before the new
    // one is built.
    if (incomingd != null && incomingd.isShowing()) {
      incomingd.refuse();
    }

    final MediaChatRequestDialog dialog = new MediaChatRequestDialog(ExternalPopupDialogActivity.this, close);
    incomingd = dialog;

    String content = null;
    // The price text is shown only when the owner is not a provider; otherwise content stays null.
    if (CommonUtils.getOwnerInfo().getIsProvider() == 0) {
      content = getResources().getString(R.string.media_chat_request_dialog_text1, price);
    }
    dialog.build(content, i, new MediaChatRequestDialog.OnDialogClickListener() {

      @Override
      public void onRefuse() {

        LeChatInfo info;

        if (roomId != 0) {
          info = LeChatInfoFactory.makeCallInfo(CommonUtils.getOwnerInfo().getId().toString(), i.getId().toString(), 6,
                                                roomId, orderId, System.currentTimeMillis(), false);
          LeChatDataHelper.getInstance().sendInfoNoLimit(info);
        } else {
          info = LeChatInfoFactory.makeCallInfo(CommonUtils.getOwnerInfo().getId().toString(), i.getId().toString(), 5,
                                                roomId, orderId, System.currentTimeMillis(), false);
          LeChatDataHelper.getInstance().sendInfoNoLimit(info);
        }

        // orderId is a boxed Long; the null check comes first so the comparison with 0 cannot fail
        // on unboxing, and only real orders are reported.
        if (orderId != null && orderId != 0) {
          reportConverationEnd(orderId, 0, 2);
        }
        dialog.dismiss();
        // incomingd is cleared only if it still points at this dialog, so a newer dialog stored
        // there is not dropped.
        if (incomingd == dialog) {
          incomingd = null;
        }

        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(R.string.title_new_incoming_call);
      }

      @Override
      public void onAccept() {
        // Accepting a call first leaves random chat if it was marked available, clearing the flag
        // before the leave request is sent.
        if (TmlrFacade.getInstance().getOwner().getCurrentPreference().getRandomChatAvailable() == 1) {
          TmlrFacade.getInstance().getOwner().getCurrentPreference().setRandomChatAvailable(0);
          RandomChatLeaveOp op = new RandomChatLeaveOp(TmlrApplication.getAppContext(), 0);
          CmdCoordinator.submit(op);
        }
        Intent it = new Intent();
        it.putExtra("com.dorronex.sweetlover.activity2.BidirectionalChatActivity.KEY_PEER", i);
        // getPossibleTop can return null; then the call is started from the application context,
        // which needs FLAG_ACTIVITY_NEW_TASK because it is not an activity.
        Activity act = ActivityTracker.getAT().getPossibleTop();
        if (roomId != 0) {
          // The shared BiChatState is filled before the chat screen starts. With a room the peer
          // is the payer; without one the owner is.
          IMutilMediaChat.ChatContext.BiChatState tx = (IMutilMediaChat.ChatContext.BiChatState) TransactionCenter.inst.getUniqueTx(true, IMutilMediaChat.ChatContext.BiChatState.class);
          tx.payerId = i.getId();
          tx.state = 4;
          tx.peerId = i.getId();
          tx.orderId = orderId;
          it.putExtra("com.dorronex.sweetlover.activity2.BidirectionalChatActivity.KEY_ROOM", roomId);
          it.putExtra("com.dorronex.sweetlover.activity2.BidirectionalChatActivity.KEY_DURATION", duration);
          if (act != null) {
            it.setAction("com.dorronex.sweetlover.activity2.BidirectionalChatActivity.ACTION_PROVIDE_CALL_SERVICE");
            it.setClass(act, BidirectionalChatActivity.class);
            it.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            act.startActivity(it);
          } else {
            it.setAction("com.dorronex.sweetlover.entry.ConnectAudioCall");
            it.setData(Uri.parse("entry://call/provider/" + i.getId()));
            TmlrApplication.getAppContext().startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
          }
        } else {
          IMutilMediaChat.ChatContext.BiChatState tx = (IMutilMediaChat.ChatContext.BiChatState) TransactionCenter.inst.getUniqueTx(true, IMutilMediaChat.ChatContext.BiChatState.class);
          tx.payerId = CommonUtils.getOwnerInfo().getId();
          tx.state = 3;
          tx.peerId = i.getId();
          if (act != null) {
            it.setAction("com.dorronex.sweetlover.activity2.BidirectionalChatActivity.ACTION_INIT_BIDIRECTIONAL_CALL");
            it.setClass(act, BidirectionalChatActivity.class);
            it.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            act.startActivity(it);
          } else {
            it.setAction("com.dorronex.sweetlover.entry.ConnectAudioCall");
            it.setData(Uri.parse("entry://call/user/" + i.getId()));
            TmlrApplication.getAppContext().startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
          }
        }
        dialog.dismiss();
        if (incomingd == dialog) {
          incomingd = null;
        }

        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(R.string.title_new_incoming_call);
      }

    });
    dialog.show();

    Handler delayHandler = new Handler();
    delayHandler.postDelayed(new Runnable() {

      @Override
      public void run() {
        // The timeout acts only if the dialog is still up and the activity is not finishing, so an
        // answered or refused call is not ended twice.
        if (dialog.isShowing() && !ExternalPopupDialogActivity.this.isFinishing()) {
          LeChatInfo info = LeChatInfoFactory.makeCallInfo(CommonUtils.getOwnerInfo().getId().toString(), i.getId().toString(), 11,
                                      roomId, orderId, System.currentTimeMillis(), false);
          LeChatDataHelper.getInstance().sendInfoNoLimit(info);

          if (orderId != null && orderId != 0) {
            reportConverationEnd(orderId, 0, 2);
          }
          dialog.dismiss();
          if (incomingd == dialog) {
            incomingd = null;
          }
          NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
          nm.cancel(R.string.title_new_incoming_call);
        }
      }

    }, 20 * 1000);

  }

  /**
   * Static and given the launching activity, which is used for the dialog, the finishing check and
   * the notification service.
   */
  public static void showIncomingRandomCall(final Activity ctx, final FriendItem i, final int roomId, final boolean close) {
    if (incomingd != null && incomingd.isShowing()) {
      incomingd.refuse();
    }

    final MediaChatRequestDialog dialog = new MediaChatRequestDialog(ctx, close);
    incomingd = dialog;

    dialog.build(i, new MediaChatRequestDialog.OnDialogClickListener() {
      @Override
      public void onRefuse() {
        // Refusing leaves random chat when it is marked unavailable; otherwise a new matching
        // round starts.
        if (TmlrFacade.getInstance().getOwner().getCurrentPreference().getRandomChatAvailable() == 0) {
          RandomChatLeaveOp op = new RandomChatLeaveOp(TmlrApplication.getAppContext(), 0);
          CmdCoordinator.submit(op);
        } else {
          TmlrFacade.getInstance().getMultiMediaChat().initNewMatching(new UnattendedDelegate(), null, 3);
        }
        dialog.dismiss();
        if (incomingd == dialog) {
          incomingd = null;
        }
        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(R.string.title_new_random_call);
      }

      @Override
      public void onAccept() {
        Intent it = new Intent();
        // Only the peer id is passed here, not the whole FriendItem.
        it.putExtra("com.dorronex.sweetlover.activity2.RandomMatchingActivity.KEY_PEER", i.getId());
        it.putExtra("com.dorronex.sweetlover.activity2.RandomMatchingActivity.KEY_ROOM", roomId);
        Activity act = ActivityTracker.getAT().getPossibleTop();
        if (act != null) {
          // No target class is set on this path; the intent is resolved by its action alone.
          it.setAction("com.dorronex.sweetlover.ACTION_ENTER_ROOM");
          it.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
          act.startActivity(it);
        } else {
          it.setAction("com.dorronex.sweetlover.entry.MatchSuccess");
          it.setData(Uri.parse("entry://room/" + roomId));
          TmlrApplication.getAppContext().startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }

        // post the round matching tx
        RandomChatTx tx = new RandomChatTx();
        tx.peerId = i.getId();
        tx.roomId = roomId;
        CmdCoordinator.submit(new RandomChatReportOp(TmlrApplication.getAppContext(), tx));

        // end round of matching
        dialog.dismiss();
        if (incomingd == dialog) {
          incomingd = null;
        }

        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(R.string.title_new_random_call);
      }

    });
    dialog.show();

    // unanswered random calls are refused after 20 seconds
    Handler delayHandler = new Handler();
    delayHandler.postDelayed(new Runnable() {

      @Override
      public void run() {
        if (dialog.isShowing() && !ctx.isFinishing()) {
          // An unanswered random call is ended through the dialog's own refuse.
          dialog.refuse();
        }
      }

    }, 20 * 1000);
  }
}
