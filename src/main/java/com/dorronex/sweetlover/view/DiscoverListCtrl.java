package com.dorronex.sweetlover.view;

import android.os.SystemClock;
import android.widget.AbsListView;

/**
 * Watches a list's scrolling for the rows that load pictures: the list counts as flinging while
 * it passes more than maxSpeed rows a second.
 */
public class DiscoverListCtrl implements AbsListView.OnScrollListener {
	private double maxSpeed;
	private int scrollState = SCROLL_STATE_IDLE;
	private int lastFirst = -1;
	private long lastTime;
	private boolean fast;

	public DiscoverListCtrl(double maxSpeed) {
		this.maxSpeed = maxSpeed;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		this.scrollState = scrollState;
		if (scrollState == SCROLL_STATE_IDLE) {
			fast = false;
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		long now = SystemClock.uptimeMillis();
		if (lastFirst >= 0 && now > lastTime && scrollState != SCROLL_STATE_IDLE) {
			double speed = Math.abs(firstVisibleItem - lastFirst) * 1000.0 / (now - lastTime);
			fast = speed > maxSpeed;
		}
		lastFirst = firstVisibleItem;
		lastTime = now;
	}
}
