/*
 * Runs one random voice chat session for as long as the screen is open. initView marks the owner
 * available and then either starts matching with this screen as listener or, for
 * ACTION_ENTER_ROOM, joins a given room through startChat. onNewIntent can join a room later when
 * the screen is reused. Status changes arrive in onStateChanged, which moves to the UI thread and,
 * depending on the status, matches again, turns on the speaker or hangs up. onDestroy undoes it
 * all: availability set to 0, hangup, speaker reset and RandomChatLeaveOp.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.operation.RandomChatLeaveOp;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;

/**
 * Random voice chat room. Opened plainly it starts matching (RandomChatNewUser puts the chat on
 * this screen); opened with ACTION_ENTER_ROOM it joins the room of an accepted random call.
 * Leaving the screen hangs up and leaves random chat.
 */
public class RandomMatchingActivity extends BaseActivity implements IMutilMediaChat.AVStatusChanged {
	private static final String TAG = "RandomMatchingActivity";

	/**
	 * Intent action meaning join a given room instead of matching; the peer and room come in
	 * KEY_PEER and KEY_ROOM.
	 */
	public static final String ACTION_ENTER_ROOM = "com.dorronex.sweetlover.ACTION_ENTER_ROOM";
	public static final String KEY_PEER = "com.dorronex.sweetlover.activity2.RandomMatchingActivity.KEY_PEER";
	public static final String KEY_ROOM = "com.dorronex.sweetlover.activity2.RandomMatchingActivity.KEY_ROOM";

	private TextView tvStatus;
	private TextView tvName;
	private ImageView ivPortrait;

