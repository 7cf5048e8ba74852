/*
 * Binds the discover layout's two clickable panels and their three texts by id. Click listeners
 * pass straight to the panels, and texts are written only when they differ from a cache read from
 * the layout in initViews. initViews must run before any setter.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.newapp.R;

/**
 * Views of layout act_discover (the discover tab): the random call and fast date entries.
 */
public class VT_act_discover {
    
    public RelativeLayout rl_random_chat;
    public TextView tv_phone_text;
    public TextView tv_phone_text2;
    public RelativeLayout rl_fast_date;
    public TextView tv_fd_text;
    
    private CharSequence txt_tv_phone_text;
    private CharSequence txt_tv_phone_text2;
    private CharSequence txt_tv_fd_text;
    
    /**
     * Only a View overload exists here, so the caller supplies the root to search. Every id must
     * be present, and the three text views are read at once.
     */
    public void initViews(View activity) {
        rl_random_chat = (RelativeLayout) activity.findViewById(R.id.rl_random_chat);
        tv_phone_text = (TextView) activity.findViewById(R.id.tv_phone_text);
        txt_tv_phone_text = tv_phone_text.getText();
        tv_phone_text2 = (TextView) activity.findViewById(R.id.tv_phone_text2);
        txt_tv_phone_text2 = tv_phone_text2.getText();
        rl_fast_date = (RelativeLayout) activity.findViewById(R.id.rl_fast_date);
        tv_fd_text = (TextView) activity.findViewById(R.id.tv_fd_text);
        txt_tv_fd_text = tv_fd_text.getText();
        return;
    }
    
    /**
     * Each call replaces the panel's previous click listener.
     */
    public void setRlRandomChatOnClickListener(View.OnClickListener listener) {
        rl_random_chat.setOnClickListener(listener);
        return;
    }
    
    public void setRlFastDateOnClickListener(View.OnClickListener listener) {
        rl_fast_date.setOnClickListener(listener);
        return;
    }
    
    public void setTvPhoneTextTxt(CharSequence str) {
        // Skips a value equal to the cached one. Null against a non-null cache counts as a change
        // and is written.
        if (str != txt_tv_phone_text && (str == null || !str.equals(txt_tv_phone_text))) {
            txt_tv_phone_text = str;
            VThelper.setTextViewTxt(tv_phone_text, str);
        }
        return;
    }
    
    public void setTvPhoneText2Txt(CharSequence str) {
        if (str != txt_tv_phone_text2 && (str == null || !str.equals(txt_tv_phone_text2))) {
            txt_tv_phone_text2 = str;
            VThelper.setTextViewTxt(tv_phone_text2, str);
        }
        return;
    }
    
    public void setTvFdTextTxt(CharSequence str) {
        if (str != txt_tv_fd_text && (str == null || !str.equals(txt_tv_fd_text))) {
            txt_tv_fd_text = str;
            VThelper.setTextViewTxt(tv_fd_text, str);
        }
        return;
    }
}
