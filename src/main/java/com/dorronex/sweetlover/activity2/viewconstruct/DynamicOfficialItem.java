/*
 * Lists official events. inflateView finds two containers and hides the engage section; setEvents
 * then rebuilds the engage rows from a list of OngoingEvent. Each event of type 1 or 2 gets an
 * inflated row with a coloured name sentence, a gender-based icon and a click that opens the
 * user's profile. Rows for other types are inflated but never added. The time label shows the
 * current time at binding, and the gift container is cleared on every call but receives no rows.
 */
package com.dorronex.sweetlover.activity2.viewconstruct;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.activity2.MyProfileActivity;
import com.dorronex.sweetlover.biz.intf.constructs.OngoingEvent;
import com.dorronex.sweetlover.feed.util.TextColorHelper;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.ArrayList;

public class DynamicOfficialItem extends RelativeLayout {

	private View mRootView = null;
	private ViewGroup mEngageDataContainer = null;
	private ViewGroup mGiftDataContainer;
	private LinearLayout mOfficialGiftLl;
	
	public DynamicOfficialItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		inflateView();
	}

	public DynamicOfficialItem(Context context, AttributeSet attrs) {
		super(context, attrs);

		inflateView();
	}

	public DynamicOfficialItem(Context context) {
		super(context);

		inflateView();
	}
	
	protected void inflateView() {
		mRootView = LayoutInflater.from(getContext()).inflate(R.layout.dynamic_official_item,this);
		mOfficialGiftLl = (LinearLayout) mRootView.findViewById(R.id.ll_dynamic_official_gift);
		mEngageDataContainer = (ViewGroup)mRootView.findViewById(R.id.dynamic_official_data_container);
		mGiftDataContainer = (ViewGroup)mRootView.findViewById(R.id.dynamic_official_gift_data_container);
		
		// Both sections start hidden. setEvents shows the engage container only when a type 1 or 2
		// event arrives, and never hides it again, so an empty list leaves its earlier visibility
		// in place.
		mOfficialGiftLl.setVisibility(View.GONE);
		mEngageDataContainer.setVisibility(View.GONE);
	}
	
	public void setEvents(ArrayList<OngoingEvent> events){
		TextView mTime = (TextView)mRootView.findViewById(R.id.dynamic_official_time);
		mTime.setText(CommonUtils.getFeedTimeStringText(System.currentTimeMillis()));
		// Clearing first keeps repeated calls from stacking rows.
		mEngageDataContainer.removeAllViews();
		mGiftDataContainer.removeAllViews();
		for(int i=0;i<events.size(); i++){
			final OngoingEvent event = events.get(i);
			Integer type = event.getType();
			// Inflated with a null parent, so the row's root layout attributes from XML are
			// dropped and addView gives it the container's default layout params.
			View view = LayoutInflater.from(getContext()).inflate(R.layout.dynamic_official_data_item,null);
			TextView childNameText = (TextView)view.findViewById(R.id.dynamic_official_name);
			ImageView gv =(ImageView)view.findViewById(R.id.iv_appointment);
			// Comparing type with int literals unboxes it, so each event must carry a non-null
			// type.
			if (type==1||type==2) {
				mEngageDataContainer.setVisibility(View.VISIBLE);
				if(event.getType()==2){
					String format = getResources().getString(R.string.dynamic_engage_name);
					String finalStr = String.format(format, event.getUser().getName());
					// Passes the full sentence, the user's name and the gender to TextColorHelper;
					// the returned span becomes the row text.
					SpannableStringBuilder textSpan = TextColorHelper.getTextColorSpan(getContext(), finalStr, event.getUser().getName(), event.getUser().getGender());
					childNameText.setText(textSpan);
				}else if(event.getType()==1){
					String format = getResources().getString(R.string.dynamic_newuser_name);
					String finalStr = String.format(format, event.getUser().getName());
					SpannableStringBuilder textSpan = TextColorHelper.getTextColorSpan(getContext(), finalStr, event.getUser().getName(), event.getUser().getGender());
					childNameText.setText(textSpan);
				}
				
				childNameText.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(getContext(), MyProfileActivity.class);
						intent.putExtra("MyProfileActivity.userid", event.getUser().getId());
						getContext().startActivity(intent);
						
					}
				});
				Integer gender = event.getUser().getGender();
				// A null or 0 gender selects the default appointment icon; any other value selects
				// the second icon.
				if(gender!=null&&gender.intValue()!=0){
					gv.setImageResource(R.drawable.dynamic_icon_appointment2);
				}else{
					gv.setImageResource(R.drawable.dynamic_official_appointment_icon);
				}
				mEngageDataContainer.addView(view);
			}
		}
	}
}
