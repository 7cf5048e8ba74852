/*
 * Binds one inflated layout to typed view fields and lets callers change the visibility, enabled
 * state, text and listeners of those views, either at once or in a batch. initViews must run
 * first. It looks up every view, seeds three parallel 19-slot arrays (visibility, enabled as 1 or
 * 0, and a pending-change flag) and the cached texts from the views' current state, then binds the
 * nested informatic_title template. Outside a transaction a setter records the value and pushes it
 * to the view through VThelper; inside one it only records the value and raises dirty.
 * refreshViews then runs refresh on the UI thread, which copies the recorded values onto the views
 * and clears the flags.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.app.Fragment;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.view.CheckableFlowLayout;
import com.dorronex.sweetlover.view.CustomProgressView;

import java.util.ArrayList;

/**
 * Auto-generated file.  DO NOT MODIFY. 
**/
public class VT_activity_apply_lovers {
	/**
	 * When true, setters only record values and raise dirty, and the views change later in
	 * refresh; setTransaction also sets the same value on the nested template.
	 */
	private boolean transaction = false;
	/**
	 * Wanted visibility per slot, indexed 0 to 18 in the order initViews fills them: 0 is must
	 * through 9 record_ll, and 10 is apply through 18 reset_record. refresh compares each entry
	 * with the live view, so visibility needs no change flag.
	 */
	private int[] componentsVisibility = new int[19];
	/**
	 * Pending-change flags, 1 or 0 per slot. They are raised only by enable and text setters
	 * inside a transaction and cleared by refresh once applied. For slots 10 to 18 one flag covers
	 * both the text and the enabled state.
	 */
	private int[] componentsDataChanged = new int[19];
	/**
	 * Wanted enabled state per slot, stored as 1 for enabled and 0 for disabled; refresh turns it
	 * back into a boolean with == 1.
	 */
	private int[] componentsAble = new int[19];
	private Fragment[] fragments = new Fragment[0];
	/**
	 * This view and the ones down to play_progress get no slot, so this class only looks them up
	 * and never changes them.
	 */
	public ScrollView apply_content;
	public View divider;
	public View divider2;
	public CheckableFlowLayout select_tag_fl;
	public View divider3;
	public CustomProgressView play_progress;
	public ImageView must;
	public ImageView must1;
	public ImageView must2;
	public ImageView upload_pic_arrow;
	public ImageView apply_pic_demoIV;
	public ImageView pic_upload;
	public RelativeLayout apply_picture;
	public RelativeLayout demo_layout;
	public LinearLayout comment_label;
	public LinearLayout record_ll;
	public Button apply;
	public EditText apply_username_qq;
	public EditText apply_account;
	public EditText apply_real_name;
	public TextView record_hite;
	public Button start_record;
	public Button stop_record;
	public Button play_start;
	public TextView reset_record;
	/**
	 * Nested template for the included title; the constructor creates it, initViews binds it, and
	 * it keeps its own pending state.
	 */
	public VT_informatic_title informatic_title;
	public View view_informatic_title;

	/**
	 * Last text set for each text-capable view, seeded in initViews from getText. Text setters
	 * compare only against these cached values, and refresh writes them to the view when the
	 * slot's flag is set.
	 */
	private CharSequence txt_apply;
	private CharSequence txt_apply_username_qq;
	private CharSequence txt_apply_account;
	private CharSequence txt_apply_real_name;
	private CharSequence txt_record_hite;
	private CharSequence txt_start_record;
	private CharSequence txt_stop_record;
	private CharSequence txt_play_start;
	private CharSequence txt_reset_record;
	private int latestId;
	/**
	 * Raised by any deferred setter and cleared and read by refresh on the UI thread; volatile, so
	 * a write from another thread is seen by the loop in refresh.
	 */
	private volatile boolean dirty;
	
