package com.dorronex.sweetlover.view.listview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorronex.sweetlover.newapp.R;

import java.util.ArrayList;

/**
 * The lines an AutoScrollListView shows, one text each.
 */
public class ScrollListAdapter extends BaseAdapter {
	private ArrayList<String> datas = new ArrayList<String>();

	public void setDatas(ArrayList<String> datas) {
		this.datas = datas;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return datas.size();
	}

	@Override
	public Object getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.oper_scroll_text_item, parent, false);
		}
		((TextView) convertView.findViewById(R.id.tv_text)).setText(datas.get(position));
		return convertView;
	}
}
