/*
 * Both start methods record the start time and invalidate; onDraw works out the frame from elapsed
 * uptime and schedules the next frame itself, so no animator or timer is kept. Hiding the view
 * through setVisibility stops either animation by clearing the mode, and progressTime is read on
 * every frame.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ring shown while a voice clip plays. The constant animation spins an arc while the clip
 * loads; the progress animation fills the ring over the clip's length (setProgressTime, seconds).
 */
public class CustomProgressView extends View {
	private static final int MODE_NONE = 0;
	private static final int MODE_CONSTANT = 1;
	private static final int MODE_PROGRESS = 2;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();
	private long progressTime;
	private long startAt;
	private int mode = MODE_NONE;

	public CustomProgressView(Context context) {
		super(context);
	}

	public CustomProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomProgressView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setProgressTime(long seconds) {
		// Kept in milliseconds to compare with uptime.
		progressTime = seconds * 1000;
	}

	public void startProgressAnima() {
		mode = MODE_PROGRESS;
		startAt = SystemClock.uptimeMillis();
		invalidate();
	}

	public void startConstantAnima() {
		mode = MODE_CONSTANT;
		startAt = SystemClock.uptimeMillis();
		invalidate();
	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		if (visibility != VISIBLE) {
			// With MODE_NONE, onDraw draws only the faint ring and the stop mark and schedules no
			// further frames.
			mode = MODE_NONE;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float d = getResources().getDisplayMetrics().density;
		float stroke = 3 * d;
		float size = Math.min(getWidth(), getHeight()) - stroke;
		float l = (getWidth() - size) / 2;
		float t = (getHeight() - size) / 2;
		oval.set(l, t, l + size, t + size);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(stroke);
		paint.setColor(Color.parseColor("#33FF5E70"));
		canvas.drawOval(oval, paint);
		paint.setColor(Color.parseColor("#FF5E70"));
		long elapsed = SystemClock.uptimeMillis() - startAt;
		if (mode == MODE_CONSTANT) {
			// One turn a second: at 250ms elapsed the 90-degree arc starts at 90 degrees; frames
			// keep coming until the mode changes.
			canvas.drawArc(oval, (elapsed * 360 / 1000) % 360, 90, false, paint);
			postInvalidateOnAnimation();
		} else if (mode == MODE_PROGRESS) {
			// Example: a 10s clip with 2.5s elapsed gives ratio 0.25, a 90-degree arc from the
			// top; a zero time fills the ring at once.
			float ratio = progressTime <= 0 ? 1f : Math.min(1f, elapsed / (float) progressTime);
			canvas.drawArc(oval, -90, 360 * ratio, false, paint);
			// Frames stop once the ring is full.
			if (ratio < 1f) {
				postInvalidateOnAnimation();
			}
		}
		// The stop mark in the middle: tapping the ring stops playback.
		paint.setStyle(Paint.Style.FILL);
		float s = size / 6;
		canvas.drawRect(getWidth() / 2f - s, getHeight() / 2f - s, getWidth() / 2f + s,
				getHeight() / 2f + s, paint);
	}
}