	/**
	 * Creates only the nested template. Every view field stays null until initViews runs, so
	 * calling a setter first throws a NullPointerException.
	 */
	public VT_activity_apply_lovers(){
		informatic_title = new VT_informatic_title();
	}
	/**
	 * Looks up each view by id in rootView and casts it to its field type; a view of another type
	 * throws ClassCastException here, and a missing id leaves null that fails on the first
	 * getVisibility.
	 */
	public void initViews(View rootView){
		
		apply_content = (ScrollView) rootView.findViewById(R.id.apply_content);
		divider = (View) rootView.findViewById(R.id.divider);
		divider2 = (View) rootView.findViewById(R.id.divider2);
		select_tag_fl = (CheckableFlowLayout) rootView.findViewById(R.id.select_tag_fl);
		divider3 = (View) rootView.findViewById(R.id.divider3);
		play_progress = (CustomProgressView) rootView.findViewById(R.id.play_progress);
		must = (ImageView) rootView.findViewById(R.id.must);
		// Seeding the slot from the view's own state makes slot and screen agree, so a first
		// setter call with the current value does nothing. Example: must starts VISIBLE and
		// enabled, giving componentsVisibility[0] = View.VISIBLE (0) and componentsAble[0] = 1.
		componentsVisibility[0] = must.getVisibility();
		componentsAble[0] = (must.isEnabled() == true)?1:0;
    	must1 = (ImageView) rootView.findViewById(R.id.must1);
		componentsVisibility[1] = must1.getVisibility();
		componentsAble[1] = (must1.isEnabled() == true)?1:0;
    	must2 = (ImageView) rootView.findViewById(R.id.must2);
		componentsVisibility[2] = must2.getVisibility();
		componentsAble[2] = (must2.isEnabled() == true)?1:0;
    	upload_pic_arrow = (ImageView) rootView.findViewById(R.id.upload_pic_arrow);
		componentsVisibility[3] = upload_pic_arrow.getVisibility();
		componentsAble[3] = (upload_pic_arrow.isEnabled() == true)?1:0;
    	apply_pic_demoIV = (ImageView) rootView.findViewById(R.id.apply_pic_demoIV);
		componentsVisibility[4] = apply_pic_demoIV.getVisibility();
		componentsAble[4] = (apply_pic_demoIV.isEnabled() == true)?1:0;
    	pic_upload = (ImageView) rootView.findViewById(R.id.pic_upload);
		componentsVisibility[5] = pic_upload.getVisibility();
		componentsAble[5] = (pic_upload.isEnabled() == true)?1:0;
    	apply_picture = (RelativeLayout) rootView.findViewById(R.id.apply_picture);
		componentsVisibility[6] = apply_picture.getVisibility();
		componentsAble[6] = (apply_picture.isEnabled() == true)?1:0;
    	demo_layout = (RelativeLayout) rootView.findViewById(R.id.demo_layout);
		componentsVisibility[7] = demo_layout.getVisibility();
		componentsAble[7] = (demo_layout.isEnabled() == true)?1:0;
    	comment_label = (LinearLayout) rootView.findViewById(R.id.comment_label);
		componentsVisibility[8] = comment_label.getVisibility();
		componentsAble[8] = (comment_label.isEnabled() == true)?1:0;
    	record_ll = (LinearLayout) rootView.findViewById(R.id.record_ll);
		componentsVisibility[9] = record_ll.getVisibility();
		componentsAble[9] = (record_ll.isEnabled() == true)?1:0;
    	apply = (Button) rootView.findViewById(R.id.apply);
		componentsVisibility[10] = apply.getVisibility();
		componentsAble[10] = (apply.isEnabled() == true)?1:0;
		// From slot 10 on the text is cached too, which gives the text setters a baseline to
		// compare against.
		txt_apply = apply.getText();
    	apply_username_qq = (EditText) rootView.findViewById(R.id.apply_username_qq);
		componentsVisibility[11] = apply_username_qq.getVisibility();
		componentsAble[11] = (apply_username_qq.isEnabled() == true)?1:0;
		txt_apply_username_qq = apply_username_qq.getText();
    	apply_account = (EditText) rootView.findViewById(R.id.apply_account);
		componentsVisibility[12] = apply_account.getVisibility();
		componentsAble[12] = (apply_account.isEnabled() == true)?1:0;
		txt_apply_account = apply_account.getText();
    	apply_real_name = (EditText) rootView.findViewById(R.id.apply_real_name);
		componentsVisibility[13] = apply_real_name.getVisibility();
		componentsAble[13] = (apply_real_name.isEnabled() == true)?1:0;
		txt_apply_real_name = apply_real_name.getText();
    	record_hite = (TextView) rootView.findViewById(R.id.record_hite);
		componentsVisibility[14] = record_hite.getVisibility();
		componentsAble[14] = (record_hite.isEnabled() == true)?1:0;
		txt_record_hite = record_hite.getText();
    	start_record = (Button) rootView.findViewById(R.id.start_record);
		componentsVisibility[15] = start_record.getVisibility();
		componentsAble[15] = (start_record.isEnabled() == true)?1:0;
		txt_start_record = start_record.getText();
    	stop_record = (Button) rootView.findViewById(R.id.stop_record);
		componentsVisibility[16] = stop_record.getVisibility();
		componentsAble[16] = (stop_record.isEnabled() == true)?1:0;
		txt_stop_record = stop_record.getText();
    	play_start = (Button) rootView.findViewById(R.id.play_start);
		componentsVisibility[17] = play_start.getVisibility();
		componentsAble[17] = (play_start.isEnabled() == true)?1:0;
		txt_play_start = play_start.getText();
    	reset_record = (TextView) rootView.findViewById(R.id.reset_record);
		componentsVisibility[18] = reset_record.getVisibility();
		componentsAble[18] = (reset_record.isEnabled() == true)?1:0;
		txt_reset_record = reset_record.getText();
	
		// The included title is looked up by its include id and passed to the nested template's
		// initViews, so this one call binds both templates.
		view_informatic_title = (View)rootView.findViewById(R.id.informatic_title);
		informatic_title.initViews(view_informatic_title);
	}
	/**
	 * Binds against the window's decor view, which holds the whole activity layout; the content
	 * must already be set, or the first lookup returns null and the getVisibility call throws.
	 */
	public void initViews(Activity rootView){
		initViews(rootView.getWindow().getDecorView());
	}
	/**
	 * Inside a transaction only the slot changes and dirty is raised; no change flag is set,
	 * because refresh compares visibility directly. Example: with must VISIBLE, calling this with
	 * GONE and then VISIBLE in one transaction leaves slot 0 at VISIBLE, and refresh finds nothing
	 * to change.
	 */
	public void setMustVisible(int visibility){
		this.latestId = R.id.must;
		// Compares with both the view's live visibility and the pending slot. The slot is written even
		// outside a transaction, so a later refresh does not undo a direct change.
		if(this.must.getVisibility() != visibility || componentsVisibility[0] != visibility){
			componentsVisibility[0] = visibility;
			if(transaction == false){
				// Outside a transaction the change goes through VThelper now instead of waiting
				// for refresh.
				VThelper.setViewVisible(must, visibility);
			} else {
				dirty = true;
			}
		}
	 }

	/**
	 * Same check as the visibility setter, but inside a transaction it also raises slot 0's flag,
	 * because refresh applies enabled state only to flagged slots. Example: must enabled,
	 * setMustEnable(false) in a transaction stores 0 and flags slot 0; refresh then calls
	 * setEnabled(false) and clears the flag.
	 */
	public void setMustEnable(boolean enable){
		this.latestId = R.id.must;
		// The boolean is turned into 1 or 0 before comparing, to match how initViews stored the
		// slot.
		if(this.must.isEnabled() != enable || componentsAble[0] != (enable ? 1 : 0)){
			componentsAble[0] = (enable)?1:0;
			if(transaction == false){
				VThelper.setViewEnabled(must, enable);
			} else {
				componentsDataChanged[0] = 1;
				dirty = true;
			}
		}
	 }

	/**
	 * Slot 1; a deferred change is picked up by the direct visibility comparison in refresh.
	 */
	public void setMust1Visible(int visibility){
		this.latestId = R.id.must1;
		if(this.must1.getVisibility() != visibility || componentsVisibility[1] != visibility){
			componentsVisibility[1] = visibility;
			if(transaction == false){
				VThelper.setViewVisible(must1, visibility);
			} else {
				dirty = true;
			}
		}
	 }

	/**
	 * Slot 1; a deferred change is flushed by refreshEnabled(must1, 1).
	 */
	public void setMust1Enable(boolean enable){
		this.latestId = R.id.must1;
		if(this.must1.isEnabled() != enable || componentsAble[1] != (enable ? 1 : 0)){
			componentsAble[1] = (enable)?1:0;
			if(transaction == false){
				VThelper.setViewEnabled(must1, enable);
			} else {
				componentsDataChanged[1] = 1;
				dirty = true;
			}
		}
	 }

	/**
	 * Slot 2; same compare-then-store rule as setMustVisible.
	 */
	public void setMust2Visible(int visibility){
		this.latestId = R.id.must2;
		if(this.must2.getVisibility() != visibility || componentsVisibility[2] != visibility){
			componentsVisibility[2] = visibility;
			if(transaction == false){
				VThelper.setViewVisible(must2, visibility);
			} else {
				dirty = true;
			}
		}
	 }

	/**
	 * Slot 2; inside a transaction the flag and dirty are both raised before any view changes.
	 */
	public void setMust2Enable(boolean enable){
		this.latestId = R.id.must2;
		if(this.must2.isEnabled() != enable || componentsAble[2] != (enable ? 1 : 0)){
			componentsAble[2] = (enable)?1:0;
			if(transaction == false){
				VThelper.setViewEnabled(must2, enable);
			} else {
				componentsDataChanged[2] = 1;
				dirty = true;
			}
		}
	 }

