package com.dorronex.sweetlover.profile2.picwall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * One picture of the full-screen picture wall gallery, shown whole and centred.
 */
public class PicWallImageView extends ImageView {

	public PicWallImageView(Context context) {
		super(context);
		init();
	}

	public PicWallImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public PicWallImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		setScaleType(ScaleType.FIT_CENTER);
	}
}
