package com.dorronex.sweetlover.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch feedback for a button: the view turns half transparent while pressed, and onClick runs
 * when the finger is lifted inside it.
 */
public abstract class HalfAlphaClickDetect implements View.OnTouchListener {

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			v.setAlpha(0.5f);
			break;
		case MotionEvent.ACTION_MOVE:
			v.setAlpha(inside(v, event) ? 0.5f : 1f);
			break;
		case MotionEvent.ACTION_UP:
			v.setAlpha(1f);
			if (inside(v, event)) {
				onClick(v, event);
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			v.setAlpha(1f);
			break;
		}
		return true;
	}

	private static boolean inside(View v, MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		return x >= 0 && y >= 0 && x < v.getWidth() && y < v.getHeight();
	}

	protected abstract void onClick(View v, MotionEvent event);
}
