package com.dorronex.sweetlover.utils;

public class Constants {

	/**
	 * Keys of api paths in the config.
	 */
	public static class SP_CONFIG_KEY {
		public static final String GetUserComment = "GET_USER_COMMENT";
		public static final String VerifyReceipt = "POST_VERIFY_RECEIPT";
		public static final String setTopTopic = "POST_SET_TOP_TOPIC";
	}
}
