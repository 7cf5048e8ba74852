package com.dorronex.sweetlover.profile2.picwall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * The gallery of the full-screen picture wall.
 */
@SuppressWarnings("deprecation")
public class PicWallGallery extends Gallery {

	public PicWallGallery(Context context) {
		super(context);
	}

	public PicWallGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PicWallGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
