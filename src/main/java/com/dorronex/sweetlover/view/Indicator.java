/*
 * Each setter stores a value and calls invalidate, and onDraw recomputes every dot position from
 * the current fields, so the setters can be called in any order.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of num dots, centred; the current one is drawn in its own colour and radius (radii in dp).
 */
public class Indicator extends View {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int num;
	private int cur;
	private int normalColor = Color.LTGRAY;
	private int curColor = Color.WHITE;
	private float radius = 3f;
	private float curRadius = 3f;

	public Indicator(Context context) {
		super(context);
	}

	public Indicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setColor(int normal, int current) {
		normalColor = normal;
		curColor = current;
		invalidate();
	}

	public void setBaseRadius(float normal, float current) {
		radius = normal;
		curRadius = current;
		invalidate();
	}

	public void setNum(int num) {
		this.num = num;
		invalidate();
	}

	public void setCurItem(int cur) {
		this.cur = cur;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// With no dots nothing is drawn; a cur outside 0..num-1 highlights no dot.
		if (num <= 0) {
			return;
		}
		float density = getResources().getDisplayMetrics().density;
		// Dot centres are four of the larger radii apart. Example: num 3, both radii 3dp, density
		// 2 and width 100px give step 24 and centres at 26, 50 and 74.
		float step = 4 * Math.max(radius, curRadius) * density;
		float x = (getWidth() - step * (num - 1)) / 2f;
		float y = getHeight() / 2f;
		for (int i = 0; i < num; i++) {
			paint.setColor(i == cur ? curColor : normalColor);
			canvas.drawCircle(x + i * step, y, (i == cur ? curRadius : radius) * density, paint);
		}
	}
}
