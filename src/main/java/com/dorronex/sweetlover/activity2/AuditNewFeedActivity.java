/*
 * Audit screen that shows pending feeds one at a time (topic, first picture, voice clip, text) and
 * lets the moderator pass or fail each one. Feeds queue in tobeAudit: setToBeAuditedFeed appends,
 * and showNext clears the views and takes the head. When the queue is empty, showNext instead
 * submits AcquirePreAuditFeed, shows a loading dialog and disables both buttons. Pass and fail
 * submit an AuditResultFeedOp through CmdCoordinator and advance at once without waiting for a
 * result. finish submits ClearAcquiredFeedOp, and onDestroy ends an audio transaction that is in
 * state 2.
 */
package com.dorronex.sweetlover.activity2;

import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.audio.AudioInfo;
import com.dorronex.sweetlover.activity2.chat.expression.ExpressionUtil;
import com.dorronex.sweetlover.activity2.chat.intf.OnAudioChangeListener;
import com.dorronex.sweetlover.activity2.operation.AcquirePreAuditFeed;
import com.dorronex.sweetlover.activity2.operation.AuditResultFeedOp;
import com.dorronex.sweetlover.activity2.operation.ClearAcquiredFeedOp;
import com.dorronex.sweetlover.activity2.tx.AudioActionTx;
import com.dorronex.sweetlover.activity2.tx.AuditFeedTx;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.playvoice.PlayVoice;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.view.HalfAlphaClickDetect;
import com.dorronex.sweetlover.view.SoftKeyBoardListener;
import com.dorronex.sweetlover.viewtemplate.generated.VT_audit_new_feed_activity;

import java.util.ArrayList;
import java.util.Vector;

public class AuditNewFeedActivity extends BaseActivity {

	private final static String TAG = "AuditNewFeedActivity";
	
	VT_audit_new_feed_activity vt = new VT_audit_new_feed_activity();

	/**
	 * FIFO queue of feeds still to show; showNext removes index 0 and setToBeAuditedFeed adds at
	 * the end.
	 */
	Vector<FeedItem> tobeAudit = new Vector<FeedItem>();

	/**
	 * Feed on screen; the pass, fail and voice handlers read this field when tapped, not when they
	 * were set up.
	 */
	FeedItem current = null;

	protected AudioActionTx pvt;

	private Handler handler = new Handler();

