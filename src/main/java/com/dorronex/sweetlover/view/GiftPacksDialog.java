package com.dorronex.sweetlover.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dorronex.sweetlover.newapp.R;

/**
 * The welcome gift for a new user: the coins granted and the free quick dates. "Yes" closes it
 * and runs the callback, "close" only closes it.
 */
public class GiftPacksDialog extends Dialog {

	public interface OnGiftPacksClick {
		void OnYes();
	}

	private TextView text;
	private View yes;

	public GiftPacksDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_gift_packs);
		text = (TextView) findViewById(R.id.gift_packs_text);
		yes = findViewById(R.id.btn_ok);
		findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	public void build(final OnGiftPacksClick listener, String coins, String times) {
		text.setText(getContext().getString(R.string.gift_packs_text, coins, times));
		yes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				listener.OnYes();
			}
		});
	}
}
