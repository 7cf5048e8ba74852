/*
 * Manages a comment dialog's edit view and button, plus three rating bars that are only looked up.
 * initViews must run first: it finds the views and records the edit view's and button's
 * visibility, enabled flag and text in two-slot arrays and fields. Each setter compares against
 * that record, updates it, and either changes the view at once or, while a transaction is open,
 * marks it dirty. refreshViews then has refresh copy the record onto the views on the UI thread.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.app.Fragment;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import com.dorronex.sweetlover.activity2.chat.expression.ExpressionEditView;
import com.dorronex.sweetlover.newapp.R;

import java.util.ArrayList;

/**
 * Slot 0 is et_comment and slot 1 comment_btn; the rating bars have no slot and no setters, and
 * callers reach them only through the public fields.
 */
public class VT_dialog_order_comment {

    public RatingBar rb_response_speed;
    public RatingBar rb_topic_content;
    public RatingBar rb_voice_score;
    public ExpressionEditView et_comment;
    public Button comment_btn;


    /**
     * While true, setters only record; switching it off flushes nothing, so refreshViews is still
     * needed.
     */
    private boolean transaction = false;
    /**
     * Volatile so a setter on another thread and refresh on the UI thread agree on it.
     */
    private volatile boolean dirty;
    private int[] componentsVisibility = new int[2];
    /**
     * A 1 marks pending text or enabled changes, one flag per slot for both, so refresh reapplies
     * both.
     */
    private int[] componentsDataChanged = new int[2];
    private int[] componentsAble = new int[2];
    private int latestId;
    private Fragment[] fragments = new Fragment[0];
    private CharSequence txt_et_comment;
    private CharSequence txt_comment_btn;


    /**
     * Must run before any setter. The rating bars are found but nothing about them is recorded, so
     * the ById methods cannot reach them.
     */
    public void initViews(View parentView){
        rb_response_speed = (RatingBar) parentView.findViewById(R.id.rb_response_speed);
        rb_topic_content = (RatingBar) parentView.findViewById(R.id.rb_topic_content);
        rb_voice_score = (RatingBar) parentView.findViewById(R.id.rb_voice_score);
        et_comment = (ExpressionEditView) parentView.findViewById(R.id.et_comment);
        componentsVisibility[0] = et_comment.getVisibility();
        componentsAble[0] = et_comment.isEnabled() ? 1:0;
        txt_et_comment = et_comment.getText();
        comment_btn = (Button) parentView.findViewById(R.id.comment_btn);
        componentsVisibility[1] = comment_btn.getVisibility();
        componentsAble[1] = comment_btn.isEnabled() ? 1:0;
        txt_comment_btn = comment_btn.getText();
    }
    public void initViews(Activity activity) {
        initViews(activity.getWindow().getDecorView());
    }



    public void setEtCommentVisible(int visibility){
        latestId = R.id.et_comment;
        if (et_comment.getVisibility() != visibility || componentsVisibility[0] != visibility) {
            componentsVisibility[0] = visibility;
            if (!transaction) {
                VThelper.setViewVisible(et_comment, visibility);
            } else {
                dirty = true;
            }
        }
    }



    public void setEtCommentOnClickListener(View.OnClickListener l) {
        latestId = R.id.et_comment;
        et_comment.setOnClickListener(l);
    }
    public void setEtCommentOnTouchListener(View.OnTouchListener l) {
        latestId = R.id.et_comment;
        et_comment.setOnTouchListener(l);
    }



    public void setEtCommentTxt(CharSequence txt){
        latestId = R.id.et_comment;
        // Records null over stored text, but skips null over null at the identity test, so equals
        // is never called on null.
        if (txt != txt_et_comment && (txt == null || !txt.equals(txt_et_comment))){
            txt_et_comment = txt;
            if (!transaction) {
                VThelper.setTextViewTxt(et_comment, txt);
            } else {
                // Shares slot 0's flag with setEtCommentEnable; refresh will reapply the stored
                // enabled state too.
                componentsDataChanged[0] = 1;
                dirty = true;
            }
        }
    }

    public void setEtCommentEnable(boolean enable) {
        latestId = R.id.et_comment;
        // Records when either the live view or the stored 1/0 differs from enable.
        if (et_comment.isEnabled() != enable || componentsAble[0] != (enable ? 1:0)){
            componentsAble[0] = enable ? 1:0;
            if (!transaction) {
                VThelper.setViewEnabled(et_comment, enable);
            } else {
                // Needed because refresh never compares isEnabled with the stored value.
                componentsDataChanged[0] = 1;
                dirty = true;
            }
        }
    }

