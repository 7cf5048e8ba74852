package com.dorronex.sweetlover.view.listview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

/**
 * Shows one line of its adapter at a time and moves on to the next every few seconds while
 * scrolling; a cyclic list starts over after the last line, any other stops there.
 */
public class AutoScrollListView extends FrameLayout {
	private static final long INTERVAL = 3000;
	private BaseAdapter adapter;
	private boolean cyclic;
	private int current;
	private Handler handler = new Handler();

	private Runnable next = new Runnable() {
		@Override
		public void run() {
			if (adapter == null || adapter.getCount() == 0) {
				return;
			}
			if (current + 1 < adapter.getCount()) {
				setCurrentItem(current + 1);
			} else if (cyclic) {
				setCurrentItem(0);
			} else {
				return;
			}
			handler.postDelayed(this, INTERVAL);
		}
	};

	public AutoScrollListView(Context context) {
		super(context);
	}

	public AutoScrollListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
	}

	public void setAdapter(BaseAdapter adapter) {
		this.adapter = adapter;
		setCurrentItem(current);
	}

	public void setCurrentItem(int position) {
		current = position;
		View old = getChildCount() > 0 ? getChildAt(0) : null;
		removeAllViews();
		if (adapter != null && position < adapter.getCount()) {
			addView(adapter.getView(position, old, this));
		}
	}

	public void startScroll() {
		handler.removeCallbacks(next);
		handler.postDelayed(next, INTERVAL);
	}

	public void stopScroll() {
		handler.removeCallbacks(next);
	}
}
