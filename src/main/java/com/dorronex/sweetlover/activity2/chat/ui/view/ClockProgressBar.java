package com.dorronex.sweetlover.activity2.chat.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A small clock whose hands turn while loading: autoStart starts them, stop halts them.
 */
public class ClockProgressBar extends View {

	private static final long FRAME_MS = 50;

	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float minuteAngle = 0;
	private boolean running = false;

	private Runnable tick = new Runnable() {
		@Override
		public void run() {
			if (running) {
				minuteAngle = (minuteAngle + 18) % (360 * 12);
				invalidate();
				postDelayed(this, FRAME_MS);
			}
		}
	};

	public ClockProgressBar(Context context) {
		super(context);
		init();
	}

	public ClockProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		paint.setColor(Color.GRAY);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
	}

	/**
	 * Starts the hands; reset puts them back at twelve first.
	 */
	public void autoStart(boolean reset) {
		if (reset) {
			minuteAngle = 0;
		}
		if (!running) {
			running = true;
			post(tick);
		}
	}

	public void stop() {
		running = false;
		removeCallbacks(tick);
	}

	@Override
	protected void onDetachedFromWindow() {
		stop();
		super.onDetachedFromWindow();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		float r = Math.min(cx, cy) - paint.getStrokeWidth();
		if (r <= 0) {
			return;
		}
		canvas.drawCircle(cx, cy, r, paint);
		drawHand(canvas, cx, cy, r * 0.8f, minuteAngle);
		drawHand(canvas, cx, cy, r * 0.5f, minuteAngle / 12);
	}

	private void drawHand(Canvas canvas, float cx, float cy, float len, float angle) {
		double rad = Math.toRadians(angle - 90);
		canvas.drawLine(cx, cy, cx + (float) (len * Math.cos(rad)), cy + (float) (len * Math.sin(rad)), paint);
	}
}
