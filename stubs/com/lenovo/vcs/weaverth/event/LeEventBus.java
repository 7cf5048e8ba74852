// A stand-in for LeEventBus (no registry serves it). A posted event goes, on the main thread, to
// each registered subscriber's public onEventMainThread method that takes the event's type.
package com.lenovo.vcs.weaverth.event;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class LeEventBus {

	private static final LeEventBus instance = new LeEventBus();
	private final List<Object> subscribers = new ArrayList<Object>();
	private final Handler main = new Handler(Looper.getMainLooper());

	public static LeEventBus getDefault() {
		return instance;
	}

	public synchronized void register(Object subscriber) {
		if (!subscribers.contains(subscriber)) {
			subscribers.add(subscriber);
		}
	}

	public synchronized void unregister(Object subscriber) {
		subscribers.remove(subscriber);
	}

	public void post(final Object event) {
		Log.d("LeEventBus", "post " + event);
		final Object[] subs;
		synchronized (this) {
			subs = subscribers.toArray();
		}
		for (final Object s : subs) {
			final Method m;
			try {
				m = s.getClass().getMethod("onEventMainThread", event.getClass());
			} catch (NoSuchMethodException e) {
				continue;
			}
			main.post(new Runnable() {
				@Override
				public void run() {
					synchronized (LeEventBus.this) {
						if (!subscribers.contains(s)) {
							return;
						}
					}
					try {
						m.invoke(s, event);
					} catch (Exception e) {
						throw new RuntimeException(e);
					}
				}
			});
		}
	}
}
