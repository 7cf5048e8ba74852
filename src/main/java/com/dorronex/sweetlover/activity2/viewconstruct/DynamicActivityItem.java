/*
 * Shows a banner carousel. setOpertionData builds one full-size ImageView per item that has a
 * picture URL, puts them into a ViewPager through ActivityAdapter and wires a page indicator. Each
 * banner's click opens a web link, a profile or a group list depending on the item category. The
 * runnable r advances the page every 5000 ms on the view's Handler and wraps at the end;
 * startScroll arms it only when there is more than one page, and stopScroll cancels it. Touch
 * events pause scrolling and resume it on release. index is shared by the runnable and the page
 * listener, so auto-scroll continues from whatever page a swipe left.
 */
package com.dorronex.sweetlover.activity2.viewconstruct;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorronex.sweetlover.activity2.GroupListActivity;
import com.dorronex.sweetlover.activity2.MyProfileActivity;
import com.dorronex.sweetlover.model.MarketActionItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.viewtemplate.generated.VT_dynamic_activity_item;

import java.util.ArrayList;
import java.util.List;

public class DynamicActivityItem extends RelativeLayout {
	protected static final String TAG = "DynamicActivityItem";
	private View mRootView = null;
	private VT_dynamic_activity_item vt = new VT_dynamic_activity_item();
	/**
	 * Current page position. Starting at -1 means the first tick, before any page change, moves to
	 * 0, the page already shown.
	 */
	private int index = -1;
	/**
	 * Handler bound to the thread that creates the view; it runs r.
	 */
	private Handler mHander = new Handler();
	/**
	 * Pages shared by the adapter and r. setOpertionData appends to this list without clearing it,
	 * so a second call adds pages after the earlier ones.
	 */
	ArrayList<View> views = new ArrayList<View>(); 

	public DynamicActivityItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		inflateView();
	}

	public DynamicActivityItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		inflateView();
	}

	public DynamicActivityItem(Context context) {
		super(context);
		
		inflateView();
	}
	
	public void setOpertionData(List<MarketActionItem> marketActionItemList){
		ImageView iv = null;
		for (final MarketActionItem item: marketActionItemList){
			// Items without a picture URL get no page, so the page count can be lower than the
			// list size.
			if (TextUtils.isEmpty(item.getPicUrl())){ 
				continue;
			}
			iv = new ImageView(this.getContext());
			iv.setScaleType(ImageView.ScaleType.FIT_XY);
			iv.setLayoutParams(new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
			// Loads the mid-size picture-wall variant of the URL with no placeholder drawable.
			ImageManager.setImageDrawableByUrl(this.getContext(), Picture.getPictureUrl(item.getPicUrl(), Picture.PICTURE.PHONE_PIC_WALL_MID), null, iv, PostProcess.POSTEFFECT.ORIGINAL, false);
			iv.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					if (item.getCategory() == MarketActionItem.CATEGORY_HTML) {								
						if (!TextUtils.isEmpty(item.getLinkUrl())) {
							// The owner's id is appended as a userId query parameter. For example,
							// a link ending in /event becomes /event?userId=42 for owner 42.
							Uri uri = Uri.parse(item.getLinkUrl() + "?userId=" + CommonUtils.getOwnerInfo().getId());
							Intent it = new Intent(Intent.ACTION_VIEW, uri);
							getContext().startActivity(it);
						}
						
					} else if (item.getCategory() == MarketActionItem.CATEGORY_PROFILE) {
						// The profile category needs a user id; without one the click does
						// nothing.
						if (item.getUserId() != null) {
							Intent intent = new Intent(getContext(), MyProfileActivity.class);
							intent.putExtra("MyProfileActivity.userid", item.getUserId());
					        getContext().startActivity(intent);
						}
						
					} else if (item.getCategory() == MarketActionItem.CATEGORY_COMMON_LOVERS) {
						if (!TextUtils.isEmpty(item.getLinkUrl())) {
							Intent intent = new Intent(getContext(), GroupListActivity.class);
							intent.putExtra("GroupListActivity.type_rank",item.getCategory());
					        intent.putExtra("GroupListActivity.type_url_key", item.getLinkUrl());
					        intent.putExtra("GroupListActivity.type_title", item.getTitle());
					        getContext().startActivity(intent); 
						}
								
					} else if(item.getCategory() == MarketActionItem.CATEGORY_COMMON_USERS) {
						if (!TextUtils.isEmpty(item.getLinkUrl())) {
							Intent intent = new Intent(getContext(), GroupListActivity.class);
							intent.putExtra("GroupListActivity.type_rank",item.getCategory());
							intent.putExtra("GroupListActivity.type_url_key", item.getLinkUrl());
							intent.putExtra("GroupListActivity.type_title", item.getTitle());
							getContext().startActivity(intent); 
						}
					}
				}
			});
		    views.add(iv);
		}
		// setViews stores the same list object, so the adapter and r always see the same pages.
		ActivityAdapter adapter = new ActivityAdapter();
		adapter.setViews(views);
		vt.yun_ying.setAdapter(adapter);
		vt.yun_ying.setCurrentItem(0);
		vt.yun_ying.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			
			@Override
			public void onPageSelected(int position) {
				vt.indicator.setCurItem(position);
				// Keeping index in step with swipes makes the next auto tick continue from the
				// page the user left.
				index = position ;
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
		// The indicator is only sized for two or more pages; with one page it keeps whatever the
		// layout set.
		if (views.size() > 1) {
			vt.indicator.setNum(views.size());
			vt.indicator.setCurItem(0);
		}
	}
	
	protected void inflateView() {
		mRootView = LayoutInflater.from(getContext()).inflate(R.layout.dynamic_activity_item, this);
		vt.initViews(mRootView);
		vt.setTransaction(false);
	}
	/**
	 * Each tick moves one page forward and wraps to 0 once index reaches the page count; with 3
	 * pages, index goes 0, 1, 2, 0. It then re-posts itself, so it keeps running until stopScroll
	 * removes it.
	 */
	Runnable r = new Runnable() {
		
		@Override
		public void run() {
			index++;
			if (index == views.size()){
				index =0; // 重头开始
			}
			vt.indicator.setCurItem(index);
			vt.yun_ying.setCurrentItem(index);
			mHander.postDelayed(r, 5000);
		}
	}; 
	
	
	public void startScroll() {
		if (views.size() > 1){
			// Each call posts one more self-repeating copy of r. removeCallbacks in stopScroll
			// clears every pending copy.
			mHander.postDelayed(r, 5000); 
		}
	}
	public void stopScroll() {
		mHander.removeCallbacks(r);
	}
	
	/**
	 * Pager adapter over a list of prebuilt pages. instantiateItem adds the page to the pager and
	 * returns the view itself as the key, which isViewFromObject compares by identity.
	 */
	class ActivityAdapter extends  PagerAdapter{

		private ArrayList<View> views;
		
		public ArrayList<View> getViews() {
			return views;
		}

		public void setViews(ArrayList<View> views) {
			this.views = views;
		}

		@Override
		public int getCount() {
			return views.size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			((ViewPager)container).addView(views.get(position));
			return views.get(position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			((ViewPager)container).removeView(views.get(position));
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// A finger down pauses auto-scroll and a finger up or a cancel resumes it.
		switch(ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			stopScroll();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			startScroll();
			break;
		}
		// The event is always passed on, so pausing never swallows swipes or banner clicks.
		return super.dispatchTouchEvent(ev);
	}
}
