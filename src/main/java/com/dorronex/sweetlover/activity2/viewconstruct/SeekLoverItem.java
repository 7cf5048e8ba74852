/*
 * A list row that shows one recommended profile from a FriendItem and its optional Recommended
 * record, built from the item_lover_seek layout through the generated VT_item_lover_seek holder.
 * The constructors inflate the layout and read the display metrics once. setItemData then hides
 * the group header and the visitor prompt, shows them again only when the data asks for them, and
 * fills in the portrait, gender, tags, age, level, voice area and introduction. Tapping the row
 * opens MyProfileActivity for that user, and tapping the voice area submits a PlayVoice command.
 */
package com.dorronex.sweetlover.activity2.viewconstruct;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorronex.sweetlover.activity2.ActivateMobileActivity;
import com.dorronex.sweetlover.activity2.MyProfileActivity;
import com.dorronex.sweetlover.activity2.chat.audio.AudioInfo;
import com.dorronex.sweetlover.activity2.chat.intf.OnAudioChangeListener;
import com.dorronex.sweetlover.activity2.tx.AudioActionTx;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.intf.constructs.RecommendedFriends;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.playvoice.PlayVoice;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.view.DiscoverListCtrl;
import com.dorronex.sweetlover.viewtemplate.generated.VT_item_lover_seek;

import java.util.ArrayList;

/**
 * term screen list item view
 * 
 *
 */
public class SeekLoverItem extends RelativeLayout{
	private String TAG = SeekLoverItem.class.getSimpleName();
	private View mRootView;
	private float mDensity;
	private float mScale;
	/**
	 * Bit flags tested against Recommended.groupflag: bit 0 (value 1) lets the group header show,
	 * and bit 1 (value 2) marks the first group, whose header is drawn without the gray splitter
	 * above it.
	 */
	public static int FLAG_SHOW_GROUP = 1;
	public static int FLAG_FIRST_GROUP = 1<<1;
	private int mDpi;
	private VT_item_lover_seek vt = new VT_item_lover_seek();
	private Handler handler = new Handler();
	public DiscoverListCtrl ctrl;
	
	public SeekLoverItem(Context context) {
		super(context);
		inflaterView();
	}

