/*
 * Holds the shared title bar's views and mirrors part of their state so updates can be applied at
 * once or batched. Setters compare the requested visibility, text or enabled value with both the
 * live view and a cached copy. They then either write through VThelper or, while a transaction is
 * open, update only the cache and raise the dirty flag. Closing a transaction does not apply
 * buffered changes; refreshViews must be called, which runs refresh on the UI thread to copy each
 * changed slot onto its view.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.newapp.R;

/**
 * The shared title bar (layout informatic_title), included by the screen layouts under the id
 * informatic_title.
 */
public class VT_informatic_title {
    
    /**
     * Looked up by the same id the screens use for the include, so when the included view itself
     * is passed in, View.findViewById returns that view.
     */
    public View informatic_title;
    public RelativeLayout informatic_title_rl;
    public RelativeLayout title_left;
    public View title_left_text_bg;
    public TextView title_left_text;
    public TextView unread_dynamics;
    public LinearLayout ll_center_block;
    public TextView title_mid_text;
    public LinearLayout ll_center_t;
    public TextView title_mid_text_left;
    public TextView title_mid_text_right;
    public RelativeLayout title_right;
    public View title_right_text_bg;
    public TextView title_right_text;
    public ImageView title_right_indicator;
    public LinearLayout title_info;
    public View line_bottom;
    
    private CharSequence txt_title_left_text;
    private CharSequence txt_unread_dynamics;
    private CharSequence txt_title_mid_text;
    private CharSequence txt_title_right_text;
    
    /**
     * While true, setters cache their changes instead of touching the views, and the cached state
     * reaches the screen only through refreshViews.
     */
    private boolean transaction = false;
    /**
     * Raised by any buffered change and cleared by refresh. Because it is volatile, a write from
     * another thread is visible to refresh running on the UI thread.
     */
    private volatile boolean dirty;
    /**
     * Slots: 0 title_left, 1 title_left_text_bg, 2 title_left_text, 3 unread_dynamics, 4
     * ll_center_block, 5 title_mid_text, 6 ll_center_t, 7 title_right, 8 title_right_text_bg, 9
     * title_right_text, 10 title_right_indicator, 11 title_info.
     */
    private int[] componentsVisibility = new int[12];
    /**
     * Set to 1 for a slot whose text or enabled state changed inside a transaction; refresh writes
     * that slot and resets it to 0. Setters here use slots 2, 3, 5, 7 and 9.
     */
    private int[] componentsDataChanged = new int[12];
    /**
     * Holds each slot's enabled state as 1 or 0, read from the view in initViews. Only
     * setTitleRightEnable changes it, for slot 7, and refresh reapplies it when a slot's data flag
     * is set.
     */
    private int[] componentsAble = new int[12];
    /**
     * Holds the id of the view the most recent setter addressed; every setter writes it before
     * doing anything else.
     */
    private int latestId;
    
