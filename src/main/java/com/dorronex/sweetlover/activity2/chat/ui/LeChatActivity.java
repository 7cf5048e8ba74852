/*
 * Runs one chat screen. initView reads the peer and the mode from the intent, wires up text input,
 * picture picking, hold-to-talk recording and the order, invitation, game and rating buttons, and
 * registers on LeEventBus until onDestroy. Each send goes through send, which checks the
 * blacklist, builds a LeChatInfo and hands it to LeChatDataHelper, with no limit while a date is
 * in progress. refreshList rereads the session, marks the peer's infos read and redraws; it runs
 * after sends, on refreshActivity and on chat events for this peer and mode. Stored orders,
 * filtered to this pair and mode, drive the time-left label and the rating button.
 */
package com.dorronex.sweetlover.activity2.chat.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lenovo.vcs.weaverth.event.LeEventBus;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.activity2.adapter.ListDataAdapter;
import com.dorronex.sweetlover.activity2.chat.audio.AudioInfo;
import com.dorronex.sweetlover.activity2.chat.event.EventChat;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.LeChatInfoFactory;
import com.dorronex.sweetlover.activity2.tx.AudioActionTx;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.activity2.operation.MakeCommentOp;
import com.dorronex.sweetlover.activity2.operation.MakeOrderOp;
import com.dorronex.sweetlover.activity2.operation.SendFixedInvitationOp;
import com.dorronex.sweetlover.activity2.operation.TruthOrDare;
import com.dorronex.sweetlover.activity2.operation.VerifyOrderOp;
import com.dorronex.sweetlover.activity2.tx.CommentTx;
import com.dorronex.sweetlover.activity2.tx.InvitationTx;
import com.dorronex.sweetlover.activity2.tx.MakeOrderTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.BlacklistedUser;
import com.dorronex.sweetlover.model.CommentItem;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.playvoice.PlayVoice;
import com.dorronex.sweetlover.record.SpeakButtonTouchListener;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.viewtemplate.generated.VT_dialog_order_comment;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The chat with one user (extra LeChatTool.KEY_FRIEND) in one mode (KEY_ANONYMOUS, 0 = plain). Shows
 * the session's infos and sends text, pictures and voices through LeChatDataHelper; without a date
 * in progress the owner's short chats are limited. Dates with a provider are bought, renewed and
 * rated here; a provider invites to one; either side starts a game of truth or dare.
 */
public class LeChatActivity extends BaseActivity {
	private static final String TAG = "LeChatActivity";
	private static final int REQUEST_PICK_PIC = 1;

	/**
	 * The chat mode, 0 for plain. It is matched against events and orders and passed to every op
	 * and session lookup.
	 */
	public int anonymous;
	private FriendItem friend;
	/**
	 * The friend id as a string. It is the key for the session, for events and for the infos sent.
	 */
	private String peer;

	private TextView tvDateEnd;
	private ListView lvChat;
	private EditText etInput;
	private Button btnSend;
	/**
	 * recordStart and audioLen measure how long the voice button was held, in whole seconds.
	 * sendVoice then passes the length on to send.
	 */
	private long recordStart;
	private int audioLen;
	private ChatAdapter adapter = new ChatAdapter();

