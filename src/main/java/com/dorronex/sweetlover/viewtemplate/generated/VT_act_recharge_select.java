/*
 * Binds the recharge layout's views by id, including six RechargeValueView views and three channel
 * texts, and nests a template for the included title block. Account and bean texts go through
 * setters that write only when the value differs from a cache read in initViews. Panel visibility
 * setters compare against the views' live visibility. initViews must run before any setter.
 */
package com.dorronex.sweetlover.viewtemplate.generated;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.view.RechargeValueView;

/**
 * Views of layout act_recharge_select.
 */
public class VT_act_recharge_select {
    
    public View view_informatic_title;
    /**
     * Nested template for the included title; it is bound by this class's initViews and holds no
     * views until then.
     */
    public VT_informatic_title informatic_title = new VT_informatic_title();
    
    public RelativeLayout rl_user_account;
    public TextView my_sweet_bean;
    public LinearLayout ll_lover_account;
    public TextView tv_left_beans;
    public RelativeLayout rl_recharge_beans;
    public TextView tv_recharge_beans;
    public RechargeValueView recharge_value_6;
    public RechargeValueView recharge_value_20;
    public RechargeValueView recharge_value_50;
    public RechargeValueView recharge_value_100;
    public RechargeValueView recharge_value_500;
    public RechargeValueView recharge_value_1000;
    public TextView channel_wx;
    public TextView channel_aipay;
    public TextView channel_union;
    
    private CharSequence txt_my_sweet_bean;
    private CharSequence txt_tv_left_beans;
    private CharSequence txt_tv_recharge_beans;
    
    public void initViews(View activity) {
        rl_user_account = (RelativeLayout) activity.findViewById(R.id.rl_user_account);
        my_sweet_bean = (TextView) activity.findViewById(R.id.my_sweet_bean);
        txt_my_sweet_bean = my_sweet_bean.getText();
        ll_lover_account = (LinearLayout) activity.findViewById(R.id.ll_lover_account);
        tv_left_beans = (TextView) activity.findViewById(R.id.tv_left_beans);
        txt_tv_left_beans = tv_left_beans.getText();
        rl_recharge_beans = (RelativeLayout) activity.findViewById(R.id.rl_recharge_beans);
        tv_recharge_beans = (TextView) activity.findViewById(R.id.tv_recharge_beans);
        txt_tv_recharge_beans = tv_recharge_beans.getText();
        // The six RechargeValueView views and the three channel texts are only bound here and have
        // no setter of their own.
        recharge_value_6 = (RechargeValueView) activity.findViewById(R.id.recharge_value_6);
        recharge_value_20 = (RechargeValueView) activity.findViewById(R.id.recharge_value_20);
        recharge_value_50 = (RechargeValueView) activity.findViewById(R.id.recharge_value_50);
        recharge_value_100 = (RechargeValueView) activity.findViewById(R.id.recharge_value_100);
        recharge_value_500 = (RechargeValueView) activity.findViewById(R.id.recharge_value_500);
        recharge_value_1000 = (RechargeValueView) activity.findViewById(R.id.recharge_value_1000);
        channel_wx = (TextView) activity.findViewById(R.id.channel_wx);
        channel_aipay = (TextView) activity.findViewById(R.id.channel_aipay);
        channel_union = (TextView) activity.findViewById(R.id.channel_union);
        // The title's root is looked up and handed to the nested template, which is given only the
        // included block as its root.
        view_informatic_title = activity.findViewById(R.id.informatic_title);
        informatic_title.initViews(view_informatic_title);
        return;
    }
    
    public void initViews(Activity activity) {
        initViews(activity.getWindow().getDecorView());
        return;
    }
    
    /**
     * Compares against the live visibility, so a value set on the view elsewhere is still
     * corrected.
     */
    public void setRlUserAccountVisible(int visible) {
        if (rl_user_account.getVisibility() != visible){
            VThelper.setViewVisible(rl_user_account, visible);
        }
        return;
    }
    
    public void setMySweetBeanTxt(CharSequence str) {
        // Skips only an equal value. For example, after "120" is shown, another String "120" is
        // skipped, while "121" is written and cached.
        if (str != txt_my_sweet_bean && (str == null || !str.equals(txt_my_sweet_bean))) {
            txt_my_sweet_bean = str;
            VThelper.setTextViewTxt(my_sweet_bean, str);
        }
        return;
    }
    
    public void setLlLoverAccountVisible(int visible) {
        if (ll_lover_account.getVisibility() != visible){
            VThelper.setViewVisible(ll_lover_account, visible);
        }
        return;
    }
    
    /**
     * Same cache rule as the other text setters: text put on tv_left_beans directly is not seen by
     * the comparison.
     */
    public void setTvLeftBeansTxt(CharSequence str) {
        if (str != txt_tv_left_beans && (str == null || !str.equals(txt_tv_left_beans))) {
            txt_tv_left_beans = str;
            VThelper.setTextViewTxt(tv_left_beans, str);
        }
        return;
    }
    
    /**
     * Click setter for the recharge row; each call replaces the row's previous listener.
     */
    public void setRlRechargeBeansOnClickListener(View.OnClickListener listener) {
        rl_recharge_beans.setOnClickListener(listener);
        return;
    }
    
    public void setTvRechargeBeansTxt(CharSequence str) {
        if (str != txt_tv_recharge_beans && (str == null || !str.equals(txt_tv_recharge_beans))) {
            txt_tv_recharge_beans = str;
            VThelper.setTextViewTxt(tv_recharge_beans, str);
        }
        return;
    }
}
