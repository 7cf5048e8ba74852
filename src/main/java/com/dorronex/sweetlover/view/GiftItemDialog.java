/*
 * The constructor only inflates the layout; build must be called before the dialog is shown, as it
 * fills the views from the gift and wires the send button.
 */
package com.dorronex.sweetlover.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorronex.sweetlover.model.GiftItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;

/**
 * Offers one gift to buy for the profile's user: its picture, name and price, and a send button
 * worded for the user's gender.
 */
public class GiftItemDialog extends Dialog {

	public interface OnSendListener {
		void OnSend(GiftItem gift);
	}

	public GiftItemDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pop_dialog_gift_item);
		setCanceledOnTouchOutside(true);
	}

	/**
	 * gift and listener must be non-null: gift is read right away, listener when send is pressed.
	 */
	public void build(final GiftItem gift, Integer gender, final OnSendListener listener) {
		ImageView image = (ImageView) findViewById(R.id.gift_image);
		TextView name = (TextView) findViewById(R.id.gift_name);
		TextView price = (TextView) findViewById(R.id.gift_price);
		Button send = (Button) findViewById(R.id.btn_send);
		ImageManager.setImageDrawableByUrl(getContext(), gift.getPicUrl(), null, image,
				PostProcess.POSTEFFECT.ORIGINAL, false);
		name.setText(gift.getName());
		// A null price is shown as 0 in the formatted price text.
		price.setText(getContext().getString(R.string.gift_item_price,
				gift.getPrice() == null ? 0 : gift.getPrice()));
		// gender is checked for null before it is unboxed; only 1 picks the "him" text, any other
		// value or null picks the "her" one.
		send.setText(gender != null && gender == 1 ? R.string.gift_send_to_him
				: R.string.gift_send_to_her);
		send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is already closing when the callback runs.
				dismiss();
				listener.OnSend(gift);
			}
		});
	}
}
