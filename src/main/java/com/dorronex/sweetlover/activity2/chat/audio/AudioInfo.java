package com.dorronex.sweetlover.activity2.chat.audio;

/**
 * A voice clip as the player reports it; T is the kind of source the clip was made from.
 */
public class AudioInfo<T> {
	private int timeLen;

	/**
	 * Length in whole seconds, known once playback starts.
	 */
	public int getTimeLen() {
		return timeLen;
	}

	public void setTimeLen(int timeLen) {
		this.timeLen = timeLen;
	}
}
