/*
 * Binds the views of an inflated layout to public fields and keeps the visibility, enabled state
 * and, for twenty of them, the text of forty views in parallel arrays indexed 0 to 39, so callers
 * can change those views either at once or in batches. initViews must run before anything else: it
 * looks every view up, seeds the arrays from the views' current state and hands the
 * informatic_title sub-view to a nested VT_informatic_title. Each per-view setter writes the new
 * value into its slot; when no transaction is open it also pushes the value through VThelper right
 * away, otherwise it only raises dirty and, for enabled state or text, a per-slot flag.
 * refreshViews then runs refresh on the UI thread, which copies every queued value into the views
 * and asks the nested template to refresh. The ById methods map a resource id to the matching
 * setter so callers can drive the views generically, and they ignore any id they do not list.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.app.Fragment;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.activity2.chat.expression.ExpressionTextView;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.view.CPrograssBar;
import com.dorronex.sweetlover.view.CustomProgressView;
import com.dorronex.sweetlover.view.FlowLayout;
import com.dorronex.sweetlover.view.GiftGridView;
import com.dorronex.sweetlover.view.Indicator;
import com.dorronex.sweetlover.view.RatioLayout;
import com.dorronex.sweetlover.view.VerticalScrollView;

import java.util.ArrayList;

/**
 * Instances take no constructor arguments and hold no views until initViews runs; every setter,
 * ById dispatcher and refresh dereferences the view fields, so calling any of them earlier throws
 * NullPointerException.
 */
public class VT_act_my_profile{

	/**
	 * Find views
	 * 
	 * @param rootView
	 *            get view from rootView
	 */
	public void initViews(View rootView) {

		// The first eleven lookups, scrollview through gift_list, are only stored: nothing reads
		// their state here and they have no array slot, so a missing id leaves that field null
		// without making initViews fail. Each cast throws ClassCastException if the layout holds a
		// different view type under that id.
		scrollview = (VerticalScrollView) rootView.findViewById(R.id.scrollview);
		rl_picwall = (RatioLayout) rootView.findViewById(R.id.rl_picwall);
		my_profile_slidepic_vp = (ViewPager) rootView.findViewById(R.id.my_profile_slidepic_vp);
		my_profile_slidepic_indicator = (Indicator) rootView.findViewById(R.id.my_profile_slidepic_indicator);
		play_progress = (CustomProgressView) rootView.findViewById(R.id.play_progress);
		lover_level_bar = (CPrograssBar) rootView.findViewById(R.id.lover_level_bar);
		my_profile_personality_fl = (FlowLayout) rootView.findViewById(R.id.my_profile_personality_fl);
		base_info_fl = (FlowLayout) rootView.findViewById(R.id.base_info_fl);
		my_profile_topic_fl = (FlowLayout) rootView.findViewById(R.id.my_profile_topic_fl);
		feed_content = (ExpressionTextView) rootView.findViewById(R.id.feed_content);
		gift_list = (GiftGridView) rootView.findViewById(R.id.gift_list);
		// From user_level_image on, each lookup is followed at once by reading its visibility and
		// enabled flag into slot i, so the order of these lines fixes the slot numbers used by
		// every setter and by refresh: user_level_image is 0, look_gift_list is 39. If one of
		// these ids is missing, findViewById returns null and the next getVisibility call throws.
		user_level_image = (ImageView) rootView.findViewById(R.id.user_level_image);
		componentsVisibility[0] = user_level_image.getVisibility();
		// Enabled state is kept as an int, 1 for enabled and 0 for disabled; refresh decodes it
		// with componentsAble[i] == 1, so any other value would read as disabled.
		componentsAble[0] = user_level_image.isEnabled() ? 1 : 0;
		ol_lover_level = (ImageView) rootView.findViewById(R.id.ol_lover_level);
		componentsVisibility[1] = ol_lover_level.getVisibility();
		componentsAble[1] = ol_lover_level.isEnabled() ? 1 : 0;
		lover_level = (ImageView) rootView.findViewById(R.id.lover_level);
		componentsVisibility[2] = lover_level.getVisibility();
		componentsAble[2] = lover_level.isEnabled() ? 1 : 0;
		lover_rank_image = (ImageView) rootView.findViewById(R.id.lover_rank_image);
		componentsVisibility[3] = lover_rank_image.getVisibility();
		componentsAble[3] = lover_rank_image.isEnabled() ? 1 : 0;
		feed_image = (ImageView) rootView.findViewById(R.id.feed_image);
		componentsVisibility[4] = feed_image.getVisibility();
		componentsAble[4] = feed_image.isEnabled() ? 1 : 0;
		send_gift = (ImageButton) rootView.findViewById(R.id.send_gift);
		componentsVisibility[5] = send_gift.getVisibility();
		componentsAble[5] = send_gift.isEnabled() ? 1 : 0;
		voice_ll = (LinearLayout) rootView.findViewById(R.id.voice_ll);
		componentsVisibility[6] = voice_ll.getVisibility();
		componentsAble[6] = voice_ll.isEnabled() ? 1 : 0;
		user_oinfo_ll = (LinearLayout) rootView.findViewById(R.id.user_oinfo_ll);
		componentsVisibility[7] = user_oinfo_ll.getVisibility();
		componentsAble[7] = user_oinfo_ll.isEnabled() ? 1 : 0;
		to_recharge = (LinearLayout) rootView.findViewById(R.id.to_recharge);
		componentsVisibility[8] = to_recharge.getVisibility();
		componentsAble[8] = to_recharge.isEnabled() ? 1 : 0;
		ol_lover_oinfo_ll = (LinearLayout) rootView.findViewById(R.id.ol_lover_oinfo_ll);
		componentsVisibility[9] = ol_lover_oinfo_ll.getVisibility();
		componentsAble[9] = ol_lover_oinfo_ll.isEnabled() ? 1 : 0;
		lover_oinfo_ll = (LinearLayout) rootView.findViewById(R.id.lover_oinfo_ll);
		componentsVisibility[10] = lover_oinfo_ll.getVisibility();
		componentsAble[10] = lover_oinfo_ll.isEnabled() ? 1 : 0;
		lover_level_ll = (LinearLayout) rootView.findViewById(R.id.lover_level_ll);
		componentsVisibility[11] = lover_level_ll.getVisibility();
		componentsAble[11] = lover_level_ll.isEnabled() ? 1 : 0;
		lovers_tag_ll = (LinearLayout) rootView.findViewById(R.id.lovers_tag_ll);
		componentsVisibility[12] = lovers_tag_ll.getVisibility();
		componentsAble[12] = lovers_tag_ll.isEnabled() ? 1 : 0;
		common_topic_ll = (LinearLayout) rootView.findViewById(R.id.common_topic_ll);
		componentsVisibility[13] = common_topic_ll.getVisibility();
		componentsAble[13] = common_topic_ll.isEnabled() ? 1 : 0;
		lover_feed_ll = (LinearLayout) rootView.findViewById(R.id.lover_feed_ll);
		componentsVisibility[14] = lover_feed_ll.getVisibility();
		componentsAble[14] = lover_feed_ll.isEnabled() ? 1 : 0;
		to_look_ta_feed_ll = (LinearLayout) rootView.findViewById(R.id.to_look_ta_feed_ll);
		componentsVisibility[15] = to_look_ta_feed_ll.getVisibility();
		componentsAble[15] = to_look_ta_feed_ll.isEnabled() ? 1 : 0;
		lover_gifts_ll = (LinearLayout) rootView.findViewById(R.id.lover_gifts_ll);
		componentsVisibility[16] = lover_gifts_ll.getVisibility();
		componentsAble[16] = lover_gifts_ll.isEnabled() ? 1 : 0;
		menu_bottom = (LinearLayout) rootView.findViewById(R.id.menu_bottom);
		componentsVisibility[17] = menu_bottom.getVisibility();
		componentsAble[17] = menu_bottom.isEnabled() ? 1 : 0;
		call_ll = (LinearLayout) rootView.findViewById(R.id.call_ll);
		componentsVisibility[18] = call_ll.getVisibility();
		componentsAble[18] = call_ll.isEnabled() ? 1 : 0;
		free_date_ll = (LinearLayout) rootView.findViewById(R.id.free_date_ll);
		componentsVisibility[19] = free_date_ll.getVisibility();
		componentsAble[19] = free_date_ll.isEnabled() ? 1 : 0;
		// Slots 20 to 39 are one Button and nineteen TextViews, so for them the current text is
		// also cached in a txt_ field; the text setters compare new values with that cache rather
		// than with the view.
		my_profile_voice_btn = (Button) rootView.findViewById(R.id.my_profile_voice_btn);
		componentsVisibility[20] = my_profile_voice_btn.getVisibility();
		componentsAble[20] = my_profile_voice_btn.isEnabled() ? 1 : 0;
		// Because the cache starts as the view's own text, a first call to setMyProfileVoiceBtnTxt
		// with a value equal to it is skipped and neither reaches VThelper nor raises dirty.
		txt_my_profile_voice_btn = my_profile_voice_btn.getText();
		user_score = (TextView) rootView.findViewById(R.id.user_score);
		componentsVisibility[21] = user_score.getVisibility();
		componentsAble[21] = user_score.isEnabled() ? 1 : 0;
		txt_user_score = user_score.getText();
		user_level_tag = (TextView) rootView.findViewById(R.id.user_level_tag);
		componentsVisibility[22] = user_level_tag.getVisibility();
		componentsAble[22] = user_level_tag.isEnabled() ? 1 : 0;
		txt_user_level_tag = user_level_tag.getText();
		ol_lover_ranking = (TextView) rootView.findViewById(R.id.ol_lover_ranking);
		componentsVisibility[23] = ol_lover_ranking.getVisibility();
		componentsAble[23] = ol_lover_ranking.isEnabled() ? 1 : 0;
		txt_ol_lover_ranking = ol_lover_ranking.getText();
		ol_price_midou_hour = (TextView) rootView.findViewById(R.id.ol_price_midou_hour);
		componentsVisibility[24] = ol_price_midou_hour.getVisibility();
		componentsAble[24] = ol_price_midou_hour.isEnabled() ? 1 : 0;
		txt_ol_price_midou_hour = ol_price_midou_hour.getText();
		ol_phone_price_midou_m = (TextView) rootView.findViewById(R.id.ol_phone_price_midou_m);
		componentsVisibility[25] = ol_phone_price_midou_m.getVisibility();
		componentsAble[25] = ol_phone_price_midou_m.isEnabled() ? 1 : 0;
		txt_ol_phone_price_midou_m = ol_phone_price_midou_m.getText();
		ol_price_phone_unit_m = (TextView) rootView.findViewById(R.id.ol_price_phone_unit_m);
		componentsVisibility[26] = ol_price_phone_unit_m.getVisibility();
		componentsAble[26] = ol_price_phone_unit_m.isEnabled() ? 1 : 0;
		txt_ol_price_phone_unit_m = ol_price_phone_unit_m.getText();
		look_commonts = (TextView) rootView.findViewById(R.id.look_commonts);
		componentsVisibility[27] = look_commonts.getVisibility();
		componentsAble[27] = look_commonts.isEnabled() ? 1 : 0;
		txt_look_commonts = look_commonts.getText();
		lover_ranking = (TextView) rootView.findViewById(R.id.lover_ranking);
		componentsVisibility[28] = lover_ranking.getVisibility();
		componentsAble[28] = lover_ranking.isEnabled() ? 1 : 0;
		txt_lover_ranking = lover_ranking.getText();
		lover_rank_t = (TextView) rootView.findViewById(R.id.lover_rank_t);
		componentsVisibility[29] = lover_rank_t.getVisibility();
		componentsAble[29] = lover_rank_t.isEnabled() ? 1 : 0;
		txt_lover_rank_t = lover_rank_t.getText();
		lover_rank_b = (TextView) rootView.findViewById(R.id.lover_rank_b);
		componentsVisibility[30] = lover_rank_b.getVisibility();
		componentsAble[30] = lover_rank_b.isEnabled() ? 1 : 0;
		txt_lover_rank_b = lover_rank_b.getText();
		price_midou_hour = (TextView) rootView.findViewById(R.id.price_midou_hour);
		componentsVisibility[31] = price_midou_hour.getVisibility();
		componentsAble[31] = price_midou_hour.isEnabled() ? 1 : 0;
		txt_price_midou_hour = price_midou_hour.getText();
		phone_price_midou_m = (TextView) rootView.findViewById(R.id.phone_price_midou_m);
		componentsVisibility[32] = phone_price_midou_m.getVisibility();
		componentsAble[32] = phone_price_midou_m.isEnabled() ? 1 : 0;
		txt_phone_price_midou_m = phone_price_midou_m.getText();
		price_phone_unit_m = (TextView) rootView.findViewById(R.id.price_phone_unit_m);
		componentsVisibility[33] = price_phone_unit_m.getVisibility();
		componentsAble[33] = price_phone_unit_m.isEnabled() ? 1 : 0;
		txt_price_phone_unit_m = price_phone_unit_m.getText();
		common_introduce = (TextView) rootView.findViewById(R.id.common_introduce);
		componentsVisibility[34] = common_introduce.getVisibility();
		componentsAble[34] = common_introduce.isEnabled() ? 1 : 0;
		txt_common_introduce = common_introduce.getText();
		base_info = (TextView) rootView.findViewById(R.id.base_info);
		componentsVisibility[35] = base_info.getVisibility();
		componentsAble[35] = base_info.isEnabled() ? 1 : 0;
		txt_base_info = base_info.getText();
		my_profile_topic_num_tv = (TextView) rootView.findViewById(R.id.my_profile_topic_num_tv);
		componentsVisibility[36] = my_profile_topic_num_tv.getVisibility();
		componentsAble[36] = my_profile_topic_num_tv.isEnabled() ? 1 : 0;
		txt_my_profile_topic_num_tv = my_profile_topic_num_tv.getText();
		my_profile_feed_num_tv = (TextView) rootView.findViewById(R.id.my_profile_feed_num_tv);
		componentsVisibility[37] = my_profile_feed_num_tv.getVisibility();
		componentsAble[37] = my_profile_feed_num_tv.isEnabled() ? 1 : 0;
		txt_my_profile_feed_num_tv = my_profile_feed_num_tv.getText();
		gift_num = (TextView) rootView.findViewById(R.id.gift_num);
		componentsVisibility[38] = gift_num.getVisibility();
		componentsAble[38] = gift_num.isEnabled() ? 1 : 0;
		txt_gift_num = gift_num.getText();
		look_gift_list = (TextView) rootView.findViewById(R.id.look_gift_list);
		componentsVisibility[39] = look_gift_list.getVisibility();
		componentsAble[39] = look_gift_list.isEnabled() ? 1 : 0;
		txt_look_gift_list = look_gift_list.getText();

		// The title bar container has no slot in the arrays; it is only passed to the separate
		// informatic_title template through its initViews. If the id is absent, findViewById
		// returns null and that null is what gets passed on.
		view_informatic_title = rootView.findViewById(R.id.informatic_title);
		informatic_title.initViews(view_informatic_title);
	}