	/**
	 * Slot 3 for upload_pic_arrow; calling it with the value already in place on both view and
	 * slot does nothing.
	 */
	public void setUploadPicArrowVisible(int visibility){
		this.latestId = R.id.upload_pic_arrow;
		if(this.upload_pic_arrow.getVisibility() != visibility || componentsVisibility[3] != visibility){
			componentsVisibility[3] = visibility;
			if(transaction == false){
				VThelper.setViewVisible(upload_pic_arrow, visibility);
			} else {
				dirty = true;
			}
		}
	 }

	/**
	 * Slot 3; flushed by refreshEnabled(upload_pic_arrow, 3).
	 */
	public void setUploadPicArrowEnable(boolean enable){
		this.latestId = R.id.upload_pic_arrow;
		if(this.upload_pic_arrow.isEnabled() != enable || componentsAble[3] != (enable ? 1 : 0)){
			componentsAble[3] = (enable)?1:0;
			if(transaction == false){
				VThelper.setViewEnabled(upload_pic_arrow, enable);
			} else {
				componentsDataChanged[3] = 1;
				dirty = true;
			}
		}
	 }

	/**
	 * Slot 4; the method changes visibility only and leaves the enabled state as it is.
	 */
	public void setApplyPicDemoIVVisible(int visibility){
		this.latestId = R.id.apply_pic_demoIV;
		if(this.apply_pic_demoIV.getVisibility() != visibility || componentsVisibility[4] != visibility){
			componentsVisibility[4] = visibility;
			if(transaction == false){
				VThelper.setViewVisible(apply_pic_demoIV, visibility);
			} else {
				dirty = true;
			}
		}
	 }

	/**
	 * Slot 4; the flag raised here is cleared only when refresh applies it.
	 */
	public void setApplyPicDemoIVEnable(boolean enable){
		this.latestId = R.id.apply_pic_demoIV;
		if(this.apply_pic_demoIV.isEnabled() != enable || componentsAble[4] != (enable ? 1 : 0)){
			componentsAble[4] = (enable)?1:0;
			if(transaction == false){
				VThelper.setViewEnabled(apply_pic_demoIV, enable);
			} else {
				componentsDataChanged[4] = 1;
				dirty = true;
			}
		}
	 }

	/**
	 * Slot 5, the last image slot.
	 */
	public void setPicUploadVisible(int visibility){
		this.latestId = R.id.pic_upload;
		if(this.pic_upload.getVisibility() != visibility || componentsVisibility[5] != visibility){
			componentsVisibility[5] = visibility;
			if(transaction == false){
				VThelper.setViewVisible(pic_upload, visibility);
			} else {
				dirty = true;
			}
		}
	 }

	/**
	 * Slot 5; flushed by refreshEnabled(pic_upload, 5).
	 */
	public void setPicUploadEnable(boolean enable){
		this.latestId = R.id.pic_upload;
		if(this.pic_upload.isEnabled() != enable || componentsAble[5] != (enable ? 1 : 0)){
			componentsAble[5] = (enable)?1:0;
			if(transaction == false){
				VThelper.setViewEnabled(pic_upload, enable);
			} else {
				componentsDataChanged[5] = 1;
				dirty = true;
			}
		}
	 }

	/**
	 * Slot 6, the first of the four layouts that also accept listeners through the ById methods.
	 */
	public void setApplyPictureVisible(int visibility){
		this.latestId = R.id.apply_picture;
		if(this.apply_picture.getVisibility() != visibility || componentsVisibility[6] != visibility){
			componentsVisibility[6] = visibility;
			if(transaction == false){
				VThelper.setViewVisible(apply_picture, visibility);
			} else {
				dirty = true;
			}
		}
	 }

	/**
	 * Listeners are attached at once, even inside a transaction; only visibility, enabled state
	 * and text are deferred.
	 */
	public void setApplyPictureOnTouchListener(View.OnTouchListener listener){
		this.latestId = R.id.apply_picture;
			this.apply_picture.setOnTouchListener(listener);
	 }

	/**
	 * Attaches the listener straight to the view; View.setOnClickListener also makes the view
	 * clickable.
	 */
	public void setApplyPictureOnClickListener(View.OnClickListener listener){
		this.latestId = R.id.apply_picture;
			this.apply_picture.setOnClickListener(listener);
	 }

	/**
	 * Slot 6; flushed by refreshEnabled(apply_picture, 6).
	 */
	public void setApplyPictureEnable(boolean enable){
		this.latestId = R.id.apply_picture;
		if(this.apply_picture.isEnabled() != enable || componentsAble[6] != (enable ? 1 : 0)){
			componentsAble[6] = (enable)?1:0;
			if(transaction == false){
				VThelper.setViewEnabled(apply_picture, enable);
			} else {
				componentsDataChanged[6] = 1;
				dirty = true;
			}
		}
	 }

	/**
	 * Slot 7; same rule as the other visibility setters.
	 */
	public void setDemoLayoutVisible(int visibility){
		this.latestId = R.id.demo_layout;
		if(this.demo_layout.getVisibility() != visibility || componentsVisibility[7] != visibility){
			componentsVisibility[7] = visibility;
			if(transaction == false){
				VThelper.setViewVisible(demo_layout, visibility);
			} else {
				dirty = true;
			}
		}
	 }

	/**
	 * Attached at once; a null listener removes the current one.
	 */
	public void setDemoLayoutOnTouchListener(View.OnTouchListener listener){
		this.latestId = R.id.demo_layout;
			this.demo_layout.setOnTouchListener(listener);
	 }

	/**
	 * Attached at once, with no check against the current listener.
	 */
	public void setDemoLayoutOnClickListener(View.OnClickListener listener){
		this.latestId = R.id.demo_layout;
			this.demo_layout.setOnClickListener(listener);
	 }

	/**
	 * Slot 7; flushed by refreshEnabled(demo_layout, 7).
	 */
	public void setDemoLayoutEnable(boolean enable){
		this.latestId = R.id.demo_layout;
		if(this.demo_layout.isEnabled() != enable || componentsAble[7] != (enable ? 1 : 0)){
			componentsAble[7] = (enable)?1:0;
			if(transaction == false){
				VThelper.setViewEnabled(demo_layout, enable);
			} else {
				componentsDataChanged[7] = 1;
				dirty = true;
			}
		}
	 }

	/**
	 * Slot 8; a deferred change is applied by refresh's visibility comparison.
	 */
	public void setCommentLabelVisible(int visibility){
		this.latestId = R.id.comment_label;
		if(this.comment_label.getVisibility() != visibility || componentsVisibility[8] != visibility){
			componentsVisibility[8] = visibility;
			if(transaction == false){
				VThelper.setViewVisible(comment_label, visibility);
			} else {
				dirty = true;
			}
		}
	 }

	/**
	 * Attached at once, whatever the transaction state.
	 */
	public void setCommentLabelOnTouchListener(View.OnTouchListener listener){
		this.latestId = R.id.comment_label;
			this.comment_label.setOnTouchListener(listener);
	 }

