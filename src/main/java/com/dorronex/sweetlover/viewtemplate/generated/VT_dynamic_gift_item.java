/*
 * Binds one gift entry in a dynamic feed: a time, sender and recipient names, a gift name and a
 * gift image. Each text setter caches the last text it applied, seeded from the layout in
 * initViews, and skips VThelper when the new value is the same reference or equal. The sender and
 * recipient views also accept click listeners.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorronex.sweetlover.newapp.R;

/**
 * Views of layout dynamic_gift_item.
 */
public class VT_dynamic_gift_item {
    
    private boolean transaction = false;
    
    public TextView dynamic_feed_gift_time;
    public TextView sender;
    public TextView to_user;
    public TextView gift_name;
    public ImageView gift_image;
    
    /**
     * There is one cache per text view, and each tracks only writes made through its setter here,
     * not direct setText calls elsewhere.
     */
    private CharSequence txt_dynamic_feed_gift_time;
    private CharSequence txt_sender;
    private CharSequence txt_to_user;
    private CharSequence txt_gift_name;
    
    public void initViews(View activity) {
        // Every lookup is cast directly, so a view with that id but of another type throws
        // ClassCastException here.
        dynamic_feed_gift_time = (TextView) activity.findViewById(R.id.dynamic_feed_gift_time);
        txt_dynamic_feed_gift_time = dynamic_feed_gift_time.getText();
        sender = (TextView) activity.findViewById(R.id.sender);
        txt_sender = sender.getText();
        to_user = (TextView) activity.findViewById(R.id.to_user);
        txt_to_user = to_user.getText();
        gift_name = (TextView) activity.findViewById(R.id.gift_name);
        txt_gift_name = gift_name.getText();
        gift_image = (ImageView) activity.findViewById(R.id.gift_image);
        return;
    }
    
    public void setTransaction(boolean flag) {
        transaction = flag;
        return;
    }
    
    public void setDynamicFeedGiftTimeTxt(CharSequence str) {
        // With "3 min" cached, a new "3 min" is skipped while "4 min" or null is written; null is
        // skipped only when the cache is also null.
        if (str != txt_dynamic_feed_gift_time && (str == null || !str.equals(txt_dynamic_feed_gift_time))) {
            txt_dynamic_feed_gift_time = str;
            VThelper.setTextViewTxt(dynamic_feed_gift_time, str);
        }
        return;
    }
    
    public void setSenderTxt(CharSequence str) {
        if (str != txt_sender && (str == null || !str.equals(txt_sender))) {
            txt_sender = str;
            VThelper.setTextViewTxt(sender, str);
        }
        return;
    }
    
    /**
     * Replaces any listener already on sender, since a View holds a single click listener.
     */
    public void setSenderOnClickListener(View.OnClickListener listener) {
        sender.setOnClickListener(listener);
        return;
    }
    
    public void setToUserTxt(CharSequence str) {
        if (str != txt_to_user && (str == null || !str.equals(txt_to_user))) {
            txt_to_user = str;
            VThelper.setTextViewTxt(to_user, str);
        }
        return;
    }
    
    public void setToUserOnClickListener(View.OnClickListener listener) {
        to_user.setOnClickListener(listener);
        return;
    }
    
    public void setGiftNameTxt(CharSequence str) {
        if (str != txt_gift_name && (str == null || !str.equals(txt_gift_name))) {
            txt_gift_name = str;
            VThelper.setTextViewTxt(gift_name, str);
        }
        return;
    }
}
