/*
 * Hosts the seek screen as a ViewPager that always holds a lover-list page and adds a user-list
 * page only when the owner's isProvider value is 1. It keeps the selected page and a separate
 * gender filter for each page. These drive the title bar: its left label, its two tab texts and
 * their sizes. Each page change moves the loading flag between the lover and user list fragments,
 * which are found by id through the activity's fragment manager. A gender chosen in the filter
 * panel reloads only the current page's list. When the fragment becomes visible it rebuilds the
 * title bar and may open a one-time gift dialog and a newbie guide.
 */
package com.dorronex.sweetlover.activity2.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dorronex.sweetlover.activity2.FastDateActivity;
import com.dorronex.sweetlover.activity2.NewbieGuideActivity;
import com.dorronex.sweetlover.activity2.RefreshGrabOrderActivity;
import com.dorronex.sweetlover.activity2.chat.audio.MediaPlayerMgr;
import com.dorronex.sweetlover.activity2.operation.GetMassUserInfoOp;
import com.dorronex.sweetlover.activity2.operation.GetTopProviderOp;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReservedInfo;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.utils.BiConstants;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.SPUtils;
import com.dorronex.sweetlover.view.GiftPacksDialog;
import com.dorronex.sweetlover.view.HalfAlphaClickDetect;
import com.dorronex.sweetlover.viewtemplate.generated.VT_seek_list_fragment;

import java.util.ArrayList;

public class FragmentSeekList extends BaseFragment implements OptFragment{
    private static final String TAG = "FragmentSeekList";
	VT_seek_list_fragment  vt = new VT_seek_list_fragment();
    /**
     * Title tab text sizes, passed to setTextSize(float), so they are in sp: the active tab uses
     * NORMAL_SIZE and the inactive one SMALL_SIZE.
     */
    protected static final float NORMAL_SIZE = 18;
    protected static final int PAGE_SIZE = 50;
    protected static final float SMALL_SIZE = 10;
    
    /**
     * Mirrors whether the gender filter panel is open, so the title's left button can toggle it
     * and other actions can close it.
     */
    private boolean expandable;
    private Drawable searchon;
    
	private SeekPagerAdapter adapter;

	private ArrayList<View> views = new ArrayList<View>();

	/**
	 * Last page picked in the pager: 0 is the lover list and 1 is the user list. It chooses which
	 * gender field a filter touch changes.
	 */
	private Integer PAGE_POSITION = 0;
	
	/**
	 * Gender filter for each page; 1 shows the male label and any other value shows the female
	 * one.
	 */
	private Integer lover_gender = 0;
	private Integer user_gender = 0;
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
		View view = inflater.inflate(R.layout.seek_list_fragment, null);
		
		vt.initViews(view);
		
		OwnerInfo user = CommonUtils.getOwnerInfo();
		
