/*
 * Shows call prices as cells and remembers the chosen price as a string. setCurrPrice marks a
 * price given from outside. A click stores the new price, redraws so only that cell is selected,
 * and then tells the listener. isPracticeLover turns the whole grid off: cells are disabled, get
 * no click listener, and isEnabled reports every position disabled.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.newapp.R;

import java.util.ArrayList;

/**
 * The call price grid: one cell per price, the chosen one selected. A practice provider sees the
 * grid but cannot pick.
 */
public class PhoneChatPriceAdapter extends ListDataAdapter<String> {

	public interface OnSelectTopicListenter {
		void onSelected(String curPrice);
	}

	private String currPrice;
	private boolean practice;
	private OnSelectTopicListenter listener;

	public PhoneChatPriceAdapter(Context ctx) {
		super(ctx);
	}

	public void setCurrPrice(Integer price) {
		// The price is kept as text because the cells hold strings, so 30 selects the cell "30".
		// Null selects no cell.
		currPrice = price == null ? null : String.valueOf(price);
	}

	public void isPracticeLover(boolean practice) {
		this.practice = practice;
	}

	public void setOnSelectPriceListenter(OnSelectTopicListenter listener) {
		this.listener = listener;
	}

	@Override
	public void setData(ArrayList<String> prices) {
		// The new prices are copied into the existing list rather than kept by reference. Passing
		// the adapter's own list skips the copy, because clearing it first would empty the source
		// as well.
		if (prices != data) {
			data.clear();
			if (prices != null) {
				data.addAll(prices);
			}
		}
		notifyDataSetChanged();
	}

	@Override
	public boolean isEnabled(int position) {
		return !practice;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(ctx).inflate(R.layout.item_chat_price, parent, false);
		}
		final String price = data.get(position);
		TextView tv = (TextView) convertView.findViewById(R.id.tv_price);
		tv.setText(ctx.getString(R.string.phone_chat_unit, price));
		tv.setSelected(price.equals(currPrice));
		tv.setEnabled(!practice);
		// The listener is set or cleared on every bind, so a recycled cell never keeps the price
		// of another position.
		tv.setOnClickListener(practice ? null : new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				currPrice = price;
				notifyDataSetChanged();
				if (listener != null) {
					listener.onSelected(price);
				}
			}
		});
		return convertView;
	}
}
