/*
 * A row in a user's gift list that shows the gift picture, the gift name and who sent it.
 * setItemData takes the gift record and the id of the profile being viewed. It hides the sender
 * behind the anonymous-user string unless the viewer owns that profile; otherwise it makes the
 * sender's name open their MyProfileActivity.
 */
package com.dorronex.sweetlover.activity2.viewconstruct;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorronex.sweetlover.activity2.MyProfileActivity;
import com.dorronex.sweetlover.biz.intf.constructs.PersonalGiftItem;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.viewtemplate.generated.VT_gift_list_item;

public class UserGiftItem extends RelativeLayout{
	private View mRootView;
	private VT_gift_list_item vt = new VT_gift_list_item();
	
	
	public UserGiftItem(Context context) {
		super(context);
		inflaterView();
	}

	public UserGiftItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflaterView();
	}

	public UserGiftItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		inflaterView();
	}

	private void inflaterView(){
		mRootView = LayoutInflater.from(getContext()).inflate(R.layout.gift_list_item, this);
		vt.initViews(mRootView);
		vt.setTransaction(false);
	}
	
	public void setItemData(final PersonalGiftItem item,final Long userId){
		FriendItem user = item.getSenders();
		
		// The gift picture loads from its URL with no default drawable and with the rounded
		// effect.
		ImageManager.setImageDrawableByUrl(getContext(), item.getGift().getPicUrl(), null,vt.gift_image,
				PostProcess.POSTEFFECT.ROUNDED,false);
		//if the selected user is not current user, then if the gift is anonymous.than show the anonymous user.
		//the current user can always see which user gave this gift
		if((item.getAnonymous()!=null && item.getAnonymous().intValue()==1 ) && !CommonUtils.getOwnerInfo().getId().equals(userId)){
			vt.setUserNameTxt(getResources().getString(R.string.anonymous_user1));
			// Clearing the listener stops a click handler left from an earlier binding from
			// reaching a hidden sender.
			vt.setUserNameOnClickListener(null);
		}else{
			vt.setUserNameTxt(user.getName());
			vt.setUserNameOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(getContext(), MyProfileActivity.class);
					intent.putExtra("MyProfileActivity.userid", item.getSenders().getId());
					getContext().startActivity(intent);
				}
			});
		}
		vt.setGiftNameTxt(item.getGift().getName());
	}
}
