/*
 * Binds the layout's views by id and lets callers batch changes. initViews records each tracked
 * view's visibility, enabled state and text in slot arrays and caches. With the transaction flag
 * off, setters write to the view at once. With it on, they only update the cache, mark the slot
 * and raise dirty, and nothing reaches the screen until refreshViews runs refresh on the UI
 * thread. setTransaction also switches the nested title template, and refresh refreshes that
 * template after its own pass.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.newapp.R;

/**
 * Views of layout activity_fastgraborder (one incoming fast order). While a transaction is open the
 * setters keep the state and refreshViews applies it on the UI thread.
 */
public class VT_activity_fastgraborder {
    
    public View view_informatic_title;
    public VT_informatic_title informatic_title = new VT_informatic_title();
        public ImageView author_p;
    public ImageView gender;
    public ImageView pay_user;
    public TextView lover_topic_tv;
    public TextView author;
    public LinearLayout sweet_num_ll;
    public TextView sweet_number;
    public TextView job;
    public TextView new_user;
    public TextView age;
    public TextView len_time;
    public Button btn_grab_order;
    
    private CharSequence txt_lover_topic_tv;
    private CharSequence txt_author;
    private CharSequence txt_sweet_number;
    private CharSequence txt_job;
    private CharSequence txt_age;
    private CharSequence txt_len_time;
    
    /**
     * Set only by setTransaction; decides whether a setter writes now or buffers.
     */
    private boolean transaction = false;
    /**
     * Raised by any buffering setter and cleared by refresh; volatile, so a write from another
     * thread is seen by the UI thread's loop.
     */
    private volatile boolean dirty;
    /**
     * Slots: 0 lover_topic_tv, 1 author, 2 sweet_num_ll, 3 sweet_number, 4 job, 5 new_user, 6 age,
     * 7 len_time, 8 btn_grab_order.
     */
    private int[] componentsVisibility = new int[9];
    /**
     * One flag per slot, 1 while a text or enabled change waits for refresh. The visibility slots
     * use no flag, because refresh compares visibility directly.
     */
    private int[] componentsDataChanged = new int[9];
    /**
     * Enabled state per slot as 1 or 0, read in initViews; only setBtnGrabOrderEnable changes it
     * later, for slot 8.
     */
    private int[] componentsAble = new int[9];
    
    /**
     * Fills slot i of both arrays from the view before any setter runs, so the first comparisons
     * start from the layout's own state. author_p, gender and pay_user take no slot.
     */
    public void initViews(View activity) {
        author_p = (ImageView) activity.findViewById(R.id.author_p);
        gender = (ImageView) activity.findViewById(R.id.gender);
        pay_user = (ImageView) activity.findViewById(R.id.pay_user);
        lover_topic_tv = (TextView) activity.findViewById(R.id.lover_topic_tv);
        componentsVisibility[0] = lover_topic_tv.getVisibility();
        componentsAble[0] = lover_topic_tv.isEnabled() ? 1 : 0;
        txt_lover_topic_tv = lover_topic_tv.getText();
        author = (TextView) activity.findViewById(R.id.author);
        componentsVisibility[1] = author.getVisibility();
        componentsAble[1] = author.isEnabled() ? 1 : 0;
        txt_author = author.getText();
        sweet_num_ll = (LinearLayout) activity.findViewById(R.id.sweet_num_ll);
        componentsVisibility[2] = sweet_num_ll.getVisibility();
        componentsAble[2] = sweet_num_ll.isEnabled() ? 1 : 0;
        sweet_number = (TextView) activity.findViewById(R.id.sweet_number);
        componentsVisibility[3] = sweet_number.getVisibility();
        componentsAble[3] = sweet_number.isEnabled() ? 1 : 0;
        txt_sweet_number = sweet_number.getText();
        job = (TextView) activity.findViewById(R.id.job);
        componentsVisibility[4] = job.getVisibility();
        componentsAble[4] = job.isEnabled() ? 1 : 0;
        txt_job = job.getText();
        new_user = (TextView) activity.findViewById(R.id.new_user);
        componentsVisibility[5] = new_user.getVisibility();
        componentsAble[5] = new_user.isEnabled() ? 1 : 0;
        age = (TextView) activity.findViewById(R.id.age);
        componentsVisibility[6] = age.getVisibility();
        componentsAble[6] = age.isEnabled() ? 1 : 0;
        txt_age = age.getText();
        len_time = (TextView) activity.findViewById(R.id.len_time);
        componentsVisibility[7] = len_time.getVisibility();
        componentsAble[7] = len_time.isEnabled() ? 1 : 0;
        txt_len_time = len_time.getText();
        btn_grab_order = (Button) activity.findViewById(R.id.btn_grab_order);
        componentsVisibility[8] = btn_grab_order.getVisibility();
        componentsAble[8] = btn_grab_order.isEnabled() ? 1 : 0;
        view_informatic_title = activity.findViewById(R.id.informatic_title);
        informatic_title.initViews(view_informatic_title);
        return;
    }
    