	/**
	 * Reached from setLayoutOnClickListenerViewById for the comment_label id.
	 */
	public void setCommentLabelOnClickListener(View.OnClickListener listener){
		this.latestId = R.id.comment_label;
			this.comment_label.setOnClickListener(listener);
	 }

	/**
	 * Slot 8; flushed by refreshEnabled(comment_label, 8).
	 */
	public void setCommentLabelEnable(boolean enable){
		this.latestId = R.id.comment_label;
		if(this.comment_label.isEnabled() != enable || componentsAble[8] != (enable ? 1 : 0)){
			componentsAble[8] = (enable)?1:0;
			if(transaction == false){
				VThelper.setViewEnabled(comment_label, enable);
			} else {
				componentsDataChanged[8] = 1;
				dirty = true;
			}
		}
	 }

	/**
	 * Slot 9, the last slot whose flag means only an enabled change.
	 */
	public void setRecordLlVisible(int visibility){
		this.latestId = R.id.record_ll;
		if(this.record_ll.getVisibility() != visibility || componentsVisibility[9] != visibility){
			componentsVisibility[9] = visibility;
			if(transaction == false){
				VThelper.setViewVisible(record_ll, visibility);
			} else {
				dirty = true;
			}
		}
	 }

	/**
	 * Attached at once, whatever the transaction state.
	 */
	public void setRecordLlOnTouchListener(View.OnTouchListener listener){
		this.latestId = R.id.record_ll;
			this.record_ll.setOnTouchListener(listener);
	 }

	/**
	 * Reached from setLayoutOnClickListenerViewById for the record_ll id.
	 */
	public void setRecordLlOnClickListener(View.OnClickListener listener){
		this.latestId = R.id.record_ll;
			this.record_ll.setOnClickListener(listener);
	 }

	/**
	 * Slot 9; flushed by refreshEnabled(record_ll, 9).
	 */
	public void setRecordLlEnable(boolean enable){
		this.latestId = R.id.record_ll;
		if(this.record_ll.isEnabled() != enable || componentsAble[9] != (enable ? 1 : 0)){
			componentsAble[9] = (enable)?1:0;
			if(transaction == false){
				VThelper.setViewEnabled(record_ll, enable);
			} else {
				componentsDataChanged[9] = 1;
				dirty = true;
			}
		}
	 }

	/**
	 * Slot 10, the first view that also has cached text; refresh applies its visibility before the
	 * flagged text and enabled block.
	 */
	public void setApplyVisible(int visibility){
		this.latestId = R.id.apply;
		if(this.apply.getVisibility() != visibility || componentsVisibility[10] != visibility){
			componentsVisibility[10] = visibility;
			if(transaction == false){
				VThelper.setViewVisible(apply, visibility);
			} else {
				dirty = true;
			}
		}
	 }

	/**
	 * Attached at once, even inside a transaction.
	 */
	public void setApplyOnClickListener(View.OnClickListener listener){
		this.latestId = R.id.apply;
			this.apply.setOnClickListener(listener);
	 }

	/**
	 * Attached at once; no ById method routes touch listeners to this button.
	 */
	public void setApplyOnTouchListener(View.OnTouchListener listener){
		this.latestId = R.id.apply;
			this.apply.setOnTouchListener(listener);
	 }

	/**
	 * Skips when txt is the cached reference or equal to it, and stores anything else, null
	 * included. Example: cache "Apply" and a different String "Apply": the references differ but
	 * equals is true, so nothing happens. With a null txt and a non-null cache, null is stored and
	 * sent. The live view is not read, so text set on the view by other code goes unnoticed.
	 */
	public void setApplyTxt(CharSequence txt){
		this.latestId = R.id.apply;
		if(txt != txt_apply && (txt == null || txt.equals(this.txt_apply) == false)){
			txt_apply = txt;
			if(transaction == false){
				VThelper.setTextViewTxt(apply, txt);
			} else {
				// Text shares slot 10's flag with the enabled setter, so refresh reapplies both
				// the text and the enabled state.
				componentsDataChanged[10] = 1;
				dirty = true;
			}
		}
	 }

	/**
	 * Inside a transaction this raises the same flag as setApplyTxt, so refresh also rewrites the
	 * text from txt_apply.
	 */
	public void setApplyEnable(boolean enable){
		this.latestId = R.id.apply;
		if(this.apply.isEnabled() != enable || componentsAble[10] != (enable ? 1 : 0)){
			componentsAble[10] = (enable)?1:0;
			if(transaction == false){
				VThelper.setViewEnabled(apply, enable);
			} else {
				componentsDataChanged[10] = 1;
				dirty = true;
			}
		}
	 }

	/**
	 * Slot 11; a deferred change is applied by refresh's visibility comparison.
	 */
	public void setApplyUsernameQqVisible(int visibility){
		this.latestId = R.id.apply_username_qq;
		if(this.apply_username_qq.getVisibility() != visibility || componentsVisibility[11] != visibility){
			componentsVisibility[11] = visibility;
			if(transaction == false){
				VThelper.setViewVisible(apply_username_qq, visibility);
			} else {
				dirty = true;
			}
		}
	 }

	/**
	 * Attached at once, even inside a transaction.
	 */
	public void setApplyUsernameQqOnClickListener(View.OnClickListener listener){
		this.latestId = R.id.apply_username_qq;
			this.apply_username_qq.setOnClickListener(listener);
	 }

	/**
	 * Attached at once, whatever the transaction state.
	 */
	public void setApplyUsernameQqOnTouchListener(View.OnTouchListener listener){
		this.latestId = R.id.apply_username_qq;
			this.apply_username_qq.setOnTouchListener(listener);
	 }

	/**
	 * Slot 11; compares only against txt_apply_username_qq, the value cached from getText or the
	 * last call here.
	 */
	public void setApplyUsernameQqTxt(CharSequence txt){
		this.latestId = R.id.apply_username_qq;
		if(txt != txt_apply_username_qq && (txt == null || txt.equals(this.txt_apply_username_qq) == false)){
			txt_apply_username_qq = txt;
			if(transaction == false){
				VThelper.setTextViewTxt(apply_username_qq, txt);
			} else {
				// Raising this flag also makes refresh reapply the enabled state held in
				// componentsAble[11].
				componentsDataChanged[11] = 1;
				dirty = true;
			}
		}
	 }

	/**
	 * Slot 11; shares its flag with the text setter above.
	 */
	public void setApplyUsernameQqEnable(boolean enable){
		this.latestId = R.id.apply_username_qq;
		if(this.apply_username_qq.isEnabled() != enable || componentsAble[11] != (enable ? 1 : 0)){
			componentsAble[11] = (enable)?1:0;
			if(transaction == false){
				VThelper.setViewEnabled(apply_username_qq, enable);
			} else {
				componentsDataChanged[11] = 1;
				dirty = true;
			}
		}
	 }

