package com.dorronex.sweetlover.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.dorronex.sweetlover.newapp.R;

/**
 * Asks whether to delete a chat from the chat list. Delete closes the dialog before the listener
 * runs; cancel only closes it.
 */
public class DelectChatItemDialog extends Dialog {

	public interface OnDeleteChatListener {
		void onDeleteFeed();
	}

	public DelectChatItemDialog(Context context, final OnDeleteChatListener listener) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_delete_chat);
		setCanceledOnTouchOutside(true);
		findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				listener.onDeleteFeed();
			}
		});
		findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}
}