	@Override
	protected void initView() {
		setContentView(R.layout.audit_new_feed_activity);
		vt.initViews(this);
		vt_title = vt.informatic_title;
		// Both buttons stay disabled until showNext has put a feed in current.
		vt.setFeedFailedEnable(false);
		vt.setFeedFailedOnTouchListener(new HalfAlphaClickDetect() {
			@Override
			protected void onClick(View v, MotionEvent event) {
				AuditFeedTx tx = new AuditFeedTx();
				tx.feed = current;
				tx.reason = vt.failed_cause.getText().toString();
				// Result 1 marks a failure, which needs a non-empty reason; otherwise a hint shows
				// for 3 seconds and the same feed stays on screen.
				tx.result = 1;
				if (TextUtils.isEmpty(tx.reason)) {
					showInfo(getString(R.string.hint_require_fail_reason), 3);
				} else {
					AuditResultFeedOp audit = new AuditResultFeedOp(
							AuditNewFeedActivity.this, tx);
					CmdCoordinator.submit(audit);
					showNext();
				}
			}
		});

		vt.setFeedPassEnable(false);
		vt.setFeedPassOnTouchListener(new HalfAlphaClickDetect() {

			@Override
			protected void onClick(View v, MotionEvent event) {
				AuditFeedTx tx = new AuditFeedTx();
				tx.feed = current;
				// A pass sends result 0 along with whatever reason text is present, which may be
				// empty.
				tx.reason = vt.failed_cause.getText().toString();
				tx.result = 0;
				AuditResultFeedOp audit = new AuditResultFeedOp(
						AuditNewFeedActivity.this, tx);
				CmdCoordinator.submit(audit);
				showNext();
			}
		});

		vt.failed_cause.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The counter shows the length before trimming, e.g. pasting 250 characters shows
				// "250/200". setText then fires this watcher again with 200 characters, which
				// shows "200/200" and trims nothing more.
				vt.setWordCountTxt(s.length() + "/200");
				if (s.length() > 200) {
					vt.failed_cause.setText(s.subSequence(0, 200));
				}
			}
		});
		
		vt.failed_cause.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// showNext gives hint1 the focus; making it unfocusable on touch lets the touch
				// move focus to the reason field. Returning false keeps the field's normal touch
				// handling.
				vt.hint1.setFocusable(false);
				vt.hint1.setFocusableInTouchMode(false);
				return false;
			}
		});

		vt.skl.activity = this;
		vt.skl.setOnSoftKeyboardListener(new SoftKeyBoardListener.OnSoftKeyboardListener() {
			
			@Override
			public void onShown() {
				//获取当前界面可视部分
				Rect r = new Rect();
				getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
				//获取屏幕的高度
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                //此处就是用来获取键盘的高度的，在键盘没有弹出的时候，次高度应该为零
                final int heightDifference = screenHeight
                        - (r.bottom - r.top);
                
                //延时100毫秒后滚动到底部
                vt.sv.postDelayed(new Runnable() {
					@Override
					public void run() {
						int scroll = heightDifference;
						Log.d(TAG, "heightDifference:" + heightDifference
								+ ",scroll:" + scroll);
						// A difference of zero means nothing is covered, so the scroll view only
						// jumps to the bottom when the keyboard takes space.
						if (scroll > 0) {
							vt.sv.fullScroll(View.FOCUS_DOWN);
						}
					}
				}, 100);
			}
			
			@Override
			public void onHidden() {
			}
		});
		
		DisplayMetrics display = getResources().getDisplayMetrics();
		float d = display.density;

		// The picture is square with a side of screen width minus 17dp, e.g. 1080 px at density 3
		// gives 1029 px.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				(int) (display.widthPixels - 17 * d),
				(int) (display.widthPixels - 17 * d));
		vt.dynamic_pic_image.setLayoutParams(lp);
		lp.setMargins((int) (17 * d), (int) (10 * d), (int) (17 * d),
				(int) (10 * d));

		// An empty queue at this point makes showNext start the first fetch.
		showNext();
	}

	/**
	 * Appends only and redraws nothing; the new feeds appear on the next showNext call.
	 */
	public void setToBeAuditedFeed(ArrayList<FeedItem> f) {
		tobeAudit.addAll(f);
	}

	@Override
	protected void onPause() {

		if (vt != null) {
			// Paired with onResume, which clears this flag and refreshes the template's views.
			vt.setTransaction(true);
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		if (vt != null) {
			vt.setTransaction(false);
			vt.refreshViews(this);
		}
		super.onResume();
	}

	public void cleanFeed() {
		// Every feed part is hidden and the reason cleared, so nothing from the previous feed
		// shows with the next one or while loading.
		vt.dynamic_pic_image.setVisibility(View.GONE);
		vt.setFeedTopicVisible(View.GONE);
		vt.setRlVoiceMsgVisible(View.GONE);
		vt.failed_cause.setText("");
		vt.dynamic_pic_text.setVisibility(View.GONE);
	}

	public void showNext() {
		cleanFeed();
		// Queue empty: fetch more and show the loading dialog with its default tip (-1). The
		// buttons are disabled because current still holds the feed that was just audited.
		if (tobeAudit.size() == 0) {
			AcquirePreAuditFeed acquire = new AcquirePreAuditFeed(this);
			CmdCoordinator.submit(acquire);
			showLoadingDialog(-1);
			vt.setFeedFailedEnable(false);
			vt.setFeedPassEnable(false);
		} else {
			
			// Focus goes to hint1 so the reason field does not take focus with each new feed.
			vt.hint1.setFocusable(true);
			vt.hint1.setFocusableInTouchMode(true);
			vt.hint1.requestFocus();
			
			current = tobeAudit.remove(0);
			if (!TextUtils.isEmpty(current.getTopic())) {
				// The topic is wrapped in hashes, e.g. "cats" becomes "#cats#".
				vt.setFeedTopicTxt("#" + current.getTopic() + "#");
				vt.setFeedTopicVisible(View.VISIBLE);
			} else {
				vt.setFeedTopicVisible(View.GONE);
			}
			if (!TextUtils.isEmpty(current.getFirstPicUrl())) {
				vt.dynamic_pic_image.setVisibility(View.VISIBLE);
				ImageManager
						.setImageDrawableByUrl(
								this,
								Picture.getPictureUrl(current.getFirstPicUrl(),
										Picture.PICTURE.PHONE_PIC_WALL_MID),
								null, vt.dynamic_pic_image,
								PostProcess.POSTEFFECT.ORIGINAL, null, null,
								null);
				
				// The runnable reads current when it runs 300 ms later, so it applies the
				// accessories of whatever feed is current at that moment.
				if(vt.dynamic_pic_image.getMeasuredHeight() == 0){ //控件未测量，待测量完再获取
					//延迟300毫秒，让控件有时间测量大小
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							vt.dynamic_pic_image.setFeedAccessory(current.getAccessories());
						}
					}, 300);
				}else{
					vt.dynamic_pic_image.setFeedAccessory(current.getAccessories());
				}
				
			} else {
				vt.dynamic_pic_image.setVisibility(View.GONE);
			}
			if (!TextUtils.isEmpty(current.getAudioUrl())) {
				vt.setRlVoiceMsgVisible(View.VISIBLE);
				DisplayMetrics display = getResources().getDisplayMetrics();
				float d = display.density;
				// Bubble width grows with clip length along a sine that peaks at 120 seconds: l =
				// sin(timelen·π/240)·120dp. A 60 s clip gives sin(π/4) ≈ 0.707, about 85dp, and
				// 30dp is added on top.
				int l = (int) (Math.sin(current.getTimelen() * 0.5 * Math.PI
						/ 120.0) * 120 * d);
				RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
						(int) (l + 30 * d), RelativeLayout.LayoutParams.WRAP_CONTENT);
				lp.addRule(RelativeLayout.RIGHT_OF, R.id.dynamic_speaker);
				lp.addRule(RelativeLayout.CENTER_VERTICAL, -1);
				// The negative margin pulls the length bubble 10dp back under the speaker icon.
				lp.leftMargin = (int) (-10 * d);
				vt.dynamic_voice_length.setLayoutParams(lp);
				vt.setDynamicVoiceLengthTxt(current.getTimelen() + "\"");
				vt.setRlVoiceMsgOnTouchListener(new HalfAlphaClickDetect() {

					@Override
					protected void onClick(View v, MotionEvent event) {
						pvt = (AudioActionTx) TransactionCenter.inst
								.getUniqueTx(false, AudioActionTx.class);
						// A tap on the feed whose clip is in state 2 stops it. Otherwise any other
						// transaction is ended and a new one is set up for this feed before
						// playback is submitted.
						if (pvt != null && pvt.tag == current
								&& ((AudioActionTx) pvt).state == 2) {
							pvt.endTx();
						} else {
							if (pvt != null)
								pvt.endTx();
							pvt = (AudioActionTx) TransactionCenter.inst
									.getUniqueTx(true, AudioActionTx.class);
							pvt.tag = current;
							pvt.url = current.getAudioUrl();
							((AudioActionTx) pvt).state = 1;
							pvt.voicemsg = new AudioInfo<>();
							pvt.ampFlag = 2;
							pvt.al = new OnAudioChangeListener() {

								@Override
								public void playbackLevelChange(float fsr) {
								}

								@Override
								public void micSoundLevelChange(int cur_amp) {
								}

								@Override
								public void eventChanges(int event,
										int eventResult, Object extraInfo) {
									// Event 101 starts the speaker animation, and events 100, 107
									// and 102 reset it to the still icon. Both changes are posted
									// to the activity's main-thread handler so the view changes
									// run on the UI thread.
									if (event == 101) {
										handler.post(new Runnable() {
											public void run() {
												vt.dynamic_voice_image
														.setImageResource(R.drawable.feed_audio_play_anim_bg);
												((AnimationDrawable) vt.dynamic_voice_image
														.getDrawable()).start();
											}
										});
									}
									if (event == 100
											|| event == 107
											|| event == 102) {
										handler.post(new Runnable() {
											public void run() {
												vt.dynamic_voice_image
														.setImageResource(R.drawable.dynamic_voice_speaker_0);
											}
										});
									}
								}
							};
							PlayVoice op = new PlayVoice(
									AuditNewFeedActivity.this,
									current.getAudioUrl());
							CmdCoordinator.submit(op);
						}

					}
				});
			} else {
				vt.setRlVoiceMsgVisible(View.GONE);
			}
			if (TextUtils.isEmpty(current.getContent())) {
				vt.dynamic_pic_text.setVisibility(View.GONE);
			} else {
				vt.dynamic_pic_text.setVisibility(View.VISIBLE);
				// Text goes through ExpressionUtil.getContentCs with the application context
				// before display.
				vt.dynamic_pic_text.setText(ExpressionUtil.getContentCs(
						TmlrApplication.getAppContext(), current.getContent()));
			}
			vt.failed_cause.setText("");
			// Buttons are enabled only once current holds the new feed and its views are filled.
			vt.setFeedFailedEnable(true);
			vt.setFeedPassEnable(true);
		}
	}

	@Override
	public void refreshActivity() {
		
	}
	
	@Override
	public void finish() {
		// Runs on every finish, including the title's back button, before BaseActivity.finish
		// dismisses the loading dialog.
		ClearAcquiredFeedOp clear = new ClearAcquiredFeedOp(this);
		CmdCoordinator.submit(clear);
		super.finish();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only an audio transaction in state 2 is ended when the screen is destroyed.
		closePlaying();
	}
	private void closePlaying() {
		AudioActionTx pvt = (AudioActionTx) TransactionCenter.inst.getUniqueTx(
				false, AudioActionTx.class);
		if (pvt != null && pvt.state == 2) {
			pvt.endTx();
		}
	}
	
}