	/**
	 * Slot 12; same rule as the other visibility setters.
	 */
	public void setApplyAccountVisible(int visibility){
		this.latestId = R.id.apply_account;
		if(this.apply_account.getVisibility() != visibility || componentsVisibility[12] != visibility){
			componentsVisibility[12] = visibility;
			if(transaction == false){
				VThelper.setViewVisible(apply_account, visibility);
			} else {
				dirty = true;
			}
		}
	 }

	/**
	 * Attached at once, even inside a transaction.
	 */
	public void setApplyAccountOnClickListener(View.OnClickListener listener){
		this.latestId = R.id.apply_account;
			this.apply_account.setOnClickListener(listener);
	 }

	/**
	 * Attached at once, whatever the transaction state.
	 */
	public void setApplyAccountOnTouchListener(View.OnTouchListener listener){
		this.latestId = R.id.apply_account;
			this.apply_account.setOnTouchListener(listener);
	 }

	/**
	 * Slot 12; an equal text, by reference or by equals, leaves cache and view as they are.
	 */
	public void setApplyAccountTxt(CharSequence txt){
		this.latestId = R.id.apply_account;
		if(txt != txt_apply_account && (txt == null || txt.equals(this.txt_apply_account) == false)){
			txt_apply_account = txt;
			if(transaction == false){
				VThelper.setTextViewTxt(apply_account, txt);
			} else {
				componentsDataChanged[12] = 1;
				dirty = true;
			}
		}
	 }

	/**
	 * Slot 12; flushed by the inline block in refresh, together with the cached text.
	 */
	public void setApplyAccountEnable(boolean enable){
		this.latestId = R.id.apply_account;
		if(this.apply_account.isEnabled() != enable || componentsAble[12] != (enable ? 1 : 0)){
			componentsAble[12] = (enable)?1:0;
			if(transaction == false){
				VThelper.setViewEnabled(apply_account, enable);
			} else {
				componentsDataChanged[12] = 1;
				dirty = true;
			}
		}
	 }

	/**
	 * Slot 13; a deferred change is applied by refresh's visibility comparison.
	 */
	public void setApplyRealNameVisible(int visibility){
		this.latestId = R.id.apply_real_name;
		if(this.apply_real_name.getVisibility() != visibility || componentsVisibility[13] != visibility){
			componentsVisibility[13] = visibility;
			if(transaction == false){
				VThelper.setViewVisible(apply_real_name, visibility);
			} else {
				dirty = true;
			}
		}
	 }

	/**
	 * Attached at once, even inside a transaction.
	 */
	public void setApplyRealNameOnClickListener(View.OnClickListener listener){
		this.latestId = R.id.apply_real_name;
			this.apply_real_name.setOnClickListener(listener);
	 }

	/**
	 * Attached at once, whatever the transaction state.
	 */
	public void setApplyRealNameOnTouchListener(View.OnTouchListener listener){
		this.latestId = R.id.apply_real_name;
			this.apply_real_name.setOnTouchListener(listener);
	 }

	/**
	 * Slot 13; passing null clears the cache and sends null on, unless the cache is already null.
	 */
	public void setApplyRealNameTxt(CharSequence txt){
		this.latestId = R.id.apply_real_name;
		if(txt != txt_apply_real_name && (txt == null || txt.equals(this.txt_apply_real_name) == false)){
			txt_apply_real_name = txt;
			if(transaction == false){
				VThelper.setTextViewTxt(apply_real_name, txt);
			} else {
				componentsDataChanged[13] = 1;
				dirty = true;
			}
		}
	 }

	/**
	 * Slot 13; shares its flag with the text setter above.
	 */
	public void setApplyRealNameEnable(boolean enable){
		this.latestId = R.id.apply_real_name;
		if(this.apply_real_name.isEnabled() != enable || componentsAble[13] != (enable ? 1 : 0)){
			componentsAble[13] = (enable)?1:0;
			if(transaction == false){
				VThelper.setViewEnabled(apply_real_name, enable);
			} else {
				componentsDataChanged[13] = 1;
				dirty = true;
			}
		}
	 }

	/**
	 * Slot 14; same rule as the other visibility setters.
	 */
	public void setRecordHiteVisible(int visibility){
		this.latestId = R.id.record_hite;
		if(this.record_hite.getVisibility() != visibility || componentsVisibility[14] != visibility){
			componentsVisibility[14] = visibility;
			if(transaction == false){
				VThelper.setViewVisible(record_hite, visibility);
			} else {
				dirty = true;
			}
		}
	 }

	/**
	 * Attached at once, even inside a transaction.
	 */
	public void setRecordHiteOnClickListener(View.OnClickListener listener){
		this.latestId = R.id.record_hite;
			this.record_hite.setOnClickListener(listener);
	 }

	/**
	 * Attached at once, whatever the transaction state.
	 */
	public void setRecordHiteOnTouchListener(View.OnTouchListener listener){
		this.latestId = R.id.record_hite;
			this.record_hite.setOnTouchListener(listener);
	 }

	/**
	 * Slot 14; compared against the cache only, not the view's current text.
	 */
	public void setRecordHiteTxt(CharSequence txt){
		this.latestId = R.id.record_hite;
		if(txt != txt_record_hite && (txt == null || txt.equals(this.txt_record_hite) == false)){
			txt_record_hite = txt;
			if(transaction == false){
				VThelper.setTextViewTxt(record_hite, txt);
			} else {
				componentsDataChanged[14] = 1;
				dirty = true;
			}
		}
	 }

	/**
	 * Slot 14; flushed together with the cached text.
	 */
	public void setRecordHiteEnable(boolean enable){
		this.latestId = R.id.record_hite;
		if(this.record_hite.isEnabled() != enable || componentsAble[14] != (enable ? 1 : 0)){
			componentsAble[14] = (enable)?1:0;
			if(transaction == false){
				VThelper.setViewEnabled(record_hite, enable);
			} else {
				componentsDataChanged[14] = 1;
				dirty = true;
			}
		}
	 }

	/**
	 * Slot 15; a deferred change is applied by refresh's visibility comparison.
	 */
	public void setStartRecordVisible(int visibility){
		this.latestId = R.id.start_record;
		if(this.start_record.getVisibility() != visibility || componentsVisibility[15] != visibility){
			componentsVisibility[15] = visibility;
			if(transaction == false){
				VThelper.setViewVisible(start_record, visibility);
			} else {
				dirty = true;
			}
		}
	 }

	/**
	 * Attached at once, even inside a transaction.
	 */
	public void setStartRecordOnClickListener(View.OnClickListener listener){
		this.latestId = R.id.start_record;
			this.start_record.setOnClickListener(listener);
	 }

	/**
	 * Attached at once, whatever the transaction state.
	 */
	public void setStartRecordOnTouchListener(View.OnTouchListener listener){
		this.latestId = R.id.start_record;
			this.start_record.setOnTouchListener(listener);
	 }

