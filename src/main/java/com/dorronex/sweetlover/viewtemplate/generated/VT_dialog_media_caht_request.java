/*
 * Manages five views of a dialog layout: an image, two clickable rows and two text views. Setters
 * either change a view at once or, while a transaction is open, only record the wanted state.
 * initViews must run first: it looks up each view and copies its visibility, enabled flag and text
 * into per-slot arrays and fields, which every setter compares against and updates. Recorded
 * changes set the dirty flag and reach the views only when refreshViews has refresh run on the UI
 * thread. The ById methods route a resource id to the matching named setter.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.app.Fragment;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.newapp.R;

import java.util.ArrayList;

/**
 * Slot numbers shared by every array: 0 is iv_image, 1 ll_refuse, 2 ll_accept, 3 tv_name, 4
 * content.
 */
public class VT_dialog_media_caht_request {

    public ImageView iv_image;
    public LinearLayout ll_refuse;
    public LinearLayout ll_accept;
    public TextView tv_name;
    public TextView content;


    /**
     * While true, setters store values and mark dirty instead of touching views; turning it off
     * flushes nothing, so refreshViews is still needed after a batch.
     */
    private boolean transaction = false;
    /**
     * Marked volatile so a write made by a setter on another thread is seen by refresh on the UI
     * thread, which loops while it stays set.
     */
    private volatile boolean dirty;
    /**
     * Wanted visibility per slot; refresh applies it only where the view's current value differs.
     */
    private int[] componentsVisibility = new int[5];
    /**
     * A 1 marks a pending enabled or text change for refresh; visibility changes never set it. For
     * slots 3 and 4 one flag covers both text and enabled, so refresh reapplies both together.
     */
    private int[] componentsDataChanged = new int[5];
    /**
     * Wanted enabled state per slot, stored as 1 or 0.
     */
    private int[] componentsAble = new int[5];
    private int latestId;
    private Fragment[] fragments = new Fragment[0];
    private CharSequence txt_tv_name;
    private CharSequence txt_content;


    /**
     * Must be called before any setter, since they all dereference these fields; the recorded
     * values are the baseline, so a later visibility call that matches both view and record does
     * nothing.
     */
    public void initViews(View parentView){
        iv_image = (ImageView) parentView.findViewById(R.id.iv_image);
        componentsVisibility[0] = iv_image.getVisibility();
        componentsAble[0] = iv_image.isEnabled() ? 1:0;
        ll_refuse = (LinearLayout) parentView.findViewById(R.id.ll_refuse);
        componentsVisibility[1] = ll_refuse.getVisibility();
        componentsAble[1] = ll_refuse.isEnabled() ? 1:0;
        ll_accept = (LinearLayout) parentView.findViewById(R.id.ll_accept);
        componentsVisibility[2] = ll_accept.getVisibility();
        componentsAble[2] = ll_accept.isEnabled() ? 1:0;
        tv_name = (TextView) parentView.findViewById(R.id.tv_name);
        componentsVisibility[3] = tv_name.getVisibility();
        componentsAble[3] = tv_name.isEnabled() ? 1:0;
        // The stored text is the object the view returned, so setTvNameTxt first compares by
        // identity against it.
        txt_tv_name = tv_name.getText();
        content = (TextView) parentView.findViewById(R.id.content);
        componentsVisibility[4] = content.getVisibility();
        componentsAble[4] = content.isEnabled() ? 1:0;
        txt_content = content.getText();
    }
    /**
     * Searches the activity's whole decor view; if an id occurs more than once in the window,
     * findViewById returns the first match.
     */
    public void initViews(Activity activity) {
        initViews(activity.getWindow().getDecorView());
    }



    public void setIvImageVisible(int visibility){
        latestId = R.id.iv_image;
        // Compared against both the view's current visibility and the queued value, so only a call
        // matching both records nothing.
        if (iv_image.getVisibility() != visibility || componentsVisibility[0] != visibility) {
            componentsVisibility[0] = visibility;
            if (!transaction) {
                VThelper.setViewVisible(iv_image, visibility);
            } else {
                dirty = true;
            }
        }
    }