	@Override
	protected void initView() {
		setContentView(R.layout.act_phone_matching);
		vt_title = new VT_informatic_title();
		vt_title.initViews(this);
		vt_title.setTitleMidTextTxt(getString(R.string.discover_random_chat));

		tvStatus = (TextView) findViewById(R.id.tv_status);
		tvName = (TextView) findViewById(R.id.tv_name);
		ivPortrait = (ImageView) findViewById(R.id.iv_portrait);
		findViewById(R.id.ib_hangup).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Hangup only closes the screen; onDestroy does the actual hangup and leave.
				finish();
			}
		});

		// matching runs only while the owner is available for random chat
		TmlrFacade.getInstance().getOwner().getCurrentPreference().setRandomChatAvailable(1);
		if (ACTION_ENTER_ROOM.equals(getIntent().getAction())) {
			enterRoom(getIntent());
		} else {
			tvStatus.setText(R.string.random_chat_hint_text);
			// This screen is passed for both listener arguments. The last argument is null here
			// and 2 when matching again after MATCH_FAILED.
			TmlrFacade.getInstance().getMultiMediaChat().initNewMatching(this, this, null);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the latest intent.
		setIntent(intent);
		if (ACTION_ENTER_ROOM.equals(intent.getAction())) {
			// Availability is set to 1 again before joining, as initView does.
			TmlrFacade.getInstance().getOwner().getCurrentPreference().setRandomChatAvailable(1);
			enterRoom(intent);
		}
	}

	@Override
	public void refreshActivity() {
	}

	/**
	 * Joins the room of a random call the owner accepted, with the limits RandomChatNewUser uses.
	 */
	private void enterRoom(Intent intent) {
		long peerId = intent.getLongExtra(KEY_PEER, 0);
		int roomId = intent.getIntExtra(KEY_ROOM, 0);
		// A missing peer or room id (both extras default to 0) closes the screen instead of
		// joining.
		if (peerId == 0 || roomId == 0) {
			finish();
			return;
		}
		// The three limits are read from the API config as decimal text and passed to startChat in
		// the order join, match, chat.
		int joinlimit = Integer.parseInt(ConfigManager.getInstance().getApiConfig("RANDOM_CHAT_JOIN_TIMEOUT"));
		int matchlimit = Integer.parseInt(ConfigManager.getInstance().getApiConfig("RANDOM_CHAT_MATCH_TIMEOUT"));
		int chatlimit = Integer.parseInt(ConfigManager.getInstance().getApiConfig("RANDOM_CHAT_TIME_LIMIT"));
		tvStatus.setText(R.string.random_chat_hint_text1);
		TmlrFacade.getInstance().getMultiMediaChat().startChat(peerId, this, roomId, joinlimit, matchlimit, chatlimit);
		// The peer is shown from the friend cache; when it is not cached, the name and portrait
		// stay as they are.
		showMatcherInfo(peerId);
	}

	/**
	 * Shows the matched peer; called by RandomChatNewUser when a room is found.
	 */
	public void showMatcherInfo(Long peerId) {
		FriendItem f = TmlrFacade.getInstance().getIFriends().getFriendInfoFromCache(peerId);
		if (f == null) {
			return;
		}
		tvName.setText(f.getName());
		// The portrait URL is taken at PHONE_MID size and drawn rounded, with a gender-based
		// default portrait.
		ImageManager.setImageDrawableByUrl(this,
				Picture.getPictureUrl(f.getPortraitUrl(), Picture.PICTURE.PHONE_MID),
				DefaultPortraitAssetUtil.getDefaultPortrait(this, f.getGender(), PostProcess.POSTEFFECT.ROUNDED),
				ivPortrait, PostProcess.POSTEFFECT.ROUNDED, false);
	}

	@Override
	public void onStateChanged(IMutilMediaChat.ChatContext cctx, final int status) {
		// status changes also come from the room keeper thread
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// A status that arrives after the screen started finishing is dropped.
				if (isFinishing()) {
					return;
				}
				IMutilMediaChat chat = TmlrFacade.getInstance().getMultiMediaChat();
				switch (status) {
				case IMutilMediaChat.ChatContext.MATCH_FAILED:
					// nobody came in time: look for someone else
					tvName.setText("");
					tvStatus.setText(R.string.random_chat_hint_text);
					// Matching starts again at once, with the same listeners as in initView.
					chat.initNewMatching(RandomMatchingActivity.this, RandomMatchingActivity.this, 2);
					break;
				case IMutilMediaChat.ChatContext.MATCH_SUCCESS:
					// Once a match succeeds the in-chat speaker is turned on.
					chat.startInchatSpeaker();
					tvStatus.setText(R.string.random_chat_result_tag1);
					break;
				case IMutilMediaChat.ChatContext.MATCH_BREAK:
				case IMutilMediaChat.ChatContext.MATCH_TIMEOUT:
					// The peer left or time ran out: the call is hung up and the speaker reset,
					// but the screen stays open with the result text.
					chat.hangup(null);
					chat.regularizeSpeaker();
					tvStatus.setText(R.string.random_chat_result_tag2);
					break;
				case IMutilMediaChat.ChatContext.JOIN_ROOM_COMPLETED:
					tvStatus.setText(R.string.random_chat_hint_text1);
					break;
				case IMutilMediaChat.ChatContext.JOIN_ROOM_FAILED:
				case IMutilMediaChat.ChatContext.FATAL_ERR:
					tvStatus.setText(R.string.random_chat_match_failed_hint);
					break;
				default:
					break;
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
	public void onTimeProgress(IMutilMediaChat.ChatContext cctx, int end) {
	}

	@Override
	protected void onDestroy() {
		Log.d(TAG, "leave random chat");
		IMutilMediaChat chat = TmlrFacade.getInstance().getMultiMediaChat();
		// Availability is turned off before hanging up. The leave operation then gets the
		// application context, since this activity is being destroyed.
		TmlrFacade.getInstance().getOwner().getCurrentPreference().setRandomChatAvailable(0);
		chat.hangup(null);
		chat.regularizeSpeaker();
		CmdCoordinator.submit(new RandomChatLeaveOp(TmlrApplication.getAppContext(), 0));
		super.onDestroy();
	}
}