	/**
	 * Slot 15; a deferred text is written by refresh with setText.
	 */
	public void setStartRecordTxt(CharSequence txt){
		this.latestId = R.id.start_record;
		if(txt != txt_start_record && (txt == null || txt.equals(this.txt_start_record) == false)){
			txt_start_record = txt;
			if(transaction == false){
				VThelper.setTextViewTxt(start_record, txt);
			} else {
				componentsDataChanged[15] = 1;
				dirty = true;
			}
		}
	 }

	/**
	 * Slot 15; shares its flag with the text setter above.
	 */
	public void setStartRecordEnable(boolean enable){
		this.latestId = R.id.start_record;
		if(this.start_record.isEnabled() != enable || componentsAble[15] != (enable ? 1 : 0)){
			componentsAble[15] = (enable)?1:0;
			if(transaction == false){
				VThelper.setViewEnabled(start_record, enable);
			} else {
				componentsDataChanged[15] = 1;
				dirty = true;
			}
		}
	 }

	/**
	 * Slot 16; same rule as the other visibility setters.
	 */
	public void setStopRecordVisible(int visibility){
		this.latestId = R.id.stop_record;
		if(this.stop_record.getVisibility() != visibility || componentsVisibility[16] != visibility){
			componentsVisibility[16] = visibility;
			if(transaction == false){
				VThelper.setViewVisible(stop_record, visibility);
			} else {
				dirty = true;
			}
		}
	 }

	/**
	 * Attached at once, even inside a transaction.
	 */
	public void setStopRecordOnClickListener(View.OnClickListener listener){
		this.latestId = R.id.stop_record;
			this.stop_record.setOnClickListener(listener);
	 }

	/**
	 * Attached at once, whatever the transaction state.
	 */
	public void setStopRecordOnTouchListener(View.OnTouchListener listener){
		this.latestId = R.id.stop_record;
			this.stop_record.setOnTouchListener(listener);
	 }

	/**
	 * Slot 16; an equal text leaves both cache and view as they are.
	 */
	public void setStopRecordTxt(CharSequence txt){
		this.latestId = R.id.stop_record;
		if(txt != txt_stop_record && (txt == null || txt.equals(this.txt_stop_record) == false)){
			txt_stop_record = txt;
			if(transaction == false){
				VThelper.setTextViewTxt(stop_record, txt);
			} else {
				componentsDataChanged[16] = 1;
				dirty = true;
			}
		}
	 }

	/**
	 * Slot 16; flushed together with the cached text.
	 */
	public void setStopRecordEnable(boolean enable){
		this.latestId = R.id.stop_record;
		if(this.stop_record.isEnabled() != enable || componentsAble[16] != (enable ? 1 : 0)){
			componentsAble[16] = (enable)?1:0;
			if(transaction == false){
				VThelper.setViewEnabled(stop_record, enable);
			} else {
				componentsDataChanged[16] = 1;
				dirty = true;
			}
		}
	 }

	/**
	 * Slot 17; a deferred change is applied by refresh's visibility comparison.
	 */
	public void setPlayStartVisible(int visibility){
		this.latestId = R.id.play_start;
		if(this.play_start.getVisibility() != visibility || componentsVisibility[17] != visibility){
			componentsVisibility[17] = visibility;
			if(transaction == false){
				VThelper.setViewVisible(play_start, visibility);
			} else {
				dirty = true;
			}
		}
	 }

	/**
	 * Attached at once, even inside a transaction.
	 */
	public void setPlayStartOnClickListener(View.OnClickListener listener){
		this.latestId = R.id.play_start;
			this.play_start.setOnClickListener(listener);
	 }

	/**
	 * Attached at once, whatever the transaction state.
	 */
	public void setPlayStartOnTouchListener(View.OnTouchListener listener){
		this.latestId = R.id.play_start;
			this.play_start.setOnTouchListener(listener);
	 }

	/**
	 * Slot 17; compared against the cache only.
	 */
	public void setPlayStartTxt(CharSequence txt){
		this.latestId = R.id.play_start;
		if(txt != txt_play_start && (txt == null || txt.equals(this.txt_play_start) == false)){
			txt_play_start = txt;
			if(transaction == false){
				VThelper.setTextViewTxt(play_start, txt);
			} else {
				componentsDataChanged[17] = 1;
				dirty = true;
			}
		}
	 }

	/**
	 * Slot 17; shares its flag with the text setter above.
	 */
	public void setPlayStartEnable(boolean enable){
		this.latestId = R.id.play_start;
		if(this.play_start.isEnabled() != enable || componentsAble[17] != (enable ? 1 : 0)){
			componentsAble[17] = (enable)?1:0;
			if(transaction == false){
				VThelper.setViewEnabled(play_start, enable);
			} else {
				componentsDataChanged[17] = 1;
				dirty = true;
			}
		}
	 }

	/**
	 * Slot 18, the last slot; same rule as the other visibility setters.
	 */
	public void setResetRecordVisible(int visibility){
		this.latestId = R.id.reset_record;
		if(this.reset_record.getVisibility() != visibility || componentsVisibility[18] != visibility){
			componentsVisibility[18] = visibility;
			if(transaction == false){
				VThelper.setViewVisible(reset_record, visibility);
			} else {
				dirty = true;
			}
		}
	 }

	/**
	 * Attached at once, even inside a transaction.
	 */
	public void setResetRecordOnClickListener(View.OnClickListener listener){
		this.latestId = R.id.reset_record;
			this.reset_record.setOnClickListener(listener);
	 }

	/**
	 * Attached at once, whatever the transaction state.
	 */
	public void setResetRecordOnTouchListener(View.OnTouchListener listener){
		this.latestId = R.id.reset_record;
			this.reset_record.setOnTouchListener(listener);
	 }

	/**
	 * Slot 18; a deferred text is written by refresh with setText.
	 */
	public void setResetRecordTxt(CharSequence txt){
		this.latestId = R.id.reset_record;
		if(txt != txt_reset_record && (txt == null || txt.equals(this.txt_reset_record) == false)){
			txt_reset_record = txt;
			if(transaction == false){
				VThelper.setTextViewTxt(reset_record, txt);
			} else {
				componentsDataChanged[18] = 1;
				dirty = true;
			}
		}
	 }

	/**
	 * Slot 18; flushed together with the cached text.
	 */
	public void setResetRecordEnable(boolean enable){
		this.latestId = R.id.reset_record;
		if(this.reset_record.isEnabled() != enable || componentsAble[18] != (enable ? 1 : 0)){
			componentsAble[18] = (enable)?1:0;
			if(transaction == false){
				VThelper.setViewEnabled(reset_record, enable);
			} else {
				componentsDataChanged[18] = 1;
				dirty = true;
			}
		}
	 }

