package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder;
import com.dorronex.sweetlover.newapp.R;

import java.util.ArrayList;

/**
 * Rows of incoming fast orders: who asked (the cover's name for an anonymous order) and the topic.
 */
public class IncomingOrderAdapter extends BaseAdapter {
	private Context ctx;
	private ArrayList<FastIncomingOrder> orders = new ArrayList<FastIncomingOrder>();

	public IncomingOrderAdapter(Context ctx) {
		this.ctx = ctx;
	}

	@Override
	public int getCount() {
		return orders.size();
	}

	@Override
	public Object getItem(int position) {
		return orders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(ctx).inflate(R.layout.item_fastorder, parent, false);
		}
		FastIncomingOrder order = orders.get(position);
		String name;
		if (order.getAnonymousOrder() != null && order.getAnonymousOrder().intValue() == 1) {
			name = order.getLoverCover().getName();
		} else {
			name = order.getFriend().getName();
		}
		((TextView) convertView.findViewById(R.id.author)).setText(name);
		((TextView) convertView.findViewById(R.id.lover_topic_tv)).setText(order.getAnonymousTopic());
		return convertView;
	}
}
