/*
 * Combines a gallery and a page-counter text in one inflated layout. The counter reads
 * "current/total" as the selection changes, and tapping any item hides the whole view. The adapter
 * passed to setAdapter is kept here as well as in the gallery so the total can come from its
 * count.
 */
package com.dorronex.sweetlover.profile2.picwall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.profile2.picwall.PicWallGalleryAdapter;

public class PicWallGalleryView extends RelativeLayout{
	private TextView mPagerView;
	private PicWallGallery mGallery;
	private View mRootView;

	private PicWallGalleryAdapter mGalleryAdapter;
	
	public PicWallGalleryView(Context context) {
		super(context);
		init();
	}

	public PicWallGalleryView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public PicWallGalleryView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		// The layout is inflated with attachToRoot false and then attached by the addView call at
		// the end of init.
		mRootView = inflater.inflate(R.layout.pic_wall_gallery_view, this, false);
		
		mGallery = (PicWallGallery) mRootView.findViewById(R.id.pic_wall_gallery);
		mGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				mPagerView.setText(getPagerNum(position));
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		
		mGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Tapping any picture hides this whole view, not only the gallery.
				setVisibility(GONE);
			}
		});
		
		mPagerView = (TextView) mRootView.findViewById(R.id.pic_wall_gallery_number);
		addView(mRootView);
	}
	
	/**
	 * The counter is one-based: position 2 of 7 items gives "3/7". With no adapter set the total
	 * stays 0, so position 0 gives "1/0".
	 */
	private String getPagerNum(int position) {
		int total = 0;
		if (mGalleryAdapter != null) {
			total = mGalleryAdapter.getCount();
		}
		return (position + 1) + "/" + total;
	}

	public PicWallGallery getGallery() {
		return mGallery;
	}
	
	public PicWallGalleryAdapter getAdapter() {
		return mGalleryAdapter;
	}

	/**
	 * The reference is kept here so getPagerNum can read the item count.
	 */
	public void setAdapter(PicWallGalleryAdapter gAdapter) {
		mGalleryAdapter = gAdapter;
		mGallery.setAdapter(gAdapter);
	}

	public int getSelection() {
		return mGallery.getSelectedItemPosition();
	}

	public void setSelection(int position) {
		mGallery.setSelection(position);
	}
	
	/**
	 * Shows the first page's label, for example "1/4" for four items, without changing the
	 * gallery's selection.
	 */
	public void setPageCount() {
		mPagerView.setText(getPagerNum(0));
	}
}
