/*
 * setTags replaces all children with one CheckBox per tag, and getCheckedTags reads back the text
 * of the ticked ones in layout order, so the ticked state lives only in the views.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

/**
 * A FlowLayout of tags the user can tick.
 */
public class CheckableFlowLayout extends FlowLayout {

	public CheckableFlowLayout(Context context) {
		super(context);
	}

	public CheckableFlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CheckableFlowLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setTags(List<String> tags) {
		removeAllViews();
		// A null list just clears the layout.
		if (tags == null) {
			return;
		}
		// Duplicate tags each get their own box.
		for (String tag : tags) {
			CheckBox cb = new CheckBox(getContext());
			cb.setText(tag);
			addView(cb);
		}
	}

	public ArrayList<String> getCheckedTags() {
		ArrayList<String> checked = new ArrayList<String>();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// The instanceof check skips any child that is not a CheckBox.
			if (child instanceof CheckBox && ((CheckBox) child).isChecked()) {
				checked.add(((CheckBox) child).getText().toString());
			}
		}
		return checked;
	}
}