    public void initViews(Activity activity) {
        initViews(activity.getWindow().getDecorView());
        return;
    }
    
    public void setLoverTopicTvTxt(CharSequence str) {
        if (str != txt_lover_topic_tv && (str == null || !str.equals(txt_lover_topic_tv))) {
            txt_lover_topic_tv = str;
            // Inside a transaction the cache already holds the new text, so calling again with the
            // same text before refresh is skipped. The view keeps its old text until refreshViews
            // applies slot 0.
            if (!transaction) {
                VThelper.setTextViewTxt(lover_topic_tv, str);
            } else {
                componentsDataChanged[0] = 1;
                dirty = true;
            }
        }
        return;
    }
    
    public void setAuthorTxt(CharSequence str) {
        if (str != txt_author && (str == null || !str.equals(txt_author))) {
            txt_author = str;
            if (!transaction) {
                VThelper.setTextViewTxt(author, str);
            } else {
                componentsDataChanged[1] = 1;
                dirty = true;
            }
        }
        return;
    }
    
    public void setSweetNumLlVisible(int visible) {
        // Checks both the cached and the live value, so a write happens if either disagrees. In a
        // transaction only the slot and dirty change, and refresh then sets the visibility by
        // comparing the view with slot 2.
        if (componentsVisibility[2] != visible || sweet_num_ll.getVisibility() != visible){
            componentsVisibility[2] = visible;
            if (!transaction) {
                VThelper.setViewVisible(sweet_num_ll, visible);
            } else {
                dirty = true;
            }
        }
        return;
    }
    
    public void setSweetNumberTxt(CharSequence str) {
        if (str != txt_sweet_number && (str == null || !str.equals(txt_sweet_number))) {
            txt_sweet_number = str;
            if (!transaction) {
                VThelper.setTextViewTxt(sweet_number, str);
            } else {
                componentsDataChanged[3] = 1;
                dirty = true;
            }
        }
        return;
    }
    
    public void setJobVisible(int visible) {
        // Example in a transaction: with job VISIBLE, setJobVisible(GONE) stores GONE in slot 4
        // and raises dirty; refresh then sees VISIBLE unequal to GONE and hides job.
        if (job.getVisibility() != visible || componentsVisibility[4] != visible){
            componentsVisibility[4] = visible;
            if (!transaction) {
                VThelper.setViewVisible(job, visible);
            } else {
                dirty = true;
            }
        }
        return;
    }
    
    public void setJobTxt(CharSequence str) {
        if (str != txt_job && (str == null || !str.equals(txt_job))) {
            txt_job = str;
            if (!transaction) {
                VThelper.setTextViewTxt(job, str);
            } else {
                componentsDataChanged[4] = 1;
                dirty = true;
            }
        }
        return;
    }
    
    /**
     * new_user has no text setter, so slot 5 only tracks visibility.
     */
    public void setNewUserVisible(int visible) {
        if (new_user.getVisibility() != visible || componentsVisibility[5] != visible){
            componentsVisibility[5] = visible;
            if (!transaction) {
                VThelper.setViewVisible(new_user, visible);
            } else {
                dirty = true;
            }
        }
        return;
    }
    
    public void setAgeTxt(CharSequence str) {
        if (str != txt_age && (str == null || !str.equals(txt_age))) {
            txt_age = str;
            if (!transaction) {
                VThelper.setTextViewTxt(age, str);
            } else {
                componentsDataChanged[6] = 1;
                dirty = true;
            }
        }
        return;
    }
    