		// With no owner info the pager gets no adapter or listeners and the view is returned bare.
		if(user != null){
			// A provider with gender 1 gets lover_gender 1 and user_gender 0, and with gender 0
			// gets lover_gender 0 and user_gender 1. A non-provider gets the opposite gender as
			// lover_gender (1 becomes 0, else 1), and user_gender stays 0.
			if(user.getIsProvider() != null && user.getIsProvider() == 1){
				int gender = user.getGender() == null ? 0:user.getGender();
				user_gender = (gender == 1) ? 0:1;
				lover_gender = gender;
			}else{
				int gender = user.getGender() == null ? 0:user.getGender();
				lover_gender = (gender == 1) ? 0:1;
			}
			
			View lover = View.inflate(getActivity(), R.layout.seek_pager_lover, null);
			views.add(lover);
			if(user.getIsProvider() != null && user.getIsProvider() == 1){
				View user_list = View.inflate(getActivity(), R.layout.seek_pager_user, null);
				views.add(user_list);
			}
			adapter = new SeekPagerAdapter();
			adapter.setViews(views);
			
			vt.pager.setAdapter(adapter);
			
			vt.pager.setCurrentItem(0);
			
			// This is the single place where a swipe or a tab click hands the loading state
			// between the two list fragments.
			vt.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				
				@Override
				public void onPageSelected(int position) {
					PAGE_POSITION = position;
					FragmentUserList fragment_user = (FragmentUserList) getActivity().getFragmentManager().findFragmentById(R.id.user_fragment);
					FragmentLoverList fragment_lover = (FragmentLoverList) getActivity().getFragmentManager().findFragmentById(R.id.lover_fragment);
					// The page being left has its isLoading cleared and the page being entered has
					// it set. A page that has never loaded is refreshed right away, so the lover
					// and user lists only fetch while they are on screen.
					if (position == 0) {
						if(vt_title != null){
							if(lover_gender == 1){
							vt_title.title_left_text.setText(getResources().getString(R.string.screening_sex_male));
							}else{
							vt_title.title_left_text.setText(getResources().getString(R.string.screening_sex_female));
							}
							if(fragment_user.isLoading()){
								fragment_user.setLoading(false);
							}
							if(!fragment_lover.isLoading()){
								fragment_lover.setLoading(true);
							}
							if(fragment_lover.isFirstLoading()){
								fragment_lover.refreshFragment();
							}
						}
					} else {
						if(vt_title != null){
							if(user_gender == 1){
								vt_title.title_left_text.setText(getResources().getString(R.string.screening_sex_male));
								}else{
								vt_title.title_left_text.setText(getResources().getString(R.string.screening_sex_female));
								}
							if(fragment_lover.isLoading()){
								fragment_lover.setLoading(false);
							}
							if(!fragment_user.isLoading()){
								fragment_user.setLoading(true);
							}
						    if(fragment_user.isFirstLoading()){
						    	fragment_user.refreshFragment();
							}
						}
					}
				}
				
				@Override
				public void onPageScrolled(int position, float percentage, int positionOffsetPixels) {
					//百分比值：0.3即为变换区间的30%，跨度即为左侧比例1-0.3及右侧比例0.3。整个滑动过程的跨度为1（即为100%）
					if(percentage > 0){
					vt_title.title_mid_text_left.setTextSize((float) (NORMAL_SIZE - 8 * Math.sin(percentage)));
					vt_title.title_mid_text_right.setTextSize((float) (NORMAL_SIZE - 8 * Math.sin(1 - percentage)));
					}
				}
				
				@Override
				public void onPageScrollStateChanged(int state) {
				}
			});
			
			// Returning true consumes each event of the gesture and calls selectDender again for
			// each. Only the first call changes anything, because selectDender skips a gender that
			// is already set.
			vt.setGenderMaleOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					selectDender(1);
					return true;
				}
			});
			
			vt.setGenderFemaleOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					selectDender(0);
					return true;
				}
			});

			// Touching the panel area closes it and resets expandable, so the title toggle stays
			// in step.
			vt.setFilterRlOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					vt.setFilterRlVisible(View.GONE);
					expandable = false;
					return true;
				}
			});
		}
		
		return view;
    }
    
	@Override
	public void refreshFragment()
	{
		super.refreshFragment();
		vt.refreshViews(getActivity());
	}
	
	@Override
	public void onHiddenChanged(boolean hidden) {
		// Transaction state is set on both templates before super.onHiddenChanged runs. The title
		// bar is rebuilt only when the fragment is shown.
		if(!hidden){
			vt.setTransaction(false);
			vt_title.setTransaction(false);
		}else{
			vt.setTransaction(true);
			vt_title.setTransaction(true);
		}
		super.onHiddenChanged(hidden);
		if(!hidden){
			vt_title.setTitleLeftVisible(View.VISIBLE);
			vt_title.setTitleRightVisible(View.VISIBLE);
			vt_title.title_right_text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			if(CommonUtils.getOwnerInfo() != null){
				// Only providers get the grab-order entry on the right; for other owners the right
				// slot is hidden.
				if (CommonUtils.getOwnerInfo().getIsProvider() != null && CommonUtils.getOwnerInfo().getIsProvider() == 1) {
					vt_title.setTitleRightTextTxt(getString(R.string.entry_grab_order));
					vt_title.setTitleRightIndicatorVisible(View.GONE);
				}else{
					vt_title.setTitleRightVisible(View.GONE);
				}
				vt_title.setTitleRightOnTouchListener(new HalfAlphaClickDetect() {
					
					@Override
					protected void onClick(View v, MotionEvent event) {
						// Provider status is checked again at click time rather than at setup
						// time.
						if (Integer.valueOf(1).equals(CommonUtils.getOwnerInfo().getIsProvider())) {
							startActivity(new Intent(getActivity() , RefreshGrabOrderActivity.class));
						}
					}
				});
				searchon = getResources().getDrawable(R.drawable.seek_select_jiantou);
				// Bounds give the arrow a 29x19 pixel box to the right of the left title text;
				// setCompoundDrawables needs bounds set first.
				searchon.setBounds(1, 1, 30, 20);
				vt_title.title_left_text.setCompoundDrawables(null, null, searchon, null);
				vt_title.setTitleLeftOnTouchListener(new HalfAlphaClickDetect() {
					
					@Override
					protected void onClick(View v, MotionEvent event) {
						if(expandable){
							expandable = false;
							vt.setFilterRlVisible(View.GONE);
						}else{
							expandable = true;
							vt.setFilterRlVisible(View.VISIBLE);
						}
					}
				});
				vt_title.setUnreadDynamicsVisible(View.GONE);
				// Providers see two tab texts that switch pages; other owners see a single centred
				// title because they have only the lover page.
				if(CommonUtils.getOwnerInfo().getIsProvider() != null && CommonUtils.getOwnerInfo().getIsProvider() == 1){
					vt_title.setLlCenterBlockVisible(View.GONE);
					vt_title.setLlCenterTVisible(View.VISIBLE);
					vt_title.title_mid_text_left.setText(getString(R.string.tab_seek));
					vt_title.title_mid_text_right.setText(getString(R.string.seek_recommend_user));
				}else{
					vt_title.setLlCenterBlockVisible(View.VISIBLE);
					vt_title.setLlCenterTVisible(View.GONE);
					vt_title.setTitleMidTextTxt(getString(R.string.tab_seek));
				}
				
				// Sizes and the left label are reset from PAGE_POSITION because onPageScrolled can
				// leave the tabs at in-between sizes.
				if(PAGE_POSITION == 0){
					vt_title.title_mid_text_left.setTextSize(NORMAL_SIZE);
					vt_title.title_mid_text_right.setTextSize(SMALL_SIZE);
					if(lover_gender == 1){
					vt_title.setTitleLeftTextTxt(getString(R.string.screening_sex_male));
					}else{
					vt_title.setTitleLeftTextTxt(getString(R.string.screening_sex_female));
					}
				}else{
					vt_title.title_mid_text_left.setTextSize(SMALL_SIZE);
					vt_title.title_mid_text_right.setTextSize(NORMAL_SIZE);
					if(user_gender == 1){
					vt_title.setTitleLeftTextTxt(getString(R.string.screening_sex_male));
					}else{
					vt_title.setTitleLeftTextTxt(getString(R.string.screening_sex_female));
					}
				}
				
				vt_title.setTitleMidTextRightOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// setCurrentItem triggers onPageSelected, which moves the loading flag and
						// updates the label.
						vt.pager.setCurrentItem(1);
					}
				});
				
				vt_title.setTitleMidTextLeftOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						vt.pager.setCurrentItem(0);
					}
				});
				
				bigPrizeBagShow();
				guidePage();
			}
		}
	}
	
	private void guidePage() {
		// Reads the reserved info row with id 1. A missing row or missing flag counts as not yet
		// shown, the same as a value of 1.
		ReservedInfo info = DBUtil4SweetLoverBasic.getReservedInfoById(getActivity(), 1);
		if (info == null || info.getNewbieFuncGuideSeek() == null || info.getNewbieFuncGuideSeek() == 1) {
			if (info == null) {
				info = new ReservedInfo();
			}
			// The flag is set to 0 and the save is queued before the guide starts, so the guide
			// opens only once per stored row.
			info.setNewbieFuncGuideSeek(0);
			DBUtil4SweetLoverBasic.saveORupdateAsync(getActivity(), info);
			Intent intent1 = new Intent(getActivity(), NewbieGuideActivity.class);
			intent1.putExtra("NewbieGuideActivity.guide_page", 0);
			startActivity(intent1);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs once the host activity exists, so the view templates can refresh against it.
		refreshFragment();
	}

	@Override
	public int isOpAttached(IOperation op) {
		int ret = 0;
		// Returns 1 for GetTopProviderOp and GetMassUserInfoOp and 0 for any other operation.
		if (op instanceof GetTopProviderOp || op instanceof GetMassUserInfoOp) {
			ret = 1;
		}
		return ret;
	}

	@Override
    public void onPause()
    {
    	super.onPause();
  
    	// Stops shared audio playback whenever the screen is paused.
    	MediaPlayerMgr.getMgr().stopPlaying();
    }

    /**
     * Serves a fixed list of views that were inflated up front, one per page.
     */
    class SeekPagerAdapter extends PagerAdapter{
    	private ArrayList<View> views;
    	
    	public ArrayList<View> getViews()
		{
			return views;
		}

		public void setViews(ArrayList<View> views)
		{
			this.views = views;
		}

		@Override
		public int getCount()
		{
			return views.size();
		}

		/**
		 * The page's view is also used as its key object, which is why isViewFromObject compares
		 * by identity.
		 */
		@Override
		public Object instantiateItem(ViewGroup container, int position)
		{
			((ViewPager) container).addView(views.get(position));
			return views.get(position);
		}

		/**
		 * The view is only detached from the pager and stays in the list, so it is reused when the
		 * page comes back.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object)
		{
			((ViewPager) container).removeView(views.get(position));
		}

		@Override
		public boolean isViewFromObject(View view, Object object)
		{
			return view == object;
		}
    }
    
    private void bigPrizeBagShow() {
		// The dialog needs a logged-in, non-visitor user with the new-user flag set. The flag is
		// cleared first, so the dialog appears once.
		if (!CommonUtils.isVisitorLogin() && SPUtils.getNewUserSp("key_new_user", false)) {
			SPUtils.setNewUserSp("key_new_user", false);
			TmlrFacade.getInstance().getBizIntel().rdRegularEvent(BiConstants.TM_MAIN_BOUNS);
			String times = ConfigManager.getInstance().getApiConfig("20MIN_FREE_TRIAL_TIMES");
			String coins = ConfigManager.getInstance().getApiConfig("CONF_REGIST_COIN");

			GiftPacksDialog dialog = new GiftPacksDialog(getActivity());
			GiftPacksDialog.OnGiftPacksClick click = new GiftPacksDialog . OnGiftPacksClick()
			{
				public void OnYes()
				{
					startActivity(new Intent(getActivity(), FastDateActivity.class));
				}
			};
			// Empty config values fall back to 66 coins and 3 trials.
			if (TextUtils.isEmpty(coins)) {
				coins = "66";
			}
			if (TextUtils.isEmpty(times)) {
				times = "3";
			} else {
				// One is added to a configured trial count, so "2" becomes "3". A non-numeric
				// value makes parseInt throw NumberFormatException.
				times = "" + (Integer . parseInt(times) + 1);
			}
			dialog.build(click, coins, times);
			dialog.show();
		}
	}
	
	/**
	 * Always closes the filter panel first. A gender equal to the current page's filter changes
	 * nothing else.
	 */
	private void selectDender(int gender) {
		expandable = false;
		vt.setFilterRlVisible(View.GONE);
		if(PAGE_POSITION == 0 && gender != lover_gender){
			lover_gender = gender;
			if (lover_gender == 1) {
				vt_title.title_left_text.setText(getString(R.string.screening_sex_male));
			} else {
				vt_title.title_left_text.setText(getString(R.string.screening_sex_female));
			}
			// Setting isFirstLoading makes the list fragment treat the reload as its first one,
			// with a loading dialog.
			FragmentLoverList fragment_lover = (FragmentLoverList) getActivity().getFragmentManager().findFragmentById(R.id.lover_fragment);
			fragment_lover.setFirstLoading(true);
			fragment_lover.setGender(gender);
			fragment_lover.refreshFragment();
		}else if(PAGE_POSITION == 1 && gender != user_gender){
			user_gender = gender;
			if(user_gender == 1){
				vt_title.title_left_text.setText(getString(R.string.screening_sex_male));
			}else{
				vt_title.title_left_text.setText(getString(R.string.screening_sex_female));
			}
			FragmentUserList fragment_user = (FragmentUserList) getActivity().getFragmentManager().findFragmentById(R.id.user_fragment);
			fragment_user.setFirstLoading(true);
			fragment_user.setGender(gender);
			fragment_user.refreshFragment();
		}
	}
	
	/**
	 * FragmentUserList reads getUserGender when it creates its view, to seed its starting filter.
	 */
	public Integer getLoverGender() {
		return lover_gender;
	}
	
	public Integer getUserGender() {
		return user_gender;
	}
	
}
