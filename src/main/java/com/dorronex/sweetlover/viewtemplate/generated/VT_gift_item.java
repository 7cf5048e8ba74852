/*
 * Binds one selectable gift tile: its container, image, selection mark and price text, whose last
 * written value is cached.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.newapp.R;

/**
 * Views of layout gift_item.
 */
public class VT_gift_item {
    
    public LinearLayout gift_item;
    public ImageView gift_image;
    public ImageView iv_selected;
    public TextView gift_price;
    
    private CharSequence txt_gift_price;
    
    public void initViews(View activity) {
        gift_item = (LinearLayout) activity.findViewById(R.id.gift_item);
        gift_image = (ImageView) activity.findViewById(R.id.gift_image);
        iv_selected = (ImageView) activity.findViewById(R.id.iv_selected);
        gift_price = (TextView) activity.findViewById(R.id.gift_price);
        txt_gift_price = gift_price.getText();
        return;
    }
    
    public void setGiftPriceTxt(CharSequence str) {
        // The price is written only when it differs by reference and by equals from the cache,
        // which starts as the layout's text; "10" followed by "10" does nothing.
        if (str != txt_gift_price && (str == null || !str.equals(txt_gift_price))) {
            txt_gift_price = str;
            VThelper.setTextViewTxt(gift_price, str);
        }
        return;
    }
}