	@Override
	protected void initView() {
		friend = getIntent().getParcelableExtra(LeChatTool.KEY_FRIEND);
		anonymous = getIntent().getIntExtra(LeChatTool.KEY_ANONYMOUS, 0);
		// Every later method relies on both the friend and the owner info being set, so the screen
		// closes when either is missing.
		if (friend == null || CommonUtils.getOwnerInfo() == null) {
			finish();
			return;
		}
		peer = friend.getId().toString();

		setContentView(R.layout.dialog_chat_list);
		vt_title = new VT_informatic_title();
		vt_title.initViews(this);
		// An anonymous chat shows a fixed title instead of the peer's name.
		vt_title.setTitleMidTextTxt(anonymous == 0 ? friend.getName() : getString(R.string.entry_anonymous_chat));

		tvDateEnd = (TextView) findViewById(R.id.dating_time_tv);
		lvChat = (ListView) findViewById(R.id.chat_list);
		etInput = (EditText) findViewById(R.id.et_sendmessage);
		btnSend = (Button) findViewById(R.id.btn_send);
		lvChat.setAdapter(adapter);
		btnSend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendText();
			}
		});
		findViewById(R.id.ib_chat_more_add).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
						REQUEST_PICK_PIC);
			}
		});
		final SpeakButtonTouchListener recorder = new SpeakButtonTouchListener(lvChat,
				new SpeakButtonTouchListener.RecordResultCallback() {
					@Override
					public void onRecordFinished(final String path) {
						// The recording result is moved onto the UI thread before sending, because
						// send touches views and the list.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								sendVoice(path, audioLen);
							}
						});
					}
				});
		findViewById(R.id.btn_send_voice).setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The press time is taken on down and the length on up, truncated to whole
				// seconds: a 2.7 s press gives 2. Every touch is then passed on to the recorder,
				// whose result decides whether the touch is consumed.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					recordStart = System.currentTimeMillis();
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					audioLen = (int) ((System.currentTimeMillis() - recordStart) / 1000);
				}
				return recorder.onTouch(v, event);
			}
		});
		// The order button shows only when the peer is a provider, and the invitation button only
		// when the owner is one.
		if (Integer.valueOf(1).equals(friend.getIsProvider())) {
			findViewById(R.id.wish_make_order).setVisibility(View.VISIBLE);
		}
		if (Integer.valueOf(1).equals(CommonUtils.getOwnerInfo().getIsProvider())) {
			findViewById(R.id.guide_to_order).setVisibility(View.VISIBLE);
		}
		findViewById(R.id.wish_make_order).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				makeOrder();
			}
		});
		findViewById(R.id.guide_to_order).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The fixed invitation is built as type 2 for one day, in this chat's mode,
				// addressed to the peer.
				InvitationTx tx = new InvitationTx();
				tx.anonymous = anonymous;
				tx.type = 2;
				tx.days = 1;
				tx.to = friend;
				CmdCoordinator.submit(new SendFixedInvitationOp(LeChatActivity.this, tx));
			}
		});
		findViewById(R.id.ll_chat_game_truth_or_dare).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CmdCoordinator.submit(new TruthOrDare(LeChatActivity.this, friend.getId(), anonymous));
			}
		});
		findViewById(R.id.comment).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showCommentDialog();
			}
		});
		LeEventBus.getDefault().register(this);
	}

	@Override
	public void refreshActivity() {
		// the server has the dates' news: started, ended
		for (PaidOrderItem o : orders()) {
			// Each order with a known state other than 2 is checked with the server. Orders with a
			// null state are skipped.
			if (o.getOrderState() != null && o.getOrderState() != 2) {
				CmdCoordinator.submit(new VerifyOrderOp(this, o));
			}
		}
		refreshList();
		refreshDateEnd();
		// Outside a date, a short chat limit result of 1 locks the input.
		if (!inDating() && LeChatDataHelper.getInstance().checkShortChatLimit(peer) == 1) {
			disableInput();
		}
	}

	@Override
	protected void onDestroy() {
		// Unregistering stops the bus from delivering events to, and holding on to, the finished
		// activity.
		LeEventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	public FriendItem getFriend() {
		return friend;
	}

	/**
	 * Delivered by LeEventBus on the main thread; only events of this chat refresh the list.
	 */
	public void onEventMainThread(EventChat e) {
		// Only events addressed to this peer, in this mode, refresh the list. An event with a null
		// mode never matches.
		if (peer.equals(e.to) && e.anonymous != null && e.anonymous == anonymous) {
			refreshList();
		}
	}

	private boolean inDating() {
		LeChatSession ses = LeChatDataHelper.getInstance().getChatSession(peer, anonymous, null, null);
		PaidOrderItem order = ses == null ? null : ses.getCurrentOngoingOrder();
		// The chat counts as in a date only when the session's ongoing order reports inDating 1. A
		// missing session or order counts as not in a date.
		return order != null && order.inDating() == 1;
	}

	private boolean peerBlacklisted() {
		// The cached blacklist is scanned for an entry whose blocked user id equals the peer's id.
		ArrayList<BlacklistedUser> lst = TmlrFacade.getInstance().getFeedback().getBlackListFromCache();
		for (BlacklistedUser u : lst) {
			if (friend.getId().equals(u.getBadguyId())) {
				return true;
			}
		}
		return false;
	}

	private void sendText() {
		String txt = etInput.getText().toString().trim();
		// The text is trimmed and blank text sends nothing. The field is cleared only when send
		// accepts the message.
		if (!TextUtils.isEmpty(txt) && send(1, txt)) {
			etInput.setText("");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or empty picks are ignored, and a pick whose path cannot be found sends
		// nothing.
		if (requestCode == REQUEST_PICK_PIC && resultCode == RESULT_OK && data != null && data.getData() != null) {
			String path = getPickedPath(data.getData());
			if (path != null) {
				send(15, path);
			}
		}
	}


	/**
	 * Sends the voice recorded at path, len seconds long.
	 */
	public void sendVoice(String path, int len) {
		audioLen = len;
		// send reads audioLen, so it is stored first.
		send(2, path);
	}

	/**
	 * Sends a text (type 1), or the picture (15) or voice (2) at a local path; false when refused.
	 */
	private boolean send(int type, String content) {
		if (peerBlacklisted()) {
			showInfo(getString(R.string.lechat_user_in_blacklist), 3);
			return false;
		}
		OwnerInfo self = CommonUtils.getOwnerInfo();
		// Only text goes into the content. A picture or a voice passes null content and keeps its
		// path in the local picture or stored url field set below.
		LeChatInfo ci = LeChatInfoFactory.makeNormalInfo(self.getId().toString(), peer, type == 1 ? content : null,
				"", System.currentTimeMillis(), false);
		ci.setType(type);
		if (type == 15) {
			ci.setImageLocalUrl(content);
		} else if (type == 2) {
			ci.setStoredURL(content);
			ci.setTimeLen(audioLen);
		}
		ci.setAnonymous(anonymous);
		LeChatDataHelper h = LeChatDataHelper.getInstance();
		// During a date the info goes out without the limit. Otherwise a sendInfo result of 1
		// means the limit was reached: the input locks, the list is not refreshed and false is
		// returned.
		if (inDating()) {
			h.sendInfoNoLimit(ci);
		} else if (h.sendInfo(ci) == 1) {
			disableInput();
			return false;
		}
		refreshList();
		return true;
	}

	/**
	 * Plays a voice from its net address, or the owner's own recording before it is uploaded.
	 */
	private void playVoice(LeChatInfo ci) {
		// The net url is preferred. An own voice not yet uploaded has only its stored path.
		String url = TextUtils.isEmpty(ci.getNetURL()) ? ci.getStoredURL() : ci.getNetURL();
		// The single AudioActionTx from TransactionCenter is reused, so its tag, url, state 1 and
		// a fresh AudioInfo are set before PlayVoice runs. MediaPlayerMgr later sets the state to
		// 2 on start and 0 on end.
		AudioActionTx tx = (AudioActionTx) TransactionCenter.inst.getUniqueTx(true, AudioActionTx.class);
		tx.tag = ci;
		tx.url = url;
		tx.state = 1;
		tx.voicemsg = new AudioInfo();
		CmdCoordinator.submit(new PlayVoice(this, url));
	}

	private void disableInput() {
		etInput.setEnabled(false);
		btnSend.setEnabled(false);
		// The message depends on whether the owner is a provider.
		showInfo(getString(Integer.valueOf(1).equals(CommonUtils.getOwnerInfo().getIsProvider()) ? R.string.text_too_much_short_chat_lover
				: R.string.text_too_much_short_chat_user), 0);
	}

	public void enableInput() {
		etInput.setEnabled(true);
		btnSend.setEnabled(true);
		clearInfo();
	}

	/**
	 * The stored orders of this chat, between the owner and the peer, newest first.
	 */
	private List<PaidOrderItem> orders() {
		Long self = CommonUtils.getOwnerInfo().getId();
		List<PaidOrderItem> l = new ArrayList<PaidOrderItem>();
		// All stored orders are read newest first. Only those whose lover is the peer, whose mode
		// equals this chat's and whose creator is either side are kept; a null mode drops the
		// order.
		for (PaidOrderItem o : DBUtil4SweetLoverBasic.queryPaidOrderItem(this, null, "COL_orderCreateTime desc")) {
			if (friend.getId().equals(o.getOrderLoverId()) && o.getAnonymousOrder() != null
					&& o.getAnonymousOrder() == anonymous
					&& (self.equals(o.getCreatorId()) || friend.getId().equals(o.getCreatorId()))) {
				l.add(o);
			}
		}
		return l;
	}

	/**
	 * The owner's newest date with the peer that has ended and still waits for a rating.
	 */
	private PaidOrderItem orderToRate() {
		for (PaidOrderItem o : orders()) {
			// The order must be created by the owner, have a known state other than -1, not be in
			// a date, have needComment 1 and hasComment not 1. Because orders come newest first,
			// the first match is the newest.
			if (CommonUtils.getOwnerInfo().getId().equals(o.getCreatorId()) && o.getOrderState() != null
					&& o.getOrderState() != -1 && o.inDating() == 0
					&& Integer.valueOf(1).equals(o.getNeedComment()) && !Integer.valueOf(1).equals(o.getHasComment())) {
				return o;
			}
		}
		return null;
	}

	/**
	 * Buys a day's date with the provider, on the terms of an invitation the provider sent since
	 * the last order; during a date it renews that date.
	 */
	private void makeOrder() {
		MakeOrderTx tx = new MakeOrderTx();
		tx.order = new PaidOrderItem();
		tx.order.setOrderLover(friend);
		tx.order.setOrderLoverId(friend.getId());
		// A one-day order of type 2 with the peer, starting now.
		tx.order.setOrderType(2);
		tx.order.setOrderLastTime(1);
		tx.order.setOrderStartTime(System.currentTimeMillis());
		tx.order.setAnonymousOrder(anonymous);
		tx.anonymous = anonymous;
		if (inDating()) {
			// During a date the order renews the current one, with isRepeated 1 and relatedId set
			// to the ongoing order's id.
			tx.isRepeated = 1;
			tx.relatedId = LeChatDataHelper.getInstance().getChatSession(peer, anonymous, null, null)
					.getCurrentOngoingOrder().getId();
		} else {
			List<PaidOrderItem> l = orders();
			// since is the newest order's creation time, or 0 when there is none. Example: newest
			// order at 1000 and peer invitations at 900 and 1500 means only the one at 1500
			// counts.
			long since = l.isEmpty() || l.get(0).getOrderCreateTime() == null ? 0 : l.get(0).getOrderCreateTime();
			// The shown infos are scanned in list order, so the last matching invitation
			// overwrites any earlier one.
			for (LeChatInfo ci : adapter.getData()) {
				if (ci.getType() != null && ci.getType() == 26 && ci.isOpposing() && ci.getCreateAt() != null
						&& ci.getCreateAt() > since) {
					tx.invitation = ci.getInvitationId();
				}
			}
		}
		CmdCoordinator.submit(new MakeOrderOp(this, tx));
	}

	/**
	 * Rates the date that ended: three star scores and a text, in answer to the rating request of
	 * that order.
	 */
	private void showCommentDialog() {
		final PaidOrderItem order = orderToRate();
		// With nothing to rate, the click does nothing.
		if (order == null) {
			return;
		}
		final Dialog d = new Dialog(this);
		View v = View.inflate(this, R.layout.dialog_order_comment, null);
		final VT_dialog_order_comment vt = new VT_dialog_order_comment();
		vt.initViews(v);
		d.setContentView(v);
		vt.comment_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View b) {
				CommentTx tx = new CommentTx();
				tx.comment = new CommentItem();
				tx.comment.setContent(vt.et_comment.getText().toString());
				tx.comment.setSpeedStarNumber(vt.rb_response_speed.getRating());
				tx.comment.setTopicStarNumber(vt.rb_topic_content.getRating());
				tx.comment.setVoiceStarNumber(vt.rb_voice_score.getRating());
				// The rating info is made as sent from the peer to the owner. It gets a fresh id,
				// type 20, the order id, this chat's mode and cmtStatus 0, and MakeCommentOp
				// carries it along with the three scores and the text.
				tx.ci = LeChatInfoFactory.makeNormalInfo(peer, CommonUtils.getOwnerInfo().getId().toString(),
						getString(R.string.tip_make_comment), "", System.currentTimeMillis(), true);
				tx.ci.setId(UUID.randomUUID().toString());
				tx.ci.setType(20);
				tx.ci.setOrderId(order.getId());
				tx.ci.setAnonymous(anonymous);
				tx.ci.setCmtStatus(0);
				CmdCoordinator.submit(new MakeCommentOp(LeChatActivity.this, tx));
				d.dismiss();
			}
		});
		d.show();
	}

	/**
	 * Shows how long the date in progress lasts; hidden without one. A date that ended unrated
	 * offers its rating.
	 */
	public void refreshDateEnd() {
		// The rating button follows orderToRate, so it hides once no ended and unrated date
		// remains.
		findViewById(R.id.comment).setVisibility(orderToRate() != null ? View.VISIBLE : View.GONE);
		LeChatSession ses = LeChatDataHelper.getInstance().getChatSession(peer, anonymous, null, null);
		PaidOrderItem order = ses == null ? null : ses.getCurrentOngoingOrder();
		if (order == null || order.inDating() != 1) {
			tvDateEnd.setVisibility(View.GONE);
			return;
		}
		// The actual end time is preferred, and the due end time is used when it is missing.
		Long end = order.getEndTime() != null ? order.getEndTime() : order.getDueEndTime();
		if (end == null) {
			tvDateEnd.setVisibility(View.GONE);
			return;
		}
		// Minutes left, truncated. Example: 1565 minutes gives 1 day and 2 hours (1565 - 1440 =
		// 125, and 125 / 60 = 2), and 75 gives 1 hour 15. An end already past gives a negative
		// count, which falls to the minutes format.
		long min = (end - System.currentTimeMillis()) / 60000;
		String t;
		if (min >= 24 * 60) {
			t = getString(R.string.date_left_day_time, (int) (min / (24 * 60)), (int) (min % (24 * 60) / 60));
		} else if (min >= 60) {
			t = getString(R.string.date_left_hour_time, (int) (min / 60), (int) (min % 60));
		} else {
			t = getString(R.string.date_left_time, (int) min);
		}
		tvDateEnd.setText(t);
		tvDateEnd.setVisibility(View.VISIBLE);
	}

	/**
	 * After a rating was made for the order of ci.
	 */
	public void commentResultHint(float score, LeChatInfo ci) {
		// ci is not stored here; this only redraws and updates the rating button, then shows the
		// score in a message.
		updateMsgStatus(ci, false);
		showInfo(getString(R.string.date_chat_comment_result_1, score), 3);
	}

	/**
	 * Shows ci's new state, and a rated date no more offers its rating; save also stores ci.
	 */
	public void updateMsgStatus(LeChatInfo ci, boolean save) {
		if (save) {
			// The store is queued, so the redraw below does not wait for the database.
			LeChatDataHelper.getInstance().getLocalCache().insertOrUpdateMsg(ci, true);
		}
		adapter.notifyDataSetChanged();
		refreshDateEnd();
	}

	/**
	 * Re-reads the session's infos; the peer's unread ones are now read.
	 */
	private void refreshList() {
		// The session's list is copied, but the infos in it are the same objects, so marking them
		// read also changes the helper's copies.
		ArrayList<LeChatInfo> lst = new ArrayList<LeChatInfo>(LeChatDataHelper.getInstance().getMsgLst(peer, anonymous));
		for (LeChatInfo ci : lst) {
			// Each unread info from the peer is marked read and stored in the background, so it
			// counts as read on the next load too.
			if (ci.isOpposing() && ci.getIsRead() != null && ci.getIsRead() == 0) {
				ci.setIsRead(1);
				LeChatDataHelper.getInstance().getLocalCache().insertOrUpdateMsg(ci, true);
			}
		}
		Log.d(TAG, "refreshList " + lst.size());
		adapter.setData(lst);
		adapter.notifyDataSetChanged();
		// Scrolls to the newest info at the bottom.
		lvChat.setSelection(lst.size() - 1);
	}

	private class ChatAdapter extends ListDataAdapter<LeChatInfo> {
		ChatAdapter() {
			super(LeChatActivity.this);
		}

		@Override
		public int getViewTypeCount() {
			return 3;
		}

		/**
		 * 0: the peer's, 1: the owner's, 2: a note (system, blacklist, call and match states).
		 */
		@Override
		public int getItemViewType(int position) {
			LeChatInfo ci = data.get(position);
			// A null type counts as 1, which is text.
			int type = ci.getType() == null ? 1 : ci.getType();
			if (type == 21 || type == 24 || type == 36 || type == 37) {
				return 2;
			}
			return ci.isOpposing() ? 0 : 1;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LeChatInfo ci = data.get(position);
			int vtype = getItemViewType(position);
			if (convertView == null) {
				int layout = vtype == 0 ? R.layout.dialog_chat_item_text_left
						: (vtype == 1 ? R.layout.dialog_chat_item_text_right : R.layout.dialog_chat_item_center);
				// The layout is picked by view type. The declared count of 3 keeps each recycled
				// row within its own layout.
				convertView = View.inflate(LeChatActivity.this, layout, null);
			}
			if (vtype == 2) {
				((TextView) convertView.findViewById(R.id.tv_hint_content)).setText(ci.getContent());
				return convertView;
			}
			final LeChatInfo info = ci;
			final boolean voice = info.getType() != null && info.getType() == 2;
			boolean pic = info.getType() != null && info.getType() == 15;
			// an invitation carries no text but its days, at the day price of the provider who sent it
			boolean invitation = info.getType() != null && info.getType() == 26;
			TextView text = (TextView) convertView.findViewById(R.id.tv_chatcontent_text);
			ImageView image = (ImageView) convertView.findViewById(R.id.iv_chatcontent_image);
			// Own rows use the owner info as a FriendItem, for the portrait and the invitation
			// price.
			FriendItem who = vtype == 0 ? friend : CommonUtils.getOwnerInfo();
			// A voice shows its length with a quote mark, so 5 shows as 5". An invitation shows
			// its days and days times the sender's price: 3 days at 50 gives 150, and a null price
			// gives 0.
			text.setText(voice ? info.getTimeLen() + "\"" : !invitation ? info.getContent()
					: getString(R.string.text_invitation_terms, info.getOrderDays(),
							info.getOrderDays() * (who.getPrice() == null ? 0 : who.getPrice())));
			// Only voices get a click listener. It is set or cleared on every bind, so a recycled
			// row loses an old one.
			text.setOnClickListener(!voice ? null : new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					playVoice(info);
				}
			});
			text.setVisibility(pic ? View.GONE : View.VISIBLE);
			image.setVisibility(pic ? View.VISIBLE : View.GONE);
			if (pic) {
				// Uses the net picture once uploaded, otherwise the local path, with no
				// placeholder.
				ImageManager.setImageDrawableByUrl(LeChatActivity.this, TextUtils.isEmpty(info.getImageNetUrl())
						? info.getImageLocalUrl() : info.getImageNetUrl(), null, image, PostProcess.POSTEFFECT.ORIGINAL, false);
			}
			ImageView head = (ImageView) convertView.findViewById(R.id.iv_userhead);
			// Portraits are loaded only in plain mode. Anonymous rows load none.
			if (anonymous == 0) {
				ImageManager.setImageDrawableByUrl(LeChatActivity.this,
						Picture.getPictureUrl(who.getPortraitUrl(), Picture.PICTURE.PHONE_MID),
						DefaultPortraitAssetUtil.getDefaultPortrait(LeChatActivity.this, who.getGender(), PostProcess.POSTEFFECT.ROUNDED),
						head, PostProcess.POSTEFFECT.ROUNDED, false);
			}
			if (vtype == 1) {
				// Only the owner's rows have the failed mark, shown when sending the info failed.
				convertView.findViewById(R.id.iv_send_isfail).setVisibility(ci.isFailed() ? View.VISIBLE : View.GONE);
			}
			return convertView;
		}
	}
}
