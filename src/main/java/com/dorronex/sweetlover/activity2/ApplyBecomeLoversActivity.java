/*
 * Gathers a provider application: tags loaded for the owner's gender, a picture picked from the
 * gallery, a recorded voice greeting and three text fields. The record buttons switch between a
 * not-recorded state (start) and a recorded one (play, reset), and stop is shown only while
 * recording. apply sends everything with ApplyToBecomeProvider only when every part is present.
 * applied then reports the outcome and closes the screen. Recorder and player are released in
 * onDestroy.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.operation.ApplyToBecomeProvider;
import com.dorronex.sweetlover.activity2.operation.GetLoverAllTagOp;
import com.dorronex.sweetlover.activity2.tx.GetLoverAllTagsTx;
import com.dorronex.sweetlover.biz.intf.constructs.DateProviderApplication;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.viewtemplate.generated.VT_activity_apply_lovers;

import java.io.File;
import java.util.ArrayList;

/**
 * Apply to become a provider: tags, a picture, a voice greeting, QQ, account and real name.
 */
public class ApplyBecomeLoversActivity extends BaseActivity implements View.OnClickListener,
		ListDataActivity {
	private static final String TAG = "ApplyBecomeLoversActivity";
	private static final int REQUEST_PICTURE = 1;

	private VT_activity_apply_lovers vt = new VT_activity_apply_lovers();
	private String picPath;
	private String audioPath;
	private MediaRecorder recorder;
	private MediaPlayer player;

	@Override
	protected void initView() {
		setContentView(R.layout.activity_apply_lovers);
		vt.initViews(this);
		vt_title = vt.informatic_title;

		vt.setApplyPictureOnClickListener(this);
		vt.setStartRecordOnClickListener(this);
		vt.setStopRecordOnClickListener(this);
		vt.setPlayStartOnClickListener(this);
		vt.setResetRecordOnClickListener(this);
		vt.setApplyOnClickListener(this);
		showRecordState(false);

		OwnerInfo owner = CommonUtils.getOwnerInfo();
		GetLoverAllTagsTx tx = new GetLoverAllTagsTx();
		// A null gender is sent as 0.
		tx.gerden = owner.getGender() == null ? 0 : owner.getGender();
		CmdCoordinator.submit(new GetLoverAllTagOp<ApplyBecomeLoversActivity>(this, tx));
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		vt_title.setTitleMidTextTxt(getString(R.string.apply_lovers));
	}

	@Override
	public void refreshActivity() {
	}

	@Override
	public void setData(int type, int status, ArrayList data, boolean more) {
		// Only a tag reply of type 135 with status 0 fills the tag layout; other replies are
		// ignored.
		if (type == 135 && status == 0) {
			vt.select_tag_fl.setTags(data);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.apply_picture:
			Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			startActivityForResult(pick, REQUEST_PICTURE);
			break;
		case R.id.start_record:
			startRecord();
			break;
		case R.id.stop_record:
			stopRecord();
			break;
		case R.id.play_start:
			play();
			break;
		case R.id.reset_record:
			// Reset stops playback, deletes the recorded file and returns the buttons to the start
			// state.
			stopPlay();
			if (audioPath != null) {
				new File(audioPath).delete();
				audioPath = null;
			}
			showRecordState(false);
			break;
		case R.id.apply:
			apply();
			break;
		default:
			break;
		}
	}

	/**
	 * recorded true shows play and reset, false shows start; stop and the progress bar are hidden
	 * in both cases.
	 */
	private void showRecordState(boolean recorded) {
		vt.setStartRecordVisible(recorded ? View.GONE : View.VISIBLE);
		vt.setStopRecordVisible(View.GONE);
		vt.setPlayStartVisible(recorded ? View.VISIBLE : View.GONE);
		vt.setResetRecordVisible(recorded ? View.VISIBLE : View.GONE);
		vt.play_progress.setVisibility(View.GONE);
	}

	private void startRecord() {
		File dir = new File(CommonUtils.getAudioPath());
		dir.mkdirs();
		// The file name is fixed, so each new recording writes over the last one.
		String path = new File(dir, "apply_voice.amr").getAbsolutePath();
		try {
			recorder = new MediaRecorder();
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			recorder.setOutputFile(path);
			recorder.prepare();
			recorder.start();
			// audioPath is set only once start succeeds; on a failure the recorder is released and
			// the buttons stay as they were.
			audioPath = path;
			vt.setStartRecordVisible(View.GONE);
			vt.setStopRecordVisible(View.VISIBLE);
		} catch (Exception e) {
			Log.e(TAG, "record failed: " + e);
			releaseRecorder();
		}
	}

	private void stopRecord() {
		try {
			recorder.stop();
		} catch (Exception e) {
			Log.e(TAG, "stop record failed: " + e);
			// MediaRecorder.stop throws when no valid audio was captured; audioPath is then
			// cleared so showRecordState below returns to the start state.
			audioPath = null;
		}
		releaseRecorder();
		showRecordState(audioPath != null);
	}

	private void releaseRecorder() {
		if (recorder != null) {
			recorder.release();
			recorder = null;
		}
	}

	private void play() {
		// Any earlier player is released first, so repeated taps restart playback instead of
		// overlapping it.
		stopPlay();
		try {
			player = new MediaPlayer();
			player.setDataSource(audioPath);
			player.prepare();
			player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					stopPlay();
				}
			});
			player.start();
			vt.play_progress.setVisibility(View.VISIBLE);
			// The duration is in milliseconds and the bar takes whole seconds, e.g. 4500 ms gives
			// 4.
			vt.play_progress.setProgressTime(player.getDuration() / 1000);
			vt.play_progress.startProgressAnima();
		} catch (Exception e) {
			Log.e(TAG, "play failed: " + e);
			stopPlay();
		}
	}

	private void stopPlay() {
		if (player != null) {
			player.release();
			player = null;
		}
		vt.play_progress.setVisibility(View.GONE);
	}

	private void apply() {
		String qq = vt.apply_username_qq.getText().toString().trim();
		String account = vt.apply_account.getText().toString().trim();
		String realName = vt.apply_real_name.getText().toString().trim();
		ArrayList<String> tags = vt.select_tag_fl.getCheckedTags();
		// Every text field, the picture, the recording and at least one tag are required; if any
		// is missing, one message is shown and nothing is sent.
		if (TextUtils.isEmpty(qq) || TextUtils.isEmpty(account) || TextUtils.isEmpty(realName)
				|| TextUtils.isEmpty(picPath) || TextUtils.isEmpty(audioPath) || tags.isEmpty()) {
			ToastUtil.showMessage(this, getString(R.string.apply_lovers_incomplete));
			return;
		}
		DateProviderApplication app = new DateProviderApplication();
		app.setQq(qq);
		app.setpAccount(account);
		app.setpAccountName(realName);
		app.setLabels(tags.toArray(new String[tags.size()]));
		showLoadingDialog(R.string.loading_ing);
		CmdCoordinator.submit(new ApplyToBecomeProvider(this, app, picPath, audioPath));
	}

	/**
	 * status 1: the owner is a provider now; 0: the application waits for review.
	 */
	public void applied(int status) {
		if (status == 1) {
			// the Mine tab's receiver makes the owner a provider
			sendBroadcast(new Intent("android.intent.action.SUBSERVICE"));
		}
		ToastUtil.showMessage(this, getString(status == 1 ? R.string.become_lover_result_success
				: R.string.apply_lovers_sent));
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_PICTURE && resultCode == RESULT_OK && data != null
				&& data.getData() != null) {
			Uri uri = data.getData();
			// The picked path is kept for the upload, and the preview is set straight from the
			// URI.
			picPath = getPickedPath(uri);
			vt.pic_upload.setImageURI(uri);
		}
	}

	@Override
	protected void onDestroy() {
		// Frees the microphone and the player if the screen closes during recording or playback.
		releaseRecorder();
		stopPlay();
		super.onDestroy();
	}
}
