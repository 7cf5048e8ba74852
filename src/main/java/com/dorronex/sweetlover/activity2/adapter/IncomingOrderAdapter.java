package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder;
import com.dorronex.sweetlover.newapp.R;

/**
 * Rows of incoming fast orders: who asked (the cover's name for an anonymous order) and the topic.
 * With a grab listener the rows get a grab button.
 */
public class IncomingOrderAdapter extends ListDataAdapter<FastIncomingOrder> {

	public interface OnGrabListener {
		void onGrab(FastIncomingOrder order);
	}

	private OnGrabListener grabListener;

	public IncomingOrderAdapter(Context ctx) {
		super(ctx);
	}

	public IncomingOrderAdapter(Context ctx, OnGrabListener grabListener) {
		super(ctx);
		this.grabListener = grabListener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(ctx).inflate(
					grabListener == null ? R.layout.item_fastorder : R.layout.grab_order_item, parent, false);
		}
		final FastIncomingOrder order = data.get(position);
		// an anonymous order (1) shows its cover's name, any other the sender's own
		String name;
		if (order.getAnonymousOrder() != null && order.getAnonymousOrder().intValue() == 1) {
			name = order.getLoverCover().getName();
		} else {
			name = order.getFriend().getName();
		}
		((TextView) convertView.findViewById(grabListener == null ? R.id.author : R.id.name)).setText(name);
		((TextView) convertView.findViewById(grabListener == null ? R.id.lover_topic_tv : R.id.tv_topic))
				.setText(order.getAnonymousTopic());
		if (grabListener != null) {
			convertView.findViewById(R.id.btn_grab).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					grabListener.onGrab(order);
				}
			});
		}
		return convertView;
	}
}
