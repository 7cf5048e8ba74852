package com.dorronex.sweetlover.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A root layout that tells when the soft keyboard opens or closes, judged from the activity's
 * visible window frame each time the layout changes size.
 */
public class SoftKeyBoardListener extends FrameLayout {

	public interface OnSoftKeyboardListener {
		void onShown();

		void onHidden();
	}

	public Activity activity;
	private OnSoftKeyboardListener listener;
	private boolean shown = false;

	public SoftKeyBoardListener(Context context) {
		super(context);
	}

	public SoftKeyBoardListener(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnSoftKeyboardListener(OnSoftKeyboardListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (activity == null || listener == null || oldh == 0) {
			return;
		}
		Rect r = new Rect();
		activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
		int screenHeight = activity.getWindow().getDecorView().getRootView().getHeight();
		// A keyboard covers more than a quarter of the screen.
		boolean nowShown = screenHeight - (r.bottom - r.top) > screenHeight / 4;
		if (nowShown != shown) {
			shown = nowShown;
			if (shown) {
				listener.onShown();
			} else {
				listener.onHidden();
			}
		}
	}
}
