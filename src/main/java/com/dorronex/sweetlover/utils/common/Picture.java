package com.dorronex.sweetlover.utils.common;

/**
 * Picture sizes the phone asks the server for.
 */
public class Picture {

	public enum PICTURE {
		PHONE_SMALL(160), PHONE_MID(320), PHONE_PIC_WALL_MID(480), PHONE_BIG(720);

		public final int width;

		PICTURE(int width) {
			this.width = width;
		}
	}

	// A server picture's address with the width wanted; a local file path or an empty one is
	// returned as it is.
	public static String getPictureUrl(String url, PICTURE size) {
		if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
			return url;
		}
		return url + (url.indexOf('?') < 0 ? "?" : "&") + "w=" + size.width;
	}
}
