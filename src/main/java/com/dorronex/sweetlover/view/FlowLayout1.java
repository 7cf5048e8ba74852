/*
 * setData replaces the children with labels, then onMeasure and onLayout place them with the same
 * wrap rule and a gap of spacing between labels and between rows. The measuring pass wraps only
 * when the width spec is bounded; the layout pass always wraps against the width it was given.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Lays its children out left to right, wrapping to a new row when one does not fit. setData
 * fills it with one small label per text, colored from the given colors in turn.
 */
public class FlowLayout1 extends ViewGroup {
	/**
	 * Converted once from 4dp to pixels; it is the gap between labels and rows and also the label
	 * padding.
	 */
	private int spacing;

	public FlowLayout1(Context context) {
		this(context, null);
	}

	public FlowLayout1(Context context, AttributeSet attrs) {
		super(context, attrs);
		spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
	}

	public void setData(ArrayList<String> texts, String[] colors) {
		removeAllViews();
		for (int i = 0; i < texts.size(); i++) {
			TextView tv = new TextView(getContext());
			tv.setText(texts.get(i));
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
			tv.setTextColor(Color.WHITE);
			tv.setPadding(spacing, spacing / 2, spacing, spacing / 2);
			if (colors != null && colors.length > 0) {
				// Colors are used in turn: 5 texts with 2 colors get colors 0, 1, 0, 1, 0.
				// Color.parseColor throws for a string it cannot parse.
				tv.setBackgroundColor(Color.parseColor(colors[i % colors.length]));
			}
			addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
		int x = getPaddingLeft();
		int y = getPaddingTop();
		int rowHeight = 0;
		int widest = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			measureChild(child, widthMeasureSpec, heightMeasureSpec);
			int w = child.getMeasuredWidth();
			// The gap is not counted in the fit test, so a label may end flush with the right
			// padding. Example with width 200, no padding, spacing 8: labels 100 and 90 sit at x 0
			// and 108 (198 fits); a next label 10 wide would start at 206, and 216 > 200 wraps it.
			if (bounded && x > getPaddingLeft() && x + w > width - getPaddingRight()) {
				x = getPaddingLeft();
				y += rowHeight + spacing;
				rowHeight = 0;
			}
			x += w + spacing;
			widest = Math.max(widest, x);
			rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
		}
		// y is the top of the last row, so its height and the bottom padding complete the total.
		int height = y + rowHeight + getPaddingBottom();
		setMeasuredDimension(resolveSize(widest + getPaddingRight(), widthMeasureSpec),
				resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		int x = getPaddingLeft();
		int y = getPaddingTop();
		int rowHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			int w = child.getMeasuredWidth();
			int h = child.getMeasuredHeight();
			// Same rule as onMeasure, so both passes start rows at the same labels as long as the
			// final width matches the measured one.
			if (x > getPaddingLeft() && x + w > width - getPaddingRight()) {
				x = getPaddingLeft();
				y += rowHeight + spacing;
				rowHeight = 0;
			}
			child.layout(x, y, x + w, y + h);
			x += w + spacing;
			rowHeight = Math.max(rowHeight, h);
		}
	}
}