    /**
     * Must run before any setter or refresh, since every view field and slot is filled here. A
     * missing id leaves its field null, and the getVisibility call that follows it then throws.
     */
    public void initViews(View activity) {
        informatic_title = activity.findViewById(R.id.informatic_title);
        informatic_title_rl = (RelativeLayout) activity.findViewById(R.id.informatic_title_rl);
        title_left = (RelativeLayout) activity.findViewById(R.id.title_left);
        // Seeding each slot from the inflated view makes the cache match the screen, so refresh
        // only writes slots a setter has changed.
        componentsVisibility[0] = title_left.getVisibility();
        componentsAble[0] = title_left.isEnabled() ? 1 : 0;
        title_left_text_bg = activity.findViewById(R.id.title_left_text_bg);
        componentsVisibility[1] = title_left_text_bg.getVisibility();
        componentsAble[1] = title_left_text_bg.isEnabled() ? 1 : 0;
        title_left_text = (TextView) activity.findViewById(R.id.title_left_text);
        componentsVisibility[2] = title_left_text.getVisibility();
        componentsAble[2] = title_left_text.isEnabled() ? 1 : 0;
        // Text caches start from the layout text, so a setter repeating that text writes nothing.
        txt_title_left_text = title_left_text.getText();
        unread_dynamics = (TextView) activity.findViewById(R.id.unread_dynamics);
        componentsVisibility[3] = unread_dynamics.getVisibility();
        componentsAble[3] = unread_dynamics.isEnabled() ? 1 : 0;
        txt_unread_dynamics = unread_dynamics.getText();
        ll_center_block = (LinearLayout) activity.findViewById(R.id.ll_center_block);
        componentsVisibility[4] = ll_center_block.getVisibility();
        componentsAble[4] = ll_center_block.isEnabled() ? 1 : 0;
        title_mid_text = (TextView) activity.findViewById(R.id.title_mid_text);
        componentsVisibility[5] = title_mid_text.getVisibility();
        componentsAble[5] = title_mid_text.isEnabled() ? 1 : 0;
        txt_title_mid_text = title_mid_text.getText();
        ll_center_t = (LinearLayout) activity.findViewById(R.id.ll_center_t);
        componentsVisibility[6] = ll_center_t.getVisibility();
        componentsAble[6] = ll_center_t.isEnabled() ? 1 : 0;
        // These two centre labels and line_bottom get no slot, so their state is never buffered or
        // refreshed; this class can only set listeners on the labels.
        title_mid_text_left = (TextView) activity.findViewById(R.id.title_mid_text_left);
        title_mid_text_right = (TextView) activity.findViewById(R.id.title_mid_text_right);
        title_right = (RelativeLayout) activity.findViewById(R.id.title_right);
        componentsVisibility[7] = title_right.getVisibility();
        componentsAble[7] = title_right.isEnabled() ? 1 : 0;
        title_right_text_bg = activity.findViewById(R.id.title_right_text_bg);
        componentsVisibility[8] = title_right_text_bg.getVisibility();
        componentsAble[8] = title_right_text_bg.isEnabled() ? 1 : 0;
        title_right_text = (TextView) activity.findViewById(R.id.title_right_text);
        componentsVisibility[9] = title_right_text.getVisibility();
        componentsAble[9] = title_right_text.isEnabled() ? 1 : 0;
        txt_title_right_text = title_right_text.getText();
        title_right_indicator = (ImageView) activity.findViewById(R.id.title_right_indicator);
        componentsVisibility[10] = title_right_indicator.getVisibility();
        componentsAble[10] = title_right_indicator.isEnabled() ? 1 : 0;
        title_info = (LinearLayout) activity.findViewById(R.id.title_info);
        componentsVisibility[11] = title_info.getVisibility();
        componentsAble[11] = title_info.isEnabled() ? 1 : 0;
        line_bottom = activity.findViewById(R.id.line_bottom);
        return;
    }
    
    /**
     * Searches the activity's whole decor view for the title ids, so the first match in the window
     * is bound.
     */
    public void initViews(Activity activity) {
        initViews(activity.getWindow().getDecorView());
        return;
    }
    
    public void setTitleLeftVisible(int visible) {
        latestId = R.id.title_left;
        // Acts when either the live view or the cached slot differs. With title_left VISIBLE,
        // asking for GONE caches GONE; outside a transaction it also hands the view to VThelper at
        // once. The cache check lets a later call inside the same transaction undo a buffered
        // change, even though the view already shows the requested value.
        if (title_left.getVisibility() != visible || componentsVisibility[0] != visible){
            componentsVisibility[0] = visible;
            if (!transaction) {
                VThelper.setViewVisible(title_left, visible);
            } else {
                // Only the slot and dirty are updated; visibility needs no data flag because
                // refresh compares every visibility slot with its view.
                dirty = true;
            }
        }
        return;
    }
    
    /**
     * Touch and click listeners bypass the transaction and apply at once.
     */
    public void setTitleLeftOnTouchListener(View.OnTouchListener listener) {
        latestId = R.id.title_left;
        title_left.setOnTouchListener(listener);
        return;
    }
    
    public void setTitleLeftTextBgVisible(int visible) {
        latestId = R.id.title_left_text_bg;
        if (title_left_text_bg.getVisibility() != visible || componentsVisibility[1] != visible){
            componentsVisibility[1] = visible;
            if (!transaction) {
                VThelper.setViewVisible(title_left_text_bg, visible);
            } else {
                dirty = true;
            }
        }
        return;
    }
    
    /**
     * Text setters mark their slot in componentsDataChanged only inside a transaction; outside one
     * the slot stays 0.
     */
    public void setTitleLeftTextTxt(CharSequence str) {
        latestId = R.id.title_left_text;
        // A null value replaces a non-null cache, while two equal Strings skip the write.
        if (str != txt_title_left_text && (str == null || !str.equals(txt_title_left_text))) {
            txt_title_left_text = str;
            if(!transaction) {
                VThelper.setTextViewTxt(title_left_text, str);
            } else {
                // Slot 2 follows the same numbering as componentsVisibility, so refresh writes the
                // cached text and also reapplies componentsAble[2].
                componentsDataChanged[2] = 1;
                dirty = true;
            }
        }
        return;
    }
    
    public void setUnreadDynamicsVisible(int visible) {
        latestId = R.id.unread_dynamics;
        if (unread_dynamics.getVisibility() != visible || componentsVisibility[3] != visible){
            componentsVisibility[3] = visible;
            if (!transaction) {
                VThelper.setViewVisible(unread_dynamics, visible);
            } else {
                dirty = true;
            }
        }
        return;
    }
    