    public void setLenTimeTxt(CharSequence str) {
        if (str != txt_len_time && (str == null || !str.equals(txt_len_time))) {
            txt_len_time = str;
            if (!transaction) {
                VThelper.setTextViewTxt(len_time, str);
            } else {
                componentsDataChanged[7] = 1;
                dirty = true;
            }
        }
        return;
    }
    
    public void setBtnGrabOrderEnable(boolean enable) {
        // Compares both the slot and the live state. In a transaction, slot 8 holds the new state
        // and its flag makes refresh call setEnabled.
        if (componentsAble[8] != (enable ? 1 : 0) || btn_grab_order.isEnabled() != enable){
            componentsAble[8] = enable ? 1 : 0;
            if (!transaction) {
                VThelper.setViewEnabled(btn_grab_order, enable);
            } else {
                componentsDataChanged[8] = 1;
                dirty = true;
            }
        }
        return;
    }
    
    public void setBtnGrabOrderOnClickListener(View.OnClickListener listener) {
        btn_grab_order.setOnClickListener(listener);
        return;
    }
    
    public void refreshViews(final Activity activity) {
        // runOnUiThread runs the pass at once when already on the UI thread and posts it
        // otherwise.
        activity.runOnUiThread(new Runnable(){
            public void run() {
                refresh(activity);
            }
        });
        return;
    }
    
    // Applies the state buffered while a transaction was open.
    private void refresh(Activity activity) {
        // dirty is cleared before the pass, not after it, so a setter that raises it while the
        // pass runs makes the loop run again instead of being dropped.
        while(dirty) {
            dirty = false;
            if (componentsDataChanged[0] == 1){
                // A text slot's pass also re-applies its enabled value from componentsAble; for
                // slots 0 to 7 that is still the value read in initViews.
                lover_topic_tv.setText(txt_lover_topic_tv);
                lover_topic_tv.setEnabled(componentsAble[0] == 1);
                componentsDataChanged[0] = 0;
            }
            if (componentsDataChanged[1] == 1){
                author.setText(txt_author);
                author.setEnabled(componentsAble[1] == 1);
                componentsDataChanged[1] = 0;
            }
            // Visibility slots 2, 4 and 5 have no pending flag. The view is written whenever it
            // differs from the slot, which also undoes a change made on the view outside the
            // setters.
            if (sweet_num_ll.getVisibility() != componentsVisibility[2]){
                sweet_num_ll.setVisibility(componentsVisibility[2]);
            }
            if (componentsDataChanged[3] == 1){
                sweet_number.setText(txt_sweet_number);
                sweet_number.setEnabled(componentsAble[3] == 1);
                componentsDataChanged[3] = 0;
            }
            if (job.getVisibility() != componentsVisibility[4]){
                job.setVisibility(componentsVisibility[4]);
            }
            if (componentsDataChanged[4] == 1){
                job.setText(txt_job);
                job.setEnabled(componentsAble[4] == 1);
                componentsDataChanged[4] = 0;
            }
            if (new_user.getVisibility() != componentsVisibility[5]){
                new_user.setVisibility(componentsVisibility[5]);
            }
            if (componentsDataChanged[6] == 1){
                age.setText(txt_age);
                age.setEnabled(componentsAble[6] == 1);
                componentsDataChanged[6] = 0;
            }
            if (componentsDataChanged[7] == 1){
                len_time.setText(txt_len_time);
                len_time.setEnabled(componentsAble[7] == 1);
                componentsDataChanged[7] = 0;
            }
            // Slot 8 carries no text, so only the enabled state is applied.
            if (componentsDataChanged[8] == 1){
                btn_grab_order.setEnabled(componentsAble[8] == 1);
                componentsDataChanged[8] = 0;
            }
        }
        // Runs after the loop on every call, even when nothing here was dirty, so the nested title
        // is refreshed each time.
        informatic_title.refreshViews(activity);
    }
    
    /**
     * This template and the title switch together. Turning the flag off does not flush: buffered
     * changes appear only once refreshViews runs, while setters called after that write straight
     * to the views.
     */
    public void setTransaction(boolean flag) {
        transaction = flag;
        informatic_title.setTransaction(flag);
    }
}
