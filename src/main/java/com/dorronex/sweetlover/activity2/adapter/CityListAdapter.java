package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.area.CityItem;
import com.dorronex.sweetlover.newapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the city picker: the name, an arrow on rows that open a city list, a mark on the
 * selected row.
 */
public class CityListAdapter extends ListDataAdapter<CityItem> {

	public CityListAdapter(Context ctx, List<CityItem> list) {
		super(ctx);
		data = new ArrayList<CityItem>(list);
	}

	public List<CityItem> getList() {
		return data;
	}

	/**
	 * Marks the row with this id as the only selected one.
	 */
	public void showSelect(String cityID) {
		for (CityItem item : data) {
			item.isSelect = item.cityID.equals(cityID);
		}
		notifyDataSetChanged();
	}

	public CityItem getSelectCityItem() {
		for (CityItem item : data) {
			if (item.isSelect) {
				return item;
			}
		}
		return null;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(ctx).inflate(R.layout.city_item, parent, false);
		}
		CityItem item = data.get(position);
		((TextView) convertView.findViewById(R.id.tv_name)).setText(item.cityName);
		convertView.findViewById(R.id.iv_arrow).setVisibility(item.isShowArraw ? View.VISIBLE : View.GONE);
		convertView.findViewById(R.id.iv_select).setVisibility(item.isSelect ? View.VISIBLE : View.GONE);
		return convertView;
	}
}
