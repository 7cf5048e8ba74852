/*
 * Holds a list view's rows in an ArrayList that subclasses read directly while they inflate and
 * fill rows in getView. getData and setData let the view templates read or swap the whole list.
 * setData here only replaces the reference and does not redraw, so callers trigger
 * notifyDataSetChanged themselves.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter;

import java.util.ArrayList;

/**
 * A list adapter over an ArrayList the view templates can read and replace; subclasses draw the rows.
 */
public abstract class ListDataAdapter<T> extends BaseAdapter implements ParcelableListAdapter<T> {

	protected Context ctx;
	protected ArrayList<T> data = new ArrayList<T>();

	public ListDataAdapter(Context ctx) {
		this.ctx = ctx;
	}

	@Override
	public ArrayList<T> getData() {
		return data;
	}

	@Override
	public void setData(ArrayList<T> data) {
		this.data = data;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so the list view asks for no items. getItem and getView
		// index data directly, so they are reached only when the count is above zero.
		return data == null ? 0 : data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so it changes whenever rows before it are added or removed.
		return position;
	}
}