	public SeekLoverItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflaterView();
	}

	public SeekLoverItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		inflaterView();
	}

	private void inflaterView(){
		// Inflating with this as the root attaches the layout's views directly under this
		// RelativeLayout, and vt then looks up its fields in that tree.
		mRootView = LayoutInflater.from(getContext()).inflate(R.layout.item_lover_seek, this);
		vt.initViews(mRootView);
		vt.setTransaction(false);
		DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
		mDensity = dm.density;
		// Screen width in dp divided by 375; for example, 1080 pixels at density 3 gives 360 dp
		// and a scale of 0.96.
		mScale = dm.widthPixels/dm.density/375f;
		mDpi = dm.densityDpi;
	}
	
	public void setItemData(final FriendItem item, String[] mColors){
		RecommendedFriends.Recommended recmmd = item.getRecmmd();
		
		// The header and the visitor prompt start hidden on every bind, so data from an earlier
		// binding of this view is not left showing.
		vt.setGroupTitleVisible(View.GONE);
		vt.rl_oper_view.setVisibility(View.GONE);
		
		if(recmmd != null) {
			// The header needs a non-empty group name and the show bit: a groupflag of 3 shows it
			// without the splitter, 1 shows it with the splitter, and 2 leaves it hidden.
			if(!TextUtils.isEmpty(recmmd.groupName) && (recmmd.groupflag&FLAG_SHOW_GROUP)>0){
				vt.setTvGroupNameTxt(recmmd.groupName);
				vt.setGroupTitleVisible(View.VISIBLE);
				if((recmmd.groupflag&FLAG_FIRST_GROUP)>0){
					vt.gray_splitter.setVisibility(View.GONE);
				}else{
					vt.gray_splitter.setVisibility(View.VISIBLE);
				}
			}
		}
		if(CommonUtils.isVisitorLogin()){
			if(recmmd!=null && recmmd.oper != null){
				// The config value is parsed with Integer.valueOf, which throws
				// NumberFormatException if it is null or not a whole number; a value of "3" puts 4
				// into the hint text.
				String time = ConfigManager.getInstance().getApiConfig("20MIN_FREE_TRIAL_TIMES");
				vt.rl_oper_view.setVisibility(View.VISIBLE);
				vt.setTvContentTxt(getResources().getString(R.string.visitor_seek_hint_text_2,Integer.valueOf(time)+1));
				vt.setRlOperViewOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						Intent intent = new Intent();
						intent.setClass(getContext(), ActivateMobileActivity.class);
						getContext().startActivity(intent);
					}
				});
			}else{
				vt.rl_oper_view.setVisibility(View.GONE);
			}
		}else{
			vt.rl_oper_view.setVisibility(View.GONE);
		}
		Drawable def = DefaultPortraitAssetUtil.getDefaultPortrait(getContext(), item.getGender(), PostProcess.POSTEFFECT.ROUNDED);
		ImageManager.setImageDrawableByUrl(getContext(), Picture.getPictureUrl(item.getPortraitUrl(), Picture.PICTURE.PHONE_SMALL), 
				def,vt.image_view,PostProcess.POSTEFFECT.ROUNDED,ctrl,null,null);
		vt.setNameTxt(item.getName());
			
		// Gender 0 selects the female icon and color; every other value, including unknown ones,
		// selects the male set.
		if(item.getGender()==0){
			vt.gerden.setImageResource(R.drawable.seek_nv);
			vt.ll_ga.setBackgroundColor(getResources().getColor(R.color.app_primary_female_color));
		}else{
			vt.gerden.setImageResource(R.drawable.seek_nan);
			vt.ll_ga.setBackgroundColor(getResources().getColor(R.color.app_primary_male_color));
		}
		
		if(!TextUtils.isEmpty(item.getTag())){
			// Splitting on single spaces yields empty pieces where spaces repeat, and the loop
			// drops them; "a  b" gives ["a", "", "b"] and ends as [a, b].
			String[] tags = item.getTag().split(" ");
			ArrayList<String> taglist = new ArrayList<String>();
			for(String t : tags){
				if(!TextUtils.isEmpty(t.trim())){
					taglist.add(t);
				}
			}
			vt.personality_ll.setData(taglist, mColors);
		}else{
			vt.personality_ll.setData(new ArrayList<String>(), mColors);
		}
		vt.setAgeTxt(item.getAge()==null? "0" : "" + item.getAge());
		// A null provider level counts as 1; values outside 1 to 9 match no branch and leave the
		// level image as it was.
		int level = item.getProviderLevel() == null ? 1 : item.getProviderLevel();
		if (level==1){
			vt.level.setImageResource(R.drawable.lv1);
		}else if (level==2){
			vt.level.setImageResource(R.drawable.lv2);
		}else if (level==3){
			vt.level.setImageResource(R.drawable.lv3);
		}else if (level==4){
			vt.level.setImageResource(R.drawable.lv4);
		}else if (level==5){
			vt.level.setImageResource(R.drawable.lv5);
		}else if (level==6){
			vt.level.setImageResource(R.drawable.lv6);
		}else if (level==7){
			vt.level.setImageResource(R.drawable.lv7);
		}else if (level==8){
			vt.level.setImageResource(R.drawable.lv8);
		}else if (level==9){
			vt.level.setImageResource(R.drawable.lv9);
		}
		int distance = 20;
		CommonUtils.expandViewTouchDelegate(vt.audio_rl,distance,distance, distance, distance);
		if(TextUtils.isEmpty(item.getVoicemsg())){
			vt.audio_rl.setVisibility(View.INVISIBLE);
		}else{
			vt.audio_rl.setVisibility(View.VISIBLE);
		}
		//if recommend reason is empty, show introduction.
		if (recmmd!=null) {
			// With a recommendation, a non-empty desc replaces the introduction with the official
			// reason text, and an empty desc falls back to the introduction or the no_intrduce
			// string; the recommend badge shows in both cases.
			if(TextUtils.isEmpty(recmmd.desc)){
				vt.setIntroduceTxt(TextUtils.isEmpty(item.getIntroduce())? getResources().getString(R.string.no_intrduce) : item.getIntroduce());
			}else{
				vt.setIntroduceTxt(getResources().getString(R.string.official_recommend_reason,recmmd.desc));
			}
			vt.recommend.setVisibility(View.VISIBLE);
		}else{
			vt.setIntroduceTxt(TextUtils.isEmpty(item.getIntroduce())?getResources().getString(R.string.no_intrduce) : item.getIntroduce());
			vt.recommend.setVisibility(View.GONE);
		}
		
		this.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getContext(), MyProfileActivity.class);
				intent.putExtra("MyProfileActivity.userid", item.getId());
				getContext().startActivity(intent);
			}
		});
		
		vt.audio_rl.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A unique AudioActionTx from TransactionCenter carries the item, its voice URL,
				// state 1 and a fresh AudioInfo, plus the listener below that updates the voice
				// icon.
				AudioActionTx pvt = TransactionCenter.inst.getUniqueTx(true, AudioActionTx.class);
				pvt.tag = item;
				pvt.url = item.getVoicemsg();
				pvt.state = 1;
				pvt.voicemsg = new AudioInfo<String>();
				pvt.al = new OnAudioChangeListener() {

					@Override
					public void micSoundLevelChange(int soundLevel) {
					}

					@Override
					public void eventChanges(int event, int state, Object extra) {
						// 101: playback started
						if(event == 101){
							Log.i(TAG, "EVENT_PLAY_START");
							// The Handler was created on the thread that built this view, so
							// posting here moves the icon change onto that thread's looper; the
							// animation starts from the newly set drawable, which the cast expects
							// to be an AnimationDrawable.
							handler.post(new Runnable(){
								@Override
								public void run() {
									vt.yuyin_anim.setImageResource(R.drawable.yuyin_anim_bg);
									AnimationDrawable ad = (AnimationDrawable) vt.yuyin_anim.getDrawable();
									ad.start();
								}
							});
								
						}
						
						// 100, 107, 102: playback ended
						if(event == 100 
								|| event == 107
								|| event == 102){
							Log.i(TAG, "EVENT_PLAY_FINISH");
							handler.post(new Runnable(){

								@Override
								public void run() {
									vt.yuyin_anim.setImageResource(R.drawable.yuyin_1);
								}
								
							});
							
						}
					}

					@Override
					public void playbackLevelChange(float playbackLevel) {
					}
					
				};
				
				PlayVoice op = new PlayVoice(getContext(), item.getVoicemsg());
				CmdCoordinator.submit(op);
			}
		});
	}

	
	/**
	 * Returns true only when CONF_PROVIDER_TOPS is non-empty and contains the decimal text of
	 * userId anywhere in it.
	 */
	@SuppressWarnings("unused")
	private boolean recommend(long userId) {
		String ps = ConfigManager.getInstance().getApiConfig("CONF_PROVIDER_TOPS");
		if(TextUtils.isEmpty(ps)){
			return false;
		}else{
			if(ps.contains("" + userId)){
				return true;
			}else{
				return false;
			}
		}
	}
}
