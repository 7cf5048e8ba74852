package com.dorronex.sweetlover.utils.imageloader;

/**
 * How far a picture's download has got: bytes read of total bytes.
 */
public class URLProgress {
	public volatile int progress;
	public volatile int total;
	public Object tag;

	public int getPercent() {
		return total <= 0 ? 0 : (int) (100L * progress / total);
	}
}
