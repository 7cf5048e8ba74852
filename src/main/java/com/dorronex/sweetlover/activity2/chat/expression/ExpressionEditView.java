package com.dorronex.sweetlover.activity2.chat.expression;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText that shows the emoji codes of the text it is given as pictures; getText keeps the
 * codes.
 */
public class ExpressionEditView extends EditText {

	public ExpressionEditView(Context context) {
		super(context);
	}

	public ExpressionEditView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ExpressionEditView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		if (text instanceof String) {
			text = ExpressionUtil.getContentCs(getContext(), (String) text, getTextSize());
		}
		super.setText(text, type);
	}
}
