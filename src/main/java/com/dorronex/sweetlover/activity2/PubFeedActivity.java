/*
 * Composes and publishes a feed from text, one gallery picture and one recorded voice clip.
 * picAddr and audioAddr hold the chosen attachments until publish builds a FeedItem and a
 * PublishFeedTx and submits PublishFeedOp. The record button's touch handler times the clip in
 * whole seconds and forwards each event to SpeakButtonTouchListener, whose callback stores the
 * recorded path. The publish button is disabled once the operation is submitted.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.dorronex.sweetlover.activity2.operation.PublishFeedOp;
import com.dorronex.sweetlover.activity2.tx.PublishFeedTx;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.record.SpeakButtonTouchListener;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.view.HalfAlphaClickDetect;
import com.dorronex.sweetlover.viewtemplate.generated.VT_pub_pic_activity;

/**
 * Writes a feed: text, with a picture from the gallery or a recorded voice, published by
 * PublishFeedOp. A provider's published feed comes back in RESULT_FEED_ITEM.
 */
public class PubFeedActivity extends BaseActivity {

	public static final String RESULT_FEED_ITEM = "com.dorronex.sweetlover.activity2.PubFeedActivity.RESULT_FEED_ITEM";

	/**
	 * Request code for the gallery pick, checked in onActivityResult.
	 */
	private static final int REQUEST_PICK_PIC = 1;

	private VT_pub_pic_activity vt = new VT_pub_pic_activity();

	/**
	 * Local path of the picked picture; null when none is chosen or after the picture is deleted.
	 */
	private String picAddr;
	/**
	 * Path of the last recording, set on the UI thread by the recorder callback.
	 */
	private String audioAddr;
	/**
	 * Clip length in whole seconds, truncated.
	 */
	private int audioLen;
	/**
	 * Time of ACTION_DOWN, used to derive audioLen on ACTION_UP.
	 */
	private long recordStart;

	@Override
	protected void initView() {
		setContentView(R.layout.pub_pic_activity);
		vt.initViews(this);
		vt_title = vt.informatic_title;
		vt_title.setTitleMidTextTxt(getString(R.string.pub_pic_title));
		vt_title.setTitleRightVisible(View.VISIBLE);
		vt_title.setTitleRightTextTxt(getString(R.string.btn_publish_feed));
		vt_title.setTitleRightOnTouchListener(new HalfAlphaClickDetect() {
			@Override
			protected void onClick(View v, MotionEvent event) {
				publish();
			}
		});

		vt.setIvSelectOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				startActivityForResult(intent, REQUEST_PICK_PIC);
			}
		});
		vt.setDeletePicOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing picAddr makes publish fall back to voice or plain text.
				picAddr = null;
				vt.iv_select.setImageResource(R.drawable.add_image);
				vt.setDeletePicVisible(View.GONE);
			}
		});

		final SpeakButtonTouchListener recorder = new SpeakButtonTouchListener(vt.start_record,
				new SpeakButtonTouchListener.RecordResultCallback() {
					@Override
					public void onRecordFinished(final String path) {
						// The path and the length label are applied through runOnUiThread, since
						// they touch views and shared fields.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								audioAddr = path;
								// audioLen was set on ACTION_UP before the event reached the
								// recorder, so the label reads, for example, 3" after a 3.4 s
								// press.
								vt.setDynamicVoiceLengthTxt(audioLen + "\"");
								vt.setDynamicVoiceLengthVisible(View.VISIBLE);
							}
						});
					}
				});
		vt.setStartRecordOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					recordStart = System.currentTimeMillis();
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					// The difference is truncated by integer division: 2900 ms gives 2, and a
					// press under one second gives 0.
					audioLen = (int) ((System.currentTimeMillis() - recordStart) / 1000);
				}
				// Every event is forwarded, so the recorder sees the same down and up that the
				// timer measured.
				return recorder.onTouch(v, event);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_PICK_PIC && resultCode == RESULT_OK && data != null && data.getData() != null) {
			// getPickedPath resolves the content Uri. When it returns null, the preview and the
			// delete button stay as they were.
			picAddr = getPickedPath(data.getData());
			if (picAddr != null) {
				ImageManager.setImageDrawableByUrl(this, picAddr, null, vt.iv_select, PostProcess.POSTEFFECT.ORIGINAL,
						false);
				vt.setDeletePicVisible(View.VISIBLE);
			}
		}
	}


	private void publish() {
		String text = vt.content.getText().toString().trim();
		// Publishing needs at least one of trimmed text, a picture or a voice clip.
		if (TextUtils.isEmpty(text) && picAddr == null && audioAddr == null) {
			showInfo(getString(R.string.pub_pic_edit_hint), 3);
			return;
		}
		FeedItem feed = new FeedItem();
		feed.setContent(text);
		feed.setAnonymous(0);
		PublishFeedTx tx = new PublishFeedTx();
		tx.feed = feed;
		// A picture takes precedence over a voice clip: with both chosen, type 2 is sent with the
		// picture and the recording is left out. Voice alone is type 8 with its length, and text
		// alone is type 1.
		if (picAddr != null) {
			feed.setType(2);
			tx.picAddr = picAddr;
		} else if (audioAddr != null) {
			feed.setType(8);
			feed.setTimelen(audioLen);
			tx.audioLocalAddr = audioAddr;
		} else {
			feed.setType(1);
		}
		// Disabling publish stops a second submit while the first one is in flight.
		vt_title.setTitleRightEnable(false);
		showLoadingDialog(-1);
		CmdCoordinator.submit(new PublishFeedOp(this, tx));
	}

	@Override
	public void refreshActivity() {
	}
}
