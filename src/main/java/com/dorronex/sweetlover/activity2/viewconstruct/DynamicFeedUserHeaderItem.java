/*
 * Header for a user's feed page. setDatas fills the portrait, name, signature, gender icon and
 * feed and praise counts from a FeedUserInfoHeader. It compares the shown user's id with the
 * cached current user to choose between a publish button on one's own page and a chat button on
 * anyone else's. Clicks start the publish activity, a chat intent built by LeChatTool, or the
 * user's profile. The layout is inflated by each constructor, so setDatas can be called right
 * after creation.
 */
package com.dorronex.sweetlover.activity2.viewconstruct;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorronex.sweetlover.activity2.MyProfileActivity;
import com.dorronex.sweetlover.activity2.PubFeedActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatTool;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.feed.model.FeedUserInfoHeader;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.viewtemplate.generated.VT_dynamic_detail_user_header_item;

public class DynamicFeedUserHeaderItem extends RelativeLayout {
	private View mRootView;
	private VT_dynamic_detail_user_header_item vt = new VT_dynamic_detail_user_header_item();

	public DynamicFeedUserHeaderItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		inflateView();
	}

	public DynamicFeedUserHeaderItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflateView();
	}

	public DynamicFeedUserHeaderItem(Context context) {
		super(context);
		inflateView();
	}
	
	protected void inflateView() {
		mRootView = LayoutInflater.from(getContext()).inflate(R.layout.dynamic_detail_user_header_item, this);
		vt.initViews(mRootView);
	}
	
	public void setDatas(FeedUserInfoHeader info){
		final FriendItem userInfo = info.getUserInfo();
		// A null gender is treated as 0 when picking the default portrait. That portrait also
		// serves as the placeholder while the small photo loads.
		Drawable defalutDrawale = DefaultPortraitAssetUtil.getDefaultPortrait(getContext(), userInfo.getGender() == null?0:userInfo.getGender(), PostProcess.POSTEFFECT.ROUNDED);
		ImageManager.setImageDrawableByUrl(getContext(), 
				Picture.getPictureUrl(userInfo.getPortraitUrl(), Picture.PICTURE.PHONE_SMALL), defalutDrawale, vt.user_portrait_iv, PostProcess.POSTEFFECT.ROUNDED, false);
		vt.setUserNameTvTxt(userInfo.getName());
		vt.setUserSignTvTxt(userInfo.getIntroduce());
		// A null or 0 gender shows the girl icon; any other value shows the man icon.
		if (userInfo.getGender() == null || userInfo.getGender() == 0)
			vt.user_gerden_tv.setImageResource(R.drawable.common_icon_girl);
		else vt.user_gerden_tv.setImageResource(R.drawable.common_icon_man);
		// Appending an empty string turns the numeric counts into text.
		vt.setFeedCountTvTxt(info.getFeedCount() + "");
		vt.setPraiseCountTvTxt(info.getPraiseCount() + "");
		
		OwnerInfo ownerInfo = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache();
		// Calls equals on the cached owner's id, so the cached owner and its id must be non-null
		// here. Exactly one of the two buttons ends up visible.
		if(ownerInfo.getId().equals(info.getUserInfo().getId())){
			vt.setPubFeedBtnVisible(View.VISIBLE);
			vt.setPubFreeDateVisible(View.GONE);
		}else{
			vt.setPubFeedBtnVisible(View.GONE);
			vt.setPubFreeDateVisible(View.VISIBLE);
		}
		// Both listeners are set whatever the visibility, but only the visible button can be
		// tapped.
		vt.setPubFeedBtnOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getContext(), PubFeedActivity.class);
				getContext().startActivity(intent);
			}
		});
		vt.setPubFreeDateOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = LeChatTool.talkIntent(userInfo, 0);
				getContext().startActivity(intent);
				
			}
		});
		vt.setToProfileLlOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(getContext(), MyProfileActivity.class);
				intent.putExtra("MyProfileActivity.userid", userInfo.getId());
		        getContext().startActivity(intent);
			}
		});
	}
}