	/**
	 * Binds against the window's decor view, so lookups search the whole window; the activity's
	 * content must already be in place, otherwise the ids are absent and the first tracked lookup
	 * throws.
	 */
	public void initViews(Activity activity) {
		initViews(activity.getWindow().getDecorView());
	}
	/**
	 * View fields are null until initViews fills them. They are public, but changes made through
	 * them bypass the arrays: for the forty tracked views, a later refresh pass resets any
	 * visibility that differs from the queued slot.
	 */
	public VerticalScrollView scrollview;
	public RatioLayout rl_picwall;
	public ViewPager my_profile_slidepic_vp;
	public Indicator my_profile_slidepic_indicator;
	public CustomProgressView play_progress;
	public CPrograssBar lover_level_bar;
	public FlowLayout my_profile_personality_fl;
	public FlowLayout base_info_fl;
	public FlowLayout my_profile_topic_fl;
	/**
	 * This ExpressionTextView, like the other untracked fields from scrollview to gift_list, has
	 * no setter and no array slot, so callers can only change it through the field itself.
	 */
	public ExpressionTextView feed_content;
	public GiftGridView gift_list;
	/**
	 * Fields from user_level_image to look_gift_list appear in slot order 0 to 39, the same order
	 * as the index table above componentsVisibility.
	 */
	public ImageView user_level_image;
	public ImageView ol_lover_level;
	public ImageView lover_level;
	public ImageView lover_rank_image;
	public ImageView feed_image;
	public ImageButton send_gift;
	public LinearLayout voice_ll;
	public LinearLayout user_oinfo_ll;
	public LinearLayout to_recharge;
	public LinearLayout ol_lover_oinfo_ll;
	public LinearLayout lover_oinfo_ll;
	public LinearLayout lover_level_ll;
	public LinearLayout lovers_tag_ll;
	public LinearLayout common_topic_ll;
	public LinearLayout lover_feed_ll;
	public LinearLayout to_look_ta_feed_ll;
	public LinearLayout lover_gifts_ll;
	public LinearLayout menu_bottom;
	public LinearLayout call_ll;
	public LinearLayout free_date_ll;
	public Button my_profile_voice_btn;
	/**
	 * Holds the last value accepted by setMyProfileVoiceBtnTxt, or the text read in initViews;
	 * inside a transaction it is the text refresh will write, and outside one it matches what was
	 * last sent through VThelper.
	 */
	private CharSequence txt_my_profile_voice_btn;
	public TextView user_score;
	private CharSequence txt_user_score;
	public TextView user_level_tag;
	private CharSequence txt_user_level_tag;
	public TextView ol_lover_ranking;
	private CharSequence txt_ol_lover_ranking;
	public TextView ol_price_midou_hour;
	private CharSequence txt_ol_price_midou_hour;
	public TextView ol_phone_price_midou_m;
	private CharSequence txt_ol_phone_price_midou_m;
	public TextView ol_price_phone_unit_m;
	private CharSequence txt_ol_price_phone_unit_m;
	public TextView look_commonts;
	private CharSequence txt_look_commonts;
	public TextView lover_ranking;
	private CharSequence txt_lover_ranking;
	public TextView lover_rank_t;
	private CharSequence txt_lover_rank_t;
	public TextView lover_rank_b;
	private CharSequence txt_lover_rank_b;
	public TextView price_midou_hour;
	private CharSequence txt_price_midou_hour;
	public TextView phone_price_midou_m;
	private CharSequence txt_phone_price_midou_m;
	public TextView price_phone_unit_m;
	private CharSequence txt_price_phone_unit_m;
	public TextView common_introduce;
	private CharSequence txt_common_introduce;
	public TextView base_info;
	private CharSequence txt_base_info;
	public TextView my_profile_topic_num_tv;
	private CharSequence txt_my_profile_topic_num_tv;
	public TextView my_profile_feed_num_tv;
	private CharSequence txt_my_profile_feed_num_tv;
	public TextView gift_num;
	private CharSequence txt_gift_num;
	public TextView look_gift_list;
	private CharSequence txt_look_gift_list;

	/**
	 * Container of the nested title bar as found in initViews; this class itself only passes it to
	 * informatic_title.initViews.
	 */
	public View view_informatic_title;
	/**
	 * Created with this object, so it exists before initViews; initViews, setTransaction and
	 * refresh forward to it, keeping its transaction mode and refresh passes in step with this
	 * template.
	 */
	public VT_informatic_title informatic_title = new VT_informatic_title();

	/**
	 * Takes one of the View visibility constants (VISIBLE 0, INVISIBLE 4, GONE 8) for slot 0.
	 * Outside a transaction the slot is updated and VThelper applies the value at once; inside one
	 * only the slot changes and dirty is raised for the next refresh.
	 */
	public void setUserLevelImageVisible(int visibility) {
		// Every named setter writes the id of its view to latestId before any check, so it moves
		// even when the call turns out to change nothing.
		latestId = R.id.user_level_image;
		// Returns early only when both the view and the value already queued in this transaction
		// match.
		if(user_level_image.getVisibility() == visibility && componentsVisibility[0] == visibility) {
			return;
		}
		// Example: in a transaction GONE was queued earlier, so slot 0 holds 8 while the image
		// still shows VISIBLE. Passing VISIBLE now matches the view (0 == 0) but not the slot (8
		// != 0), so the slot is overwritten with 0 and the pending hide is cancelled; refresh then
		// finds nothing to change.
		componentsVisibility[0] = visibility;
		// Visibility sets no componentsDataChanged flag: refresh compares every slot with its view
		// on each pass, so raising dirty is enough.
		if (!transaction) {
			VThelper.setViewVisible(user_level_image, visibility);
		} else {
			dirty = true;
		}
	}
	