    public void setCommentBtnVisible(int visibility){
        latestId = R.id.comment_btn;
        if (comment_btn.getVisibility() != visibility || componentsVisibility[1] != visibility) {
            componentsVisibility[1] = visibility;
            if (!transaction) {
                VThelper.setViewVisible(comment_btn, visibility);
            } else {
                dirty = true;
            }
        }
    }



    /**
     * Listeners are attached at once, even inside a transaction.
     */
    public void setCommentBtnOnClickListener(View.OnClickListener l) {
        latestId = R.id.comment_btn;
        comment_btn.setOnClickListener(l);
    }
    public void setCommentBtnOnTouchListener(View.OnTouchListener l) {
        latestId = R.id.comment_btn;
        comment_btn.setOnTouchListener(l);
    }



    public void setCommentBtnTxt(CharSequence txt){
        latestId = R.id.comment_btn;
        if (txt != txt_comment_btn && (txt == null || !txt.equals(txt_comment_btn))){
            txt_comment_btn = txt;
            if (!transaction) {
                VThelper.setTextViewTxt(comment_btn, txt);
            } else {
                // Shares slot 1's flag with setCommentBtnEnable, so refresh sets text and enabled
                // together.
                componentsDataChanged[1] = 1;
                dirty = true;
            }
        }
    }

    public void setCommentBtnEnable(boolean enable) {
        latestId = R.id.comment_btn;
        if (comment_btn.isEnabled() != enable || componentsAble[1] != (enable ? 1 : 0)){
            componentsAble[1] = enable ? 1:0;
            if (!transaction) {
                VThelper.setViewEnabled(comment_btn, enable);
            } else {
                componentsDataChanged[1] = 1;
                dirty = true;
            }
        }
    }



    /**
     * Only the edit view and button take text here; any other id, including a rating bar's, does
     * nothing.
     */
    public void setTextViewById(String txt, int resId){
        if (resId == R.id. et_comment){
            setEtCommentTxt(txt);
        }
        else if (resId == R.id. comment_btn){
            setCommentBtnTxt(txt);
        }
    }


    /**
     * The shown fields include no layout rows, so both layout listener methods ignore every id.
     */
    public void setLayoutOnClickListenerViewById(View.OnClickListener l, int resId){
    }


    public void setLayoutOnTouchListenerViewById(View.OnTouchListener l, int resId){
    }


    /**
     * Routes only the two tracked slots; other ids are ignored.
     */
    public void setViewVisibleById(int visibility, int resId){
        if (resId == R.id. et_comment){
            setEtCommentVisible(visibility);
        }
        else if (resId == R.id. comment_btn){
            setCommentBtnVisible(visibility);
        }
    }


    /**
     * This method and the adapter and radio group methods below do nothing, return false or return
     * null for every id.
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


    public void setViewEnableById(boolean enable, int resId){
        if (resId == R.id. et_comment){
            setEtCommentEnable(enable);
        }
        else if (resId == R.id. comment_btn){
            setCommentBtnEnable(enable);
        }
    }


    public void setRadioGroupSelected(int checkId, int key){
    }


    public void setRadioGroupSelected(View view, int key){
    }


    /**
     * Runs refresh at once if already on the UI thread; otherwise it is posted and applied later.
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
            // dirty is cleared before each pass so a setter marking it mid-pass triggers another
            // pass.
            while (dirty){
                dirty = false;
                if (et_comment.getVisibility() != componentsVisibility[0]){
                    et_comment.setVisibility(componentsVisibility[0]);
                }
                if (componentsDataChanged[0] == 1) {
                    // Slot 0 clears its flag before setText, whereas slot 1 clears it afterwards,
                    // so a slot 0 change recorded during setText stays marked for the next pass.
                    componentsDataChanged[0] = 0;
                    et_comment.setText(txt_et_comment);
                    et_comment.setEnabled(componentsAble[0] == 1 ? true:false);
                }  
                if (comment_btn.getVisibility() != componentsVisibility[1]){
                    comment_btn.setVisibility(componentsVisibility[1]);
                }
                if (componentsDataChanged[1] == 1) {
                    comment_btn.setText(txt_comment_btn);
                    comment_btn.setEnabled(componentsAble[1] == 1 ? true:false);
                    componentsDataChanged[1] = 0;
                }
            }
        }
    }


    /**
     * Only switches the mode; pending changes wait for refreshViews.
     */
    public void setTransaction(boolean transaction){
        this.transaction = transaction;
    }


    public boolean getTransaction(){
        return transaction;
    }

}
