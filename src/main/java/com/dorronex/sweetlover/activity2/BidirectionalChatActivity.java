/*
 * Runs one paid two-way audio call screen: the launching intent action picks either the caller
 * path, which submits an initial room payment, or the provider path, which joins the room named in
 * the extras at once. Call progress comes back through the AVStatusChanged callbacks, which switch
 * the layout via changeUI and end the call with reports and peer records. Payment results arrive
 * in firstPaymentSucc, followingPaymentSucc and paymentFailed. The shared BiChatState from
 * TransactionCenter and its reportSvr and syncPeer flags keep the server end report and the peer
 * call record to one each per call across onStateChanged, close and finish. Every exit goes
 * through finish, which reports, syncs, ends the transaction and leaves the room.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.LeChatInfoFactory;
import com.dorronex.sweetlover.activity2.operation.FindUserInfoCtx;
import com.dorronex.sweetlover.activity2.operation.PayInBiCallOp;
import com.dorronex.sweetlover.activity2.operation.ReportChatEndOp;
import com.dorronex.sweetlover.activity2.tx.Pay4BiCallTx;
import com.dorronex.sweetlover.activity2.tx.ReportChatStatusTx;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat.AVStatusChanged;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat.ChatContext;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat.ChatContext.BiChatState;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess.POSTEFFECT;
import com.dorronex.sweetlover.view.SelectDialog;
import com.dorronex.sweetlover.view.SelectDialog.OnPopSelectDialogClick;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_bidirectional_chat;

/**
 * @ClassName: BidirectionalChatActivity
 * @Description:双向聊天界面
 * 
 */