    public void setUnreadDynamicsTxt(CharSequence str) {
        latestId = R.id.unread_dynamics;
        if (str != txt_unread_dynamics && (str == null || !str.equals(txt_unread_dynamics))) {
            txt_unread_dynamics = str;
            if(!transaction) {
                VThelper.setTextViewTxt(unread_dynamics, str);
            } else {
                componentsDataChanged[3] = 1;
                dirty = true;
            }
        }
        return;
    }
    
    public void setLlCenterBlockVisible(int visible) {
        latestId = R.id.ll_center_block;
        if (ll_center_block.getVisibility() != visible || componentsVisibility[4] != visible){
            componentsVisibility[4] = visible;
            if (!transaction) {
                VThelper.setViewVisible(ll_center_block, visible);
            } else {
                dirty = true;
            }
        }
        return;
    }
    
    public void setTitleMidTextTxt(CharSequence str) {
        latestId = R.id.title_mid_text;
        if (str != txt_title_mid_text && (str == null || !str.equals(txt_title_mid_text))) {
            txt_title_mid_text = str;
            if(!transaction) {
                VThelper.setTextViewTxt(title_mid_text, str);
            } else {
                componentsDataChanged[5] = 1;
                dirty = true;
            }
        }
        return;
    }
    
    public void setLlCenterTVisible(int visible) {
        latestId = R.id.ll_center_t;
        if (ll_center_t.getVisibility() != visible || componentsVisibility[6] != visible){
            componentsVisibility[6] = visible;
            if (!transaction) {
                VThelper.setViewVisible(ll_center_t, visible);
            } else {
                dirty = true;
            }
        }
        return;
    }
    
    public void setTitleMidTextLeftOnClickListener(View.OnClickListener listener) {
        latestId = R.id.title_mid_text_left;
        title_mid_text_left.setOnClickListener(listener);
        return;
    }
    
    public void setTitleMidTextRightOnClickListener(View.OnClickListener listener) {
        latestId = R.id.title_mid_text_right;
        title_mid_text_right.setOnClickListener(listener);
        return;
    }
    
    public void setTitleRightVisible(int visible) {
        latestId = R.id.title_right;
        if (title_right.getVisibility() != visible || componentsVisibility[7] != visible){
            componentsVisibility[7] = visible;
            if (!transaction) {
                VThelper.setViewVisible(title_right, visible);
            } else {
                dirty = true;
            }
        }
        return;
    }
    
    public void setTitleRightOnClickListener(View.OnClickListener listener) {
        latestId = R.id.title_right;
        title_right.setOnClickListener(listener);
        return;
    }
    
    public void setTitleRightOnTouchListener(View.OnTouchListener listener) {
        latestId = R.id.title_right;
        title_right.setOnTouchListener(listener);
        return;
    }
    
    public void setTitleRightEnable(boolean enable) {
        latestId = R.id.title_right;
        // Compares the boolean, as 1 or 0, against slot 7 and against isEnabled. Disabling an
        // enabled button inside a transaction sets slot 7 to 0 and raises its data flag, and the
        // view stays enabled until refresh.
        if (title_right.isEnabled() != enable || componentsAble[7] != (enable ? 1 : 0)){
            componentsAble[7] = enable ? 1:0;
            if (!transaction) {
                VThelper.setViewEnabled(title_right, enable);
            } else {
                componentsDataChanged[7] = 1;
                dirty = true;
            }
        }
        return;
    }
    
    public void setTitleRightTextBgVisible(int visible) {
        latestId = R.id.title_right_text_bg;
        if (title_right_text_bg.getVisibility() != visible || componentsVisibility[8] != visible){
            componentsVisibility[8] = visible;
            if (!transaction) {
                VThelper.setViewVisible(title_right_text_bg, visible);
            } else {
                dirty = true;
            }
        }
        return;
    }
    
    public void setTitleRightTextTxt(CharSequence str) {
        latestId = R.id.title_right_text;
        if (str != txt_title_right_text && (str == null || !str.equals(txt_title_right_text))) {
            txt_title_right_text = str;
            if(!transaction) {
                VThelper.setTextViewTxt(title_right_text, str);
            } else {
                componentsDataChanged[9] = 1;
                dirty = true;
            }
        }
        return;
    }
    
    public void setTitleRightIndicatorVisible(int visible) {
        latestId = R.id.title_right_indicator;
        if (title_right_indicator.getVisibility() != visible || componentsVisibility[10] != visible){
            componentsVisibility[10] = visible;
            if (!transaction) {
                VThelper.setViewVisible(title_right_indicator, visible);
            } else {
                dirty = true;
            }
        }
        return;
    }
    
