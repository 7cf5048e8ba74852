// A stand-in for LeEventBus (no registry serves it). Nothing in the app subscribes, so a posted
// event is only logged.
package com.lenovo.vcs.weaverth.event;

import android.util.Log;

public class LeEventBus {

	private static final LeEventBus instance = new LeEventBus();

	public static LeEventBus getDefault() {
		return instance;
	}

	public void post(Object event) {
		Log.d("LeEventBus", "post " + event);
	}
}
