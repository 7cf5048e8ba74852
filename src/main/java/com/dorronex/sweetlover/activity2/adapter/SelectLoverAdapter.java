/*
 * Lists found users as custom row views, picking the row class by type, and adds a footer row for
 * paging. The footer is one extra position after the data, present only while expandable and the
 * data is not empty. Drawing the footer calls LoadMore once and sets loading, and the next setData
 * clears loading so the following page's footer can ask again. getViewTypeCount and
 * getItemViewType keep footers and data rows in separate recycling pools.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorronex.sweetlover.activity2.viewconstruct.SeekLoverItem;
import com.dorronex.sweetlover.activity2.viewconstruct.SeekUserItem;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.view.DiscoverListCtrl;
import com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter;

import java.util.ArrayList;

/**
 * Rows of the seek lists: type 1 shows providers (SeekLoverItem), type 2 users (SeekUserItem).
 * While expandable, a last "loading" row asks the LoadMore for the next page when it comes into
 * view, once per page.
 */
public class SelectLoverAdapter extends BaseAdapter implements ParcelableListAdapter<FriendItem> {

	public interface LoadMore {
		void onLoadingMore();
	}

	// tag colors, used in turn
	private static final String[] COLORS = { "#FFF06292", "#FF64B5F6", "#FFFFB74D", "#FF81C784", "#FFBA68C8" };

	private Context ctx;
	private LoadMore loadMore;
	private ArrayList<FriendItem> data = new ArrayList<FriendItem>();
	/**
	 * Any type other than 2 draws provider rows.
	 */
	private int type = 1;
	private boolean expandable;
	/**
	 * True from the moment the footer asks for a page until setData delivers one.
	 */
	private boolean loading;
	private DiscoverListCtrl ctrl;

	public SelectLoverAdapter(Context ctx, LoadMore loadMore) {
		this.ctx = ctx;
		this.loadMore = loadMore;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setExpandable(boolean expandable) {
		this.expandable = expandable;
	}

	public void setCtrl(DiscoverListCtrl ctrl) {
		this.ctrl = ctrl;
	}

	@Override
	public ArrayList<FriendItem> getData() {
		return data;
	}

	@Override
	public void setData(ArrayList<FriendItem> data) {
		this.data = data == null ? new ArrayList<FriendItem>() : data;
		// Resetting the flag here is what lets the next footer ask again. Any setData call resets
		// it, even one with the same list.
		loading = false;
	}

	private boolean hasFooter() {
		// An empty list shows no footer, so paging never starts from an empty result.
		return expandable && data.size() > 0;
	}

	@Override
	public int getCount() {
		// For example, 20 users while expandable give 21 positions, and position 20 is the footer.
		return data.size() + (hasFooter() ? 1 : 0);
	}

	@Override
	public Object getItem(int position) {
		// The footer position has no item, so it returns null.
		return position < data.size() ? data.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// 0 for data rows and 1 for the footer, within the count of 2 declared above.
		return position < data.size() ? 0 : 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (position >= data.size()) {
			// A recycled footer is reused. The separate view type keeps data rows out of this
			// branch.
			TextView footer = convertView instanceof TextView ? (TextView) convertView : new TextView(ctx);
			footer.setText(R.string.loading_ing);
			footer.setGravity(Gravity.CENTER);
			footer.setMinHeight(ctx.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size));
			footer.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
					AbsListView.LayoutParams.WRAP_CONTENT));
			// getView can draw the footer many times while scrolling, and the flag keeps this to
			// one request per page.
			if (!loading && loadMore != null) {
				loading = true;
				loadMore.onLoadingMore();
			}
			return footer;
		}
		FriendItem item = data.get(position);
		if (type == 2) {
			// The class of the recycled view is checked, because a row from before a type change
			// may belong to the other class.
			SeekUserItem row = convertView instanceof SeekUserItem ? (SeekUserItem) convertView : new SeekUserItem(ctx);
			row.ctrl = ctrl;
			row.setItemData(item);
			return row;
		}
		SeekLoverItem row = convertView instanceof SeekLoverItem ? (SeekLoverItem) convertView : new SeekLoverItem(ctx);
		row.ctrl = ctrl;
		// The five tag colors are handed to the provider row.
		row.setItemData(item, COLORS);
		return row;
	}
}
