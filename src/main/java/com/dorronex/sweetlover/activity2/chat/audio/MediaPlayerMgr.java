package com.dorronex.sweetlover.activity2.chat.audio;

import android.media.MediaPlayer;

import com.dorronex.sweetlover.activity2.tx.AudioActionTx;
import com.dorronex.sweetlover.utils.Log;

/**
 * Plays one voice clip at a time for an AudioActionTx and tells its listener: 101 when playback
 * starts (extra: the tx's AudioInfo), 100 when the clip ends, 107 when it is stopped, 102 when it
 * cannot be played.
 */
public class MediaPlayerMgr {
	private static final String TAG = "MediaPlayerMgr";
	public static final int EVENT_PLAY_FINISH = 100;
	public static final int EVENT_PLAY_START = 101;
	public static final int EVENT_PLAY_ERROR = 102;
	public static final int EVENT_PLAY_STOP = 107;

	private static final MediaPlayerMgr mgr = new MediaPlayerMgr();

	private MediaPlayer player;
	private AudioActionTx playing;

	public static MediaPlayerMgr getMgr() {
		return mgr;
	}

	/**
	 * Stops whatever plays now and plays the file at path for tx.
	 */
	public synchronized void play(final AudioActionTx tx, String path) {
		stopPlaying();
		MediaPlayer mp = new MediaPlayer();
		try {
			mp.setDataSource(path);
			mp.prepare();
		} catch (Exception e) {
			Log.e(TAG, "can't play " + path + ": " + e);
			mp.release();
			tx.state = 0;
			notify(tx, EVENT_PLAY_ERROR, null);
			return;
		}
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer m) {
				finished(m, tx, EVENT_PLAY_FINISH);
			}
		});
		mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer m, int what, int extra) {
				finished(m, tx, EVENT_PLAY_ERROR);
				return true;
			}
		});
		player = mp;
		playing = tx;
		if (tx.voicemsg != null) {
			tx.voicemsg.setTimeLen(Math.round(mp.getDuration() / 1000f));
		}
		mp.start();
		tx.state = 2;
		notify(tx, EVENT_PLAY_START, tx.voicemsg);
	}

	/**
	 * Stops the clip playing now, if any.
	 */
	public synchronized void stopPlaying() {
		if (player != null) {
			finished(player, playing, EVENT_PLAY_STOP);
		}
	}

	/**
	 * Stops the clip only if it is tx's.
	 */
	public synchronized void stop(AudioActionTx tx) {
		if (player != null && playing == tx) {
			finished(player, playing, EVENT_PLAY_STOP);
		}
	}

	private synchronized void finished(MediaPlayer m, AudioActionTx tx, int event) {
		if (m != player) {
			return;
		}
		try {
			m.stop();
		} catch (IllegalStateException e) {
			// already stopped by an error
		}
		m.release();
		player = null;
		playing = null;
		tx.state = 0;
		notify(tx, event, null);
	}

	private void notify(AudioActionTx tx, int event, Object extra) {
		if (tx.al != null) {
			tx.al.eventChanges(event, 0, extra);
		}
	}
}
