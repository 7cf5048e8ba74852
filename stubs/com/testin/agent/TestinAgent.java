// A stand-in for the Testin crash-reporting agent (no registry serves the SDK): logs its start.
package com.testin.agent;

import android.content.Context;
import android.util.Log;

public class TestinAgent {

	public static void init(Context ctx, String appKey, String channel) {
		Log.d("TestinAgent", "init, channel " + channel);
	}
}
