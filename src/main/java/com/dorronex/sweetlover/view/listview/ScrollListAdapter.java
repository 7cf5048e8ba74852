/*
 * Supplies one text row per string to an AutoScrollListView: setDatas swaps the list and notifies
 * observers, and getView fills the row's tv_text from the string at that position.
 */
package com.dorronex.sweetlover.view.listview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.activity2.adapter.ListDataAdapter;
import com.dorronex.sweetlover.newapp.R;

import java.util.ArrayList;

/**
 * The lines an AutoScrollListView shows, one text each.
 */
public class ScrollListAdapter extends ListDataAdapter<String> {
	// rows take their context from the list
	public ScrollListAdapter() {
		super(null);
	}

	public void setDatas(ArrayList<String> datas) {
		setData(datas);
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// AutoScrollListView passes its previous child as convertView, so a row is refilled
			// rather than inflated again; false leaves attaching the row to that caller.
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.oper_scroll_text_item, parent, false);
		}
		((TextView) convertView.findViewById(R.id.tv_text)).setText(data.get(position));
		return convertView;
	}
}
