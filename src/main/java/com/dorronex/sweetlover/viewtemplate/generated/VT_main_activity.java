/*
 * Binds the main screen: the shared title bar, the five tab fragments found through the activity's
 * FragmentManager, the five tab radio buttons and two badge text views. The buttons are kept in
 * mainTabMenu, so tab code works with an index from 0 to 4 instead of a button. The badge setters
 * skip writes that would change nothing: the text setters compare with a cached text, the
 * visibility setters with the view's current visibility. initViews must run before any other
 * method, since mainTabMenu and the cached texts are set only there.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.app.FragmentManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dorronex.sweetlover.activity2.fragment.BaseFragment;
import com.dorronex.sweetlover.newapp.R;

/**
 * Views of layout main_activity: the title bar, the five tab fragments, the tab menu (its buttons
 * in tab order: seek, discover, feed, date, mine) and the two unread badges on it.
 */
public class VT_main_activity {

    public View view_informatic_title;
    /**
     * Nested template for the included title bar. initViews binds it to the view with id
     * informatic_title, and refreshViews hands on to it.
     */
    public VT_informatic_title informatic_title = new VT_informatic_title();

    public BaseFragment fragement_seek;
    public BaseFragment fragement_discover;
    public BaseFragment fragement_feed;
    public BaseFragment fragement_date;
    public BaseFragment fragement_mine;

    public RadioButton rb_seek;
    public RadioButton rb_discover;
    public RadioButton rb_feed;
    public RadioButton rb_date;
    public RadioButton rb_mine;
    public TextView tv_total_unread_count;
    public TextView tv_new_feed_msg_count;

    /**
     * Built only after all five buttons are found; the array order is the tab index the get and
     * set methods use.
     */
    private RadioButton[] mainTabMenu;
    private CharSequence txt_tv_total_unread_count;
    private CharSequence txt_tv_new_feed_msg_count;

    public void initViews(Activity activity) {
        View root = activity.getWindow().getDecorView();
        view_informatic_title = root.findViewById(R.id.informatic_title);
        informatic_title.initViews(view_informatic_title);
        FragmentManager fm = activity.getFragmentManager();
        fragement_seek = (BaseFragment) fm.findFragmentById(R.id.fragement_seek);
        fragement_discover = (BaseFragment) fm.findFragmentById(R.id.fragement_discover);
        fragement_feed = (BaseFragment) fm.findFragmentById(R.id.fragement_feed);
        fragement_date = (BaseFragment) fm.findFragmentById(R.id.fragement_date);
        fragement_mine = (BaseFragment) fm.findFragmentById(R.id.fragement_mine);
        rb_seek = (RadioButton) root.findViewById(R.id.rb_seek);
        rb_discover = (RadioButton) root.findViewById(R.id.rb_discover);
        rb_feed = (RadioButton) root.findViewById(R.id.rb_feed);
        rb_date = (RadioButton) root.findViewById(R.id.rb_date);
        rb_mine = (RadioButton) root.findViewById(R.id.rb_mine);
        mainTabMenu = new RadioButton[] { rb_seek, rb_discover, rb_feed, rb_date, rb_mine };
        tv_total_unread_count = (TextView) root.findViewById(R.id.tv_total_unread_count);
        // Seeds the cache with the layout's text, so setting that same text first is skipped.
        txt_tv_total_unread_count = tv_total_unread_count.getText();
        tv_new_feed_msg_count = (TextView) root.findViewById(R.id.tv_new_feed_msg_count);
        txt_tv_new_feed_msg_count = tv_new_feed_msg_count.getText();
        return;
    }

    /**
     * The index of the checked tab button, 0 when none is checked.
     */
    public int getMainTabMenuChecked() {
        for (int i = 0; i < mainTabMenu.length; i++) {
            // Returns the first checked button. Because 0 is also the fallback, a result of 0
            // cannot tell a checked first tab from no checked tab.
            if (mainTabMenu[i].isChecked()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Checks the button of tab index; its listener runs if it was not checked yet.
     */
    public void setMainTabMenuSelected(int index) {
        // Out-of-range indexes such as -1 or 5 are ignored. A button that is already checked is
        // left alone, so its listener does not fire again.
        if (index >= 0 && index < mainTabMenu.length && !mainTabMenu[index].isChecked()) {
            mainTabMenu[index].setChecked(true);
        }
        return;
    }

    public void setMainTabMenuOnCheckedListener(CompoundButton.OnCheckedChangeListener listener) {
        for (RadioButton rb : mainTabMenu) {
            // One listener is shared by all five buttons, so it must tell which tab changed from
            // the button it receives.
            rb.setOnCheckedChangeListener(listener);
        }
        return;
    }

    public void setTvTotalUnreadCountVisible(int visible) {
        // Compares with the view's live visibility rather than a cached value, so the check holds
        // even when other code has changed the badge.
        if (tv_total_unread_count.getVisibility() != visible) {
            VThelper.setViewVisible(tv_total_unread_count, visible);
        }
        return;
    }

    public void setTvTotalUnreadCountTxt(CharSequence str) {
        // Same change test as the other text setter: identity first, then equals, with null over a
        // non-null text counted as a change.
        if (str != txt_tv_total_unread_count && (str == null || !str.equals(txt_tv_total_unread_count))) {
            txt_tv_total_unread_count = str;
            VThelper.setTextViewTxt(tv_total_unread_count, str);
        }
        return;
    }

    public void setTvNewFeedMsgCountVisible(int visible) {
        if (tv_new_feed_msg_count.getVisibility() != visible) {
            VThelper.setViewVisible(tv_new_feed_msg_count, visible);
        }
        return;
    }

    public void setTvNewFeedMsgCountTxt(CharSequence str) {
        if (str != txt_tv_new_feed_msg_count && (str == null || !str.equals(txt_tv_new_feed_msg_count))) {
            txt_tv_new_feed_msg_count = str;
            VThelper.setTextViewTxt(tv_new_feed_msg_count, str);
        }
        return;
    }

    public void refreshViews(Activity activity) {
        informatic_title.refreshViews(activity);
        return;
    }
}
