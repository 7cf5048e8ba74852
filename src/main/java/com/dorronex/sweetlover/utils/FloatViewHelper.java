/*
 * One shared helper holds one Drag touch listener at a time. setFloatView creates it and attaches
 * it to the view, and the setters configure that listener, so they need setFloatView to have been
 * called first. Drag follows one gesture from down to up. A delayed runnable fires the long press,
 * a move past the touch slop cancels it and starts a drag, and up reports a click only when
 * neither happened.
 */
package com.dorronex.sweetlover.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Makes a floating button draggable inside its parent, kept the given margins (dp) away from the
 * edges. A tap reports onClick; a press held still reports onLongClick, with a short vibration
 * when asked. The settings apply to the view last given to setFloatView.
 */
public class FloatViewHelper {

	public interface OnFloatViewClickLisenter {
		void onClick(View v);

		void onLongClick(View v);
	}

	private static FloatViewHelper instance;
	private Drag current;

	public static synchronized FloatViewHelper getInstance() {
		if (instance == null) {
			instance = new FloatViewHelper();
		}
		return instance;
	}

	public void setFloatView(Activity activity, View view) {
		current = new Drag(activity);
		view.setOnTouchListener(current);
	}

	public void setMargin(int left, int top, int right, int bottom) {
		// Margins come in dp and are stored as pixels in left, top, right, bottom order; at
		// density 2, a margin of 8 becomes 16.
		float d = current.activity.getResources().getDisplayMetrics().density;
		current.margin = new int[] { (int) (left * d), (int) (top * d), (int) (right * d), (int) (bottom * d) };
	}

	public void setVibrator(boolean vibrate) {
		current.vibrate = vibrate;
	}

	public void setOnFloatViewClickLisenter(OnFloatViewClickLisenter listener) {
		current.listener = listener;
	}

	private static class Drag implements View.OnTouchListener {
		final Activity activity;
		int[] margin = new int[4];
		boolean vibrate;
		OnFloatViewClickLisenter listener;
		private float downX, downY, startX, startY;
		private boolean dragging, longPressed;
		private View pressed;
		/**
		 * Fires only if the press outlasts the long-press timeout, because up, cancel or a drag
		 * remove it first.
		 */
		private final Runnable longPress = new Runnable() {
			@Override
			public void run() {
				longPressed = true;
				if (vibrate) {
					((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(50);
				}
				listener.onLongClick(pressed);
			}
		};

		Drag(Activity activity) {
			this.activity = activity;
		}

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				pressed = v;
				downX = event.getRawX();
				downY = event.getRawY();
				// Moves are offsets from this starting position and the down point, not from the
				// previous move.
				startX = v.getX();
				startY = v.getY();
				dragging = false;
				longPressed = false;
				v.postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
				break;
			case MotionEvent.ACTION_MOVE:
				float dx = event.getRawX() - downX;
				float dy = event.getRawY() - downY;
				int slop = ViewConfiguration.get(activity).getScaledTouchSlop();
				// Compares squared distances; with slop 8, a move of 5 right and 7 down gives 74,
				// which is more than 64, so dragging starts.
				if (!dragging && !longPressed && dx * dx + dy * dy > slop * slop) {
					dragging = true;
					v.removeCallbacks(longPress);
				}
				if (dragging) {
					View parent = (View) v.getParent();
					// Keeps the view inside the margins; with parent width 1080, view width 100
					// and right margin 16, x stops at 964.
					v.setX(clamp(startX + dx, margin[0], parent.getWidth() - v.getWidth() - margin[2]));
					v.setY(clamp(startY + dy, margin[1], parent.getHeight() - v.getHeight() - margin[3]));
				}
				break;
			case MotionEvent.ACTION_UP:
				v.removeCallbacks(longPress);
				if (!dragging && !longPressed) {
					listener.onClick(v);
				}
				break;
			case MotionEvent.ACTION_CANCEL:
				v.removeCallbacks(longPress);
				break;
			}
			// Consumes every event, so the view's own touch handling never runs.
			return true;
		}

		private static float clamp(float value, float min, float max) {
			return Math.max(min, Math.min(value, max));
		}
	}
}
