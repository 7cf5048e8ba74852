/*
 * Extends the platform ScrollView so that one registered listener receives every scroll position
 * change, with the new and old offsets.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports each scroll change to its listener.
 */
public class VerticalScrollView extends ScrollView {

	public interface ScrollViewListener {
		void onScrollChanged(int x, int y, int oldx, int oldy);
	}

	private ScrollViewListener scrollViewListener;

	public VerticalScrollView(Context context) {
		super(context);
	}

	public VerticalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public VerticalScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Holds one listener at a time: a later call replaces it, and null stops the callbacks.
	 */
	public void setScrollViewListener(ScrollViewListener scrollViewListener) {
		this.scrollViewListener = scrollViewListener;
	}

	@Override
	protected void onScrollChanged(int x, int y, int oldx, int oldy) {
		super.onScrollChanged(x, y, oldx, oldy);
		// The platform's own handling in super runs before the listener is called.
		if (scrollViewListener != null) {
			scrollViewListener.onScrollChanged(x, y, oldx, oldy);
		}
	}
}