    public void setIvImageEnable(boolean enable) {
        latestId = R.id.iv_image;
        // Records when either the live view or the stored 1/0 differs: enable true on an enabled
        // view whose slot holds 0 still stores 1.
        if (iv_image.isEnabled() != enable || componentsAble[0] != (enable ? 1 : 0)){
            componentsAble[0] = enable ? 1:0;
            if (!transaction) {
                VThelper.setViewEnabled(iv_image, enable);
            } else {
                // Enabled changes need this flag, unlike visibility, because refresh never
                // compares isEnabled with the stored value.
                componentsDataChanged[0] = 1;
                dirty = true;
            }
        }
    }

    public void setLlRefuseVisible(int visibility){
        latestId = R.id.ll_refuse;
        if (ll_refuse.getVisibility() != visibility || componentsVisibility[1] != visibility) {
            componentsVisibility[1] = visibility;
            if (!transaction) {
                VThelper.setViewVisible(ll_refuse, visibility);
            } else {
                dirty = true;
            }
        }
    }



    /**
     * Listeners are attached at once even inside a transaction; they are never queued.
     */
    public void setLlRefuseOnTouchListener(View.OnTouchListener l) {
        latestId = R.id.ll_refuse;
        ll_refuse.setOnTouchListener(l);
    }

    public void setLlRefuseOnClickListener(View.OnClickListener l) {
        latestId = R.id.ll_refuse;
        ll_refuse.setOnClickListener(l);
    }

    public void setLlRefuseEnable(boolean enable) {
        latestId = R.id.ll_refuse;
        if (ll_refuse.isEnabled() != enable || componentsAble[1] != (enable ? 1 : 0)){
            componentsAble[1] = enable ? 1:0;
            if (!transaction) {
                VThelper.setViewEnabled(ll_refuse, enable);
            } else {
                componentsDataChanged[1] = 1;
                dirty = true;
            }
        }
    }

    public void setLlAcceptVisible(int visibility){
        latestId = R.id.ll_accept;
        if (ll_accept.getVisibility() != visibility || componentsVisibility[2] != visibility) {
            componentsVisibility[2] = visibility;
            if (!transaction) {
                VThelper.setViewVisible(ll_accept, visibility);
            } else {
                dirty = true;
            }
        }
    }



    public void setLlAcceptOnTouchListener(View.OnTouchListener l) {
        latestId = R.id.ll_accept;
        ll_accept.setOnTouchListener(l);
    }

    public void setLlAcceptOnClickListener(View.OnClickListener l) {
        latestId = R.id.ll_accept;
        ll_accept.setOnClickListener(l);
    }

    public void setLlAcceptEnable(boolean enable) {
        latestId = R.id.ll_accept;
        if (ll_accept.isEnabled() != enable || componentsAble[2] != (enable ? 1 : 0)){
            componentsAble[2] = enable ? 1:0;
            if (!transaction) {
                VThelper.setViewEnabled(ll_accept, enable);
            } else {
                componentsDataChanged[2] = 1;
                dirty = true;
            }
        }
    }

    public void setTvNameVisible(int visibility){
        latestId = R.id.tv_name;
        if (tv_name.getVisibility() != visibility || componentsVisibility[3] != visibility) {
            componentsVisibility[3] = visibility;
            if (!transaction) {
                VThelper.setViewVisible(tv_name, visibility);
            } else {
                dirty = true;
            }
        }
    }



    public void setTvNameOnClickListener(View.OnClickListener l) {
        latestId = R.id.tv_name;
        tv_name.setOnClickListener(l);
    }
    public void setTvNameOnTouchListener(View.OnTouchListener l) {
        latestId = R.id.tv_name;
        tv_name.setOnTouchListener(l);
    }