	/**
	 * Routes the String to the matching text setter by comparing id with each text-capable view id
	 * in turn; a view without text or an unknown id is ignored without error.
	 */
	public void setTextViewById(String txt, int id){
		if(id==R.id.apply){
			setApplyTxt(txt);
		} else if(id==R.id.apply_username_qq){
			setApplyUsernameQqTxt(txt);
		} else if(id==R.id.apply_account){
			setApplyAccountTxt(txt);
		} else if(id==R.id.apply_real_name){
			setApplyRealNameTxt(txt);
		} else if(id==R.id.record_hite){
			setRecordHiteTxt(txt);
		} else if(id==R.id.start_record){
			setStartRecordTxt(txt);
		} else if(id==R.id.stop_record){
			setStopRecordTxt(txt);
		} else if(id==R.id.play_start){
			setPlayStartTxt(txt);
		} else if(id==R.id.reset_record){
			setResetRecordTxt(txt);
		}

	}
	/**
	 * Handles only the four layout slots, 6 to 9; any other id, even a button's, is ignored.
	 */
	public void setLayoutOnClickListenerViewById(View.OnClickListener listener, int id){
		if(id==R.id.apply_picture){
			setApplyPictureOnClickListener(listener);
		} else if(id==R.id.demo_layout){
			setDemoLayoutOnClickListener(listener);
		} else if(id==R.id.comment_label){
			setCommentLabelOnClickListener(listener);
		} else if(id==R.id.record_ll){
			setRecordLlOnClickListener(listener);
		}

	}
	/**
	 * Same four layouts as the click variant; other ids are ignored.
	 */
	public void setLayoutOnTouchListenerViewById(View.OnTouchListener listener, int id){
		if(id==R.id.apply_picture){
			setApplyPictureOnTouchListener(listener);
		} else if(id==R.id.demo_layout){
			setDemoLayoutOnTouchListener(listener);
		} else if(id==R.id.comment_label){
			setCommentLabelOnTouchListener(listener);
		} else if(id==R.id.record_ll){
			setRecordLlOnTouchListener(listener);
		}

	}
	/**
	 * Covers all 19 slots; ids of views without a slot, such as divider, are ignored.
	 */
	public void setViewVisibleById(int visibility, int id){
		if(id==R.id.apply_picture){
			setApplyPictureVisible(visibility);
		} else if(id==R.id.demo_layout){
			setDemoLayoutVisible(visibility);
		} else if(id==R.id.comment_label){
			setCommentLabelVisible(visibility);
		} else if(id==R.id.record_ll){
			setRecordLlVisible(visibility);
		} else if(id==R.id.apply){
			setApplyVisible(visibility);
		} else if(id==R.id.apply_username_qq){
			setApplyUsernameQqVisible(visibility);
		} else if(id==R.id.apply_account){
			setApplyAccountVisible(visibility);
		} else if(id==R.id.apply_real_name){
			setApplyRealNameVisible(visibility);
		} else if(id==R.id.record_hite){
			setRecordHiteVisible(visibility);
		} else if(id==R.id.start_record){
			setStartRecordVisible(visibility);
		} else if(id==R.id.stop_record){
			setStopRecordVisible(visibility);
		} else if(id==R.id.play_start){
			setPlayStartVisible(visibility);
		} else if(id==R.id.reset_record){
			setResetRecordVisible(visibility);
		}else if(id==R.id.must){
			setMustVisible(visibility);
		} else if(id==R.id.must1){
			setMust1Visible(visibility);
		} else if(id==R.id.must2){
			setMust2Visible(visibility);
		} else if(id==R.id.upload_pic_arrow){
			setUploadPicArrowVisible(visibility);
		} else if(id==R.id.apply_pic_demoIV){
			setApplyPicDemoIVVisible(visibility);
		} else if(id==R.id.pic_upload){
			setPicUploadVisible(visibility);
		}
	}

