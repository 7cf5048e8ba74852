/*
 * setValue stores the numbers and titles and invalidates; onDraw lays everything out from padding
 * and screen density on each draw, with the value text above the bar and the titles below it.
 * onMeasure asks for two 11dp text lines, the 6dp bar and 10dp of gaps plus padding, and takes the
 * width the parent offers.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A flat score bar: value out of max filled from the left, "value/max" over the filled end, and
 * optional titles (the level reached and the next one) at both ends under the bar.
 */
public class CPrograssBar extends View {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF rect = new RectF();
	private String leftTitle;
	private String rightTitle;
	private int value;
	private int max;
	private int bgColor = Color.parseColor("#EEEEEE");
	private int fgColor = Color.parseColor("#FF5E70");
	private int textColor = Color.parseColor("#999999");

	public CPrograssBar(Context context) {
		super(context);
	}

	public CPrograssBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CPrograssBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setValue(int value, int max) {
		setValue(null, null, value, max);
	}

	public void setValue(String leftTitle, String rightTitle, int value, int max) {
		this.leftTitle = leftTitle;
		this.rightTitle = rightTitle;
		this.value = value;
		this.max = max;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float d = getResources().getDisplayMetrics().density;
		float textSize = 11 * d;
		paint.setTextSize(textSize);
		float left = getPaddingLeft();
		float right = getWidth() - getPaddingRight();
		// The bar sits one text line plus a 4dp gap under the top padding, leaving room for the
		// value text.
		float barTop = getPaddingTop() + textSize + 4 * d;
		float barHeight = 6 * d;
		rect.set(left, barTop, right, barTop + barHeight);
		paint.setColor(bgColor);
		canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, paint);
		// A value past max fills the whole bar.
		float ratio = max <= 0 ? 0 : Math.min(1f, Math.max(0, value) / (float) max);
		// Example: value 30 of max 120 on a 200px track gives ratio 0.25 and a fill ending 50px
		// from the left; a negative value or a max of 0 gives 0 and no fill.
		float fillEnd = left + (right - left) * ratio;
		if (ratio > 0) {
			rect.set(left, barTop, fillEnd, barTop + barHeight);
			paint.setColor(fgColor);
			canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, paint);
		}
		String txt = value + "/" + max;
		float tw = paint.measureText(txt);
		// The text is centred on the fill end but kept inside the bar: at value 0 it starts at the
		// left edge, at full fill it ends at the right edge.
		float tx = Math.min(Math.max(left, fillEnd - tw / 2), right - tw);
		paint.setColor(fgColor);
		canvas.drawText(txt, tx, barTop - 4 * d, paint);
		paint.setColor(textColor);
		float below = barTop + barHeight + textSize + 2 * d;
		if (leftTitle != null) {
			canvas.drawText(leftTitle, left, below, paint);
		}
		if (rightTitle != null) {
			// The right title is right-aligned by subtracting its measured width.
			canvas.drawText(rightTitle, right - paint.measureText(rightTitle), below, paint);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float d = getResources().getDisplayMetrics().density;
		// Example at density 2: 44 + 12 + 20 = 76px, plus padding.
		int h = (int) (2 * 11 * d + 6 * d + 10 * d) + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(h, heightMeasureSpec));
	}
}