    public void setTitleInfoVisible(int visible) {
        latestId = R.id.title_info;
        if (title_info.getVisibility() != visible || componentsVisibility[11] != visible){
            componentsVisibility[11] = visible;
            if (!transaction) {
                VThelper.setViewVisible(title_info, visible);
            } else {
                dirty = true;
            }
        }
        return;
    }
    
    public void setTitleInfoOnTouchListener(View.OnTouchListener listener) {
        latestId = R.id.title_info;
        title_info.setOnTouchListener(listener);
        return;
    }
    
    /**
     * Call after setTransaction(false) to apply buffered changes; Activity.runOnUiThread runs the
     * refresh at once when already on the UI thread and posts it otherwise.
     */
    public void refreshViews(final Activity activity) {
        activity.runOnUiThread(new Runnable(){
            public void run() {
                refresh(activity);
            }
        });
        return;
    }
    
    // Applies the state buffered while a transaction was open.
    private void refresh(Activity activity) {
        // Loops so that a setter raising dirty from another thread during a pass triggers another
        // full pass; clearing the flag first keeps such a change from being lost.
        while(dirty) {
            dirty = false;
            // Each visibility slot is written only when the view differs, so an unchanged title
            // bar costs only reads.
            if (title_left.getVisibility() != componentsVisibility[0]){
                title_left.setVisibility(componentsVisibility[0]);
            }
            if (title_left_text_bg.getVisibility() != componentsVisibility[1]){
                title_left_text_bg.setVisibility(componentsVisibility[1]);
            }
            // Slots 2, 5 and 9 have no visibility setter here, so whenever refresh runs with dirty
            // set, it resets those views to the visibility read in initViews.
            if (title_left_text.getVisibility() != componentsVisibility[2]){
                title_left_text.setVisibility(componentsVisibility[2]);
            }
            if (componentsDataChanged[2] == 1){
                title_left_text.setText(txt_title_left_text);
                // Text slots also push their componentsAble value, which for these slots stays at
                // what initViews read.
                title_left_text.setEnabled(componentsAble[2] == 1);
                componentsDataChanged[2] = 0;
            }
            if (unread_dynamics.getVisibility() != componentsVisibility[3]){
                unread_dynamics.setVisibility(componentsVisibility[3]);
            }
            if (componentsDataChanged[3] == 1){
                unread_dynamics.setText(txt_unread_dynamics);
                unread_dynamics.setEnabled(componentsAble[3] == 1);
                componentsDataChanged[3] = 0;
            }
            if (ll_center_block.getVisibility() != componentsVisibility[4]){
                ll_center_block.setVisibility(componentsVisibility[4]);
            }
            if (title_mid_text.getVisibility() != componentsVisibility[5]){
                title_mid_text.setVisibility(componentsVisibility[5]);
            }
            if (componentsDataChanged[5] == 1){
                title_mid_text.setText(txt_title_mid_text);
                title_mid_text.setEnabled(componentsAble[5] == 1);
                componentsDataChanged[5] = 0;
            }
            if (ll_center_t.getVisibility() != componentsVisibility[6]){
                ll_center_t.setVisibility(componentsVisibility[6]);
            }
            if (title_right.getVisibility() != componentsVisibility[7]){
                title_right.setVisibility(componentsVisibility[7]);
            }
            // Slot 7 carries only the enabled state, since title_right has no text of its own
            // here.
            if (componentsDataChanged[7] == 1){
                title_right.setEnabled(componentsAble[7] == 1);
                componentsDataChanged[7] = 0;
            }
            if (title_right_text_bg.getVisibility() != componentsVisibility[8]){
                title_right_text_bg.setVisibility(componentsVisibility[8]);
            }
            if (title_right_text.getVisibility() != componentsVisibility[9]){
                title_right_text.setVisibility(componentsVisibility[9]);
            }
            if (componentsDataChanged[9] == 1){
                title_right_text.setText(txt_title_right_text);
                title_right_text.setEnabled(componentsAble[9] == 1);
                componentsDataChanged[9] = 0;
            }
            if (title_right_indicator.getVisibility() != componentsVisibility[10]){
                title_right_indicator.setVisibility(componentsVisibility[10]);
            }
            if (title_info.getVisibility() != componentsVisibility[11]){
                title_info.setVisibility(componentsVisibility[11]);
            }
        }
    }

    /**
     * Only stores the flag; closing a transaction writes nothing, so pending changes wait for
     * refreshViews.
     */
    public void setTransaction(boolean flag) {
        transaction = flag;
    }
}