    public void setTvNameTxt(CharSequence txt){
        latestId = R.id.tv_name;
        // Skips only when txt is the same object as the stored text or equal to it. Null against
        // stored "Hi" records null, while null against stored null stops at the identity test, so
        // equals is never called on null.
        if (txt != txt_tv_name && (txt == null || !txt.equals(txt_tv_name))){
            txt_tv_name = txt;
            if (!transaction) {
                VThelper.setTextViewTxt(tv_name, txt);
            } else {
                // Shares slot 3's flag with setTvNameEnable, so refresh also reapplies the stored
                // enabled state.
                componentsDataChanged[3] = 1;
                dirty = true;
            }
        }
    }

    public void setTvNameEnable(boolean enable) {
        latestId = R.id.tv_name;
        if (tv_name.isEnabled() != enable || componentsAble[3] != (enable ? 1 : 0)){
            componentsAble[3] = enable ? 1:0;
            if (!transaction) {
                VThelper.setViewEnabled(tv_name, enable);
            } else {
                // Also makes refresh call setText with txt_tv_name, even when only the enabled
                // state changed.
                componentsDataChanged[3] = 1;
                dirty = true;
            }
        }
    }

    public void setContentVisible(int visibility){
        latestId = R.id.content;
        if (content.getVisibility() != visibility || componentsVisibility[4] != visibility) {
            componentsVisibility[4] = visibility;
            if (!transaction) {
                VThelper.setViewVisible(content, visibility);
            } else {
                dirty = true;
            }
        }
    }



    public void setContentOnClickListener(View.OnClickListener l) {
        latestId = R.id.content;
        content.setOnClickListener(l);
    }
    public void setContentOnTouchListener(View.OnTouchListener l) {
        latestId = R.id.content;
        content.setOnTouchListener(l);
    }



    public void setContentTxt(CharSequence txt){
        latestId = R.id.content;
        if (txt != txt_content && (txt == null || !txt.equals(txt_content))){
            txt_content = txt;
            if (!transaction) {
                VThelper.setTextViewTxt(content, txt);
            } else {
                // Shares slot 4's flag with setContentEnable.
                componentsDataChanged[4] = 1;
                dirty = true;
            }
        }
    }

    public void setContentEnable(boolean enable) {
        latestId = R.id.content;
        if (content.isEnabled() != enable || componentsAble[4] != (enable ? 1 : 0)){
            componentsAble[4] = enable ? 1:0;
            if (!transaction) {
                VThelper.setViewEnabled(content, enable);
            } else {
                componentsDataChanged[4] = 1;
                dirty = true;
            }
        }
    }



    /**
     * Forwards the String as a CharSequence; an id other than tv_name or content does nothing.
     */
    public void setTextViewById(String txt, int resId){
        if (resId == R.id. tv_name){
            setTvNameTxt(txt);
        }
        else if (resId == R.id. content){
            setContentTxt(txt);
        }
    }


    /**
     * Only the two clickable rows are routed; any other id does nothing.
     */
    public void setLayoutOnClickListenerViewById(View.OnClickListener l, int resId){
        if (resId == R.id. ll_refuse){
            setLlRefuseOnClickListener(l);
        }
        else if (resId == R.id. ll_accept){
            setLlAcceptOnClickListener(l);
        }
    }


    public void setLayoutOnTouchListenerViewById(View.OnTouchListener l, int resId){
        if (resId == R.id. ll_refuse){
            setLlRefuseOnTouchListener(l);
        }
        else if (resId == R.id. ll_accept){
            setLlAcceptOnTouchListener(l);
        }
    }


    /**
     * Covers all five slots; an unknown id is ignored.
     */
    public void setViewVisibleById(int visibility, int resId){
        if (resId == R.id. ll_refuse){
            setLlRefuseVisible(visibility);
        }
        else if (resId == R.id. ll_accept){
            setLlAcceptVisible(visibility);
        }
        else if (resId == R.id. tv_name){
            setTvNameVisible(visibility);
        }
        else if (resId == R.id. content){
            setContentVisible(visibility);
        }
        else if (resId == R.id. iv_image){
            setIvImageVisible(visibility);
        }
    }


