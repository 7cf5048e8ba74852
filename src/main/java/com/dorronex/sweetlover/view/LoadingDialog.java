package com.dorronex.sweetlover.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.dorronex.sweetlover.newapp.R;

/**
 * A spinner with a line of text, shown while a screen waits for an operation.
 */
public class LoadingDialog extends Dialog {
	private TextView tip;

	public LoadingDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.loading_view);
		tip = (TextView) findViewById(R.id.tv_loading);
	}

	// true lets the back key close the dialog.
	public void setCanceled(boolean canceled) {
		setCancelable(canceled);
		setCanceledOnTouchOutside(false);
	}

	public void setTip(int resId) {
		tip.setText(resId);
	}
}
