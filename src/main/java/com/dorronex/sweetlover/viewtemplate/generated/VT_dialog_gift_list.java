/*
 * Binds the gift dialog's page indicator and send button from the given root view; the button gets
 * a click setter and an enable setter that writes only when the state changes.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.view.View;
import android.widget.Button;

import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.view.Indicator;

/**
 * Views of layout dialog_gift_list.
 */
public class VT_dialog_gift_list {
    
    public Indicator gift_slidepic_indicator;
    public Button send;
    
    public void initViews(View activity) {
        gift_slidepic_indicator = (Indicator) activity.findViewById(R.id.gift_slidepic_indicator);
        send = (Button) activity.findViewById(R.id.send);
        return;
    }
    
    public void setSendOnClickListener(View.OnClickListener listener) {
        send.setOnClickListener(listener);
        return;
    }
    
    public void setSendEnable(boolean enable) {
        // The live enabled state is the reference, so a repeated request is skipped without any
        // cache.
        if (send.isEnabled() != enable){
            VThelper.setViewEnabled(send, enable);
        }
        return;
    }
}
