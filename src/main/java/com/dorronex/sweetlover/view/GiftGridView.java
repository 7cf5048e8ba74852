/*
 * Each constructor runs init, which attaches the private adapter and turns a cell click into a
 * callback with that cell's gift. setDatas replaces the adapter's list and refreshes the grid;
 * getView then fills each cell from the item at its position.
 */
package com.dorronex.sweetlover.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorronex.sweetlover.activity2.adapter.ListDataAdapter;
import com.dorronex.sweetlover.biz.intf.constructs.PersonalGiftItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;

import java.util.List;

/**
 * The received gifts of a profile: one cell per gift with its picture and count. It is as high as
 * all its rows, so it can sit inside a scroll view.
 */
public class GiftGridView extends GridView {

	public interface OnGiftClickListener {
		void onClick(PersonalGiftItem item);
	}

	private OnGiftClickListener listener;
	/**
	 * Field initializers run after the GridView constructor, so getContext() already works inside
	 * the adapter and the adapter exists before init uses it.
	 */
	private final GiftAdapter adapter = new GiftAdapter();

	public GiftGridView(Context context) {
		super(context);
		init();
	}

	public GiftGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public GiftGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		setAdapter(adapter);
		setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Clicks are ignored until a listener is set.
				if (listener != null) {
					listener.onClick(adapter.getData().get(position));
				}
			}
		});
	}

	/**
	 * The items are copied into the adapter's list; null just empties the grid.
	 */
	public void setDatas(List<PersonalGiftItem> items) {
		adapter.getData().clear();
		if (items != null) {
			adapter.getData().addAll(items);
		}
		adapter.notifyDataSetChanged();
	}

	public void setOnGiftClickListener(OnGiftClickListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// A MeasureSpec keeps its mode in the top two bits, so Integer.MAX_VALUE >> 2 is the
		// largest size that fits, and the AT_MOST spec lets the grid grow that far.
		super.onMeasure(widthMeasureSpec,
				MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}

	private class GiftAdapter extends ListDataAdapter<PersonalGiftItem> {
		GiftAdapter() {
			super(getContext());
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled cells are refilled: the picture only when the item has a gift, the count
			// always.
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.gift_show_item,
						parent, false);
			}
			PersonalGiftItem item = data.get(position);
			ImageView image = (ImageView) convertView.findViewById(R.id.gift_image);
			TextView count = (TextView) convertView.findViewById(R.id.gift_count);
			if (item.getGift() != null) {
				ImageManager.setImageDrawableByUrl(getContext(), item.getGift().getPicUrl(), null,
						image, PostProcess.POSTEFFECT.ORIGINAL, false);
			}
			// A missing count is shown as x0.
			count.setText("x" + (item.getCount() == null ? 0 : item.getCount()));
			return convertView;
		}
	}
}
