/*
 * Renders a gift feed entry. setFeedData shows the time, two user names coloured by gender, the
 * gift name and its picture, and makes each name open that user's profile. The sender label is
 * filled from the feed's toUser and the receiver label from its author. Views are inflated in
 * every constructor before data arrives.
 */
package com.dorronex.sweetlover.activity2.viewconstruct;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorronex.sweetlover.activity2.MyProfileActivity;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.viewtemplate.generated.VT_dynamic_gift_item;

public class DynamicGiftItem extends RelativeLayout {

	private View mRootView = null;
	private VT_dynamic_gift_item vt = new VT_dynamic_gift_item();

	public DynamicGiftItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		inflateView();
	}

	public DynamicGiftItem(Context context, AttributeSet attrs) {
		super(context, attrs);

		inflateView();
	}

	public DynamicGiftItem(Context context) {
		super(context);

		inflateView();
	}
	
	public void setFeedData(final FeedItem feed){
		String s = CommonUtils.getFeedTimeStringText(feed.getCreateAt());
		vt.setDynamicFeedGiftTimeTxt(s);
		// Falls back from the name to the numeric id, and to an empty string when the user itself
		// is null. For example, a toUser with id 7 and no name shows 7.
		if (feed.getToUser() != null && feed.getToUser().getName() != null) vt.setSenderTxt(feed.getToUser().getName());
		else if (feed.getToUser() != null && feed.getToUser().getName() == null) vt.setSenderTxt(feed.getToUser().getId() + "");
		else vt.setSenderTxt("");
		if (feed.getAuthor() != null && feed.getAuthor().getName() != null) vt.setToUserTxt(feed.getAuthor().getName());
		else if (feed.getAuthor() != null && feed.getAuthor().getName() == null) vt.setToUserTxt(feed.getAuthor().getId() + "");
		else vt.setToUserTxt("");
		// Only gender 1 selects the first colour; a null user, a null gender or any other value
		// falls through to the second.
		if(feed.getToUser() != null && feed.getToUser().getGender() != null && feed.getToUser().getGender().intValue() == 1){
			vt.sender.setTextColor(getContext().getResources().getColor(R.color.common_color_00b4ff)); // 选取男生颜色
		}else{
			vt.sender.setTextColor(getContext().getResources().getColor(R.color.common_color_f55e53)); // 选取女生颜色
		}
		if(feed.getAuthor() != null && feed.getAuthor().getGender() != null && feed.getAuthor().getGender().intValue() == 1){
			vt.to_user.setTextColor(getContext().getResources().getColor(R.color.common_color_00b4ff)); // 选取男生颜色
		}else{
			vt.to_user.setTextColor(getContext().getResources().getColor(R.color.common_color_f55e53)); // 选取女生颜色
		}
		// The listeners capture the feed, so they read user ids when clicked, not when bound.
		vt.setSenderOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getContext(), MyProfileActivity.class);
				intent.putExtra("MyProfileActivity.userid", feed.getToUser().getId());
		        getContext().startActivity(intent);
			}
		});
		vt.setToUserOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getContext(), MyProfileActivity.class);
				intent.putExtra("MyProfileActivity.userid", feed.getAuthor().getId());
		        getContext().startActivity(intent);
			}
		});
		// The gift name is formatted into the dynamic_feed_send string, so feed.getGift() must be
		// non-null for this and the picture load.
		vt.setGiftNameTxt(getContext().getResources().getString(R.string.dynamic_feed_send, feed.getGift().getName()));
		ImageManager.setImageDrawableByUrl(getContext(), feed.getGift().getPicUrl(), null, vt.gift_image, PostProcess.POSTEFFECT.ROUNDED, false);
	}
	
	protected void inflateView() {
		mRootView = LayoutInflater.from(getContext()).inflate(R.layout.dynamic_gift_item,this);
				
		vt.initViews(mRootView);
		vt.setTransaction(false);
	}
}
