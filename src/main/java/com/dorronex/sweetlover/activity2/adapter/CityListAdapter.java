package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorronex.sweetlover.area.CityItem;
import com.dorronex.sweetlover.newapp.R;

import java.util.List;

/**
 * Rows of the city picker: the name, an arrow on rows that open a city list, a mark on the
 * selected row.
 */
public class CityListAdapter extends BaseAdapter {
	private Context ctx;
	private List<CityItem> list;

	public CityListAdapter(Context ctx, List<CityItem> list) {
		this.ctx = ctx;
		this.list = list;
	}

	public List<CityItem> getList() {
		return list;
	}

	/**
	 * Marks the row with this id as the only selected one.
	 */
	public void showSelect(String cityID) {
		for (CityItem item : list) {
			item.isSelect = item.cityID.equals(cityID);
		}
		notifyDataSetChanged();
	}

	public CityItem getSelectCityItem() {
		for (CityItem item : list) {
			if (item.isSelect) {
				return item;
			}
		}
		return null;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(ctx).inflate(R.layout.city_item, parent, false);
		}
		CityItem item = list.get(position);
		((TextView) convertView.findViewById(R.id.tv_name)).setText(item.cityName);
		convertView.findViewById(R.id.iv_arrow).setVisibility(item.isShowArraw ? View.VISIBLE : View.GONE);
		convertView.findViewById(R.id.iv_select).setVisibility(item.isSelect ? View.VISIBLE : View.GONE);
		return convertView;
	}
}
