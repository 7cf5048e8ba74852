/*
 * A row that shows a list of strings in an AutoScrollListView from the visitor_oper_item layout.
 * setOpertionData loads the strings through a new cyclic ScrollListAdapter starting at item 0, and
 * startScrollText and stopScrollText start and stop the scrolling.
 */
package com.dorronex.sweetlover.activity2.viewconstruct;

import android.content.Context;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.view.listview.AutoScrollListView;
import com.dorronex.sweetlover.view.listview.ScrollListAdapter;

import java.util.ArrayList;

public class VisitorOpertionItem extends RelativeLayout {
	protected static final String TAG = "OpertionScrollTextItem";
	private View mRootView;

	private AutoScrollListView autoList;

	/**
	 * Records whether startScroll was the last call made, so repeated start or stop calls reach
	 * the list only once per change.
	 */
	private boolean isScrolling = false;

	public VisitorOpertionItem(Context context) {
		super(context);
		inflateView();
	}

	public VisitorOpertionItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflateView();
	}

	public VisitorOpertionItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		inflateView();
	}

	public void setOpertionData(ArrayList<String> datas) {
		// A new adapter is built on each call, so earlier data is replaced rather than added to.
		ScrollListAdapter adapter = new ScrollListAdapter();
		autoList.setCyclic(true);
		autoList.setCurrentItem(0);
		adapter.setDatas(datas);
		autoList.setAdapter(adapter);
	}

	protected void inflateView() {
		mRootView = LayoutInflater.from(getContext()).inflate(
				R.layout.visitor_oper_item, this);
		autoList = (AutoScrollListView) mRootView.findViewById(R.id.auto_list);
	}

	/**
	 * start auto scroll the text.
	 */
	public void startScrollText() {
		if (!isScrolling) {
			autoList.startScroll();
			isScrolling = true;
		}
	}

	/**
	 * stop auto scroll the text.
	 */
	public void stopScrollText() {
		if (isScrolling) {
			autoList.stopScroll();
			isScrolling = false;
		}
	}
	
	@Override
	public boolean dispatchDragEvent(DragEvent event) {
		return super.dispatchDragEvent(event);
	}

}
