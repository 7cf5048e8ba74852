package com.dorronex.sweetlover.feed.widget.label;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The picture of the label-adding screen, showing the labels placed on it.
 */
public class LabelBtnImageView extends LabelImageView {

	public LabelBtnImageView(Context context) {
		super(context);
	}

	public LabelBtnImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LabelBtnImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
