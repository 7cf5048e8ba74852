/*
 * Touch handling works in two stages. onInterceptTouchEvent records where a press starts and takes
 * over the gesture once the finger has moved down more than an eighth of openHeight while the list
 * is at its top. onTouchEvent then sizes the header to half the drag and, on release, either holds
 * it open and calls the listener or collapses it. The updating flag blocks both stages until
 * endUpdate clears it, and a downY of -1 marks that no gesture is under way.
 */
package com.dorronex.sweetlover.feed.widget.list;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.newapp.R;

/**
 * Holds a list and a header above it that a downward drag pulls open while the list is at its
 * top. Let go far enough and the header stays open, "refreshing", and the listener's onUpdate
 * runs; endUpdate closes it again.
 */
public class PullDownView extends LinearLayout {

	public interface UpdateListener {
		void onUpdate();
	}

	private LinearLayout header;
	private TextView stateText;
	private TextView dateText;
	private UpdateListener listener;
	private int openHeight;
	private float downY = -1;
	private boolean updating;

	public PullDownView(Context context) {
		this(context, null);
	}

	public PullDownView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		// openHeight is 56 dp in pixels; it is both the release threshold and the height the
		// header keeps while updating.
		openHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
		header = new LinearLayout(context);
		header.setOrientation(VERTICAL);
		header.setGravity(Gravity.CENTER);
		stateText = new TextView(context);
		stateText.setText(R.string.pulldown_view_refresh);
		dateText = new TextView(context);
		dateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
		header.addView(stateText);
		header.addView(dateText);
		// The header is inserted as child 0 with zero height, and listAtTop expects the list to be
		// child 1.
		addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
	}

	public void setUpdateDate(String date) {
		dateText.setText(date);
	}

	public void setUpdateListener(UpdateListener listener) {
		this.listener = listener;
	}

	/**
	 * Closes the header after an update has ended.
	 */
	public void endUpdate() {
		updating = false;
		stateText.setText(R.string.pulldown_view_refresh);
		setHeaderHeight(0);
	}

	private boolean listAtTop() {
		// A missing second child, or one that is not an AbsListView, counts as being at the top,
		// so the pull is then always allowed.
		View list = getChildCount() > 1 ? getChildAt(1) : null;
		if (!(list instanceof AbsListView)) {
			return true;
		}
		AbsListView lv = (AbsListView) list;
		return lv.getChildCount() == 0
				|| (lv.getFirstVisiblePosition() == 0 && lv.getChildAt(0).getTop() >= lv.getPaddingTop());
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (updating) {
			return false;
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downY = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			// With openHeight at 168 px (56 dp at density 3), the integer division 168 / 8 gives
			// 21, so a move of more than 21 px below the press starts the pull.
			return downY >= 0 && ev.getY() - downY > openHeight / 8 && listAtTop();
		default:
			downY = -1;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (updating || downY < 0) {
			return super.onTouchEvent(ev);
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_MOVE:
			// The header grows at half the finger's distance, so reaching openHeight takes a drag
			// of twice that height; upward moves clamp the height to 0.
			setHeaderHeight((int) Math.max(0, (ev.getY() - downY) / 2));
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			downY = -1;
			if (header.getLayoutParams().height >= openHeight) {
				updating = true;
				stateText.setText(R.string.pulldown_view_refreshing);
				setHeaderHeight(openHeight);
				if (listener != null) {
					listener.onUpdate();
				}
			} else {
				setHeaderHeight(0);
			}
			return true;
		}
		return true;
	}

	private void setHeaderHeight(int height) {
		LayoutParams lp = (LayoutParams) header.getLayoutParams();
		lp.height = height;
		header.setLayoutParams(lp);
	}
}