	/**
	 * Slot 0 enabled state, stored as 1 or 0. This setter proceeds only when the view's current
	 * state differs from the request; in a transaction the change then waits in componentsAble[0]
	 * for applyQueuedEnabled.
	 */
	public void setUserLevelImageEnable(boolean enable) {
		latestId = R.id.user_level_image;
		boolean enabled = user_level_image.isEnabled();
		if(enabled != enable) {
			componentsAble[0] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(user_level_image, enable);
			} else {
				// Unlike visibility, refresh applies enabled state only where this flag is 1, so
				// without it the queued value would never reach the view.
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Slot 1, with the same two-sided check: it returns early only when both the view and the
	 * queued slot already hold the requested value.
	 */
	public void setOlLoverLevelVisible(int visibility) {
		latestId = R.id.ol_lover_level;
		if(ol_lover_level.getVisibility() == visibility && componentsVisibility[1] == visibility) {
			return;
		}
		componentsVisibility[1] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(ol_lover_level, visibility);
		} else {
			dirty = true;
		}
	}
	
	/**
	 * Proceeds when either the view or slot 1 differs. Example in a transaction: the view is
	 * enabled and slot 1 holds 0 from an earlier disable; enabling again matches the view but 0 !=
	 * 1, so slot 1 becomes 1 and refresh leaves the view enabled.
	 */
	public void setOlLoverLevelEnable(boolean enable) {
		latestId = R.id.ol_lover_level;
		boolean enabled = ol_lover_level.isEnabled();
		if(enabled != enable || componentsAble[1] != (enable ? 1 : 0)) {
			componentsAble[1] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(ol_lover_level, enable);
			} else {
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Slot 2. The argument is not range-checked: whatever int is passed is stored and later handed
	 * unchanged to VThelper or to View.setVisibility in refresh.
	 */
	public void setLoverLevelVisible(int visibility) {
		latestId = R.id.lover_level;
		if(lover_level.getVisibility() == visibility && componentsVisibility[2] == visibility) {
			return;
		}
		componentsVisibility[2] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(lover_level, visibility);
		} else {
			dirty = true;
		}
	}
	
	/**
	 * Outside a transaction this leaves componentsDataChanged[2] as it was; if an earlier
	 * transactional call raised it, the next refresh still applies componentsAble[2], which by
	 * then holds this newer value, so the two paths agree.
	 */
	public void setLoverLevelEnable(boolean enable) {
		latestId = R.id.lover_level;
		boolean enabled = lover_level.isEnabled();
		if(enabled != enable || componentsAble[2] != (enable ? 1 : 0)) {
			componentsAble[2] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(lover_level, enable);
			} else {
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Slot 3. A repeated call with the value already on the view and in the slot returns before
	 * dirty is touched, so it never causes an extra refresh pass.
	 */
	public void setLoverRankImageVisible(int visibility) {
		latestId = R.id.lover_rank_image;
		if(lover_rank_image.getVisibility() == visibility && componentsVisibility[3] == visibility) {
			return;
		}
		componentsVisibility[3] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(lover_rank_image, visibility);
		} else {
			dirty = true;
		}
	}
	
	/**
	 * Slot 3 enabled state; the view's state is read here on the calling thread, while a queued
	 * value is applied later by refresh on the UI thread.
	 */
	public void setLoverRankImageEnable(boolean enable) {
		latestId = R.id.lover_rank_image;
		boolean enabled = lover_rank_image.isEnabled();
		if(enabled != enable || componentsAble[3] != (enable ? 1 : 0)) {
			componentsAble[3] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(lover_rank_image, enable);
			} else {
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Slot 4 worked example: with a transaction open and the image VISIBLE (0), passing GONE (8)
	 * fails the early-return test, stores 8 and sets dirty; the image keeps showing until
	 * refreshViews runs and refresh, seeing 0 != 8, hides it.
	 */
	public void setFeedImageVisible(int visibility) {
		latestId = R.id.feed_image;
		if(feed_image.getVisibility() == visibility && componentsVisibility[4] == visibility) {
			return;
		}
		componentsVisibility[4] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(feed_image, visibility);
		} else {
			dirty = true;
		}
	}
	
	/**
	 * Slot 4. Toggling twice inside one transaction (false, then true while the view is still
	 * enabled) leaves slot 4 at 1 with its flag raised, so refresh ends with the image enabled.
	 */
	public void setFeedImageEnable(boolean enable) {
		latestId = R.id.feed_image;
		boolean enabled = feed_image.isEnabled();
		if(enabled != enable || componentsAble[4] != (enable ? 1 : 0)) {
			componentsAble[4] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(feed_image, enable);
			} else {
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Slot 5 is an ImageButton, but it is handled like the images in slots 0 to 4: it has no
	 * listener or text setters here.
	 */
	public void setSendGiftVisible(int visibility) {
		latestId = R.id.send_gift;
		if(send_gift.getVisibility() == visibility && componentsVisibility[5] == visibility) {
			return;
		}
		componentsVisibility[5] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(send_gift, visibility);
		} else {
			dirty = true;
		}
	}
	
	/**
	 * Slot 5 enabled state; a call with the current state while the slot is in sync does nothing,
	 * not even raising dirty.
	 */
	public void setSendGiftEnable(boolean enable) {
		latestId = R.id.send_gift;
		boolean enabled = send_gift.isEnabled();
		if(enabled != enable || componentsAble[5] != (enable ? 1 : 0)) {
			componentsAble[5] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(send_gift, enable);
			} else {
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Slots 6 to 19 are LinearLayouts; besides visibility and enabled setters each has click and
	 * touch listener setters, which setLayoutOnClickListenerViewById and
	 * setLayoutOnTouchListenerViewById reach by id.
	 */
	public void setVoiceLlVisible(int visibility) {
		latestId = R.id.voice_ll;
		if(voice_ll.getVisibility() == visibility && componentsVisibility[6] == visibility) {
			return;
		}
		componentsVisibility[6] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(voice_ll, visibility);
		} else {
			dirty = true;
		}
	}
	
	/**
	 * Listeners bypass the transaction handling: they are set on the view straight away, even
	 * while a transaction is open, and nothing about them is recorded in the arrays.
	 */
	public void setVoiceLlOnTouchListener(OnTouchListener listener) {
		latestId = R.id.voice_ll;
		voice_ll.setOnTouchListener(listener);
	}
	
	/**
	 * A later call replaces the click listener set here; the argument is handed to
	 * View.setOnClickListener unchanged.
	 */
	public void setVoiceLlOnClickListener(OnClickListener listener) {
		latestId = R.id.voice_ll;
		voice_ll.setOnClickListener(listener);
	}
	
	/**
	 * Slot 6. In a transaction the value waits for refresh, where applyQueuedEnabled(voice_ll, 6)
	 * calls setEnabled on the layout itself.
	 */
	public void setVoiceLlEnable(boolean enable) {
		latestId = R.id.voice_ll;
		boolean enabled = voice_ll.isEnabled();
		if(enabled != enable || componentsAble[6] != (enable ? 1 : 0)) {
			componentsAble[6] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(voice_ll, enable);
			} else {
				componentsDataChanged[6] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Slot 7; refresh reapplies this layout's visibility on every pass whenever it differs from
	 * slot 7, whether or not this setter was the one that raised dirty.
	 */
	public void setUserOinfoLlVisible(int visibility) {
		latestId = R.id.user_oinfo_ll;
		if(user_oinfo_ll.getVisibility() == visibility && componentsVisibility[7] == visibility) {
			return;
		}
		componentsVisibility[7] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(user_oinfo_ll, visibility);
		} else {
			dirty = true;
		}
	}
	
	/**
	 * Touch listener for user_oinfo_ll, set immediately regardless of transaction mode;
	 * setLayoutOnTouchListenerViewById also routes here.
	 */
	public void setUserOinfoLlOnTouchListener(OnTouchListener listener) {
		latestId = R.id.user_oinfo_ll;
		user_oinfo_ll.setOnTouchListener(listener);
	}
	
	public void setUserOinfoLlOnClickListener(OnClickListener listener) {
		latestId = R.id.user_oinfo_ll;
		user_oinfo_ll.setOnClickListener(listener);
	}
	
	/**
	 * Slot 7 enabled state; the flag componentsDataChanged[7] raised in a transaction is cleared
	 * by applyQueuedEnabled once refresh applies it.
	 */
	public void setUserOinfoLlEnable(boolean enable) {
		latestId = R.id.user_oinfo_ll;
		boolean enabled = user_oinfo_ll.isEnabled();
		if(enabled != enable || componentsAble[7] != (enable ? 1 : 0)) {
			componentsAble[7] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(user_oinfo_ll, enable);
			} else {
				componentsDataChanged[7] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Slot 8. Outside a transaction the slot is still written before VThelper is called, keeping
	 * componentsVisibility[8] equal to the last request so a later refresh pass does not undo it.
	 */
	public void setToRechargeVisible(int visibility) {
		latestId = R.id.to_recharge;
		if(to_recharge.getVisibility() == visibility && componentsVisibility[8] == visibility) {
			return;
		}
		componentsVisibility[8] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(to_recharge, visibility);
		} else {
			dirty = true;
		}
	}
	
	public void setToRechargeOnTouchListener(OnTouchListener listener) {
		latestId = R.id.to_recharge;
		to_recharge.setOnTouchListener(listener);
	}
	
	/**
	 * Listener setters never read or write the arrays; they touch only latestId and the view.
	 */
	public void setToRechargeOnClickListener(OnClickListener listener) {
		latestId = R.id.to_recharge;
		to_recharge.setOnClickListener(listener);
	}
	
	/**
	 * Slot 8 compares both the live view and the value queued in componentsAble[8], so a request
	 * that only undoes a pending change is still recorded.
	 */
	public void setToRechargeEnable(boolean enable) {
		latestId = R.id.to_recharge;
		boolean enabled = to_recharge.isEnabled();
		if(enabled != enable || componentsAble[8] != (enable ? 1 : 0)) {
			componentsAble[8] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(to_recharge, enable);
			} else {
				componentsDataChanged[8] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Slot 9; during a transaction repeated calls with different values just overwrite the slot,
	 * so only the last value before refresh reaches the view.
	 */
	public void setOlLoverOinfoLlVisible(int visibility) {
		latestId = R.id.ol_lover_oinfo_ll;
		if(ol_lover_oinfo_ll.getVisibility() == visibility && componentsVisibility[9] == visibility) {
			return;
		}
		componentsVisibility[9] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(ol_lover_oinfo_ll, visibility);
		} else {
			dirty = true;
		}
	}
	
	public void setOlLoverOinfoLlOnTouchListener(OnTouchListener listener) {
		latestId = R.id.ol_lover_oinfo_ll;
		ol_lover_oinfo_ll.setOnTouchListener(listener);
	}
	
	public void setOlLoverOinfoLlOnClickListener(OnClickListener listener) {
		latestId = R.id.ol_lover_oinfo_ll;
		ol_lover_oinfo_ll.setOnClickListener(listener);
	}
	
	/**
	 * Slot 9 enabled state; outside a transaction VThelper applies it and no flag is set, so
	 * refresh leaves this view's enabled state alone unless a flag from an earlier transaction is
	 * still raised.
	 */
	public void setOlLoverOinfoLlEnable(boolean enable) {
		latestId = R.id.ol_lover_oinfo_ll;
		boolean enabled = ol_lover_oinfo_ll.isEnabled();
		if(enabled != enable || componentsAble[9] != (enable ? 1 : 0)) {
			componentsAble[9] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(ol_lover_oinfo_ll, enable);
			} else {
				componentsDataChanged[9] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Slot 10; the early return needs both checks because during a transaction the view and the
	 * slot can hold different values.
	 */
	public void setLoverOinfoLlVisible(int visibility) {
		latestId = R.id.lover_oinfo_ll;
		if(lover_oinfo_ll.getVisibility() == visibility && componentsVisibility[10] == visibility) {
			return;
		}
		componentsVisibility[10] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(lover_oinfo_ll, visibility);
		} else {
			dirty = true;
		}
	}
	
	public void setLoverOinfoLlOnTouchListener(OnTouchListener listener) {
		latestId = R.id.lover_oinfo_ll;
		lover_oinfo_ll.setOnTouchListener(listener);
	}
	
	public void setLoverOinfoLlOnClickListener(OnClickListener listener) {
		latestId = R.id.lover_oinfo_ll;
		lover_oinfo_ll.setOnClickListener(listener);
	}
	
	public void setLoverOinfoLlEnable(boolean enable) {
		latestId = R.id.lover_oinfo_ll;
		boolean enabled = lover_oinfo_ll.isEnabled();
		if(enabled != enable || componentsAble[10] != (enable ? 1 : 0)) {
			componentsAble[10] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(lover_oinfo_ll, enable);
			} else {
				componentsDataChanged[10] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Slot 11. If setTransaction(false) is called while a value is still queued here, that call
	 * does not apply it; it stays in the slot until refreshViews runs.
	 */
	public void setLoverLevelLlVisible(int visibility) {
		latestId = R.id.lover_level_ll;
		if(lover_level_ll.getVisibility() == visibility && componentsVisibility[11] == visibility) {
			return;
		}
		componentsVisibility[11] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(lover_level_ll, visibility);
		} else {
			dirty = true;
		}
	}
	
	public void setLoverLevelLlOnTouchListener(OnTouchListener listener) {
		latestId = R.id.lover_level_ll;
		lover_level_ll.setOnTouchListener(listener);
	}
	
	public void setLoverLevelLlOnClickListener(OnClickListener listener) {
		latestId = R.id.lover_level_ll;
		lover_level_ll.setOnClickListener(listener);
	}
	
	/**
	 * Slot 11 enabled state; setViewEnableById reaches this with R.id.lover_level_ll.
	 */
	public void setLoverLevelLlEnable(boolean enable) {
		latestId = R.id.lover_level_ll;
		boolean enabled = lover_level_ll.isEnabled();
		if(enabled != enable || componentsAble[11] != (enable ? 1 : 0)) {
			componentsAble[11] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(lover_level_ll, enable);
			} else {
				componentsDataChanged[11] = 1;
				dirty = true;
			}
		}
	}
	
	public void setLoversTagLlVisible(int visibility) {
		latestId = R.id.lovers_tag_ll;
		if(lovers_tag_ll.getVisibility() == visibility && componentsVisibility[12] == visibility) {
			return;
		}
		componentsVisibility[12] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(lovers_tag_ll, visibility);
		} else {
			dirty = true;
		}
	}
	
	public void setLoversTagLlOnTouchListener(OnTouchListener listener) {
		latestId = R.id.lovers_tag_ll;
		lovers_tag_ll.setOnTouchListener(listener);
	}
	
	public void setLoversTagLlOnClickListener(OnClickListener listener) {
		latestId = R.id.lovers_tag_ll;
		lovers_tag_ll.setOnClickListener(listener);
	}
	
	public void setLoversTagLlEnable(boolean enable) {
		latestId = R.id.lovers_tag_ll;
		boolean enabled = lovers_tag_ll.isEnabled();
		if(enabled != enable || componentsAble[12] != (enable ? 1 : 0)) {
			componentsAble[12] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(lovers_tag_ll, enable);
			} else {
				componentsDataChanged[12] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Slot 13. A value set while dirty is already raised joins the pending batch; refresh applies
	 * all queued slots together in one pass.
	 */
	public void setCommonTopicLlVisible(int visibility) {
		latestId = R.id.common_topic_ll;
		if(common_topic_ll.getVisibility() == visibility && componentsVisibility[13] == visibility) {
			return;
		}
		componentsVisibility[13] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(common_topic_ll, visibility);
		} else {
			dirty = true;
		}
	}
	
	public void setCommonTopicLlOnTouchListener(OnTouchListener listener) {
		latestId = R.id.common_topic_ll;
		common_topic_ll.setOnTouchListener(listener);
	}
	
	public void setCommonTopicLlOnClickListener(OnClickListener listener) {
		latestId = R.id.common_topic_ll;
		common_topic_ll.setOnClickListener(listener);
	}
	
	public void setCommonTopicLlEnable(boolean enable) {
		latestId = R.id.common_topic_ll;
		boolean enabled = common_topic_ll.isEnabled();
		if(enabled != enable || componentsAble[13] != (enable ? 1 : 0)) {
			componentsAble[13] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(common_topic_ll, enable);
			} else {
				componentsDataChanged[13] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Slot 14; refresh applies the visibilities of slots 0 to 19 before any of their enabled
	 * states, so a layout queued to appear is shown before its own queued enable runs.
	 */
	public void setLoverFeedLlVisible(int visibility) {
		latestId = R.id.lover_feed_ll;
		if(lover_feed_ll.getVisibility() == visibility && componentsVisibility[14] == visibility) {
			return;
		}
		componentsVisibility[14] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(lover_feed_ll, visibility);
		} else {
			dirty = true;
		}
	}
	
	public void setLoverFeedLlOnTouchListener(OnTouchListener listener) {
		latestId = R.id.lover_feed_ll;
		lover_feed_ll.setOnTouchListener(listener);
	}
	
	public void setLoverFeedLlOnClickListener(OnClickListener listener) {
		latestId = R.id.lover_feed_ll;
		lover_feed_ll.setOnClickListener(listener);
	}
	
	public void setLoverFeedLlEnable(boolean enable) {
		latestId = R.id.lover_feed_ll;
		boolean enabled = lover_feed_ll.isEnabled();
		if(enabled != enable || componentsAble[14] != (enable ? 1 : 0)) {
			componentsAble[14] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(lover_feed_ll, enable);
			} else {
				componentsDataChanged[14] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Slot 15; like every visibility setter, this leaves componentsDataChanged[15] untouched.
	 */
	public void setToLookTaFeedLlVisible(int visibility) {
		latestId = R.id.to_look_ta_feed_ll;
		if(to_look_ta_feed_ll.getVisibility() == visibility && componentsVisibility[15] == visibility) {
			return;
		}
		componentsVisibility[15] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(to_look_ta_feed_ll, visibility);
		} else {
			dirty = true;
		}
	}
	
	public void setToLookTaFeedLlOnTouchListener(OnTouchListener listener) {
		latestId = R.id.to_look_ta_feed_ll;
		to_look_ta_feed_ll.setOnTouchListener(listener);
	}
	
	public void setToLookTaFeedLlOnClickListener(OnClickListener listener) {
		latestId = R.id.to_look_ta_feed_ll;
		to_look_ta_feed_ll.setOnClickListener(listener);
	}
	
	public void setToLookTaFeedLlEnable(boolean enable) {
		latestId = R.id.to_look_ta_feed_ll;
		boolean enabled = to_look_ta_feed_ll.isEnabled();
		if(enabled != enable || componentsAble[15] != (enable ? 1 : 0)) {
			componentsAble[15] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(to_look_ta_feed_ll, enable);
			} else {
				componentsDataChanged[15] = 1;
				dirty = true;
			}
		}
	}
	
	public void setLoverGiftsLlVisible(int visibility) {
		latestId = R.id.lover_gifts_ll;
		if(lover_gifts_ll.getVisibility() == visibility && componentsVisibility[16] == visibility) {
			return;
		}
		componentsVisibility[16] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(lover_gifts_ll, visibility);
		} else {
			dirty = true;
		}
	}
	
	public void setLoverGiftsLlOnTouchListener(OnTouchListener listener) {
		latestId = R.id.lover_gifts_ll;
		lover_gifts_ll.setOnTouchListener(listener);
	}
	
	public void setLoverGiftsLlOnClickListener(OnClickListener listener) {
		latestId = R.id.lover_gifts_ll;
		lover_gifts_ll.setOnClickListener(listener);
	}
	
	public void setLoverGiftsLlEnable(boolean enable) {
		latestId = R.id.lover_gifts_ll;
		boolean enabled = lover_gifts_ll.isEnabled();
		if(enabled != enable || componentsAble[16] != (enable ? 1 : 0)) {
			componentsAble[16] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(lover_gifts_ll, enable);
			} else {
				componentsDataChanged[16] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Slot 17; with GONE the layout stops taking space, with INVISIBLE it keeps its space, as
	 * View.setVisibility defines.
	 */
	public void setMenuBottomVisible(int visibility) {
		latestId = R.id.menu_bottom;
		if(menu_bottom.getVisibility() == visibility && componentsVisibility[17] == visibility) {
			return;
		}
		componentsVisibility[17] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(menu_bottom, visibility);
		} else {
			dirty = true;
		}
	}
	
	public void setMenuBottomOnTouchListener(OnTouchListener listener) {
		latestId = R.id.menu_bottom;
		menu_bottom.setOnTouchListener(listener);
	}
	
	public void setMenuBottomOnClickListener(OnClickListener listener) {
		latestId = R.id.menu_bottom;
		menu_bottom.setOnClickListener(listener);
	}
	
	public void setMenuBottomEnable(boolean enable) {
		latestId = R.id.menu_bottom;
		boolean enabled = menu_bottom.isEnabled();
		if(enabled != enable || componentsAble[17] != (enable ? 1 : 0)) {
			componentsAble[17] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(menu_bottom, enable);
			} else {
				componentsDataChanged[17] = 1;
				dirty = true;
			}
		}
	}
	
	public void setCallLlVisible(int visibility) {
		latestId = R.id.call_ll;
		if(call_ll.getVisibility() == visibility && componentsVisibility[18] == visibility) {
			return;
		}
		componentsVisibility[18] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(call_ll, visibility);
		} else {
			dirty = true;
		}
	}
	
	public void setCallLlOnTouchListener(OnTouchListener listener) {
		latestId = R.id.call_ll;
		call_ll.setOnTouchListener(listener);
	}
	
	public void setCallLlOnClickListener(OnClickListener listener) {
		latestId = R.id.call_ll;
		call_ll.setOnClickListener(listener);
	}
	
	public void setCallLlEnable(boolean enable) {
		latestId = R.id.call_ll;
		boolean enabled = call_ll.isEnabled();
		if(enabled != enable || componentsAble[18] != (enable ? 1 : 0)) {
			componentsAble[18] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(call_ll, enable);
			} else {
				componentsDataChanged[18] = 1;
				dirty = true;
			}
		}
	}
	
	public void setFreeDateLlVisible(int visibility) {
		latestId = R.id.free_date_ll;
		if(free_date_ll.getVisibility() == visibility && componentsVisibility[19] == visibility) {
			return;
		}
		componentsVisibility[19] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(free_date_ll, visibility);
		} else {
			dirty = true;
		}
	}
	
	public void setFreeDateLlOnTouchListener(OnTouchListener listener) {
		latestId = R.id.free_date_ll;
		free_date_ll.setOnTouchListener(listener);
	}
	
	public void setFreeDateLlOnClickListener(OnClickListener listener) {
		latestId = R.id.free_date_ll;
		free_date_ll.setOnClickListener(listener);
	}
	
	public void setFreeDateLlEnable(boolean enable) {
		latestId = R.id.free_date_ll;
		boolean enabled = free_date_ll.isEnabled();
		if(enabled != enable || componentsAble[19] != (enable ? 1 : 0)) {
			componentsAble[19] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(free_date_ll, enable);
			} else {
				componentsDataChanged[19] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Slot 20 is the first text-bearing view; its visibility works like the earlier slots, but
	 * refresh handles it inline together with its text.
	 */
	public void setMyProfileVoiceBtnVisible(int visibility) {
		latestId = R.id.my_profile_voice_btn;
		if(my_profile_voice_btn.getVisibility() == visibility && componentsVisibility[20] == visibility) {
			return;
		}
		componentsVisibility[20] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(my_profile_voice_btn, visibility);
		} else {
			dirty = true;
		}
	}
	
	/**
	 * The button and text views are not covered by setLayoutOnClickListenerViewById, so their
	 * click listeners can only be set through these named methods.
	 */
	public void setMyProfileVoiceBtnOnClickListener(OnClickListener listener) {
		latestId = R.id.my_profile_voice_btn;
		my_profile_voice_btn.setOnClickListener(listener);
	}
	
	public void setMyProfileVoiceBtnOnTouchListener(OnTouchListener listener) {
		latestId = R.id.my_profile_voice_btn;
		my_profile_voice_btn.setOnTouchListener(listener);
	}
	
	/**
	 * Compares the new text with the cached txt_my_profile_voice_btn, not with the button. Cases:
	 * both null, skipped; new null while text is cached, stored and applied; same object, skipped
	 * by the reference test; equal by equals, skipped. When val is a String, equals is true only
	 * if the cache is also a String with those characters, so a cached non-String text with the
	 * same characters counts as a change.
	 */
	public void setMyProfileVoiceBtnTxt(CharSequence val) {
		latestId = R.id.my_profile_voice_btn;
		if (val != txt_my_profile_voice_btn && (val == null || !val.equals(txt_my_profile_voice_btn))) {
			txt_my_profile_voice_btn = val;
			if (!transaction) {
				VThelper.setTextViewTxt(my_profile_voice_btn, val);
			} else {
				// Text and enabled state share componentsDataChanged[20], so once either is queued
				// refresh rewrites both the text and the enabled flag of the button.
				componentsDataChanged[20] = 1; 
				dirty = true;
			}
		}
	}
	
	/**
	 * Because slot 20's flag is shared with the text, a queued enable change also makes refresh
	 * call setText with txt_my_profile_voice_btn, which is the latest accepted text or, if none,
	 * the text read in initViews.
	 */
	public void setMyProfileVoiceBtnEnable(boolean enable) {
		latestId = R.id.my_profile_voice_btn;
		boolean enabled = my_profile_voice_btn.isEnabled();
		if(enabled != enable || componentsAble[20] != (enable ? 1 : 0)) {
			componentsAble[20] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(my_profile_voice_btn, enable);
			} else {
				componentsDataChanged[20] = 1;
				dirty = true;
			}
		}
	}
	
	public void setUserScoreVisible(int visibility) {
		latestId = R.id.user_score;
		if(user_score.getVisibility() == visibility && componentsVisibility[21] == visibility) {
			return;
		}
		componentsVisibility[21] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(user_score, visibility);
		} else {
			dirty = true;
		}
	}
	
	public void setUserScoreOnClickListener(OnClickListener listener) {
		latestId = R.id.user_score;
		user_score.setOnClickListener(listener);
	}
	
	public void setUserScoreOnTouchListener(OnTouchListener listener) {
		latestId = R.id.user_score;
		user_score.setOnTouchListener(listener);
	}
	
	/**
	 * Worked example outside a transaction: if the cache holds "0", passing "15" stores it and
	 * VThelper updates the view; passing "15" again equals the cache and returns without any call.
	 */
	public void setUserScoreTxt(CharSequence val) {
		latestId = R.id.user_score;
		if (val != txt_user_score && (val == null || !val.equals(txt_user_score))) {
			txt_user_score = val;
			if (!transaction) {
				VThelper.setTextViewTxt(user_score, val);
			} else {
				componentsDataChanged[21] = 1; 
				dirty = true;
			}
		}
	}
	
	public void setUserScoreEnable(boolean enable) {
		latestId = R.id.user_score;
		boolean enabled = user_score.isEnabled();
		if(enabled != enable || componentsAble[21] != (enable ? 1 : 0)) {
			componentsAble[21] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(user_score, enable);
			} else {
				componentsDataChanged[21] = 1;
				dirty = true;
			}
		}
	}
	
	public void setUserLevelTagVisible(int visibility) {
		latestId = R.id.user_level_tag;
		if(user_level_tag.getVisibility() == visibility && componentsVisibility[22] == visibility) {
			return;
		}
		componentsVisibility[22] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(user_level_tag, visibility);
		} else {
			dirty = true;
		}
	}
	
	public void setUserLevelTagOnClickListener(OnClickListener listener) {
		latestId = R.id.user_level_tag;
		user_level_tag.setOnClickListener(listener);
	}
	
	public void setUserLevelTagOnTouchListener(OnTouchListener listener) {
		latestId = R.id.user_level_tag;
		user_level_tag.setOnTouchListener(listener);
	}
	
	/**
	 * Passing null while the cache holds text passes the reference test and the val == null test,
	 * so null is stored and sent on; a second null then equals the cache by reference and is
	 * skipped.
	 */
	public void setUserLevelTagTxt(CharSequence val) {
		latestId = R.id.user_level_tag;
		if (val != txt_user_level_tag && (val == null || !val.equals(txt_user_level_tag))) {
			txt_user_level_tag = val;
			if (!transaction) {
				VThelper.setTextViewTxt(user_level_tag, val);
			} else {
				componentsDataChanged[22] = 1; 
				dirty = true;
			}
		}
	}
	
	public void setUserLevelTagEnable(boolean enable) {
		latestId = R.id.user_level_tag;
		boolean enabled = user_level_tag.isEnabled();
		if(enabled != enable || componentsAble[22] != (enable ? 1 : 0)) {
			componentsAble[22] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(user_level_tag, enable);
			} else {
				componentsDataChanged[22] = 1;
				dirty = true;
			}
		}
	}
	
	public void setOlLoverRankingVisible(int visibility) {
		latestId = R.id.ol_lover_ranking;
		if(ol_lover_ranking.getVisibility() == visibility && componentsVisibility[23] == visibility) {
			return;
		}
		componentsVisibility[23] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(ol_lover_ranking, visibility);
		} else {
			dirty = true;
		}
	}
	
	public void setOlLoverRankingOnClickListener(OnClickListener listener) {
		latestId = R.id.ol_lover_ranking;
		ol_lover_ranking.setOnClickListener(listener);
	}
	
	public void setOlLoverRankingOnTouchListener(OnTouchListener listener) {
		latestId = R.id.ol_lover_ranking;
		ol_lover_ranking.setOnTouchListener(listener);
	}
	
	/**
	 * A caller that mutates a StringBuilder and passes the same object again is skipped by the
	 * reference test, because the assignment below stores that very object in the cache.
	 */
	public void setOlLoverRankingTxt(CharSequence val) {
		latestId = R.id.ol_lover_ranking;
		if (val != txt_ol_lover_ranking && (val == null || !val.equals(txt_ol_lover_ranking))) {
			txt_ol_lover_ranking = val;
			if (!transaction) {
				VThelper.setTextViewTxt(ol_lover_ranking, val);
			} else {
				componentsDataChanged[23] = 1; 
				dirty = true;
			}
		}
	}
	
	public void setOlLoverRankingEnable(boolean enable) {
		latestId = R.id.ol_lover_ranking;
		boolean enabled = ol_lover_ranking.isEnabled();
		if(enabled != enable || componentsAble[23] != (enable ? 1 : 0)) {
			componentsAble[23] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(ol_lover_ranking, enable);
			} else {
				componentsDataChanged[23] = 1;
				dirty = true;
			}
		}
	}
	
	public void setOlPriceMidouHourVisible(int visibility) {
		latestId = R.id.ol_price_midou_hour;
		if(ol_price_midou_hour.getVisibility() == visibility && componentsVisibility[24] == visibility) {
			return;
		}
		componentsVisibility[24] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(ol_price_midou_hour, visibility);
		} else {
			dirty = true;
		}
	}
	
