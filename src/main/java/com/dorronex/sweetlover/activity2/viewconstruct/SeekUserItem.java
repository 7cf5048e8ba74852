/*
 * A simpler list row for a user profile. The constructors inflate item_user_seek and bind it
 * through VT_item_user_seek. setItemData fills the portrait, name, gender icon and color,
 * constellation, payment badge, age and introduction from a FriendItem, then makes the whole row
 * open MyProfileActivity for that user's id.
 */
package com.dorronex.sweetlover.activity2.viewconstruct;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorronex.sweetlover.activity2.MyProfileActivity;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.view.DiscoverListCtrl;
import com.dorronex.sweetlover.viewtemplate.generated.VT_item_user_seek;

/**
 * term screen list item view
 * 
 *
 */

public class SeekUserItem extends RelativeLayout{
	private String TAG = SeekLoverItem.class.getSimpleName();
	private View mRootView;
	private float mDensity;
	private float mScale;
	private int mDpi;
	private VT_item_user_seek vt = new VT_item_user_seek();
	private Handler handler = new Handler();
	public DiscoverListCtrl ctrl;
	
	public SeekUserItem(Context context) {
		super(context);
		inflaterView();
	}

	public SeekUserItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflaterView();
	}

	public SeekUserItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		inflaterView();
	}

	private void inflaterView(){
		// Inflating with this as the root places the layout's views directly under this
		// RelativeLayout before vt reads its fields from them.
		mRootView = LayoutInflater.from(getContext()).inflate(R.layout.item_user_seek, this);
		vt.initViews(mRootView);
		vt.setTransaction(false);
		DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
		mDensity = dm.density;
		mScale = dm.widthPixels/dm.density/375f;
		mDpi = dm.densityDpi;
	}
	
	public void setItemData(final FriendItem item){
		Drawable def = DefaultPortraitAssetUtil.getDefaultPortrait(getContext(), item.getGender(), PostProcess.POSTEFFECT.ROUNDED);
		ImageManager.setImageDrawableByUrl(getContext(), Picture.getPictureUrl(item.getPortraitUrl(), Picture.PICTURE.PHONE_SMALL), 
				def,vt.image_view,PostProcess.POSTEFFECT.ROUNDED,ctrl,null,null);
		vt.setNameTxt(item.getName());
			
		// Gender 0 selects the female icon and color, and any other value selects the male set,
		// the same as in SeekLoverItem.
		if(item.getGender()==0){
			vt.gerden.setImageResource(R.drawable.seek_nv);
			vt.ll_ga.setBackgroundColor(getResources().getColor(R.color.app_primary_female_color));
		}else{
			vt.gerden.setImageResource(R.drawable.seek_nan);
			vt.ll_ga.setBackgroundColor(getResources().getColor(R.color.app_primary_male_color));
		}
		
		// A null constellation hides its view; any non-null string, even an empty one, shows it.
		if(item.getConstellation()==null){
			vt.setConstellationVisible(View.GONE);
		}else{
			vt.setConstellationVisible(View.VISIBLE);
			vt.setConstellationTxt(item.getConstellation());
		}
		
		// A null pay class counts as 1: 0 shows only the new-user badge, 2 shows only the pay
		// badge, and 1 or any other value hides both.
		int isPay = item.getPayClazz()==null? 1 : item.getPayClazz();
		if(isPay == 0) {
			vt.pay_user.setVisibility(View.GONE);
			vt.setNewUserVisible(View.VISIBLE);
		}
		else if(isPay == 2) {
			vt.pay_user.setVisibility(View.VISIBLE);
			vt.setNewUserVisible(View.GONE);
		}
		else {
			vt.pay_user.setVisibility(View.GONE);
			vt.setNewUserVisible(View.GONE);
		}
		// A null age is shown as "0", and an empty introduction is replaced by the no_intrduce
		// string.
		vt.setAgeTxt(item.getAge()==null? "0" : "" + item.getAge());
		vt.setIntroduceTxt(TextUtils.isEmpty(item.getIntroduce())?getResources().getString(R.string.no_intrduce) : item.getIntroduce());
	
		// The listener captures this item, so binding the view again replaces it with one for the
		// new user.
		this.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getContext(), MyProfileActivity.class);
				intent.putExtra("MyProfileActivity.userid", item.getId());
				getContext().startActivity(intent);
			}
		});
		
	}
}
