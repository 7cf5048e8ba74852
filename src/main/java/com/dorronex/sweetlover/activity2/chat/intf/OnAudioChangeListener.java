package com.dorronex.sweetlover.activity2.chat.intf;

/**
 * Hears of a voice playback or recording. Events (MediaPlayerMgr): 101 started, 100 finished,
 * 107 stopped, 102 failed. Calls may come from any thread.
 */
public interface OnAudioChangeListener {
	void micSoundLevelChange(int soundLevel);

	void eventChanges(int event, int state, Object extra);

	void playbackLevelChange(float playbackLevel);
}
