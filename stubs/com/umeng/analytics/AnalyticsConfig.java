// A stand-in for Umeng analytics' AnalyticsConfig (no registry serves the SDK): keeps the channel.
package com.umeng.analytics;

public class AnalyticsConfig {

	private static String channel;

	public static void setChannel(String c) {
		channel = c;
	}
}