	/**
	 * The body is empty, so the call has no effect for any id; none of this template's view fields
	 * is a RadioGroup.
	 */
	public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener listener, int id){

	}

	/**
	 * The body is empty, so the adapter is not stored for any id.
	 */
	public void setAdapterById(com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter adapter, int id){

	}

	/**
	 * Returns false for every id.
	 */
	public boolean isExistAdapterById(int id){
		boolean ret = false;

		return ret;
	}

	/**
	 * Returns null for every position and id.
	 */
	public Object getAdapterDataFromPosById(int pos, int id){

		return null;
	}

	/**
	 * The body is empty, so the data is not kept.
	 */
	public void setAdapterDataById(ArrayList<? extends Parcelable> data, int id){

	}

	/**
	 * Covers all 19 slots in the same order as setViewVisibleById; unknown ids are ignored.
	 */
	public void setViewEnableById(boolean enable, int id){
		if(id==R.id.apply_picture){
			setApplyPictureEnable(enable);
		} else if(id==R.id.demo_layout){
			setDemoLayoutEnable(enable);
		} else if(id==R.id.comment_label){
			setCommentLabelEnable(enable);
		} else if(id==R.id.record_ll){
			setRecordLlEnable(enable);
		} else if(id==R.id.apply){
			setApplyEnable(enable);
		} else if(id==R.id.apply_username_qq){
			setApplyUsernameQqEnable(enable);
		} else if(id==R.id.apply_account){
			setApplyAccountEnable(enable);
		} else if(id==R.id.apply_real_name){
			setApplyRealNameEnable(enable);
		} else if(id==R.id.record_hite){
			setRecordHiteEnable(enable);
		} else if(id==R.id.start_record){
			setStartRecordEnable(enable);
		} else if(id==R.id.stop_record){
			setStopRecordEnable(enable);
		} else if(id==R.id.play_start){
			setPlayStartEnable(enable);
		} else if(id==R.id.reset_record){
			setResetRecordEnable(enable);
		}else if(id==R.id.must){
			setMustEnable(enable);
		} else if(id==R.id.must1){
			setMust1Enable(enable);
		} else if(id==R.id.must2){
			setMust2Enable(enable);
		} else if(id==R.id.upload_pic_arrow){
			setUploadPicArrowEnable(enable);
		} else if(id==R.id.apply_pic_demoIV){
			setApplyPicDemoIVEnable(enable);
		} else if(id==R.id.pic_upload){
			setPicUploadEnable(enable);
		}
	}

	/**
	 * The body is empty, so the call has no effect for any id.
	 */
	public void setRadioGroupSelected(int selected, int id){

	}

	/**
	 * The body is empty, so the call has no effect for any id.
	 */
	public void setRadioGroupSelected(View selected, int id){

	}



	/**
	 * Runs refresh through runOnUiThread, which runs it right away on the UI thread and posts it
	 * otherwise. Changes recorded during a transaction reach the views only through this call.
	 */
	public void refreshViews(final Activity activity){
		activity.runOnUiThread(new Runnable()  {
			@Override
			public void run() {
				refresh(activity);
			}
		});
	}
	/**
	 * Repeats full passes while dirty is set. Example: after setApplyTxt("OK") in a transaction,
	 * one pass finds flag 10 set, calls setText("OK") and setEnabled from componentsAble[10], and
	 * clears the flag; the loop then ends because dirty stayed false.
	 */
	private void refresh(Activity activity){
		while(dirty){
			// Cleared before the work rather than after, so a setter that raises dirty while the
			// pass runs causes another pass instead of being lost.
			dirty = false;
			// Visibility is compared directly with the slot, so a visibility set on the view by
			// other code is reset to the slot value whenever a pass runs.
			if(this.must.getVisibility() != componentsVisibility[0]){
				this.must.setVisibility(componentsVisibility[0]);
			}
			if(this.must1.getVisibility() != componentsVisibility[1]){
				this.must1.setVisibility(componentsVisibility[1]);
			}
			if(this.must2.getVisibility() != componentsVisibility[2]){
				this.must2.setVisibility(componentsVisibility[2]);
			}
			if(this.upload_pic_arrow.getVisibility() != componentsVisibility[3]){
				this.upload_pic_arrow.setVisibility(componentsVisibility[3]);
			}
			if(this.apply_pic_demoIV.getVisibility() != componentsVisibility[4]){
				this.apply_pic_demoIV.setVisibility(componentsVisibility[4]);
			}
			if(this.pic_upload.getVisibility() != componentsVisibility[5]){
				this.pic_upload.setVisibility(componentsVisibility[5]);
			}
			if(this.apply_picture.getVisibility() != componentsVisibility[6]){
				this.apply_picture.setVisibility(componentsVisibility[6]);
			}
			if(this.demo_layout.getVisibility() != componentsVisibility[7]){
				this.demo_layout.setVisibility(componentsVisibility[7]);
			}
			if(this.comment_label.getVisibility() != componentsVisibility[8]){
				this.comment_label.setVisibility(componentsVisibility[8]);
			}
			if(this.record_ll.getVisibility() != componentsVisibility[9]){
				this.record_ll.setVisibility(componentsVisibility[9]);
			}
			// Slots 0 to 9 have no text, so their flags mean only an enabled change, which
			// refreshEnabled applies.
			refreshEnabled(must, 0);
			refreshEnabled(must1, 1);
			refreshEnabled(must2, 2);
			refreshEnabled(upload_pic_arrow, 3);
			refreshEnabled(apply_pic_demoIV, 4);
			refreshEnabled(pic_upload, 5);
			refreshEnabled(apply_picture, 6);
			refreshEnabled(demo_layout, 7);
			refreshEnabled(comment_label, 8);
			refreshEnabled(record_ll, 9);
			// Slots 10 to 18 are handled inline, because their flag covers both text and enabled
			// state.
			if(this.apply.getVisibility() != componentsVisibility[10]){
				this.apply.setVisibility(componentsVisibility[10]);
			}
			if(componentsDataChanged[10] == 1){
				// Writes the cached text with setText directly instead of through VThelper, and
				// runs together with setEnabled even when only one of them changed.
				this.apply.setText(txt_apply);
				this.apply.setEnabled(componentsAble[10] == 1);
				componentsDataChanged[10] = 0;
			}
			if(this.apply_username_qq.getVisibility() != componentsVisibility[11]){
				this.apply_username_qq.setVisibility(componentsVisibility[11]);
			}
			if(componentsDataChanged[11] == 1){
				this.apply_username_qq.setText(txt_apply_username_qq);
				this.apply_username_qq.setEnabled(componentsAble[11] == 1);
				componentsDataChanged[11] = 0;
			}
			if(this.apply_account.getVisibility() != componentsVisibility[12]){
				this.apply_account.setVisibility(componentsVisibility[12]);
			}
			if(componentsDataChanged[12] == 1){
				this.apply_account.setText(txt_apply_account);
				this.apply_account.setEnabled(componentsAble[12] == 1);
				componentsDataChanged[12] = 0;
			}
			if(this.apply_real_name.getVisibility() != componentsVisibility[13]){
				this.apply_real_name.setVisibility(componentsVisibility[13]);
			}
			if(componentsDataChanged[13] == 1){
				this.apply_real_name.setText(txt_apply_real_name);
				this.apply_real_name.setEnabled(componentsAble[13] == 1);
				componentsDataChanged[13] = 0;
			}
			if(this.record_hite.getVisibility() != componentsVisibility[14]){
				this.record_hite.setVisibility(componentsVisibility[14]);
			}
			if(componentsDataChanged[14] == 1){
				this.record_hite.setText(txt_record_hite);
				this.record_hite.setEnabled(componentsAble[14] == 1);
				componentsDataChanged[14] = 0;
			}
			if(this.start_record.getVisibility() != componentsVisibility[15]){
				this.start_record.setVisibility(componentsVisibility[15]);
			}
			if(componentsDataChanged[15] == 1){
				this.start_record.setText(txt_start_record);
				this.start_record.setEnabled(componentsAble[15] == 1);
				componentsDataChanged[15] = 0;
			}
			if(this.stop_record.getVisibility() != componentsVisibility[16]){
				this.stop_record.setVisibility(componentsVisibility[16]);
			}
			if(componentsDataChanged[16] == 1){
				this.stop_record.setText(txt_stop_record);
				this.stop_record.setEnabled(componentsAble[16] == 1);
				componentsDataChanged[16] = 0;
			}
			if(this.play_start.getVisibility() != componentsVisibility[17]){
				this.play_start.setVisibility(componentsVisibility[17]);
			}
			if(componentsDataChanged[17] == 1){
				this.play_start.setText(txt_play_start);
				this.play_start.setEnabled(componentsAble[17] == 1);
				componentsDataChanged[17] = 0;
			}
			if(this.reset_record.getVisibility() != componentsVisibility[18]){
				this.reset_record.setVisibility(componentsVisibility[18]);
			}
			if(componentsDataChanged[18] == 1){
				this.reset_record.setText(txt_reset_record);
				this.reset_record.setEnabled(componentsAble[18] == 1);
				componentsDataChanged[18] = 0;
			}
			// The nested template is refreshed in each pass and once more after the loop, so two
			// passes refresh it three times.
			informatic_title.refreshViews(activity);

		}
		// The nested template keeps its own pending state, so it is refreshed even when no pass ran.
		informatic_title.refreshViews(activity);
	}

	/**
	 * Applies one flagged enabled state and clears its flag; unflagged slots are left alone, so an
	 * enabled state set on the view by other code stays.
	 */
	private void refreshEnabled(View view, int index){
		if(componentsDataChanged[index] == 1){
			view.setEnabled(componentsAble[index] == 1);
			componentsDataChanged[index] = 0;
		}
	}

	/**
	 * Only sets the flag here and on the nested template. Turning it off does not apply pending
	 * values; they wait for refreshViews, and later setter calls apply at once again.
	 */
	public void setTransaction(boolean enable){
		transaction = enable;
		informatic_title.setTransaction(enable);

	}
	/**
	 * Reports this template's flag only; the nested template's flag is not read.
	 */
	public boolean getTransaction(){
		return transaction;
	}
}
