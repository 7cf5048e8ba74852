/*
 * The constructor only finds the views; build sets the texts and click handlers and must run
 * before the dialog is shown. The two-button build runs the one-button build first and then shows
 * the left button again, which that build hides.
 */
package com.dorronex.sweetlover.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.dorronex.sweetlover.newapp.R;

/**
 * A question with a title and one or two buttons. Either button closes the dialog before its
 * callback runs.
 */
public class SelectDialog extends Dialog {

	public interface OnPopSelectDialogClick {
		void OnLeftClicked();

		void OnRightClicked();
	}

	private TextView title;
	private TextView message;
	private Button left;
	private Button right;

	public SelectDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pop_dialog_select);
		title = (TextView) findViewById(R.id.dialog_title);
		message = (TextView) findViewById(R.id.dialog_message);
		left = (Button) findViewById(R.id.left_button);
		right = (Button) findViewById(R.id.right_button);
	}

	public void build(String titleText, String content, String leftText, String rightText,
			final OnPopSelectDialogClick listener) {
		build(titleText, content, rightText, listener);
		left.setVisibility(View.VISIBLE);
		left.setText(leftText);
		// Each call installs new handlers bound to the given listener, so building again replaces
		// the callbacks.
		left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				listener.OnLeftClicked();
			}
		});
	}

	// One button only: it is the right one.
	public void build(String titleText, String content, String button,
			final OnPopSelectDialogClick listener) {
		title.setText(titleText);
		message.setText(content);
		left.setVisibility(View.GONE);
		right.setText(button);
		// The back key is not blocked here, so the dialog can also close with neither callback
		// running.
		right.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				listener.OnRightClicked();
			}
		});
	}
}
