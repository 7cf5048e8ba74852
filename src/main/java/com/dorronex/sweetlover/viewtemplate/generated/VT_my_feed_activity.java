/*
 * Binds the feed screen's linear layout, its send-gift text view and the shared title bar, which
 * initViews hands to a nested title template. The Activity overload looks the views up from the
 * window's decor view. setSendGiftVisible writes only when the requested visibility differs from
 * the current one.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.newapp.R;

/**
 * Views of layout my_feed_activity.
 */
public class VT_my_feed_activity {
    
    public View view_informatic_title;
    public VT_informatic_title informatic_title = new VT_informatic_title();
    
    public LinearLayout my_feed_ll;
    public TextView send_gift;
    
    public void initViews(View activity) {
        my_feed_ll = (LinearLayout) activity.findViewById(R.id.my_feed_ll);
        send_gift = (TextView) activity.findViewById(R.id.send_gift);
        view_informatic_title = activity.findViewById(R.id.informatic_title);
        informatic_title.initViews(view_informatic_title);
        return;
    }
    
    public void initViews(Activity activity) {
        initViews(activity.getWindow().getDecorView());
        return;
    }
    
    public void setSendGiftVisible(int visible) {
        if (send_gift.getVisibility() != visible) {
            VThelper.setViewVisible(send_gift, visible);
        }
        return;
    }
}
