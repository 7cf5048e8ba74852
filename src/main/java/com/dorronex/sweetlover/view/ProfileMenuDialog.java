package com.dorronex.sweetlover.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.dorronex.sweetlover.newapp.R;

/**
 * The menu of another user's profile: report the user or put them on the blacklist. Both are
 * offered whether the viewer is a plain user (isUser) or a provider.
 */
public class ProfileMenuDialog extends Dialog {

	public interface OnResultListener {
		void onReport();

		void onAddBlack();
	}

	public ProfileMenuDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_profile_more);
		setCanceledOnTouchOutside(true);
	}

	public void build(final OnResultListener listener, boolean isUser) {
		findViewById(R.id.dialog_report).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				listener.onReport();
			}
		});
		View black = findViewById(R.id.add_black);
		black.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				listener.onAddBlack();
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
