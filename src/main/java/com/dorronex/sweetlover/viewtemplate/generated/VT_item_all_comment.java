/*
 * Holds the five views of one comment row and caches the text of its four text views, so a setter
 * touches a view only when its text really changes. Outside a transaction a setter writes the view
 * at once. Inside one it only records the new text and marks that view's slot in
 * componentsDataChanged. Turning the transaction off writes every marked slot in one pass and
 * clears the marks. initViews must run before any setter, since the views and cached texts start
 * as null.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorronex.sweetlover.newapp.R;

/**
 * Views of layout item_all_comment.
 */
public class VT_item_all_comment {

	public ImageView image_view;
	public TextView name;
	public TextView level;
	public TextView time;
	public TextView comment;

	/**
	 * While true, setters put off their view writes until setTransaction(false).
	 */
	private boolean transaction = false;
	private volatile boolean dirty;
	/**
	 * One slot per text view, in the order name, level, time, comment; 1 means a write is pending.
	 */
	private int[] componentsDataChanged = new int[4];
	private CharSequence txt_name;
	private CharSequence txt_level;
	private CharSequence txt_time;
	private CharSequence txt_comment;

	public void initViews(View rootView) {
		image_view = (ImageView) rootView.findViewById(R.id.image_view);
		name = (TextView) rootView.findViewById(R.id.name);
		// Seeds the cache with the layout's text, so setting that same text first is skipped.
		txt_name = name.getText();
		level = (TextView) rootView.findViewById(R.id.level);
		txt_level = level.getText();
		time = (TextView) rootView.findViewById(R.id.time);
		txt_time = time.getText();
		comment = (TextView) rootView.findViewById(R.id.comment);
		txt_comment = comment.getText();
	}

	public void initViews(Activity activity) {
		initViews(activity.getWindow().getDecorView());
	}

	public void setNameTxt(CharSequence txt) {
		// Skips the write when txt is the cached object or equals it; null over a non-null text
		// counts as a change, null over null does not.
		if (txt != txt_name && (txt == null || !txt.equals(txt_name))) {
			txt_name = txt;
			if (!transaction) {
				VThelper.setTextViewTxt(name, txt);
			} else {
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	public void setLevelTxt(CharSequence txt) {
		if (txt != txt_level && (txt == null || !txt.equals(txt_level))) {
			txt_level = txt;
			if (!transaction) {
				VThelper.setTextViewTxt(level, txt);
			} else {
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	public void setTimeTxt(CharSequence txt) {
		if (txt != txt_time && (txt == null || !txt.equals(txt_time))) {
			txt_time = txt;
			if (!transaction) {
				VThelper.setTextViewTxt(time, txt);
			} else {
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}

	public void setCommentTxt(CharSequence txt) {
		if (txt != txt_comment && (txt == null || !txt.equals(txt_comment))) {
			txt_comment = txt;
			if (!transaction) {
				VThelper.setTextViewTxt(comment, txt);
			} else {
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}

	public void setTransaction(boolean transaction) {
		this.transaction = transaction;
		// Entering a transaction never writes, and leaving one with nothing dirty writes nothing.
		if (!transaction && dirty) {
			dirty = false;
			if (componentsDataChanged[0] == 1) {
				VThelper.setTextViewTxt(name, txt_name);
			}
			if (componentsDataChanged[1] == 1) {
				VThelper.setTextViewTxt(level, txt_level);
			}
			if (componentsDataChanged[2] == 1) {
				VThelper.setTextViewTxt(time, txt_time);
			}
			if (componentsDataChanged[3] == 1) {
				VThelper.setTextViewTxt(comment, txt_comment);
			}
			// A fresh zeroed array clears all four marks for the next transaction.
			componentsDataChanged = new int[4];
		}
	}
}
