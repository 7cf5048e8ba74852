/*
 * Shows notices in the platform's two-line row, with the content in the first line and the
 * formatted time in the second. setList copies a new list in, and updateItem swaps one row in
 * place by id. Both call notifyDataSetChanged, so the list repaints after either one.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.model.MessageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the notice list: the content, bold while unread, and the time.
 */
public class MyMessageAdapter extends ListDataAdapter<MessageItem> {

	public MyMessageAdapter(Context ctx) {
		super(ctx);
	}

	public void setList(List<MessageItem> list) {
		// The list is copied, so later changes to the caller's list do not reach the rows, and
		// null becomes an empty list.
		data = list == null ? new ArrayList<MessageItem>() : new ArrayList<MessageItem>(list);
		notifyDataSetChanged();
	}

	/**
	 * Replaces the row with the same id and redraws.
	 */
	public void updateItem(MessageItem item) {
		for (int i = 0; i < data.size(); i++) {
			// Ids are compared by value after unboxing. Only the first match is replaced, and when
			// nothing matches the list is still redrawn unchanged.
			if (data.get(i).getId().longValue() == item.getId().longValue()) {
				data.set(i, item);
				break;
			}
		}
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(ctx).inflate(android.R.layout.simple_list_item_2, parent, false);
		}
		MessageItem item = data.get(position);
		TextView content = (TextView) convertView.findViewById(android.R.id.text1);
		TextView time = (TextView) convertView.findViewById(android.R.id.text2);
		content.setText(item.getMessageContent());
		// A null read flag counts as unread, the same as 0. Any other value draws the text in
		// normal weight.
		boolean unread = item.getRead() == null || item.getRead() == 0;
		content.setTypeface(null, unread ? Typeface.BOLD : Typeface.NORMAL);
		// A null time sets an empty string, so a recycled row never keeps the time of an earlier
		// message.
		time.setText(item.getMessageTime() == null ? "" : DateFormat.format("yyyy-MM-dd HH:mm", item.getMessageTime()));
		return convertView;
	}
}
