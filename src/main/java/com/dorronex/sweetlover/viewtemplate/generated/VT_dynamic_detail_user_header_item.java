/*
 * Binds the user header of the dynamic detail list: portrait, name, signature, gender icon, two
 * counts and two action links. Each text setter keeps the last text it applied in a txt_ field,
 * seeded from the layout text in initViews, and skips the update when the new value matches.
 * Visibility setters compare against the view's current visibility instead.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.newapp.R;

/**
 * Views of layout dynamic_detail_user_header_item.
 */
public class VT_dynamic_detail_user_header_item {
    
    public ImageView user_portrait_iv;
    public TextView user_name_tv;
    public TextView user_sign_tv;
    public ImageView user_gerden_tv;
    public TextView feed_count_tv;
    public TextView praise_count_tv;
    public TextView pub_feed_btn;
    public TextView pub_free_date;
    public LinearLayout to_profile_ll;
    
    /**
     * These caches track only text written through this class. A change made directly on a
     * TextView bypasses them, so a later setter call with the cached value is skipped even if the
     * view now shows something else.
     */
    private CharSequence txt_user_name_tv;
    private CharSequence txt_user_sign_tv;
    private CharSequence txt_feed_count_tv;
    private CharSequence txt_praise_count_tv;
    
    public void initViews(View activity) {
        user_portrait_iv = (ImageView) activity.findViewById(R.id.user_portrait_iv);
        user_name_tv = (TextView) activity.findViewById(R.id.user_name_tv);
        // Because the cache is seeded from the inflated text, a first setter call carrying the
        // layout's own text does no work.
        txt_user_name_tv = user_name_tv.getText();
        user_sign_tv = (TextView) activity.findViewById(R.id.user_sign_tv);
        txt_user_sign_tv = user_sign_tv.getText();
        user_gerden_tv = (ImageView) activity.findViewById(R.id.user_gerden_tv);
        feed_count_tv = (TextView) activity.findViewById(R.id.feed_count_tv);
        txt_feed_count_tv = feed_count_tv.getText();
        praise_count_tv = (TextView) activity.findViewById(R.id.praise_count_tv);
        txt_praise_count_tv = praise_count_tv.getText();
        pub_feed_btn = (TextView) activity.findViewById(R.id.pub_feed_btn);
        pub_free_date = (TextView) activity.findViewById(R.id.pub_free_date);
        to_profile_ll = (LinearLayout) activity.findViewById(R.id.to_profile_ll);
        return;
    }
    
    public void setUserNameTvTxt(CharSequence str) {
        // Updates only when the value differs both by reference and by equals: "12" after "12" is
        // skipped, null after "12" is applied, and null after null is skipped by the reference
        // test. String.equals only matches another String, so a styled CharSequence with the same
        // characters still triggers an update.
        if (str != txt_user_name_tv && (str == null || !str.equals(txt_user_name_tv))) {
            txt_user_name_tv = str;
            VThelper.setTextViewTxt(user_name_tv, str);
        }
        return;
    }
    
    public void setUserSignTvTxt(CharSequence str) {
        if (str != txt_user_sign_tv && (str == null || !str.equals(txt_user_sign_tv))) {
            txt_user_sign_tv = str;
            VThelper.setTextViewTxt(user_sign_tv, str);
        }
        return;
    }
    
    public void setFeedCountTvTxt(CharSequence str) {
        if (str != txt_feed_count_tv && (str == null || !str.equals(txt_feed_count_tv))) {
            txt_feed_count_tv = str;
            VThelper.setTextViewTxt(feed_count_tv, str);
        }
        return;
    }
    
    public void setPraiseCountTvTxt(CharSequence str) {
        if (str != txt_praise_count_tv && (str == null || !str.equals(txt_praise_count_tv))) {
            txt_praise_count_tv = str;
            VThelper.setTextViewTxt(praise_count_tv, str);
        }
        return;
    }
    
    public void setPubFeedBtnVisible(int visible) {
        // Avoids the VThelper call when the button already has the requested visibility constant.
        if (pub_feed_btn.getVisibility() != visible) {
            VThelper.setViewVisible(pub_feed_btn, visible);
        }
        return;
    }
    
    public void setPubFeedBtnOnClickListener(View.OnClickListener listener) {
        pub_feed_btn.setOnClickListener(listener);
        return;
    }
    
    public void setPubFreeDateVisible(int visible) {
        if (pub_free_date.getVisibility() != visible) {
            VThelper.setViewVisible(pub_free_date, visible);
        }
        return;
    }
    
    public void setPubFreeDateOnClickListener(View.OnClickListener listener) {
        pub_free_date.setOnClickListener(listener);
        return;
    }
    
    public void setToProfileLlOnClickListener(View.OnClickListener listener) {
        to_profile_ll.setOnClickListener(listener);
        return;
    }
}
