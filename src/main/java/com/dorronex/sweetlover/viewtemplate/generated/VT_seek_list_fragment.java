/*
 * Binds the list pager, the filter panel and its two gender choices, and routes touch listeners to
 * them. The panel's wanted visibility is kept in filterRlVisibility. Outside a transaction the
 * setter applies it at once; inside one it only sets dirty. refreshViews posts to the UI thread,
 * which applies the last wanted value if it differs from the view's. setTransaction does not
 * refresh by itself.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.newapp.R;

/**
 * Views of layout seek_list_fragment: the pager of the lists and the gender filter panel over it.
 * Inside a transaction the panel's visibility is only recorded; refreshViews applies it.
 */
public class VT_seek_list_fragment {

    public ViewPager pager;
    public RelativeLayout filter_rl;
    public TextView gender_male;
    public TextView gender_female;

    private int filterRlVisibility;
    private boolean transaction = false;
    private volatile boolean dirty;

    public void initViews(View activity) {
        pager = (ViewPager) activity.findViewById(R.id.pager);
        filter_rl = (RelativeLayout) activity.findViewById(R.id.filter_rl);
        filterRlVisibility = filter_rl.getVisibility();
        gender_male = (TextView) activity.findViewById(R.id.gender_male);
        gender_female = (TextView) activity.findViewById(R.id.gender_female);
        return;
    }

    public void setGenderMaleOnTouchListener(OnTouchListener listener) {
        gender_male.setOnTouchListener(listener);
        return;
    }

    public void setGenderFemaleOnTouchListener(OnTouchListener listener) {
        gender_female.setOnTouchListener(listener);
        return;
    }

    public void setFilterRlOnTouchListener(OnTouchListener listener) {
        filter_rl.setOnTouchListener(listener);
        return;
    }

    public void setFilterRlVisible(int visible) {
        // Stored even outside a transaction, so a later refresh compares against the last
        // requested value.
        filterRlVisibility = visible;
        if (!transaction) {
            VThelper.setViewVisible(filter_rl, visible);
        } else {
            dirty = true;
        }
        return;
    }

    public void refreshViews(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // Loops while dirty, so a set that lands during the pass is applied too. Several
                // sets inside one transaction end up as a single write of the last value.
                while (dirty) {
                    dirty = false;
                    if (filter_rl.getVisibility() != filterRlVisibility) {
                        filter_rl.setVisibility(filterRlVisibility);
                    }
                }
            }
        });
        return;
    }

    public void setTransaction(boolean flag) {
        transaction = flag;
    }
}