    /**
     * None of the shown fields is a radio group or list, and this method and the adapter methods
     * below act on no view: they do nothing, return false or return null for every id.
     */
    public void setOnCheckStateChangeListenerById(RadioGroup.OnCheckedChangeListener l, int resId){
    }


    public void setAdapterById(ParcelableListAdapter adapter, int resId){
    }


    public boolean isExistAdapterById(int resId){
        return false;
    }


    public Object getAdapterDataFromPosById(int pos, int resId){
        return null;
    }


    public void setAdapterDataById(ArrayList<?extends Parcelable> contents, int resId){
    }


    /**
     * Covers all five slots; an unknown id is ignored.
     */
    public void setViewEnableById(boolean enable, int resId){
        if (resId == R.id. ll_refuse){
            setLlRefuseEnable(enable);
        }
        else if (resId == R.id. ll_accept){
            setLlAcceptEnable(enable);
        }
        else if (resId == R.id. tv_name){
            setTvNameEnable(enable);
        }
        else if (resId == R.id. content){
            setContentEnable(enable);
        }
        else if (resId == R.id. iv_image){
            setIvImageEnable(enable);
        }
    }


    /**
     * Both overloads have empty bodies for every key.
     */
    public void setRadioGroupSelected(int checkId, int key){
    }


    public void setRadioGroupSelected(View view, int key){
    }


    /**
     * If called on the UI thread, runOnUiThread runs refresh at once; otherwise it is posted and
     * the recorded state is applied later.
     */
    public void refreshViews(final Activity activity){
        activity.runOnUiThread(new Runnable(){
            public void run() {
                refresh(activity);
            }
        });
    }


    private void refresh(Activity activity){
         {
            // Clearing dirty before the pass means a setter that marks it again during the pass
            // causes one more pass instead of being lost.
            while (dirty){
                dirty = false;
                // Visibility is compared with the live view, so a view already in the wanted state
                // gets no setVisibility call.
                if (iv_image.getVisibility() != componentsVisibility[0]){
                    iv_image.setVisibility(componentsVisibility[0]);
                }
                if (componentsDataChanged[0] == 1) {
                    iv_image.setEnabled(componentsAble[0] == 1 ? true:false);
                    componentsDataChanged[0] = 0;
                }
                if (ll_refuse.getVisibility() != componentsVisibility[1]){
                    ll_refuse.setVisibility(componentsVisibility[1]);
                }
                if (componentsDataChanged[1] == 1) {
                    ll_refuse.setEnabled(componentsAble[1] == 1 ? true:false);
                    componentsDataChanged[1] = 0;
                }
                if (ll_accept.getVisibility() != componentsVisibility[2]){
                    ll_accept.setVisibility(componentsVisibility[2]);
                }
                if (componentsDataChanged[2] == 1) {
                    ll_accept.setEnabled(componentsAble[2] == 1 ? true:false);
                    componentsDataChanged[2] = 0;
                }
                if (tv_name.getVisibility() != componentsVisibility[3]){
                    tv_name.setVisibility(componentsVisibility[3]);
                }
                if (componentsDataChanged[3] == 1) {
                    // Both values come from the stored fields, so when several setters ran in one
                    // transaction only the last recorded text and state reach the view.
                    tv_name.setText(txt_tv_name);
                    tv_name.setEnabled(componentsAble[3] == 1 ? true:false);
                    componentsDataChanged[3] = 0;
                }  
                if (content.getVisibility() != componentsVisibility[4]){
                    content.setVisibility(componentsVisibility[4]);
                }
                if (componentsDataChanged[4] == 1) {
                    content.setText(txt_content);
                    content.setEnabled(componentsAble[4] == 1 ? true:false);
                    componentsDataChanged[4] = 0;
                }
            }
        }
    }


    /**
     * Only switches the mode; changes recorded earlier stay pending until refreshViews runs.
     */
    public void setTransaction(boolean transaction){
        this.transaction = transaction;
    }


    /**
     * Reports the mode only; it does not say whether anything is pending.
     */
    public boolean getTransaction(){
        return transaction;
    }

}
