/*
 * The constructor wires both buttons once to whichever listener build last stored, so build must
 * run before a button can be pressed. The four-text build reuses the short one and then shows the
 * title and left button again, which the short one hides.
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
 * A random-chat question with a title and two buttons, or a hint with one (the right) button. The
 * buttons only call the listener; the listener dismisses the dialog.
 */
public class RandomChatCommonDialog extends Dialog {

	public interface OnPopSelectDialogClick {
		void OnRightClicked();

		void OnLeftClicked();
	}

	private TextView title;
	private TextView message;
	private Button left;
	private Button right;
	private OnPopSelectDialogClick listener;

	public RandomChatCommonDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pop_dialog_select);
		// Neither the back key nor an outside touch closes it, so only code that calls dismiss
		// does.
		setCancelable(false);
		title = (TextView) findViewById(R.id.dialog_title);
		message = (TextView) findViewById(R.id.dialog_message);
		left = (Button) findViewById(R.id.left_button);
		right = (Button) findViewById(R.id.right_button);
		left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				leftClick();
			}
		});
		right.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The field is read at click time, so a later build replaces the callback.
				listener.OnRightClicked();
			}
		});
	}

	public void build(String titleText, String content, String leftText, String rightText,
			OnPopSelectDialogClick l) {
		build(content, rightText, l);
		title.setVisibility(View.VISIBLE);
		title.setText(titleText);
		left.setVisibility(View.VISIBLE);
		left.setText(leftText);
	}

	public void build(String hint, String button, OnPopSelectDialogClick l) {
		this.listener = l;
		title.setVisibility(View.GONE);
		left.setVisibility(View.GONE);
		message.setText(hint);
		right.setText(button);
	}

	// Does what the left button does.
	public void leftClick() {
		// It calls the listener even when the short build has hidden the left button.
		listener.OnLeftClicked();
	}
}
