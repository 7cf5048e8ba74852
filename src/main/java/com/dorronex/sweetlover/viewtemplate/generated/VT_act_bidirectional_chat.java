/*
 * Binds the views of the call screen layout by id and wraps the ones the screen changes in setters
 * that write only when the value changes. initViews, through either overload, must run before any
 * setter, because every setter reads the bound fields. Text setters judge a change against the
 * txt_ fields, which start from the layout's text and then follow each setter call. Visibility
 * setters judge it against the view's own current visibility. Views without a setter, such as the
 * image, the two indicators and the invitee buttons, are reached through the public fields.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.view.Indicator;

/**
 * The views of layout act_bidirectional_chat (the paid call screen). Setters apply at once and
 * skip a value the view already shows.
 */
public class VT_act_bidirectional_chat {
        public ImageView iv_image;
    public TextView tv_name;
    public TextView tv_status;
    public LinearLayout ll_wait_contect;
    public Indicator i_matching_anim1;
    public Indicator i_matching_anim2;
    public TextView tv_result;
    public LinearLayout ll_request_hint;
    public TextView tv_time;
    public RelativeLayout rl_call_menu;
    public ImageButton ib_hf;
    public TextView tv_hf_text;
    public ImageButton ib_mute;
    public TextView tv_mute_text;
    public ImageButton ib_hangup;
    public RelativeLayout rl_invitee_mune;
    public ImageButton ib_invitee_connect;
    public ImageButton ib_invitee_hangup;
    
    /**
     * Cached text for each text view. A value put on a view directly, bypassing its setter, is not
     * seen here, so a later setter call with the old cached value is skipped and the direct value
     * stays on screen.
     */
    private CharSequence txt_tv_name;
    private CharSequence txt_tv_status;
    private CharSequence txt_tv_result;
    private CharSequence txt_tv_time;
    
    /**
     * Every id must be present with the cast type, or binding fails here. The four text views fail
     * at once if missing, because their text is read into the cache.
     */
    public void initViews(View activity) {
        iv_image = (ImageView) activity.findViewById(R.id.iv_image);
        tv_name = (TextView) activity.findViewById(R.id.tv_name);
        txt_tv_name = tv_name.getText();
        tv_status = (TextView) activity.findViewById(R.id.tv_status);
        txt_tv_status = tv_status.getText();
        ll_wait_contect = (LinearLayout) activity.findViewById(R.id.ll_wait_contect);
        i_matching_anim1 = (Indicator) activity.findViewById(R.id.i_matching_anim1);
        i_matching_anim2 = (Indicator) activity.findViewById(R.id.i_matching_anim2);
        tv_result = (TextView) activity.findViewById(R.id.tv_result);
        txt_tv_result = tv_result.getText();
        ll_request_hint = (LinearLayout) activity.findViewById(R.id.ll_request_hint);
        tv_time = (TextView) activity.findViewById(R.id.tv_time);
        txt_tv_time = tv_time.getText();
        rl_call_menu = (RelativeLayout) activity.findViewById(R.id.rl_call_menu);
        ib_hf = (ImageButton) activity.findViewById(R.id.ib_hf);
        tv_hf_text = (TextView) activity.findViewById(R.id.tv_hf_text);
        ib_mute = (ImageButton) activity.findViewById(R.id.ib_mute);
        tv_mute_text = (TextView) activity.findViewById(R.id.tv_mute_text);
        ib_hangup = (ImageButton) activity.findViewById(R.id.ib_hangup);
        rl_invitee_mune = (RelativeLayout) activity.findViewById(R.id.rl_invitee_mune);
        ib_invitee_connect = (ImageButton) activity.findViewById(R.id.ib_invitee_connect);
        ib_invitee_hangup = (ImageButton) activity.findViewById(R.id.ib_invitee_hangup);
        return;
    }
    
