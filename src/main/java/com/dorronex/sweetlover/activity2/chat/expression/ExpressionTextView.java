package com.dorronex.sweetlover.activity2.chat.expression;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that shows the emoji codes of its text as pictures.
 */
public class ExpressionTextView extends TextView {

	public ExpressionTextView(Context context) {
		super(context);
	}

	public ExpressionTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ExpressionTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		// Text that already carries spans (from ExpressionUtil) is kept as it is.
		if (text instanceof String) {
			text = ExpressionUtil.getContentCs(getContext(), (String) text, getTextSize());
		}
		super.setText(text, type);
	}
}
