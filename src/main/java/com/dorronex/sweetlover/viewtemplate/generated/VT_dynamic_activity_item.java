/*
 * Binds a banner row's ViewPager and page Indicator by id lookup under a root view, exposing them
 * as public fields.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.view.Indicator;

/**
 * Views of layout dynamic_activity_item: the banner pager and its page indicator.
 */
public class VT_dynamic_activity_item {

    public ViewPager yun_ying;
    public Indicator indicator;

    private boolean transaction = false;

    /**
     * Both fields stay null until this runs, and also stay null if no view with that id exists
     * below the root.
     */
    public void initViews(View activity) {
        yun_ying = (ViewPager) activity.findViewById(R.id.yun_ying);
        indicator = (Indicator) activity.findViewById(R.id.indicator);
        return;
    }

    public void setTransaction(boolean flag) {
        transaction = flag;
    }
}