    /**
     * Searches the whole window's decor view, so the ids can sit anywhere in the activity's
     * hierarchy.
     */
    public void initViews(Activity activity) {
        initViews(activity.getWindow().getDecorView());
        return;
    }
    
    public void setTvNameTxt(CharSequence str) {
        // Writes only when the reference differs and the value is unequal. With "abc" cached, an
        // equal "abc" is skipped, while null or "abd" is written and cached. A String never equals
        // a styled CharSequence, so such a pair is written even when the characters match.
        if (str != txt_tv_name && (str == null || !str.equals(txt_tv_name))){
            txt_tv_name = str;
            VThelper.setTextViewTxt(tv_name, str);
        }
        return;
    }
    
    public void setTvStatusTxt(CharSequence str) {
        if (str != txt_tv_status && (str == null || !str.equals(txt_tv_status))){
            txt_tv_status = str;
            VThelper.setTextViewTxt(tv_status, str);
        }
        return;
    }
    
    public void setLlWaitContectVisible(int visible) {
        // The live visibility is the reference, so a view hidden elsewhere is still restored.
        // VISIBLE asked of a GONE view is written; VISIBLE asked of a VISIBLE view is skipped.
        if (ll_wait_contect.getVisibility() != visible){
            VThelper.setViewVisible(ll_wait_contect, visible);
        }
        return;
    }
    
    public void setTvResultVisible(int visible) {
        if (tv_result.getVisibility() != visible){
            VThelper.setViewVisible(tv_result, visible);
        }
        return;
    }
    
    /**
     * Independent of setTvResultVisible: the text and its cache change even while tv_result is
     * hidden.
     */
    public void setTvResultTxt(CharSequence str) {
        if (str != txt_tv_result && (str == null || !str.equals(txt_tv_result))){
            txt_tv_result = str;
            VThelper.setTextViewTxt(tv_result, str);
        }
        return;
    }
    
    public void setLlRequestHintVisible(int visible) {
        if (ll_request_hint.getVisibility() != visible){
            VThelper.setViewVisible(ll_request_hint, visible);
        }
        return;
    }
    
    public void setTvTimeVisible(int visible) {
        if (tv_time.getVisibility() != visible){
            VThelper.setViewVisible(tv_time, visible);
        }
        return;
    }
    
    public void setTvTimeTxt(CharSequence str) {
        if (str != txt_tv_time && (str == null || !str.equals(txt_tv_time))){
            txt_tv_time = str;
            VThelper.setTextViewTxt(tv_time, str);
        }
        return;
    }
    
    public void setRlCallMenuVisible(int visible) {
        if (rl_call_menu.getVisibility() != visible){
            VThelper.setViewVisible(rl_call_menu, visible);
        }
        return;
    }
    
    public void setIbHfVisible(int visible) {
        if (ib_hf.getVisibility() != visible){
            VThelper.setViewVisible(ib_hf, visible);
        }
        return;
    }
    
    public void setTvHfTextVisible(int visible) {
        if (tv_hf_text.getVisibility() != visible){
            VThelper.setViewVisible(tv_hf_text, visible);
        }
        return;
    }
    
    public void setIbMuteVisible(int visible) {
        if (ib_mute.getVisibility() != visible){
            VThelper.setViewVisible(ib_mute, visible);
        }
        return;
    }
    
    public void setTvMuteTextVisible(int visible) {
        if (tv_mute_text.getVisibility() != visible){
            VThelper.setViewVisible(tv_mute_text, visible);
        }
        return;
    }
    
    public void setIbHangupVisible(int visible) {
        if (ib_hangup.getVisibility() != visible){
            VThelper.setViewVisible(ib_hangup, visible);
        }
        return;
    }
    
    /**
     * Only the invitee panel as a whole has a setter; its connect and hang-up buttons are used
     * through their public fields.
     */
    public void setRlInviteeMuneVisible(int visible) {
        if (rl_invitee_mune.getVisibility() != visible){
            VThelper.setViewVisible(rl_invitee_mune, visible);
        }
        return;
    }
}
