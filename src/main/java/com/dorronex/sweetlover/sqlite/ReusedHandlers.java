package com.dorronex.sweetlover.sqlite;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;

/**
 * One background handler per name, created on first use and kept for the life of the process, so
 * the async writes of one table run in order on their own thread.
 */
public class ReusedHandlers {

	public static final ReusedHandlers inst = new ReusedHandlers();

	private HashMap<String, Handler> handlers = new HashMap<String, Handler>();

	public synchronized Handler getHandler(String name) {
		Handler h = handlers.get(name);
		if (h == null) {
			HandlerThread t = new HandlerThread(name);
			t.start();
			h = new Handler(t.getLooper());
			handlers.put(name, h);
		}
		return h;
	}
}
