/*
 * Keeps a list of accessories, and onDraw paints each one on top of the image as a translucent
 * rounded box with white text. setFeedAccessory replaces the list and invalidates the view, so the
 * next draw uses the new list. Every constructor calls init, which sets up both paints once.
 */
package com.dorronex.sweetlover.feed.widget.label;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dorronex.sweetlover.feed.model.FeedAccessory;

import java.util.ArrayList;

/**
 * A feed picture with its labels drawn on it. Each label sits at rawX, rawY given as fractions of
 * the view's width and height.
 */
public class LabelImageView extends ImageView {

	private ArrayList<FeedAccessory> accessories = new ArrayList<FeedAccessory>();
	private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public LabelImageView(Context context) {
		super(context);
		init();
	}

	public LabelImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public LabelImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		textPaint.setColor(Color.WHITE);
		// Converts 12 sp to pixels with scaledDensity, so the label text follows the user's
		// font-size setting.
		textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
		bgPaint.setColor(0x99000000);
	}

	public void setFeedAccessory(ArrayList<FeedAccessory> accessories) {
		// Null becomes an empty list so that onDraw can loop without a check; the list passed in
		// is stored by reference, so later changes to it appear on the next redraw.
		this.accessories = accessories == null ? new ArrayList<FeedAccessory>() : accessories;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float pad = 4 * getResources().getDisplayMetrics().density;
		for (FeedAccessory a : accessories) {
			if (TextUtils.isEmpty(a.getTag()) || a.getRawX() == null || a.getRawY() == null) {
				continue;
			}
			float x = a.getRawX() * getWidth();
			float y = a.getRawY() * getHeight();
			float w = textPaint.measureText(a.getTag());
			Paint.FontMetrics fm = textPaint.getFontMetrics();
			// The box runs from the text's ascent to its descent around baseline y, widened by pad
			// on every side. For example, at density 2 pad is 8 px, so a tag 40 px wide gets a box
			// 56 px wide.
			RectF r = new RectF(x, y + fm.ascent - pad, x + w + 2 * pad, y + fm.descent + pad);
			canvas.drawRoundRect(r, pad, pad, bgPaint);
			canvas.drawText(a.getTag(), x + pad, y, textPaint);
		}
	}
}
