/*
 * Draws a loading indicator made of a percentage text centred in the view and a loading bitmap
 * scaled to the view and rotated by the progress. setProgress stores a value from 0 to 100 and
 * requests a redraw. onDraw derives the text size from the measured width and the rotation from
 * the stored value.
 */
package com.dorronex.sweetlover.profile2.picwall.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.newapp.R;

public class PicWallProgress extends View {
	
	Paint mPaint = null;
	Bitmap mBmp = null;
	
	private int mProgress = 0;
	/**
	 * Overwritten on every draw from the measured width.
	 */
	private int textSize = 40;
	
	public PicWallProgress(Context context) {
		super(context);
		init();
	}

	public PicWallProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public PicWallProgress(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	
    private void init() {
		mPaint = new Paint();
		
		mPaint.setColor(Color.WHITE);
		
		// The loading bitmap is loaded from the application context's resources when the view is
		// constructed.
		mBmp = ((BitmapDrawable) TmlrApplication.getAppContext().getResources().getDrawable(R.drawable.pic_wall_loading)).getBitmap();
	}
    
    public void setProgress(int progress) {
		// Out-of-range values are ignored, leaving the last valid progress displayed.
		if(progress<0 || progress>100) return;
		mProgress = progress;
		
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		// Nothing is drawn before the view has been measured.
		if(getMeasuredWidth()==0) return;
		
		// Text size follows width: a 130-pixel-wide view gets size 40.
		textSize = (int) (getMeasuredWidth()*0.30769232f);
		String strProgress = mProgress+"";
		// Values under 10 are zero-padded: 7 becomes "07%", 42 stays "42%", 100 gives "100%".
		if (mProgress < 10) {
			strProgress = "0" + mProgress + "%";
		} else {
			strProgress = mProgress + "%";
		}
		mPaint.setTextSize(textSize);
		
		// x centres the measured text width. y places the baseline near mid-height: height 130 and
		// size 40 give (130 + 26.67) / 2, about 78.3.
		canvas.drawText(strProgress, (getMeasuredWidth()-getStrPixLength(strProgress,textSize))/2.0f, (getMeasuredHeight() + textSize*2/3.0f)/2.0f, mPaint);
		
		// The resized bitmap replaces mBmp, so each later draw scales from the previous result.
		mBmp = resizeBitmap(mBmp, getMeasuredWidth(), getMeasuredHeight());
		// 3.6 degrees per percent: 25 gives 90 and 100 gives a full turn.
		int degrees = (int) (mProgress / 100.0f * 360);
		Matrix matrix = new Matrix();
		matrix.setTranslate(0,0);
		// Rotating about the view's centre keeps the bitmap spinning in place.
		matrix.preRotate(degrees,getMeasuredWidth()/2,getMeasuredHeight()/2);
		
		canvas.drawBitmap(mBmp, matrix, mPaint);
	}
	
	/**
	 * Measures with a new TextPaint that has only its size set, so the width is for the default
	 * typeface. A null or empty string gives 0.
	 */
	public float getStrPixLength(String str, float textSize) {
		if (str == null || str.equals("")) {
			return 0f;
		} else {
			TextPaint textPaint = new TextPaint();
			textPaint.setTextSize(textSize);
			return textPaint.measureText(str);
		}
	}
	
	@SuppressWarnings("unused")
	private Bitmap resizeBitmap(Bitmap bmp, int newWidth, int newHeight) {
		Bitmap resizeBmp = null;
		if (bmp == null || bmp.isRecycled()) {	
			return null;
		}
		Bitmap bmResult = null;
		boolean isSuccess = false;
		try {
			float scaleW = -1.0f;
			float scaleH = -1.0f;
			
			float width = bmp.getWidth();
			float height = bmp.getHeight();

			// create a matrix for the manipulation
			Matrix matrix = new Matrix();

			scaleW = newWidth / width;
			scaleH = newHeight / height;
			
			// resize the Bitmap
			matrix.postScale(scaleW, scaleH);

			// recreate the new Bitmap
			resizeBmp = Bitmap.createBitmap(bmp, 0, 0, (int)width, (int)height, matrix, true);
			return resizeBmp;
		} catch (Exception e) {
			if (isSuccess && !bmResult.isRecycled()) {
				bmResult.recycle();
			}
		}
		return bmp;
	}
}
