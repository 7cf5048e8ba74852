package com.dorronex.sweetlover;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Keeps every live activity of the app, fed by the Application's lifecycle callbacks. The stack
 * is ordered by creation and by resuming, so its last activity is the one nearest the top.
 */
public class ActivityTracker {

	private static final ActivityTracker at = new ActivityTracker();

	private final ArrayList<Activity> stack = new ArrayList<Activity>();

	private final Application.ActivityLifecycleCallbacks helper = new Application.ActivityLifecycleCallbacks() {

		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
			toTop(activity);
		}

		@Override
		public void onActivityStarted(Activity activity) {
		}

		@Override
		public void onActivityResumed(Activity activity) {
			toTop(activity);
		}

		@Override
		public void onActivityPaused(Activity activity) {
		}

		@Override
		public void onActivityStopped(Activity activity) {
		}

		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		}

		@Override
		public void onActivityDestroyed(Activity activity) {
			synchronized (stack) {
				stack.remove(activity);
			}
		}
	};

	public static ActivityTracker getAT() {
		return at;
	}

	public Application.ActivityLifecycleCallbacks getATHelper() {
		return helper;
	}

	private void toTop(Activity activity) {
		synchronized (stack) {
			stack.remove(activity);
			stack.add(activity);
		}
	}

	/**
	 * The activity nearest the top, or null when none is alive.
	 */
	public Activity getPossibleTop() {
		synchronized (stack) {
			return stack.isEmpty() ? null : stack.get(stack.size() - 1);
		}
	}

	/**
	 * Live activities of the class, nearest the top last; never null.
	 */
	public ArrayList<Activity> getActivityInStack(String className) {
		ArrayList<Activity> ret = new ArrayList<Activity>();
		synchronized (stack) {
			for (Activity a : stack) {
				if (a.getClass().getName().equals(className)) {
					ret.add(a);
				}
			}
		}
		return ret;
	}

	/**
	 * The live activity of the class nearest the top, or null.
	 */
	public Activity getUniqueActivityInStack(String className) {
		ArrayList<Activity> l = getActivityInStack(className);
		return l.isEmpty() ? null : l.get(l.size() - 1);
	}

	/**
	 * 1: c is nearer the top, -1: n is nearer the top, 0: same place.
	 */
	public int compareActivitiesInStack(Activity c, Activity n) {
		int ci, ni;
		synchronized (stack) {
			ci = stack.indexOf(c);
			ni = stack.indexOf(n);
		}
		return ci > ni ? 1 : (ci < ni ? -1 : 0);
	}

	/**
	 * Finishes every live activity that is not finishing yet.
	 */
	public void killall() {
		ArrayList<Activity> all;
		synchronized (stack) {
			all = new ArrayList<Activity>(stack);
		}
		for (int i = all.size() - 1; i >= 0; i--) {
			Activity a = all.get(i);
			if (!a.isFinishing()) {
				a.finish();
			}
		}
	}
}
