/*
 * Binds a gift list row with an image, a user name and a gift name, and supports batched text
 * updates. While a transaction is open, the setters only record new text and mark the row dirty;
 * closing the transaction writes the pending texts to their views.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorronex.sweetlover.newapp.R;

/**
 * Views of layout gift_list_item.
 */
public class VT_gift_list_item {

	public ImageView gift_image;
	public TextView user_name;
	public TextView gift_name;

	private boolean transaction = false;
	private volatile boolean dirty;
	/**
	 * Slot 0 marks a pending user_name text and slot 1 a pending gift_name text; a value of 1
	 * means the cached text has not yet reached the view.
	 */
	private int[] componentsDataChanged = new int[2];
	private CharSequence txt_user_name;
	private CharSequence txt_gift_name;

	public void initViews(View rootView) {
		gift_image = (ImageView) rootView.findViewById(R.id.gift_image);
		user_name = (TextView) rootView.findViewById(R.id.user_name);
		txt_user_name = user_name.getText();
		gift_name = (TextView) rootView.findViewById(R.id.gift_name);
		txt_gift_name = gift_name.getText();
	}

	public void initViews(Activity activity) {
		initViews(activity.getWindow().getDecorView());
	}

	public void setUserNameTxt(CharSequence txt) {
		if (txt != txt_user_name && (txt == null || !txt.equals(txt_user_name))) {
			txt_user_name = txt;
			// Outside a transaction the new text goes straight to the view; inside one it is only
			// cached and flagged.
			if (!transaction) {
				VThelper.setTextViewTxt(user_name, txt);
			} else {
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}

	public void setGiftNameTxt(CharSequence txt) {
		if (txt != txt_gift_name && (txt == null || !txt.equals(txt_gift_name))) {
			txt_gift_name = txt;
			if (!transaction) {
				VThelper.setTextViewTxt(gift_name, txt);
			} else {
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}

	public void setUserNameOnClickListener(View.OnClickListener l) {
		user_name.setOnClickListener(l);
	}

	public void setTransaction(boolean transaction) {
		this.transaction = transaction;
		// Flushes only when a dirty transaction is closed. For example, setTransaction(true), then
		// setGiftNameTxt("Rose"), then setTransaction(false) marks slot 1, writes "Rose" to
		// gift_name and clears the slot. Opening a transaction while dirty writes nothing.
		if (!transaction && dirty) {
			dirty = false;
			if (componentsDataChanged[0] == 1) {
				componentsDataChanged[0] = 0;
				VThelper.setTextViewTxt(user_name, txt_user_name);
			}
			if (componentsDataChanged[1] == 1) {
				componentsDataChanged[1] = 0;
				VThelper.setTextViewTxt(gift_name, txt_gift_name);
			}
		}
	}
}