public class BidirectionalChatActivity extends BaseActivity implements
		AVStatusChanged, OnClickListener {

	private static final boolean Debug = false;
	private static final String TAG = "BidirectionalChatActivity";
	/**
	 * Intent extra keys and actions; initView reads KEY_ROOM and KEY_DURATION only for
	 * ACTION_PROVIDE_CALL_SERVICE, and any other action only sets up the buttons.
	 */
	public static final String KEY_DURATION = "com.dorronex.sweetlover.activity2.BidirectionalChatActivity.KEY_DURATION";
	public static final String KEY_ROOM = "com.dorronex.sweetlover.activity2.BidirectionalChatActivity.KEY_ROOM";
	public static final String KEY_PEER = "com.dorronex.sweetlover.activity2.BidirectionalChatActivity.KEY_PEER";
	public static final String ACTION_INIT_BIDIRECTIONAL_CALL = "com.dorronex.sweetlover.activity2.BidirectionalChatActivity.ACTION_INIT_BIDIRECTIONAL_CALL";
	public static final String ACTION_PROVIDE_CALL_SERVICE = "com.dorronex.sweetlover.activity2.BidirectionalChatActivity.ACTION_PROVIDE_CALL_SERVICE";
	/**
	 * Chat facade fetched once when the activity is constructed; some methods below fetch it again
	 * from TmlrFacade instead of using this field.
	 */
	IMutilMediaChat chat = TmlrFacade.getInstance().getMultiMediaChat();

	/**
	 * Peer profile, filled by getPeerInfo from the cache or an async lookup; stays null until
	 * then, and showRechargeHite falls back to "TA" for the name.
	 */
	private FriendItem peer;

	VT_act_bidirectional_chat vt = new VT_act_bidirectional_chat();

	/**
	 * Sets up the layout, then branches on the intent action; both branches show the waiting
	 * layout and load the peer profile, and each expects a BiChatState already present in
	 * TransactionCenter.
	 */
	@Override
	protected void initView() {
		setContentView(R.layout.act_bidirectional_chat);
		vt.initViews(this);
		Intent i = getIntent();
		// Caller side: no room exists yet, so only the payment op is submitted here; starting the
		// chat itself happens in firstPaymentSucc.
		if (ACTION_INIT_BIDIRECTIONAL_CALL.equals(i.getAction())) {
			changeUI(UI_WAIT);
			ChatContext.BiChatState calltx = (BiChatState) TransactionCenter.inst
					.getUniqueTx(false, BiChatState.class);
			initiateRoomPayment(calltx.peerId, calltx.payerId);
			getPeerInfo(calltx.peerId);
		}

		if (ACTION_PROVIDE_CALL_SERVICE.equals(i.getAction())) {
			changeUI(UI_WAIT);
			// Missing extras read as -1, and either one at -1 skips joining the room while the
			// rest of this branch still runs.
			int roomId = i.getIntExtra(KEY_ROOM, -1);
			int duration = i.getIntExtra(KEY_DURATION, -1);
			ChatContext.BiChatState calltx = (BiChatState) TransactionCenter.inst
					.getUniqueTx(false, BiChatState.class);
			if (roomId != -1 && duration != -1) {
				// Integer.parseInt throws NumberFormatException if a config value is missing or
				// not numeric; the match limit passed on is tripled, for example 20 becomes 60.
				int joinlimit = Integer.parseInt(ConfigManager.getInstance()
						.getApiConfig("RANDOM_CHAT_JOIN_TIMEOUT"));
				int matchlimit = Integer.parseInt(ConfigManager.getInstance()
						.getApiConfig("RANDOM_CHAT_MATCH_TIMEOUT"));
				ChatContext cctx = TmlrFacade.getInstance().getMultiMediaChat()
						.startChat(calltx.peerId, this, roomId, joinlimit,
								3 * matchlimit, duration);
				// Only a context whose status is neither 13 nor 10 gets the BiChatState attached,
				// so the later callbacks and finish can see its order and flags.
				if (cctx.getStatus() != 13
						&& cctx.getStatus() != 10) {
					cctx.chatState = calltx;
				}
			}
			// With state 4 a call info of type 4 goes to the peer right away; roomId here may
			// still be -1 when the extra was missing.
			if (calltx.state == 4) {
				LeChatInfo ci = LeChatInfoFactory.makeCallInfo(CommonUtils
						.getOwnerInfo().getId().toString(), calltx.peerId
						.toString(), 4,
						Integer.valueOf(roomId), calltx.orderId,
						System.currentTimeMillis(), false);
				LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
			}
			getPeerInfo(calltx.peerId);
		}

		// The button listeners are set last, after either branch has run; ib_invitee_connect is
		// registered too, but onClick has no case for its id.
		vt.ib_hf.setOnClickListener(this);
		vt.ib_mute.setOnClickListener(this);
		vt.ib_hangup.setOnClickListener(this);

		vt.ib_invitee_connect.setOnClickListener(this);
		vt.ib_invitee_hangup.setOnClickListener(this);
	}

	/**
	 * Layout modes for changeUI; each mode sets a fixed set of view visibilities.
	 */
	protected static final int UI_INVITEE = 0;
	protected static final int UI_WAIT = 1;
	protected static final int UI_CONNECT = 2;
	protected static final int UI_HANGUP = 3;
	protected static final int UI_REFUSE = 4;

	/**
	 * The two hang-up buttons behave alike: leave every room, show the hang-up layout, then
	 * finish, which sends the reports.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 挂断
		case R.id.ib_hangup:
			TmlrFacade.getInstance().getMultiMediaChat().hangup(null);
			changeUI(UI_HANGUP);
			finish();
			break;

		// 静音
		case R.id.ib_mute:
			ChatContext cctx = chat.getCurrentChatCtx();
			if (cctx != null) {
				// The button state is read back from cctx.mute after toggling, so it mirrors
				// whatever mute() stored.
				cctx.mute(!cctx.mute);
				vt.ib_mute.setSelected(cctx.mute);
				if (cctx.mute) {
					ToastUtil.showMessage(this,
							getString(R.string.open_mute));
				} else {
					ToastUtil.showMessage(this,
							getString(R.string.close_mute));
				}

			}
			break;

		// 免提
		case R.id.ib_hf:
			cctx = chat.getCurrentChatCtx();
			if (cctx != null) {
				// Speaker state is a static field on ChatContext, so it is shared by every chat
				// context rather than held per call.
				cctx.enableSpeaker(!ChatContext.speaker);
				vt.ib_hf.setSelected(ChatContext.speaker);
				if (ChatContext.speaker) {
					ToastUtil.showMessage(this,
							getString(R.string.open_speaker));
				} else {
					ToastUtil.showMessage(this,
							getString(R.string.close_speaker));
				}
			}
			break;

		case R.id.ib_invitee_hangup:
			TmlrFacade.getInstance().getMultiMediaChat().hangup(null);
			changeUI(UI_HANGUP);
			finish();
			break;
		}
	}

	@Override
	public void refreshActivity() {

	}

	/**
	 * The status text is set on the calling thread, and the status branches then run on the UI
	 * thread; because changeUI and close are called from that thread there, their layout changes
	 * apply immediately and in call order.
	 */
	@Override
	public void onStateChanged(final ChatContext cctx, final int status) {
		showStatus(cctx, status);
		final Long peerId = cctx.peerId;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.i(TAG, "status====>>>>" + status);
				// For status 4 the room is left and the screen closes; if the context carries a
				// peer and a BiChatState, a type 7 call info goes to the peer, the transaction is
				// cleared, and one report with duration 0 and state 3 is sent.
				if (status == 4) {
					TmlrFacade.getInstance().getMultiMediaChat()
							.hangup(cctx.roomId);
					BidirectionalChatActivity.this
							.close(getText(R.string.text_bidirectional_call_failed_peer_leave));

					if (cctx.peerId != null && cctx.chatState != null) {
						LeChatInfo ci = LeChatInfoFactory.makeCallInfo(
								CommonUtils.getOwnerInfo().getId().toString(),
								cctx.peerId.toString(),
								7, cctx.roomId,
								cctx.chatState.orderId,
								System.currentTimeMillis(), false);
						LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
						TransactionCenter.inst.clearTx(cctx.chatState);
						// report to server call state
						if (!cctx.chatState.reportSvr) {
							// The flag is set before submitting so that close and finish, which
							// also check reportSvr, do not repeat this report.
							cctx.chatState.reportSvr = true;
							reportConverationEnd(cctx.chatState.orderId, 0,
									3);
						}
					}
				}
				// Status 6 path: the report carries the real talk time and state 6, then the peer
				// record is synced once, the transaction cleared, and the screen closed.
				if (status == 6) {
					TmlrFacade.getInstance().getMultiMediaChat()
							.hangup(cctx.roomId);
					// report to server call state
					if (cctx.chatState != null && !cctx.chatState.reportSvr) {
						cctx.chatState.reportSvr = true;

						// Elapsed whole seconds since the chat connected, for example 95,400 ms
						// gives 95; a chattingTs of 0 would instead give the whole epoch in
						// seconds, so it is reset to 0.
						int chatDuration = (int) ((System.currentTimeMillis() - cctx.chattingTs) / 1000);
						if (cctx.chattingTs == 0) {
							/* chat not connect */
							chatDuration = 0;
						}
						reportConverationEnd(cctx.chatState.orderId,
								chatDuration, 6);
					}

					// sync record to peer
					if (cctx != null && cctx.chatState != null
							&& !cctx.chatState.syncPeer) {
						cctx.chatState.syncPeer = true;

						// A type 9 record with the talk time is sent when this user is the payer
						// and the state is 4, or when the peer is the payer and the state is 3;
						// other combinations send nothing here.
						if (cctx.chatState.payerId == CommonUtils
								.getOwnerInfo().getId().longValue()
								&& ((BiChatState) cctx.chatState).state == 4) {
							int chatDuration = (int) ((System
									.currentTimeMillis() - cctx.chattingTs) / 1000);
							sendCallRecord(cctx.peerId,
									9, chatDuration,
									cctx.roomId, cctx.chatState.orderId);

						} else {
							if (cctx.chatState.payerId == cctx.chatState.peerId
									.longValue()
									&& ((BiChatState) cctx.chatState).state == 3) {
								int chatDuration = (int) ((System
										.currentTimeMillis() - cctx.chattingTs) / 1000);
								sendCallRecord(cctx.peerId,
										9,
										chatDuration, cctx.roomId,
										cctx.chatState.orderId);

							}
						}
					}
					// clear the tx status
					TransactionCenter.inst.clearTx(cctx.chatState);
					// close applies the refuse layout and the reason text, then UI_HANGUP runs
					// right after and replaces the result text with the hang-up string, while the
					// status text keeps the reason.
					BidirectionalChatActivity.this
							.close(getText(R.string.text_bidirectional_call_failed_peer_hangup));
					changeUI(UI_HANGUP);
				}
				// Status 10 does not hang up here; the room is left when close's delayed finish
				// calls hangup(null).
				if (status == 10) {
					BidirectionalChatActivity.this
							.close(getText(R.string.text_bidirectional_call_failed_self_network));

					if (cctx.peerId != null && cctx.chatState != null) {
						LeChatInfo ci = LeChatInfoFactory.makeCallInfo(
								CommonUtils.getOwnerInfo().getId().toString(),
								cctx.peerId.toString(),
								7, cctx.roomId,
								cctx.chatState.orderId,
								System.currentTimeMillis(), false);
						LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
						TransactionCenter.inst.clearTx(cctx.chatState);
						// report to server call state
						if (!cctx.chatState.reportSvr) {
							cctx.chatState.reportSvr = true;
							int chatDuration = 0;
							reportConverationEnd(cctx.chatState.orderId,
									chatDuration, 3);
						}
					}

				}

				// Status 7 combines the status 4 steps with the status 6 peer sync, reporting
				// state 4 with the elapsed time.
				if (status == 7) {
					Log.i(TAG, "MATCH_TIMEOUT==>>>" + String.valueOf(cctx));
					TmlrFacade.getInstance().getMultiMediaChat()
							.hangup(cctx.roomId);

					BidirectionalChatActivity.this
							.close(getText(R.string.text_bidirectional_call_failed_insufficient_balance));
					if (cctx.peerId != null && cctx.chatState != null) {
						LeChatInfo ci = LeChatInfoFactory.makeCallInfo(
								CommonUtils.getOwnerInfo().getId().toString(),
								cctx.peerId.toString(),
								7, cctx.roomId,
								cctx.chatState.orderId,
								System.currentTimeMillis(), false);
						LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
						TransactionCenter.inst.clearTx(cctx.chatState);
						if (!cctx.chatState.reportSvr) {
							cctx.chatState.reportSvr = true;
							// No chattingTs check here, unlike the status 6 path, so the duration
							// is computed from whatever chattingTs holds.
							int chatDuration = (int) ((System
									.currentTimeMillis() - cctx.chattingTs) / 1000);
							reportConverationEnd(cctx.chatState.orderId,
									chatDuration, 4);
						}
						// sync record to peer
						if (cctx != null && cctx.chatState != null
								&& !cctx.chatState.syncPeer) {
							cctx.chatState.syncPeer = true;

							if (cctx.chatState.payerId == CommonUtils
									.getOwnerInfo().getId().longValue()
									&& ((BiChatState) cctx.chatState).state == 4) {
								int chatDuration = (int) ((System
										.currentTimeMillis() - cctx.chattingTs) / 1000);
								sendCallRecord(cctx.peerId,
										9,
										chatDuration, cctx.roomId,
										cctx.chatState.orderId);

							} else {
								if (cctx.chatState.payerId == cctx.chatState.peerId
										.longValue()
										&& ((BiChatState) cctx.chatState).state == 3) {
									int chatDuration = (int) ((System
											.currentTimeMillis() - cctx.chattingTs) / 1000);
									sendCallRecord(cctx.peerId,
											9,
											chatDuration, cctx.roomId,
											cctx.chatState.orderId);

								}
							}
						}
					}
					changeUI(UI_HANGUP);
				}

				// Status 5 switches to the connected layout, which starts the call timer.
				if (status == 5) {
					changeUI(UI_CONNECT);
				}
			}

		});
	}

	/**
	 * Shows the reason in both text views, reports the end of the current chat, and finishes after
	 * three seconds so the reason stays readable. This report does not check or set reportSvr, so
	 * finish may still send its own report with state 1 afterwards.
	 */
	public void close(CharSequence reason) {
		vt.setTvResultTxt(reason);
		vt.setTvStatusTxt(reason);
		changeUI(UI_REFUSE);
		ChatContext cctx = TmlrFacade.getInstance().getMultiMediaChat()
				.getCurrentChatCtx();
		if (cctx != null && cctx.chatState != null) {
			int state;
			// The reported state depends on the BiChatState: 2 when that state is 10, otherwise 6.
			if (((BiChatState) cctx.chatState).state == 10) {
				state = 2;
			} else {
				state = 6;
			}
			int chatDuration = (int) ((System.currentTimeMillis() - cctx.chattingTs) / 1000);
			if (cctx.chattingTs == 0) {
				/* chat not connect */
				chatDuration = 0;
			}
			reportConverationEnd(cctx.chatState.orderId, chatDuration, state);
		}
		delayHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				finish();
			}
		}, 3000);
	}

	/**
	 * Created with the activity, so it posts to the thread that built the activity; close uses it
	 * for the delayed finish.
	 */
	Handler delayHandler = new Handler();

	@Override
	public void onSpeakerChanged(ChatContext cctx) {
		vt.ib_hf.setSelected(ChatContext.speaker);
	}

	@Override
	public void onMicChanged(ChatContext cctx) {

	}

	@Override
	public void onMuteChanged(ChatContext cctx) {
		vt.ib_mute.setSelected(cctx.mute);
	}

	/**
	 * Only ticks with timescale 100 charge, and only when this user is the payer; for example 150
	 * s after connecting, minute is 2 and payment for minute 3 is requested.
	 */
	@Override
	public void onTimeProgress(ChatContext cctx, int timescale) {
		Long minute = 0l;
		if (timescale == 100) {
			minute = (System.currentTimeMillis() - cctx.chattingTs) / 60000;
			// A zero minute count skips the charge, so nothing is paid during the first minute
			// after connecting.
			if (minute != 0l
					&& cctx.chatState.payerId == CommonUtils.getOwnerInfo()
							.getId().longValue()) {
				/* every minute charge */
				pay4nextMinute(cctx.chatState.orderId, minute + 1);

			}
		}
	}

	/**
	 * Follow-up payment: only the order id and the minute index are set, with no payer or peer.
	 */
	public void pay4nextMinute(Long orderId, Long ts) {
		Pay4BiCallTx tx = new Pay4BiCallTx();
		tx.chatTimeProgress = ts.intValue();
		tx.orderId = orderId;
		PayInBiCallOp pay = new PayInBiCallOp(this, tx);
		CmdCoordinator.submit(pay);
	}

	/**
	 * First payment: only payer and peer are set, with no order id yet.
	 */
	public void initiateRoomPayment(Long peerId, Long payerId) {
		Pay4BiCallTx tx = new Pay4BiCallTx();
		tx.payerId = payerId;
		tx.peerId = peerId;
		PayInBiCallOp pay = new PayInBiCallOp(this, tx);
		CmdCoordinator.submit(pay);
	}

	/**
	 * Joins the room once the first payment succeeds, attaches or creates the BiChatState, stores
	 * the order id, and tells the peer about the call.
	 */
	public void firstPaymentSucc(Long to, Long orderId, Integer roomId,
			Integer chatTime) {
		int joinlimit = Integer.parseInt(ConfigManager.getInstance()
				.getApiConfig("RANDOM_CHAT_JOIN_TIMEOUT"));
		int matchlimit = Integer.parseInt(ConfigManager.getInstance()
				.getApiConfig("RANDOM_CHAT_MATCH_TIMEOUT"));

		ChatContext cctx = TmlrFacade.getInstance().getMultiMediaChat()
				.startChat(to, this, roomId, joinlimit, 3 * matchlimit,
						chatTime);
		if (cctx.getStatus() != 13
				&& cctx.getStatus() != 10) {
			// An existing BiChatState is reused; if none exists one is created with this user as
			// payer and the given user as peer.
			cctx.chatState = (BiChatState) TransactionCenter.inst.getUniqueTx(
					false, BiChatState.class);
			if (cctx.chatState == null) {
				cctx.chatState = (BiChatState) TransactionCenter.inst
						.getUniqueTx(true, BiChatState.class);
				cctx.chatState.payerId = CommonUtils.getOwnerInfo().getId();
				cctx.chatState.peerId = to;
			}

			cctx.chatState.orderId = orderId;

			LeChatInfo ci = LeChatInfoFactory.makeCallInfo(
					String.valueOf(cctx.selfId), cctx.peerId.toString(),
					((BiChatState) cctx.chatState).state, cctx.roomId, orderId,
					System.currentTimeMillis(), false);
			ci.setTimeLen(chatTime);
			ci.setTitle(CommonUtils.getOwnerInfo().getName());
			ci.setPersist(false);
			LeChatDataHelper.getInstance().sendInfoNoLimit(ci);

			// Only in state 1 the peer also receives a push notification and a system note
			// inviting them to the call.
			if (((BiChatState) cctx.chatState).state == 1) {
				LeChatDataHelper
						.getInstance()
						.sendNotification(cctx.peerId.toString(),
								this.getString(R.string.text_bidirectional_call_invite_hint),
								0, true, 21);
				LeChatDataHelper
						.getInstance()
						.sendSystemNoteToRemote(
								cctx.peerId.toString(),
								this.getString(R.string.text_bidirectional_call_invitee_hint),
								0, false);
			}
		}
	}

	/**
	 * Extends the allowed chat time after a follow-up payment; chatTime is taken in seconds and
	 * stored multiplied by 1000, for example 60 becomes 60000.
	 */
	public void followingPaymentSucc(Long orderId, Integer chatTime) {
		Integer integer = chatTime * 1000;
		ChatContext cctx = TmlrFacade.getInstance().getMultiMediaChat()
				.getCurrentChatCtx();
		// The update applies only when a context exists, has joined its room, carries a
		// BiChatState with the same order id, and the new limit differs from the current one; the
		// peer then gets a type 8 info with the new length.
		if (!(cctx == null || !cctx.hasJoinedInRoom() || cctx.chatState == null || !orderId
				.equals(cctx.chatState.orderId)) && cctx.chatLimit != integer.intValue()) {
			cctx.chatLimit = integer;
			LeChatInfo ci = LeChatInfoFactory.makeCallInfo(
					String.valueOf(cctx.selfId), cctx.peerId.toString(),
					8, cctx.roomId, orderId,
					System.currentTimeMillis(), false);
			ci.setTimeLen(integer);
			LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
		}
	}

	/**
	 * With an order id, failure closes the screen with a reason and sends one end report; status
	 * 10500 reports state 4 and offers recharge, any other status reports state 5.
	 */
	public void paymentFailed(Long orderId, int status, Integer roomId) {
		if (orderId != null) {
			ChatContext cctx = TmlrFacade.getInstance().getMultiMediaChat()
					.getCurrentChatCtx();
			ReportChatStatusTx tx = new ReportChatStatusTx();
			tx.orderId = orderId;

			if (status == 10500) {
				close(getText(R.string.text_bidirectional_call_failed_insufficient_balance));
				tx.state = 4;
				showRechargeHite();
			} else {
				close(getText(R.string.text_bidirectional_call_failed_self_network));
				tx.state = 5;
			}

			// Duration stays at its default unless the failing room is the current one; then it is
			// the connected time, or 0 if never connected.
			if (cctx != null && roomId != null && roomId.equals(cctx.roomId)) {
				if (cctx.chattingTs != 0) {
					tx.chatDuration = (int) ((System.currentTimeMillis() - cctx.chattingTs) / 1000);
				} else {
					/* chat not connect */
					tx.chatDuration = 0;
				}
			}

			ReportChatEndOp report = new ReportChatEndOp(
					TmlrApplication.getAppContext(), tx);

			CmdCoordinator.submit(report);
			if (roomId != null) {
				// leave room after close activity
				TmlrFacade.getInstance().getMultiMediaChat().hangup(roomId);
			}

		} else {
			// Without an order id, status 10500 shows the reason and the refuse layout but does
			// not call close, so the screen stays open for the recharge dialog instead of
			// finishing after three seconds.
			ReportChatStatusTx tx = new ReportChatStatusTx();

			if (status == 10500) {
				vt.setTvResultTxt(getText(R.string.text_bidirectional_call_failed_insufficient_balance));
				vt.setTvStatusTxt(getText(R.string.text_bidirectional_call_failed_insufficient_balance));
				changeUI(UI_REFUSE);
				tx.state = 4;
				showRechargeHite();
			} else {
				close(getText(R.string.text_bidirectional_call_failed_self_network));
				tx.state = 5;
			}

			ChatContext cctx = TmlrFacade.getInstance().getMultiMediaChat()
					.getCurrentChatCtx();
			// A report is sent only if the chat had connected; otherwise, when this user is the
			// payer in state 3, the peer gets a type 6 info with no room or order.
			if (cctx != null && cctx.chattingTs != 0) {
				tx.chatDuration = (int) ((System.currentTimeMillis() - cctx.chattingTs) / 1000);
				ReportChatEndOp report = new ReportChatEndOp(
						TmlrApplication.getAppContext(), tx);

				CmdCoordinator.submit(report);
			} else {

				BiChatState s = (BiChatState) TransactionCenter.inst
						.getUniqueTx(false, BiChatState.class);
				if (s != null
						&& s.payerId == CommonUtils.getOwnerInfo().getId()
								.longValue()
						&& s.state == 3) {
					/*
					 * notify peer the payment failed, the peer can not chat
					 */
					LeChatInfo ci = LeChatInfoFactory.makeCallInfo(CommonUtils
							.getOwnerInfo().getId().toString(),
							s.peerId.toString(),
							6, null, null,
							System.currentTimeMillis(), false);
					LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
				}
			}

			// A missing room id leaves all rooms through hangup(null).
			if (roomId != null) {
				// leave room after close activity
				TmlrFacade.getInstance().getMultiMediaChat().hangup(roomId);
			} else {
				TmlrFacade.getInstance().getMultiMediaChat().hangup(null);
			}

		}
	}

	/**
	 * Shows the text form of a BiChatState value in the status view.
	 */
	public void changeCallState(int state) {
		vt.setTvStatusTxt(ChatContext.BiChatState.chatStatus2String(state));
	}

	/**
	 * Every exit path ends here; reportSvr and syncPeer keep the server report and the peer record
	 * to one each, even if they were already sent from onStateChanged.
	 */
	@Override
	public void finish() {
		ChatContext cctx = TmlrFacade.getInstance().getMultiMediaChat()
				.getCurrentChatCtx();
		// An unreported call is reported with state 1 and its connected time, or 0 if it never
		// connected.
		if (cctx != null && cctx.chatState != null && !cctx.chatState.reportSvr) {
			cctx.chatState.reportSvr = true;
			int chatDuration = (int) ((System.currentTimeMillis() - cctx.chattingTs) / 1000);
			if (cctx.chattingTs == 0) {
				/* chat not connect */
				chatDuration = 0;
			}
			reportConverationEnd(cctx.chatState.orderId, chatDuration,
					1);
		}
		// sync the chat record to peer
		if (cctx != null && cctx.chatState != null && !cctx.chatState.syncPeer) {
			cctx.chatState.syncPeer = true;

			if (cctx.chatState.payerId == CommonUtils.getOwnerInfo().getId()
					.longValue()
					&& ((BiChatState) cctx.chatState).state == 4) {
				int chatDuration = (int) ((System.currentTimeMillis() - cctx.chattingTs) / 1000);
				sendCallRecord(cctx.peerId, 9,
						chatDuration, cctx.roomId, cctx.chatState.orderId);

			} else {
				// Apart from the two type 9 record cases, a call that ends while this user is the
				// payer in state 1, or the peer is the payer in state 2, sends a type 7 info with
				// room and order.
				if (cctx.chatState.payerId == cctx.chatState.peerId
						.longValue()
						&& ((BiChatState) cctx.chatState).state == 3) {
					int chatDuration = (int) ((System.currentTimeMillis() - cctx.chattingTs) / 1000);
					sendCallRecord(cctx.peerId, 9,
							chatDuration, cctx.roomId, cctx.chatState.orderId);

				} else if ((cctx.chatState.payerId == CommonUtils
						.getOwnerInfo().getId().longValue() && ((BiChatState) cctx.chatState).state == 1)
						|| (cctx.chatState.payerId == cctx.chatState.peerId
								.longValue() && ((BiChatState) cctx.chatState).state == 2)) {
					/* call dismiss before other side accept */
					LeChatInfo ci = LeChatInfoFactory.makeCallInfo(CommonUtils
							.getOwnerInfo().getId().toString(),
							cctx.peerId.toString(),
							7, cctx.roomId,
							cctx.chatState.orderId, System.currentTimeMillis(),
							false);
					LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
				}
			}
		} else {
			// Reached when there is no context, no BiChatState on it, or the peer was already
			// synced; a pending BiChatState in state 1 or 2 then gets a type 7 info with no room
			// or order.
			BiChatState s = (BiChatState) TransactionCenter.inst.getUniqueTx(
					false, BiChatState.class);
			if (s != null
					&& (s.state == 1 || s.state == 2)) {
				/* call dismiss before connected */
				LeChatInfo ci = LeChatInfoFactory.makeCallInfo(CommonUtils
						.getOwnerInfo().getId().toString(),
						s.peerId.toString(), 7,
						null, null, System.currentTimeMillis(), false);
				LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
			}
		}

		// leave room after close activity
		ChatContext.BiChatState state = (BiChatState) TransactionCenter.inst
				.getUniqueTx(false, BiChatState.class);

		// The BiChatState is ended before leaving all rooms, so the next call starts without this
		// transaction.
		if (state != null) {
			state.endTx();
		}

		TmlrFacade.getInstance().getMultiMediaChat().hangup(null);
		super.finish();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Status line format is room:peer:context status:call state, for example room 12 and peer 345
	 * give "12:345:" followed by both texts; the last part is empty when there is no BiChatState.
	 */
	private void showStatus(ChatContext cctx, int status) {
		String s = (cctx.chatState == null) ? "" : ChatContext.BiChatState
				.chatStatus2String(((BiChatState) cctx.chatState).state);
		vt.setTvStatusTxt(cctx.roomId + ":" + cctx.peerId + ":"
				+ ChatContext.ctxStatus2String(status) + ":" + s);
	}

	/**
	 * Builds and submits the end report; the submitted op is given the application context rather
	 * than this activity.
	 */
	private void reportConverationEnd(long orderId, int duration, int state) {
		ReportChatStatusTx tx = new ReportChatStatusTx();
		tx.orderId = orderId;
		tx.orderId = orderId;
		tx.chatDuration = duration;
		tx.state = state;

		ReportChatEndOp report = new ReportChatEndOp(
				TmlrApplication.getAppContext(), tx);

		CmdCoordinator.submit(report);
	}

	/**
	 * Sends a call info from this user to the peer carrying the talk time in seconds.
	 */
	private void sendCallRecord(final Long peer, int state, int chatDuration,
			Integer roomId, Long orderId) {
		LeChatInfo ci = LeChatInfoFactory.makeCallInfo(CommonUtils
				.getOwnerInfo().getId().toString(), peer.toString(), state,
				roomId, orderId, System.currentTimeMillis(), false);
		ci.setTimeLen(chatDuration);
		LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
	}

	/**
	 * Uses the cached profile when present, otherwise looks it up asynchronously; both paths show
	 * it only if its id equals the requested peerId.
	 */
	private void getPeerInfo(final Long peerId) {
		FriendItem f = TmlrFacade.getInstance().getIFriends()
				.getFriendInfoFromCache(peerId);
		if (f == null) {
			FindUserInfoCtx find = new FindUserInfoCtx(
					TmlrApplication.getAppContext(), peerId) {

				@Override
				protected void postExecOnUI() throws Exception {
					// The result is applied only for status 0 and a matching id, so an unrelated
					// or failed lookup leaves the screen and the peer field unchanged.
					if (result.status == 0
							&& result.actual != null
							&& peerId != null
							&& peerId.equals(result.actual.getId())) {
						showPeerInfo(result.actual);
						peer = result.actual;
					}

				}
			};
			CmdCoordinator.submit(find);
		} else {

			if (peerId != null && peerId.equals(f.getId())) {
				showPeerInfo(f);
				peer = f;
			}

		}

	}

	/**
	 * Loads the small portrait with rounded corners, falling back to the default rounded portrait.
	 */
	private void showPeerInfo(FriendItem item) {
		ImageManager.setImageDrawableByUrl(this,
				Picture.getPictureUrl(item.getPortraitUrl(),
						Picture.PICTURE.PHONE_SMALL),
				DefaultPortraitAssetUtil.getDefaultPortrait(this, -1,
						POSTEFFECT.ROUNDED), vt.iv_image, POSTEFFECT.ROUNDED,
				false);
		vt.setTvNameTxt(item.getName());
	}

	/**
	 * Runs on the UI thread; when already on it, the change applies before this method returns.
	 */
	private void changeUI(final int type) {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				switch (type) {
				case UI_INVITEE:
					vt.setLlWaitContectVisible(View.GONE);
					vt.setTvResultVisible(View.GONE);
					vt.setLlRequestHintVisible(View.VISIBLE);
					vt.setRlCallMenuVisible(View.GONE);
					vt.setRlInviteeMuneVisible(View.VISIBLE);
					vt.setTvTimeVisible(View.GONE);

					break;

				case UI_WAIT:
					vt.setLlWaitContectVisible(View.VISIBLE);
					vt.setTvResultVisible(View.GONE);
					vt.setLlRequestHintVisible(View.GONE);
					vt.setRlCallMenuVisible(View.VISIBLE);
					vt.setRlInviteeMuneVisible(View.GONE);
					vt.setTvTimeVisible(View.GONE);

					vt.setIbHfVisible(View.GONE);
					vt.setIbMuteVisible(View.GONE);
					vt.setIbHangupVisible(View.VISIBLE);
					vt.setTvHfTextVisible(View.GONE);
					vt.setTvMuteTextVisible(View.GONE);
					startMatchingAnims();
					break;

				case UI_CONNECT:

					stopMatchingAnims();
					vt.setLlWaitContectVisible(View.GONE);
					vt.setTvResultVisible(View.GONE);
					vt.setLlRequestHintVisible(View.GONE);
					vt.setTvTimeVisible(View.VISIBLE);

					vt.setIbHfVisible(View.VISIBLE);
					vt.setIbMuteVisible(View.VISIBLE);
					vt.setIbHangupVisible(View.VISIBLE);
					vt.setTvHfTextVisible(View.VISIBLE);
					vt.setTvMuteTextVisible(View.VISIBLE);

					// Connecting re-reads the speaker and mute state, so the buttons match the
					// chat context set before the layout appeared.
					ChatContext cctx = chat.getCurrentChatCtx();
					if (cctx != null) {
						vt.ib_hf.setSelected(ChatContext.speaker);
						vt.ib_mute.setSelected(cctx.mute);
					}

					startTimerAnims();
					break;

				// The hang-up layout leaves the call-menu and button visibility as the previous
				// mode set them.
				case UI_HANGUP:
					stopMatchingAnims();
					stopTimerAnims();
					vt.setLlWaitContectVisible(View.GONE);
					vt.setTvResultVisible(View.VISIBLE);
					vt.setLlRequestHintVisible(View.GONE);
					vt.setTvResultTxt(getResources()
							.getString(R.string.bc_hangup));

					break;

				case UI_REFUSE:
					stopMatchingAnims();
					stopTimerAnims();
					vt.setLlWaitContectVisible(View.GONE);
					vt.setTvResultVisible(View.VISIBLE);
					vt.setLlRequestHintVisible(View.GONE);
					vt.setRlCallMenuVisible(View.VISIBLE);
					vt.setRlInviteeMuneVisible(View.GONE);
					vt.setIbHfVisible(View.GONE);
					vt.setIbMuteVisible(View.GONE);
					vt.setIbHangupVisible(View.VISIBLE);
					vt.setTvHfTextVisible(View.GONE);
					vt.setTvMuteTextVisible(View.GONE);
					break;

				}
			}
		});
	}

	private void startMatchingAnims() {
		discontinuousWaitchingAnim();
	}

	private void stopMatchingAnims() {
		stopDiscontinuousWaitchingAnim();
	}

	private boolean isDotAnimRuning = false;

	/**
	 * The running flag stops repeated UI_WAIT changes from posting a second ticker; the dots start
	 * at items 2 and 0 and move every two seconds.
	 */
	private void discontinuousWaitchingAnim() {
		if (!isDotAnimRuning) {

			isDotAnimRuning = true;

			vt.i_matching_anim1.setBaseRadius(1.5f, 2f);
			vt.i_matching_anim1.setNum(3);
			vt.i_matching_anim1.setCurItem(2);
			vt.i_matching_anim2.setBaseRadius(1.5f, 2f);
			vt.i_matching_anim2.setNum(3);
			vt.i_matching_anim2.setCurItem(0);
			mHandler.postDelayed(matchingDotR, 2 * 1000);
		}
	}

	/**
	 * Reposts itself every two seconds until stopDiscontinuousWaitchingAnim removes it.
	 */
	Runnable matchingDotR = new Runnable() {
		@Override
		public void run() {
			matchingAnim();
			mHandler.postDelayed(matchingDotR, 2 * 1000);

		}
	};

	private void stopDiscontinuousWaitchingAnim() {
		isDotAnimRuning = false;
		mHandler.removeCallbacks(matchingDotR);
	}

	/**
	 * Dot animation state shared by matchingAnim across ticks, plus a counter choosing which
	 * spread view to animate.
	 */
	private int index = 0;
	private int orientation = 1;
	private int spreadTick = 0;

	/**
	 * Starting from index 0 and orientation 1, the first indicator takes 1, 2, 3, 1, 0, -1, 1 and
	 * then repeats, and the second always takes 2 minus that value.
	 */
	private void matchingAnim() {

		discontinuousSpreadAnims();
		if (orientation == 1) {
			if (index++ == 3) {
				index = 1;
				orientation = 0;
			}
		} else {
			if (index-- == -1) {
				index = 1;
				orientation = 1;
			}
		}
		vt.i_matching_anim1.setCurItem(index);
		vt.i_matching_anim2.setCurItem(2 - index);
	}

	private void discontinuousSpreadAnims() {
		spreadTick++;
		View view1 = null;
		View view2 = null;
		// Odd ticks animate iv_spread_2 and even ticks iv_spread_1, so the first tick after a
		// restart uses iv_spread_2.
		if (spreadTick % 2 == 0) {
			view1 = findViewById(R.id.iv_spread_1);
			spreadAnim(view1);
		} else {
			view2 = findViewById(R.id.iv_spread_2);
			spreadAnim(view2);
		}

	}

	/**
	 * A fresh spread animation is loaded for each call and starts after 100 ms.
	 */
	private void spreadAnim(View v) {
		Animation spread = AnimationUtils.loadAnimation(this, R.anim.spread);
		spread.setStartOffset(100);
		v.startAnimation(spread);
	}

	private int time = 0;
	private boolean isTimerRuning = false;
	private boolean isShowHeart = false;

	/**
	 * The timer starts from the seconds already elapsed since the chat connected, so a later
	 * UI_CONNECT continues the count instead of restarting at 0.
	 */
	private void startTimerAnims() {
		if (!isTimerRuning) {
			IMutilMediaChat chat = TmlrFacade.getInstance()
					.getMultiMediaChat();
			ChatContext cctx = chat.getCurrentChatCtx();
			if (cctx != null) {
				time = (int) ((System.currentTimeMillis() - cctx.chattingTs) / 1000);
			}
			mHandler.post(timerDotR);
			isTimerRuning = true;
		}
	}

	/**
	 * Resetting time to 0 means a restart without a current context counts from zero.
	 */
	private void stopTimerAnims() {
		isTimerRuning = false;
		isShowHeart = false;
		mHandler.removeCallbacks(timerDotR);
		time = 0;
	}

	/**
	 * Shows the current seconds, then counts one up and reposts after one second.
	 */
	Runnable timerDotR = new Runnable() {
		@Override
		public void run() {
			String timeFomart = CommonUtils.timeFomart(time);
			vt.setTvTimeTxt(timeFomart);
			time++;
			mHandler.postDelayed(timerDotR, 1 * 1000);
		}
	};

	/**
	 * The back key is consumed and opens the quit dialog, so the call ends only through the
	 * dialog's confirm button.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			showQiutDialog();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The right button leaves all rooms and finishes; the left button runs no code here.
	 */
	private void showQiutDialog() {
		final SelectDialog dialog = new SelectDialog(this);
		dialog.build(getString(R.string.phone_chat_dialog_title),
				getString(R.string.phone_chat_dialog_content),
				getString(R.string.phone_chat_dialog_left),
				getString(R.string.phone_chat_dialog_right),
				new OnPopSelectDialogClick() {

					@Override
					public void OnRightClicked() {
						TmlrFacade.getInstance().getMultiMediaChat()
								.hangup(null);
						changeUI(UI_HANGUP);
						finish();
					}

					@Override
					public void OnLeftClicked() {
					}
				});
		dialog.show();
	}
	
	/**
	 * The right button opens the account screen and finishes; the left button moves on to the
	 * share dialog.
	 */
	public void showRechargeHite() {
		final SelectDialog dialog = new SelectDialog(this);
		// Uses the peer's name when the profile has loaded, otherwise "TA".
		String s = (peer==null) ? "TA":peer.getName();
		dialog.build(getResources()
				.getString(R.string.dialog_recharge_price_title),
				getResources().getString(
						R.string.dialog_recharge_price_content, s), getResources()
						.getString(R.string.dialog_recharge_price_left),
				getResources().getString(R.string.dialog_recharge_price_right),
				new OnPopSelectDialogClick() {

					@Override
					public void OnRightClicked() {
						Intent intent = new Intent(BidirectionalChatActivity.this,
								MyAccountActivity.class);
						startActivity(intent);
						BidirectionalChatActivity.this.finish();
						dialog.dismiss();
					}

					@Override
					public void OnLeftClicked() {
						showToShareDialog();
						dialog.dismiss();
					}

				});

		dialog.show();

	}

	/**
	 * Either choice finishes this screen; the right button first opens the share screen.
	 */
	public void showToShareDialog() {
		final SelectDialog dialog = new SelectDialog(this);
		dialog.build(getResources().getString(
				R.string.dialog_to_share_title), getResources().getString(
				R.string.dialog_to_share_content), getResources().getString(
				R.string.dialog_to_share_left), getResources().getString(
				R.string.dialog_to_share_right), new OnPopSelectDialogClick() {

			@Override
			public void OnRightClicked() {
				Intent intent = new Intent(BidirectionalChatActivity.this,
						ShareActivity.class);
				startActivity(intent);
				BidirectionalChatActivity.this.finish();
				dialog.dismiss();
			}

			@Override
			public void OnLeftClicked() {
				BidirectionalChatActivity.this.finish();
				dialog.dismiss();
			}

		});

		dialog.show();

	}

}