	public void setOlPriceMidouHourOnClickListener(OnClickListener listener) {
		latestId = R.id.ol_price_midou_hour;
		ol_price_midou_hour.setOnClickListener(listener);
	}
	
	public void setOlPriceMidouHourOnTouchListener(OnTouchListener listener) {
		latestId = R.id.ol_price_midou_hour;
		ol_price_midou_hour.setOnTouchListener(listener);
	}
	
	/**
	 * Inside a transaction the cache is updated at once but the view is not:
	 * componentsDataChanged[24] and dirty are raised, and refresh later writes
	 * txt_ol_price_midou_hour into the view.
	 */
	public void setOlPriceMidouHourTxt(CharSequence val) {
		latestId = R.id.ol_price_midou_hour;
		if (val != txt_ol_price_midou_hour && (val == null || !val.equals(txt_ol_price_midou_hour))) {
			txt_ol_price_midou_hour = val;
			if (!transaction) {
				VThelper.setTextViewTxt(ol_price_midou_hour, val);
			} else {
				componentsDataChanged[24] = 1; 
				dirty = true;
			}
		}
	}
	
	public void setOlPriceMidouHourEnable(boolean enable) {
		latestId = R.id.ol_price_midou_hour;
		boolean enabled = ol_price_midou_hour.isEnabled();
		if(enabled != enable || componentsAble[24] != (enable ? 1 : 0)) {
			componentsAble[24] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(ol_price_midou_hour, enable);
			} else {
				componentsDataChanged[24] = 1;
				dirty = true;
			}
		}
	}
	
	public void setOlPhonePriceMidouMVisible(int visibility) {
		latestId = R.id.ol_phone_price_midou_m;
		if(ol_phone_price_midou_m.getVisibility() == visibility && componentsVisibility[25] == visibility) {
			return;
		}
		componentsVisibility[25] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(ol_phone_price_midou_m, visibility);
		} else {
			dirty = true;
		}
	}
	
	public void setOlPhonePriceMidouMOnClickListener(OnClickListener listener) {
		latestId = R.id.ol_phone_price_midou_m;
		ol_phone_price_midou_m.setOnClickListener(listener);
	}
	
	public void setOlPhonePriceMidouMOnTouchListener(OnTouchListener listener) {
		latestId = R.id.ol_phone_price_midou_m;
		ol_phone_price_midou_m.setOnTouchListener(listener);
	}
	
	/**
	 * Because the cache moves at once even in a transaction, a second call with the same text
	 * before refresh is skipped and does not raise dirty again.
	 */
	public void setOlPhonePriceMidouMTxt(CharSequence val) {
		latestId = R.id.ol_phone_price_midou_m;
		if (val != txt_ol_phone_price_midou_m && (val == null || !val.equals(txt_ol_phone_price_midou_m))) {
			txt_ol_phone_price_midou_m = val;
			if (!transaction) {
				VThelper.setTextViewTxt(ol_phone_price_midou_m, val);
			} else {
				componentsDataChanged[25] = 1; 
				dirty = true;
			}
		}
	}
	
	public void setOlPhonePriceMidouMEnable(boolean enable) {
		latestId = R.id.ol_phone_price_midou_m;
		boolean enabled = ol_phone_price_midou_m.isEnabled();
		if(enabled != enable || componentsAble[25] != (enable ? 1 : 0)) {
			componentsAble[25] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(ol_phone_price_midou_m, enable);
			} else {
				componentsDataChanged[25] = 1;
				dirty = true;
			}
		}
	}
	
	public void setOlPricePhoneUnitMVisible(int visibility) {
		latestId = R.id.ol_price_phone_unit_m;
		if(ol_price_phone_unit_m.getVisibility() == visibility && componentsVisibility[26] == visibility) {
			return;
		}
		componentsVisibility[26] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(ol_price_phone_unit_m, visibility);
		} else {
			dirty = true;
		}
	}
	
	public void setOlPricePhoneUnitMOnClickListener(OnClickListener listener) {
		latestId = R.id.ol_price_phone_unit_m;
		ol_price_phone_unit_m.setOnClickListener(listener);
	}
	
	public void setOlPricePhoneUnitMOnTouchListener(OnTouchListener listener) {
		latestId = R.id.ol_price_phone_unit_m;
		ol_price_phone_unit_m.setOnTouchListener(listener);
	}
	
	/**
	 * Outside a transaction no flag is raised; VThelper writes the text straight away and the
	 * cache just records it.
	 */
	public void setOlPricePhoneUnitMTxt(CharSequence val) {
		latestId = R.id.ol_price_phone_unit_m;
		if (val != txt_ol_price_phone_unit_m && (val == null || !val.equals(txt_ol_price_phone_unit_m))) {
			txt_ol_price_phone_unit_m = val;
			if (!transaction) {
				VThelper.setTextViewTxt(ol_price_phone_unit_m, val);
			} else {
				componentsDataChanged[26] = 1; 
				dirty = true;
			}
		}
	}
	
	public void setOlPricePhoneUnitMEnable(boolean enable) {
		latestId = R.id.ol_price_phone_unit_m;
		boolean enabled = ol_price_phone_unit_m.isEnabled();
		if(enabled != enable || componentsAble[26] != (enable ? 1 : 0)) {
			componentsAble[26] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(ol_price_phone_unit_m, enable);
			} else {
				componentsDataChanged[26] = 1;
				dirty = true;
			}
		}
	}
	
	public void setLookCommontsVisible(int visibility) {
		latestId = R.id.look_commonts;
		if(look_commonts.getVisibility() == visibility && componentsVisibility[27] == visibility) {
			return;
		}
		componentsVisibility[27] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(look_commonts, visibility);
		} else {
			dirty = true;
		}
	}
	
	public void setLookCommontsOnClickListener(OnClickListener listener) {
		latestId = R.id.look_commonts;
		look_commonts.setOnClickListener(listener);
	}
	
	public void setLookCommontsOnTouchListener(OnTouchListener listener) {
		latestId = R.id.look_commonts;
		look_commonts.setOnTouchListener(listener);
	}
	
	/**
	 * Two calls in one transaction with different texts both pass the check, and the second
	 * overwrites txt_look_commonts, so refresh writes only the last one.
	 */
	public void setLookCommontsTxt(CharSequence val) {
		latestId = R.id.look_commonts;
		if (val != txt_look_commonts && (val == null || !val.equals(txt_look_commonts))) {
			txt_look_commonts = val;
			if (!transaction) {
				VThelper.setTextViewTxt(look_commonts, val);
			} else {
				componentsDataChanged[27] = 1; 
				dirty = true;
			}
		}
	}
	
	public void setLookCommontsEnable(boolean enable) {
		latestId = R.id.look_commonts;
		boolean enabled = look_commonts.isEnabled();
		if(enabled != enable || componentsAble[27] != (enable ? 1 : 0)) {
			componentsAble[27] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(look_commonts, enable);
			} else {
				componentsDataChanged[27] = 1;
				dirty = true;
			}
		}
	}
	
	public void setLoverRankingVisible(int visibility) {
		latestId = R.id.lover_ranking;
		if(lover_ranking.getVisibility() == visibility && componentsVisibility[28] == visibility) {
			return;
		}
		componentsVisibility[28] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(lover_ranking, visibility);
		} else {
			dirty = true;
		}
	}
	
	public void setLoverRankingOnClickListener(OnClickListener listener) {
		latestId = R.id.lover_ranking;
		lover_ranking.setOnClickListener(listener);
	}
	
	public void setLoverRankingOnTouchListener(OnTouchListener listener) {
		latestId = R.id.lover_ranking;
		lover_ranking.setOnTouchListener(listener);
	}
	
	/**
	 * Until refresh runs, lover_ranking.getText() after a transactional call still returns the old
	 * text; the queued value lives only in txt_lover_ranking.
	 */
	public void setLoverRankingTxt(CharSequence val) {
		latestId = R.id.lover_ranking;
		if (val != txt_lover_ranking && (val == null || !val.equals(txt_lover_ranking))) {
			txt_lover_ranking = val;
			if (!transaction) {
				VThelper.setTextViewTxt(lover_ranking, val);
			} else {
				componentsDataChanged[28] = 1; 
				dirty = true;
			}
		}
	}
	
	public void setLoverRankingEnable(boolean enable) {
		latestId = R.id.lover_ranking;
		boolean enabled = lover_ranking.isEnabled();
		if(enabled != enable || componentsAble[28] != (enable ? 1 : 0)) {
			componentsAble[28] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(lover_ranking, enable);
			} else {
				componentsDataChanged[28] = 1;
				dirty = true;
			}
		}
	}
	
	public void setLoverRankTVisible(int visibility) {
		latestId = R.id.lover_rank_t;
		if(lover_rank_t.getVisibility() == visibility && componentsVisibility[29] == visibility) {
			return;
		}
		componentsVisibility[29] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(lover_rank_t, visibility);
		} else {
			dirty = true;
		}
	}
	
	public void setLoverRankTOnClickListener(OnClickListener listener) {
		latestId = R.id.lover_rank_t;
		lover_rank_t.setOnClickListener(listener);
	}
	
	public void setLoverRankTOnTouchListener(OnTouchListener listener) {
		latestId = R.id.lover_rank_t;
		lover_rank_t.setOnTouchListener(listener);
	}
	
	/**
	 * If lover_rank_t's text was changed directly through the field, passing the previously cached
	 * value again is skipped, since the check never looks at the view; the direct change then
	 * stays.
	 */
	public void setLoverRankTTxt(CharSequence val) {
		latestId = R.id.lover_rank_t;
		if (val != txt_lover_rank_t && (val == null || !val.equals(txt_lover_rank_t))) {
			txt_lover_rank_t = val;
			if (!transaction) {
				VThelper.setTextViewTxt(lover_rank_t, val);
			} else {
				componentsDataChanged[29] = 1; 
				dirty = true;
			}
		}
	}
	
	public void setLoverRankTEnable(boolean enable) {
		latestId = R.id.lover_rank_t;
		boolean enabled = lover_rank_t.isEnabled();
		if(enabled != enable || componentsAble[29] != (enable ? 1 : 0)) {
			componentsAble[29] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(lover_rank_t, enable);
			} else {
				componentsDataChanged[29] = 1;
				dirty = true;
			}
		}
	}
	
	public void setLoverRankBVisible(int visibility) {
		latestId = R.id.lover_rank_b;
		if(lover_rank_b.getVisibility() == visibility && componentsVisibility[30] == visibility) {
			return;
		}
		componentsVisibility[30] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(lover_rank_b, visibility);
		} else {
			dirty = true;
		}
	}
	
	public void setLoverRankBOnClickListener(OnClickListener listener) {
		latestId = R.id.lover_rank_b;
		lover_rank_b.setOnClickListener(listener);
	}
	
	public void setLoverRankBOnTouchListener(OnTouchListener listener) {
		latestId = R.id.lover_rank_b;
		lover_rank_b.setOnTouchListener(listener);
	}
	
	/**
	 * setTextViewById reaches this with R.id.lover_rank_b and always passes a String.
	 */
	public void setLoverRankBTxt(CharSequence val) {
		latestId = R.id.lover_rank_b;
		if (val != txt_lover_rank_b && (val == null || !val.equals(txt_lover_rank_b))) {
			txt_lover_rank_b = val;
			if (!transaction) {
				VThelper.setTextViewTxt(lover_rank_b, val);
			} else {
				componentsDataChanged[30] = 1; 
				dirty = true;
			}
		}
	}
	
	public void setLoverRankBEnable(boolean enable) {
		latestId = R.id.lover_rank_b;
		boolean enabled = lover_rank_b.isEnabled();
		if(enabled != enable || componentsAble[30] != (enable ? 1 : 0)) {
			componentsAble[30] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(lover_rank_b, enable);
			} else {
				componentsDataChanged[30] = 1;
				dirty = true;
			}
		}
	}
	
	public void setPriceMidouHourVisible(int visibility) {
		latestId = R.id.price_midou_hour;
		if(price_midou_hour.getVisibility() == visibility && componentsVisibility[31] == visibility) {
			return;
		}
		componentsVisibility[31] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(price_midou_hour, visibility);
		} else {
			dirty = true;
		}
	}
	
	public void setPriceMidouHourOnClickListener(OnClickListener listener) {
		latestId = R.id.price_midou_hour;
		price_midou_hour.setOnClickListener(listener);
	}
	
	public void setPriceMidouHourOnTouchListener(OnTouchListener listener) {
		latestId = R.id.price_midou_hour;
		price_midou_hour.setOnTouchListener(listener);
	}
	
	/**
	 * Slot 31; the flag raised here is cleared by refresh only after both setText and setEnabled
	 * have run for price_midou_hour.
	 */
	public void setPriceMidouHourTxt(CharSequence val) {
		latestId = R.id.price_midou_hour;
		if (val != txt_price_midou_hour && (val == null || !val.equals(txt_price_midou_hour))) {
			txt_price_midou_hour = val;
			if (!transaction) {
				VThelper.setTextViewTxt(price_midou_hour, val);
			} else {
				componentsDataChanged[31] = 1; 
				dirty = true;
			}
		}
	}
	
	public void setPriceMidouHourEnable(boolean enable) {
		latestId = R.id.price_midou_hour;
		boolean enabled = price_midou_hour.isEnabled();
		if(enabled != enable || componentsAble[31] != (enable ? 1 : 0)) {
			componentsAble[31] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(price_midou_hour, enable);
			} else {
				componentsDataChanged[31] = 1;
				dirty = true;
			}
		}
	}
	
	public void setPhonePriceMidouMVisible(int visibility) {
		latestId = R.id.phone_price_midou_m;
		if(phone_price_midou_m.getVisibility() == visibility && componentsVisibility[32] == visibility) {
			return;
		}
		componentsVisibility[32] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(phone_price_midou_m, visibility);
		} else {
			dirty = true;
		}
	}
	
	public void setPhonePriceMidouMOnClickListener(OnClickListener listener) {
		latestId = R.id.phone_price_midou_m;
		phone_price_midou_m.setOnClickListener(listener);
	}
	
	public void setPhonePriceMidouMOnTouchListener(OnTouchListener listener) {
		latestId = R.id.phone_price_midou_m;
		phone_price_midou_m.setOnTouchListener(listener);
	}
	
	/**
	 * Slot 32; for a String argument equality is exact and case-sensitive, so text differing only
	 * in spacing or case still counts as a change.
	 */
	public void setPhonePriceMidouMTxt(CharSequence val) {
		latestId = R.id.phone_price_midou_m;
		if (val != txt_phone_price_midou_m && (val == null || !val.equals(txt_phone_price_midou_m))) {
			txt_phone_price_midou_m = val;
			if (!transaction) {
				VThelper.setTextViewTxt(phone_price_midou_m, val);
			} else {
				componentsDataChanged[32] = 1; 
				dirty = true;
			}
		}
	}
	
	public void setPhonePriceMidouMEnable(boolean enable) {
		latestId = R.id.phone_price_midou_m;
		boolean enabled = phone_price_midou_m.isEnabled();
		if(enabled != enable || componentsAble[32] != (enable ? 1 : 0)) {
			componentsAble[32] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(phone_price_midou_m, enable);
			} else {
				componentsDataChanged[32] = 1;
				dirty = true;
			}
		}
	}
	
	public void setPricePhoneUnitMVisible(int visibility) {
		latestId = R.id.price_phone_unit_m;
		if(price_phone_unit_m.getVisibility() == visibility && componentsVisibility[33] == visibility) {
			return;
		}
		componentsVisibility[33] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(price_phone_unit_m, visibility);
		} else {
			dirty = true;
		}
	}
	
	public void setPricePhoneUnitMOnClickListener(OnClickListener listener) {
		latestId = R.id.price_phone_unit_m;
		price_phone_unit_m.setOnClickListener(listener);
	}
	
	public void setPricePhoneUnitMOnTouchListener(OnTouchListener listener) {
		latestId = R.id.price_phone_unit_m;
		price_phone_unit_m.setOnTouchListener(listener);
	}
	
	/**
	 * Slot 33; a call that changes nothing does not raise dirty, so it cannot trigger a refresh
	 * pass by itself.
	 */
	public void setPricePhoneUnitMTxt(CharSequence val) {
		latestId = R.id.price_phone_unit_m;
		if (val != txt_price_phone_unit_m && (val == null || !val.equals(txt_price_phone_unit_m))) {
			txt_price_phone_unit_m = val;
			if (!transaction) {
				VThelper.setTextViewTxt(price_phone_unit_m, val);
			} else {
				componentsDataChanged[33] = 1; 
				dirty = true;
			}
		}
	}
	
	public void setPricePhoneUnitMEnable(boolean enable) {
		latestId = R.id.price_phone_unit_m;
		boolean enabled = price_phone_unit_m.isEnabled();
		if(enabled != enable || componentsAble[33] != (enable ? 1 : 0)) {
			componentsAble[33] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(price_phone_unit_m, enable);
			} else {
				componentsDataChanged[33] = 1;
				dirty = true;
			}
		}
	}
	
	public void setCommonIntroduceVisible(int visibility) {
		latestId = R.id.common_introduce;
		if(common_introduce.getVisibility() == visibility && componentsVisibility[34] == visibility) {
			return;
		}
		componentsVisibility[34] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(common_introduce, visibility);
		} else {
			dirty = true;
		}
	}
	
	public void setCommonIntroduceOnClickListener(OnClickListener listener) {
		latestId = R.id.common_introduce;
		common_introduce.setOnClickListener(listener);
	}
	
	public void setCommonIntroduceOnTouchListener(OnTouchListener listener) {
		latestId = R.id.common_introduce;
		common_introduce.setOnTouchListener(listener);
	}
	
	/**
	 * Slot 34; during a transaction this text and any queued enable of common_introduce reach the
	 * view together in one refresh step.
	 */
	public void setCommonIntroduceTxt(CharSequence val) {
		latestId = R.id.common_introduce;
		if (val != txt_common_introduce && (val == null || !val.equals(txt_common_introduce))) {
			txt_common_introduce = val;
			if (!transaction) {
				VThelper.setTextViewTxt(common_introduce, val);
			} else {
				componentsDataChanged[34] = 1; 
				dirty = true;
			}
		}
	}
	
	public void setCommonIntroduceEnable(boolean enable) {
		latestId = R.id.common_introduce;
		boolean enabled = common_introduce.isEnabled();
		if(enabled != enable || componentsAble[34] != (enable ? 1 : 0)) {
			componentsAble[34] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(common_introduce, enable);
			} else {
				componentsDataChanged[34] = 1;
				dirty = true;
			}
		}
	}
	
	public void setBaseInfoVisible(int visibility) {
		latestId = R.id.base_info;
		if(base_info.getVisibility() == visibility && componentsVisibility[35] == visibility) {
			return;
		}
		componentsVisibility[35] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(base_info, visibility);
		} else {
			dirty = true;
		}
	}
	
	public void setBaseInfoOnClickListener(OnClickListener listener) {
		latestId = R.id.base_info;
		base_info.setOnClickListener(listener);
	}
	
	public void setBaseInfoOnTouchListener(OnTouchListener listener) {
		latestId = R.id.base_info;
		base_info.setOnTouchListener(listener);
	}
	
	/**
	 * Slot 35, reached by setTextViewById with R.id.base_info; base_info_fl is a separate
	 * untracked field and is not affected.
	 */
	public void setBaseInfoTxt(CharSequence val) {
		latestId = R.id.base_info;
		if (val != txt_base_info && (val == null || !val.equals(txt_base_info))) {
			txt_base_info = val;
			if (!transaction) {
				VThelper.setTextViewTxt(base_info, val);
			} else {
				componentsDataChanged[35] = 1; 
				dirty = true;
			}
		}
	}
	
	public void setBaseInfoEnable(boolean enable) {
		latestId = R.id.base_info;
		boolean enabled = base_info.isEnabled();
		if(enabled != enable || componentsAble[35] != (enable ? 1 : 0)) {
			componentsAble[35] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(base_info, enable);
			} else {
				componentsDataChanged[35] = 1;
				dirty = true;
			}
		}
	}
	
	public void setMyProfileTopicNumTvVisible(int visibility) {
		latestId = R.id.my_profile_topic_num_tv;
		if(my_profile_topic_num_tv.getVisibility() == visibility && componentsVisibility[36] == visibility) {
			return;
		}
		componentsVisibility[36] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(my_profile_topic_num_tv, visibility);
		} else {
			dirty = true;
		}
	}
	
	public void setMyProfileTopicNumTvOnClickListener(OnClickListener listener) {
		latestId = R.id.my_profile_topic_num_tv;
		my_profile_topic_num_tv.setOnClickListener(listener);
	}
	
	public void setMyProfileTopicNumTvOnTouchListener(OnTouchListener listener) {
		latestId = R.id.my_profile_topic_num_tv;
		my_profile_topic_num_tv.setOnTouchListener(listener);
	}
	
	/**
	 * Slot 36. Any CharSequence is accepted, so a caller with an int count converts it first, for
	 * example String.valueOf(3) gives "3".
	 */
	public void setMyProfileTopicNumTvTxt(CharSequence val) {
		latestId = R.id.my_profile_topic_num_tv;
		if (val != txt_my_profile_topic_num_tv && (val == null || !val.equals(txt_my_profile_topic_num_tv))) {
			txt_my_profile_topic_num_tv = val;
			if (!transaction) {
				VThelper.setTextViewTxt(my_profile_topic_num_tv, val);
			} else {
				componentsDataChanged[36] = 1; 
				dirty = true;
			}
		}
	}
	
	public void setMyProfileTopicNumTvEnable(boolean enable) {
		latestId = R.id.my_profile_topic_num_tv;
		boolean enabled = my_profile_topic_num_tv.isEnabled();
		if(enabled != enable || componentsAble[36] != (enable ? 1 : 0)) {
			componentsAble[36] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(my_profile_topic_num_tv, enable);
			} else {
				componentsDataChanged[36] = 1;
				dirty = true;
			}
		}
	}
	
	public void setMyProfileFeedNumTvVisible(int visibility) {
		latestId = R.id.my_profile_feed_num_tv;
		if(my_profile_feed_num_tv.getVisibility() == visibility && componentsVisibility[37] == visibility) {
			return;
		}
		componentsVisibility[37] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(my_profile_feed_num_tv, visibility);
		} else {
			dirty = true;
		}
	}
	
	public void setMyProfileFeedNumTvOnClickListener(OnClickListener listener) {
		latestId = R.id.my_profile_feed_num_tv;
		my_profile_feed_num_tv.setOnClickListener(listener);
	}
	
	public void setMyProfileFeedNumTvOnTouchListener(OnTouchListener listener) {
		latestId = R.id.my_profile_feed_num_tv;
		my_profile_feed_num_tv.setOnTouchListener(listener);
	}
	
	public void setMyProfileFeedNumTvTxt(CharSequence val) {
		latestId = R.id.my_profile_feed_num_tv;
		if (val != txt_my_profile_feed_num_tv && (val == null || !val.equals(txt_my_profile_feed_num_tv))) {
			txt_my_profile_feed_num_tv = val;
			if (!transaction) {
				VThelper.setTextViewTxt(my_profile_feed_num_tv, val);
			} else {
				componentsDataChanged[37] = 1; 
				dirty = true;
			}
		}
	}
	
	public void setMyProfileFeedNumTvEnable(boolean enable) {
		latestId = R.id.my_profile_feed_num_tv;
		boolean enabled = my_profile_feed_num_tv.isEnabled();
		if(enabled != enable || componentsAble[37] != (enable ? 1 : 0)) {
			componentsAble[37] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(my_profile_feed_num_tv, enable);
			} else {
				componentsDataChanged[37] = 1;
				dirty = true;
			}
		}
	}
	
	public void setGiftNumVisible(int visibility) {
		latestId = R.id.gift_num;
		if(gift_num.getVisibility() == visibility && componentsVisibility[38] == visibility) {
			return;
		}
		componentsVisibility[38] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(gift_num, visibility);
		} else {
			dirty = true;
		}
	}
	
	public void setGiftNumOnClickListener(OnClickListener listener) {
		latestId = R.id.gift_num;
		gift_num.setOnClickListener(listener);
	}
	
	public void setGiftNumOnTouchListener(OnTouchListener listener) {
		latestId = R.id.gift_num;
		gift_num.setOnTouchListener(listener);
	}
	
	/**
	 * Slot 38; only this TextView is tracked, while the gift_list grid field has no setter here.
	 */
	public void setGiftNumTxt(CharSequence val) {
		latestId = R.id.gift_num;
		if (val != txt_gift_num && (val == null || !val.equals(txt_gift_num))) {
			txt_gift_num = val;
			if (!transaction) {
				VThelper.setTextViewTxt(gift_num, val);
			} else {
				componentsDataChanged[38] = 1; 
				dirty = true;
			}
		}
	}
	
	public void setGiftNumEnable(boolean enable) {
		latestId = R.id.gift_num;
		boolean enabled = gift_num.isEnabled();
		if(enabled != enable || componentsAble[38] != (enable ? 1 : 0)) {
			componentsAble[38] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(gift_num, enable);
			} else {
				componentsDataChanged[38] = 1;
				dirty = true;
			}
		}
	}
	
	public void setLookGiftListVisible(int visibility) {
		latestId = R.id.look_gift_list;
		if(look_gift_list.getVisibility() == visibility && componentsVisibility[39] == visibility) {
			return;
		}
		componentsVisibility[39] = visibility;
		if (!transaction) {
			VThelper.setViewVisible(look_gift_list, visibility);
		} else {
			dirty = true;
		}
	}
	
	public void setLookGiftListOnClickListener(OnClickListener listener) {
		latestId = R.id.look_gift_list;
		look_gift_list.setOnClickListener(listener);
	}
	
	public void setLookGiftListOnTouchListener(OnTouchListener listener) {
		latestId = R.id.look_gift_list;
		look_gift_list.setOnTouchListener(listener);
	}
	
	/**
	 * Slot 39, the last tracked slot and the last inline step refresh performs before asking the
	 * nested title to refresh.
	 */
	public void setLookGiftListTxt(CharSequence val) {
		latestId = R.id.look_gift_list;
		if (val != txt_look_gift_list && (val == null || !val.equals(txt_look_gift_list))) {
			txt_look_gift_list = val;
			if (!transaction) {
				VThelper.setTextViewTxt(look_gift_list, val);
			} else {
				componentsDataChanged[39] = 1; 
				dirty = true;
			}
		}
	}
	
	/**
	 * Slot 39 enabled state; it shares componentsDataChanged[39] with the text, so refresh
	 * reapplies txt_look_gift_list as well.
	 */
	public void setLookGiftListEnable(boolean enable) {
		latestId = R.id.look_gift_list;
		boolean enabled = look_gift_list.isEnabled();
		if(enabled != enable || componentsAble[39] != (enable ? 1 : 0)) {
			componentsAble[39] = enable ? 1 : 0;
			if (!transaction) {
				VThelper.setViewEnabled(look_gift_list, enable);
			} else {
				componentsDataChanged[39] = 1;
				dirty = true;
			}
		}
	}
	
	/**
	 * Routes a String to the text setter of the view with the given resource id. Only the twenty
	 * text-bearing views in slots 20 to 39 are covered; any other id, including image or layout
	 * ids, falls through every branch and is ignored without error.
	 */
	public void setTextViewById(String txt,int id){
		// Branches follow slot order 20 to 39; at most one can match, since distinct resource
		// names in R.id get distinct values.
		if (id == R.id.my_profile_voice_btn){
			setMyProfileVoiceBtnTxt(txt);
		} else if (id == R.id.user_score){
			setUserScoreTxt(txt);
		} else if (id == R.id.user_level_tag){
			setUserLevelTagTxt(txt);
		} else if (id == R.id.ol_lover_ranking){
			setOlLoverRankingTxt(txt);
		} else if (id == R.id.ol_price_midou_hour){
			setOlPriceMidouHourTxt(txt);
		} else if (id == R.id.ol_phone_price_midou_m){
			setOlPhonePriceMidouMTxt(txt);
		} else if (id == R.id.ol_price_phone_unit_m){
			setOlPricePhoneUnitMTxt(txt);
		} else if (id == R.id.look_commonts){
			setLookCommontsTxt(txt);
		} else if (id == R.id.lover_ranking){
			setLoverRankingTxt(txt);
		} else if (id == R.id.lover_rank_t){
			setLoverRankTTxt(txt);
		} else if (id == R.id.lover_rank_b){
			setLoverRankBTxt(txt);
		} else if (id == R.id.price_midou_hour){
			setPriceMidouHourTxt(txt);
		} else if (id == R.id.phone_price_midou_m){
			setPhonePriceMidouMTxt(txt);
		} else if (id == R.id.price_phone_unit_m){
			setPricePhoneUnitMTxt(txt);
		} else if (id == R.id.common_introduce){
			setCommonIntroduceTxt(txt);
		} else if (id == R.id.base_info){
			setBaseInfoTxt(txt);
		} else if (id == R.id.my_profile_topic_num_tv){
			setMyProfileTopicNumTvTxt(txt);
		} else if (id == R.id.my_profile_feed_num_tv){
			setMyProfileFeedNumTvTxt(txt);
		} else if (id == R.id.gift_num){
			setGiftNumTxt(txt);
		} else if (id == R.id.look_gift_list){
			setLookGiftListTxt(txt);
		} 
	}
	
	/**
	 * Covers only the fourteen LinearLayouts in slots 6 to 19; ids of the text views and the voice
	 * button are ignored here even though those views have their own click listener setters.
	 */
	public void setLayoutOnClickListenerViewById(OnClickListener listener,int id) {
		if (id == R.id.voice_ll){
			setVoiceLlOnClickListener(listener);
		} else if (id == R.id.user_oinfo_ll){
			setUserOinfoLlOnClickListener(listener);
		} else if (id == R.id.to_recharge){
			setToRechargeOnClickListener(listener);
		} else if (id == R.id.ol_lover_oinfo_ll){
			setOlLoverOinfoLlOnClickListener(listener);
		} else if (id == R.id.lover_oinfo_ll){
			setLoverOinfoLlOnClickListener(listener);
		} else if (id == R.id.lover_level_ll){
			setLoverLevelLlOnClickListener(listener);
		} else if (id == R.id.lovers_tag_ll){
			setLoversTagLlOnClickListener(listener);
		} else if (id == R.id.common_topic_ll){
			setCommonTopicLlOnClickListener(listener);
		} else if (id == R.id.lover_feed_ll){
			setLoverFeedLlOnClickListener(listener);
		} else if (id == R.id.to_look_ta_feed_ll){
			setToLookTaFeedLlOnClickListener(listener);
		} else if (id == R.id.lover_gifts_ll){
			setLoverGiftsLlOnClickListener(listener);
		} else if (id == R.id.menu_bottom){
			setMenuBottomOnClickListener(listener);
		} else if (id == R.id.call_ll){
			setCallLlOnClickListener(listener);
		} else if (id == R.id.free_date_ll){
			setFreeDateLlOnClickListener(listener);
		} 
	}
	
	/**
	 * Same fourteen layout ids as the click dispatcher; the transaction mode has no effect because
	 * the touch listener setters apply immediately.
	 */
	public void setLayoutOnTouchListenerViewById(OnTouchListener listener,int id) {
		if (id == R.id.voice_ll){
			setVoiceLlOnTouchListener(listener);
		} else if (id == R.id.user_oinfo_ll){
			setUserOinfoLlOnTouchListener(listener);
		} else if (id == R.id.to_recharge){
			setToRechargeOnTouchListener(listener);
		} else if (id == R.id.ol_lover_oinfo_ll){
			setOlLoverOinfoLlOnTouchListener(listener);
		} else if (id == R.id.lover_oinfo_ll){
			setLoverOinfoLlOnTouchListener(listener);
		} else if (id == R.id.lover_level_ll){
			setLoverLevelLlOnTouchListener(listener);
		} else if (id == R.id.lovers_tag_ll){
			setLoversTagLlOnTouchListener(listener);
		} else if (id == R.id.common_topic_ll){
			setCommonTopicLlOnTouchListener(listener);
		} else if (id == R.id.lover_feed_ll){
			setLoverFeedLlOnTouchListener(listener);
		} else if (id == R.id.to_look_ta_feed_ll){
			setToLookTaFeedLlOnTouchListener(listener);
		} else if (id == R.id.lover_gifts_ll){
			setLoverGiftsLlOnTouchListener(listener);
		} else if (id == R.id.menu_bottom){
			setMenuBottomOnTouchListener(listener);
		} else if (id == R.id.call_ll){
			setCallLlOnTouchListener(listener);
		} else if (id == R.id.free_date_ll){
			setFreeDateLlOnTouchListener(listener);
		} 
	}
	
	/**
	 * Handles all forty tracked ids; untracked ids such as R.id.scrollview or R.id.gift_list fall
	 * through and are ignored, so those views cannot be hidden this way.
	 */
	public void setViewVisibleById(int visibility,int id) {
		if (id == R.id.voice_ll){
			setVoiceLlVisible(visibility);
		} else if (id == R.id.user_oinfo_ll){
			setUserOinfoLlVisible(visibility);
		} else if (id == R.id.to_recharge){
			setToRechargeVisible(visibility);
		} else if (id == R.id.ol_lover_oinfo_ll){
			setOlLoverOinfoLlVisible(visibility);
		} else if (id == R.id.lover_oinfo_ll){
			setLoverOinfoLlVisible(visibility);
		} else if (id == R.id.lover_level_ll){
			setLoverLevelLlVisible(visibility);
		} else if (id == R.id.lovers_tag_ll){
			setLoversTagLlVisible(visibility);
		} else if (id == R.id.common_topic_ll){
			setCommonTopicLlVisible(visibility);
		} else if (id == R.id.lover_feed_ll){
			setLoverFeedLlVisible(visibility);
		} else if (id == R.id.to_look_ta_feed_ll){
			setToLookTaFeedLlVisible(visibility);
		} else if (id == R.id.lover_gifts_ll){
			setLoverGiftsLlVisible(visibility);
		} else if (id == R.id.menu_bottom){
			setMenuBottomVisible(visibility);
		} else if (id == R.id.call_ll){
			setCallLlVisible(visibility);
		} else if (id == R.id.free_date_ll){
			setFreeDateLlVisible(visibility);
		} else if (id == R.id.my_profile_voice_btn){
			setMyProfileVoiceBtnVisible(visibility);
		} else if (id == R.id.user_score){
			setUserScoreVisible(visibility);
		} else if (id == R.id.user_level_tag){
			setUserLevelTagVisible(visibility);
		} else if (id == R.id.ol_lover_ranking){
			setOlLoverRankingVisible(visibility);
		} else if (id == R.id.ol_price_midou_hour){
			setOlPriceMidouHourVisible(visibility);
		} else if (id == R.id.ol_phone_price_midou_m){
			setOlPhonePriceMidouMVisible(visibility);
		} else if (id == R.id.ol_price_phone_unit_m){
			setOlPricePhoneUnitMVisible(visibility);
		} else if (id == R.id.look_commonts){
			setLookCommontsVisible(visibility);
		} else if (id == R.id.lover_ranking){
			setLoverRankingVisible(visibility);
		} else if (id == R.id.lover_rank_t){
			setLoverRankTVisible(visibility);
		} else if (id == R.id.lover_rank_b){
			setLoverRankBVisible(visibility);
		} else if (id == R.id.price_midou_hour){
			setPriceMidouHourVisible(visibility);
		} else if (id == R.id.phone_price_midou_m){
			setPhonePriceMidouMVisible(visibility);
		} else if (id == R.id.price_phone_unit_m){
			setPricePhoneUnitMVisible(visibility);
		} else if (id == R.id.common_introduce){
			setCommonIntroduceVisible(visibility);
		} else if (id == R.id.base_info){
			setBaseInfoVisible(visibility);
		} else if (id == R.id.my_profile_topic_num_tv){
			setMyProfileTopicNumTvVisible(visibility);
		} else if (id == R.id.my_profile_feed_num_tv){
			setMyProfileFeedNumTvVisible(visibility);
		} else if (id == R.id.gift_num){
			setGiftNumVisible(visibility);
		} else if (id == R.id.look_gift_list){
			setLookGiftListVisible(visibility);
		} else if (id == R.id.user_level_image){
			setUserLevelImageVisible(visibility);
		} else if (id == R.id.ol_lover_level){
			setOlLoverLevelVisible(visibility);
		} else if (id == R.id.lover_level){
			setLoverLevelVisible(visibility);
		} else if (id == R.id.lover_rank_image){
			setLoverRankImageVisible(visibility);
		} else if (id == R.id.feed_image){
			setFeedImageVisible(visibility);
		} else if (id == R.id.send_gift){
			setSendGiftVisible(visibility);
		} 
	}
	
	/**
	 * Has no branches: none of the views bound in initViews is a RadioGroup, so the listener is
	 * dropped for every id.
	 */
	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener,int id) {
	}

	/**
	 * Does nothing for any id and stores no adapter.
	 */
	public void setAdapterById(ParcelableListAdapter adapter, int id) {
	}

	/**
	 * Returns false for every id, consistent with setAdapterById storing nothing.
	 */
	public boolean isExistAdapterById(int id) {
		return false;
	}

	/**
	 * Returns null for every position and id.
	 */
	public Object getAdapterDataFromPosById(int pos, int id) {
		return null;
	}

	/**
	 * Ignores the list for every id.
	 */
	public void setAdapterDataById(ArrayList<? extends Parcelable> list, int id) {
	}
	
	/**
	 * Handles all forty slots, mirroring setViewVisibleById; an unknown id is ignored.
	 */
	public void setViewEnableById(boolean enable,int id) {
		if (id == R.id.voice_ll){
			setVoiceLlEnable(enable);
		} else if (id == R.id.user_oinfo_ll){
			setUserOinfoLlEnable(enable);
		} else if (id == R.id.to_recharge){
			setToRechargeEnable(enable);
		} else if (id == R.id.ol_lover_oinfo_ll){
			setOlLoverOinfoLlEnable(enable);
		} else if (id == R.id.lover_oinfo_ll){
			setLoverOinfoLlEnable(enable);
		} else if (id == R.id.lover_level_ll){
			setLoverLevelLlEnable(enable);
		} else if (id == R.id.lovers_tag_ll){
			setLoversTagLlEnable(enable);
		} else if (id == R.id.common_topic_ll){
			setCommonTopicLlEnable(enable);
		} else if (id == R.id.lover_feed_ll){
			setLoverFeedLlEnable(enable);
		} else if (id == R.id.to_look_ta_feed_ll){
			setToLookTaFeedLlEnable(enable);
		} else if (id == R.id.lover_gifts_ll){
			setLoverGiftsLlEnable(enable);
		} else if (id == R.id.menu_bottom){
			setMenuBottomEnable(enable);
		} else if (id == R.id.call_ll){
			setCallLlEnable(enable);
		} else if (id == R.id.free_date_ll){
			setFreeDateLlEnable(enable);
		} else if (id == R.id.my_profile_voice_btn){
			setMyProfileVoiceBtnEnable(enable);
		} else if (id == R.id.user_score){
			setUserScoreEnable(enable);
		} else if (id == R.id.user_level_tag){
			setUserLevelTagEnable(enable);
		} else if (id == R.id.ol_lover_ranking){
			setOlLoverRankingEnable(enable);
		} else if (id == R.id.ol_price_midou_hour){
			setOlPriceMidouHourEnable(enable);
		} else if (id == R.id.ol_phone_price_midou_m){
			setOlPhonePriceMidouMEnable(enable);
		} else if (id == R.id.ol_price_phone_unit_m){
			setOlPricePhoneUnitMEnable(enable);
		} else if (id == R.id.look_commonts){
			setLookCommontsEnable(enable);
		} else if (id == R.id.lover_ranking){
			setLoverRankingEnable(enable);
		} else if (id == R.id.lover_rank_t){
			setLoverRankTEnable(enable);
		} else if (id == R.id.lover_rank_b){
			setLoverRankBEnable(enable);
		} else if (id == R.id.price_midou_hour){
			setPriceMidouHourEnable(enable);
		} else if (id == R.id.phone_price_midou_m){
			setPhonePriceMidouMEnable(enable);
		} else if (id == R.id.price_phone_unit_m){
			setPricePhoneUnitMEnable(enable);
		} else if (id == R.id.common_introduce){
			setCommonIntroduceEnable(enable);
		} else if (id == R.id.base_info){
			setBaseInfoEnable(enable);
		} else if (id == R.id.my_profile_topic_num_tv){
			setMyProfileTopicNumTvEnable(enable);
		} else if (id == R.id.my_profile_feed_num_tv){
			setMyProfileFeedNumTvEnable(enable);
		} else if (id == R.id.gift_num){
			setGiftNumEnable(enable);
		} else if (id == R.id.look_gift_list){
			setLookGiftListEnable(enable);
		} else if (id == R.id.user_level_image){
			setUserLevelImageEnable(enable);
		} else if (id == R.id.ol_lover_level){
			setOlLoverLevelEnable(enable);
		} else if (id == R.id.lover_level){
			setLoverLevelEnable(enable);
		} else if (id == R.id.lover_rank_image){
			setLoverRankImageEnable(enable);
		} else if (id == R.id.feed_image){
			setFeedImageEnable(enable);
		} else if (id == R.id.send_gift){
			setSendGiftEnable(enable);
		} 
	}

	/**
	 * Ignores both arguments; no RadioGroup is bound in this class.
	 */
	public void setRadioGroupSelected(int position, int id) {
	}

	/**
	 * Ignores both arguments, like the position overload.
	 */
	public void setRadioGroupSelected(View view, int id) {
	}

	/**
	 * Posts refresh to the activity's UI thread with runOnUiThread, which runs it at once when
	 * already on that thread and queues it otherwise. Queued changes reach the views only through
	 * this call, so after setTransaction(false) it still has to be called to flush them.
	 */
	public void refreshViews(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				refresh(activity);
			}
		});
	}

	/**
	 * Applies every queued value to the views; in this class it is reached only through
	 * refreshViews. If dirty is false on entry nothing happens at all, including the nested
	 * title's refresh.
	 */
	private void refresh(Activity activity) {

		while (dirty) {
			// Cleared at the top of the pass, before any view is touched: if a setter raises it
			// again meanwhile (it is volatile, so a write from another thread is seen), the loop
			// runs another full pass instead of losing the change.
			dirty = false;
			// Visibility is compared with the live view for every slot on every pass rather than
			// flagged, so a visibility changed directly on a view since the last setter call is
			// put back to the queued value.
			if (user_level_image.getVisibility() != componentsVisibility[0]) {
				user_level_image.setVisibility(componentsVisibility[0]);
			}
			if (ol_lover_level.getVisibility() != componentsVisibility[1]) {
				ol_lover_level.setVisibility(componentsVisibility[1]);
			}
			if (lover_level.getVisibility() != componentsVisibility[2]) {
				lover_level.setVisibility(componentsVisibility[2]);
			}
			if (lover_rank_image.getVisibility() != componentsVisibility[3]) {
				lover_rank_image.setVisibility(componentsVisibility[3]);
			}
			if (feed_image.getVisibility() != componentsVisibility[4]) {
				feed_image.setVisibility(componentsVisibility[4]);
			}
			if (send_gift.getVisibility() != componentsVisibility[5]) {
				send_gift.setVisibility(componentsVisibility[5]);
			}
			if (voice_ll.getVisibility() != componentsVisibility[6]) {
				voice_ll.setVisibility(componentsVisibility[6]);
			}
			if (user_oinfo_ll.getVisibility() != componentsVisibility[7]) {
				user_oinfo_ll.setVisibility(componentsVisibility[7]);
			}
			if (to_recharge.getVisibility() != componentsVisibility[8]) {
				to_recharge.setVisibility(componentsVisibility[8]);
			}
			if (ol_lover_oinfo_ll.getVisibility() != componentsVisibility[9]) {
				ol_lover_oinfo_ll.setVisibility(componentsVisibility[9]);
			}
			if (lover_oinfo_ll.getVisibility() != componentsVisibility[10]) {
				lover_oinfo_ll.setVisibility(componentsVisibility[10]);
			}
			if (lover_level_ll.getVisibility() != componentsVisibility[11]) {
				lover_level_ll.setVisibility(componentsVisibility[11]);
			}
			if (lovers_tag_ll.getVisibility() != componentsVisibility[12]) {
				lovers_tag_ll.setVisibility(componentsVisibility[12]);
			}
			if (common_topic_ll.getVisibility() != componentsVisibility[13]) {
				common_topic_ll.setVisibility(componentsVisibility[13]);
			}
			if (lover_feed_ll.getVisibility() != componentsVisibility[14]) {
				lover_feed_ll.setVisibility(componentsVisibility[14]);
			}
			if (to_look_ta_feed_ll.getVisibility() != componentsVisibility[15]) {
				to_look_ta_feed_ll.setVisibility(componentsVisibility[15]);
			}
			if (lover_gifts_ll.getVisibility() != componentsVisibility[16]) {
				lover_gifts_ll.setVisibility(componentsVisibility[16]);
			}
			if (menu_bottom.getVisibility() != componentsVisibility[17]) {
				menu_bottom.setVisibility(componentsVisibility[17]);
			}
			if (call_ll.getVisibility() != componentsVisibility[18]) {
				call_ll.setVisibility(componentsVisibility[18]);
			}
			if (free_date_ll.getVisibility() != componentsVisibility[19]) {
				free_date_ll.setVisibility(componentsVisibility[19]);
			}
			// Slots 0 to 19 carry no text, so only their queued enabled state is applied;
			// applyQueuedEnabled clears each flag so the next pass skips that view.
			applyQueuedEnabled(user_level_image, 0);
			applyQueuedEnabled(ol_lover_level, 1);
			applyQueuedEnabled(lover_level, 2);
			applyQueuedEnabled(lover_rank_image, 3);
			applyQueuedEnabled(feed_image, 4);
			applyQueuedEnabled(send_gift, 5);
			applyQueuedEnabled(voice_ll, 6);
			applyQueuedEnabled(user_oinfo_ll, 7);
			applyQueuedEnabled(to_recharge, 8);
			applyQueuedEnabled(ol_lover_oinfo_ll, 9);
			applyQueuedEnabled(lover_oinfo_ll, 10);
			applyQueuedEnabled(lover_level_ll, 11);
			applyQueuedEnabled(lovers_tag_ll, 12);
			applyQueuedEnabled(common_topic_ll, 13);
			applyQueuedEnabled(lover_feed_ll, 14);
			applyQueuedEnabled(to_look_ta_feed_ll, 15);
			applyQueuedEnabled(lover_gifts_ll, 16);
			applyQueuedEnabled(menu_bottom, 17);
			applyQueuedEnabled(call_ll, 18);
			applyQueuedEnabled(free_date_ll, 19);
			// From slot 20 on each view is handled inline: visibility first, then, if its flag is
			// set, text and enabled state together, then the flag is cleared.
			if (my_profile_voice_btn.getVisibility() != componentsVisibility[20]) {
				my_profile_voice_btn.setVisibility(componentsVisibility[20]);
			}
			if (componentsDataChanged[20] == 1) {
				// setText gets the cached text even when only the enabled state was queued, so the
				// same text is written again.
				my_profile_voice_btn.setText(txt_my_profile_voice_btn);
				my_profile_voice_btn.setEnabled(componentsAble[20] == 1);
				componentsDataChanged[20] = 0;
			}
			if (user_score.getVisibility() != componentsVisibility[21]) {
				user_score.setVisibility(componentsVisibility[21]);
			}
			if (componentsDataChanged[21] == 1) {
				user_score.setText(txt_user_score);
				user_score.setEnabled(componentsAble[21] == 1);
				componentsDataChanged[21] = 0;
			}
			if (user_level_tag.getVisibility() != componentsVisibility[22]) {
				user_level_tag.setVisibility(componentsVisibility[22]);
			}
			if (componentsDataChanged[22] == 1) {
				user_level_tag.setText(txt_user_level_tag);
				user_level_tag.setEnabled(componentsAble[22] == 1);
				componentsDataChanged[22] = 0;
			}
			if (ol_lover_ranking.getVisibility() != componentsVisibility[23]) {
				ol_lover_ranking.setVisibility(componentsVisibility[23]);
			}
			if (componentsDataChanged[23] == 1) {
				ol_lover_ranking.setText(txt_ol_lover_ranking);
				ol_lover_ranking.setEnabled(componentsAble[23] == 1);
				componentsDataChanged[23] = 0;
			}
			if (ol_price_midou_hour.getVisibility() != componentsVisibility[24]) {
				ol_price_midou_hour.setVisibility(componentsVisibility[24]);
			}
			if (componentsDataChanged[24] == 1) {
				ol_price_midou_hour.setText(txt_ol_price_midou_hour);
				ol_price_midou_hour.setEnabled(componentsAble[24] == 1);
				componentsDataChanged[24] = 0;
			}
			if (ol_phone_price_midou_m.getVisibility() != componentsVisibility[25]) {
				ol_phone_price_midou_m.setVisibility(componentsVisibility[25]);
			}
			if (componentsDataChanged[25] == 1) {
				ol_phone_price_midou_m.setText(txt_ol_phone_price_midou_m);
				ol_phone_price_midou_m.setEnabled(componentsAble[25] == 1);
				componentsDataChanged[25] = 0;
			}
			if (ol_price_phone_unit_m.getVisibility() != componentsVisibility[26]) {
				ol_price_phone_unit_m.setVisibility(componentsVisibility[26]);
			}
			if (componentsDataChanged[26] == 1) {
				ol_price_phone_unit_m.setText(txt_ol_price_phone_unit_m);
				ol_price_phone_unit_m.setEnabled(componentsAble[26] == 1);
				componentsDataChanged[26] = 0;
			}
			if (look_commonts.getVisibility() != componentsVisibility[27]) {
				look_commonts.setVisibility(componentsVisibility[27]);
			}
			if (componentsDataChanged[27] == 1) {
				look_commonts.setText(txt_look_commonts);
				look_commonts.setEnabled(componentsAble[27] == 1);
				componentsDataChanged[27] = 0;
			}
			if (lover_ranking.getVisibility() != componentsVisibility[28]) {
				lover_ranking.setVisibility(componentsVisibility[28]);
			}
			if (componentsDataChanged[28] == 1) {
				lover_ranking.setText(txt_lover_ranking);
				lover_ranking.setEnabled(componentsAble[28] == 1);
				componentsDataChanged[28] = 0;
			}
			if (lover_rank_t.getVisibility() != componentsVisibility[29]) {
				lover_rank_t.setVisibility(componentsVisibility[29]);
			}
			if (componentsDataChanged[29] == 1) {
				lover_rank_t.setText(txt_lover_rank_t);
				lover_rank_t.setEnabled(componentsAble[29] == 1);
				componentsDataChanged[29] = 0;
			}
			if (lover_rank_b.getVisibility() != componentsVisibility[30]) {
				lover_rank_b.setVisibility(componentsVisibility[30]);
			}
			if (componentsDataChanged[30] == 1) {
				lover_rank_b.setText(txt_lover_rank_b);
				lover_rank_b.setEnabled(componentsAble[30] == 1);
				componentsDataChanged[30] = 0;
			}
			if (price_midou_hour.getVisibility() != componentsVisibility[31]) {
				price_midou_hour.setVisibility(componentsVisibility[31]);
			}
			if (componentsDataChanged[31] == 1) {
				price_midou_hour.setText(txt_price_midou_hour);
				price_midou_hour.setEnabled(componentsAble[31] == 1);
				componentsDataChanged[31] = 0;
			}
			if (phone_price_midou_m.getVisibility() != componentsVisibility[32]) {
				phone_price_midou_m.setVisibility(componentsVisibility[32]);
			}
			if (componentsDataChanged[32] == 1) {
				phone_price_midou_m.setText(txt_phone_price_midou_m);
				phone_price_midou_m.setEnabled(componentsAble[32] == 1);
				componentsDataChanged[32] = 0;
			}
			if (price_phone_unit_m.getVisibility() != componentsVisibility[33]) {
				price_phone_unit_m.setVisibility(componentsVisibility[33]);
			}
			if (componentsDataChanged[33] == 1) {
				price_phone_unit_m.setText(txt_price_phone_unit_m);
				price_phone_unit_m.setEnabled(componentsAble[33] == 1);
				componentsDataChanged[33] = 0;
			}
			if (common_introduce.getVisibility() != componentsVisibility[34]) {
				common_introduce.setVisibility(componentsVisibility[34]);
			}
			if (componentsDataChanged[34] == 1) {
				common_introduce.setText(txt_common_introduce);
				common_introduce.setEnabled(componentsAble[34] == 1);
				componentsDataChanged[34] = 0;
			}
			if (base_info.getVisibility() != componentsVisibility[35]) {
				base_info.setVisibility(componentsVisibility[35]);
			}
			if (componentsDataChanged[35] == 1) {
				base_info.setText(txt_base_info);
				base_info.setEnabled(componentsAble[35] == 1);
				componentsDataChanged[35] = 0;
			}
			if (my_profile_topic_num_tv.getVisibility() != componentsVisibility[36]) {
				my_profile_topic_num_tv.setVisibility(componentsVisibility[36]);
			}
			if (componentsDataChanged[36] == 1) {
				my_profile_topic_num_tv.setText(txt_my_profile_topic_num_tv);
				my_profile_topic_num_tv.setEnabled(componentsAble[36] == 1);
				componentsDataChanged[36] = 0;
			}
			if (my_profile_feed_num_tv.getVisibility() != componentsVisibility[37]) {
				my_profile_feed_num_tv.setVisibility(componentsVisibility[37]);
			}
			if (componentsDataChanged[37] == 1) {
				my_profile_feed_num_tv.setText(txt_my_profile_feed_num_tv);
				my_profile_feed_num_tv.setEnabled(componentsAble[37] == 1);
				componentsDataChanged[37] = 0;
			}
			if (gift_num.getVisibility() != componentsVisibility[38]) {
				gift_num.setVisibility(componentsVisibility[38]);
			}
			if (componentsDataChanged[38] == 1) {
				gift_num.setText(txt_gift_num);
				gift_num.setEnabled(componentsAble[38] == 1);
				componentsDataChanged[38] = 0;
			}
			if (look_gift_list.getVisibility() != componentsVisibility[39]) {
				look_gift_list.setVisibility(componentsVisibility[39]);
			}
			if (componentsDataChanged[39] == 1) {
				look_gift_list.setText(txt_look_gift_list);
				look_gift_list.setEnabled(componentsAble[39] == 1);
				componentsDataChanged[39] = 0;
			}

			// Called once per pass of the while loop, so the nested title is asked to refresh
			// again whenever another pass runs.
			informatic_title.refreshViews(activity);
		}
	}

	/**
	 * Pushes a queued enabled state to a view without tracked text, then clears its flag.
	 */
	private void applyQueuedEnabled(View view, int index) {
		// index must be within 0 to 39, the length of both arrays; refresh passes only 0 to 19,
		// the slots without text.
		if (componentsDataChanged[index] == 1) {
			view.setEnabled(componentsAble[index] == 1);
			componentsDataChanged[index] = 0;
		}
	}

	/**
	 * Only switches the mode; it neither applies nor discards values already queued. Turning it on
	 * makes later setters just record and raise dirty; turning it off makes later setters apply
	 * immediately, while earlier queued values wait for refreshViews. The nested title is switched
	 * too, so both templates batch or apply together.
	 */
	public void setTransaction(boolean transaction) {
		this.transaction = transaction;
		informatic_title.setTransaction(transaction);
	}
	
	/**
	 * Reports this template's mode only; the nested title's own flag is set alongside by
	 * setTransaction but is not read here.
	 */
	public boolean getTransaction() {
		return transaction;
	}

	/**
	 * Raised by any setter that queued a change during a transaction and cleared by refresh at the
	 * start of each pass; volatile so that a write made on another thread is seen by the UI thread
	 * running refresh.
	 */
	private volatile boolean dirty;
	/**
	 * false means setters apply changes immediately; it starts that way, so batching happens only
	 * after setTransaction(true).
	 */
	private boolean transaction = false;
	/**
	 * Id of the view handled by the most recent named setter call, listener setters included.
	 */
	private int latestId;
	// 0	user_level_image	Visibility
	// 1	ol_lover_level	Visibility
	// 2	lover_level	Visibility
	// 3	lover_rank_image	Visibility
	// 4	feed_image	Visibility
	// 5	send_gift	Visibility
	// 6	voice_ll	Visibility
	// 7	user_oinfo_ll	Visibility
	// 8	to_recharge	Visibility
	// 9	ol_lover_oinfo_ll	Visibility
	// 10	lover_oinfo_ll	Visibility
	// 11	lover_level_ll	Visibility
	// 12	lovers_tag_ll	Visibility
	// 13	common_topic_ll	Visibility
	// 14	lover_feed_ll	Visibility
	// 15	to_look_ta_feed_ll	Visibility
	// 16	lover_gifts_ll	Visibility
	// 17	menu_bottom	Visibility
	// 18	call_ll	Visibility
	// 19	free_date_ll	Visibility
	// 20	my_profile_voice_btn	Visibility
	// 21	user_score	Visibility
	// 22	user_level_tag	Visibility
	// 23	ol_lover_ranking	Visibility
	// 24	ol_price_midou_hour	Visibility
	// 25	ol_phone_price_midou_m	Visibility
	// 26	ol_price_phone_unit_m	Visibility
	// 27	look_commonts	Visibility
	// 28	lover_ranking	Visibility
	// 29	lover_rank_t	Visibility
	// 30	lover_rank_b	Visibility
	// 31	price_midou_hour	Visibility
	// 32	phone_price_midou_m	Visibility
	// 33	price_phone_unit_m	Visibility
	// 34	common_introduce	Visibility
	// 35	base_info	Visibility
	// 36	my_profile_topic_num_tv	Visibility
	// 37	my_profile_feed_num_tv	Visibility
	// 38	gift_num	Visibility
	// 39	look_gift_list	Visibility
	private int[] componentsVisibility = new int[40];
	/**
	 * Per-slot 1/0 flag marking a queued enabled change, and for slots 20 to 39 also a queued text
	 * change; raised only inside a transaction and reset to 0 by refresh once applied.
	 */
	private int[] componentsDataChanged = new int[40];
	/**
	 * Requested enabled state per slot as 1 or 0, seeded in initViews and updated by every enable
	 * setter that gets past its check, whether or not a transaction is open.
	 */
	private int[] componentsAble = new int[40];
	private Fragment[] fragments = new Fragment[0];
}
