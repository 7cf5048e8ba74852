/*
 * Shows one incoming fast order and lets the user grab it. The order arrives as a marshalled
 * Parcel byte array in the intent, and is decoded into activeOrder. initView routes the launch
 * intent through onNewIntent, so the first intent and later ones take the same path;
 * setIncomingOrder is a second way to replace the order. Each route re-enables the grab button and
 * calls refreshOrderInfo, which fills the view template from activeOrder. The button submits a
 * GrabFastOrder command for whatever order is active at click time.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;

import com.dorronex.sweetlover.activity2.adapter.IncomingOrderAdapter;
import com.dorronex.sweetlover.activity2.operation.GrabFastOrder;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.viewtemplate.generated.VT_activity_fastgraborder;

public class FastGrabOrderActivity extends BaseActivity{
    public static final String ACTION = "com.dorronex.sweetlover.activity2.grabOrder.FastGrabOrderActivity";
    
    /**
     * Intent extra key for the order: a byte array produced by marshalling a Parcel, read back in
     * onNewIntent through FastIncomingOrder.CREATOR.
     */
    public static final String FAST_ORDER = "incoming_fast_order";
    
    public VT_activity_fastgraborder vt = new VT_activity_fastgraborder();
    
    /**
     * Null until the first intent is decoded; read by the grab click handler and by
     * refreshOrderInfo, so it must be set before either runs.
     */
    private FastIncomingOrder activeOrder;
    
    @Override
    protected void initView() {
        this.setContentView(R.layout.activity_fastgraborder);
        vt.initViews(this);
        vt_title = vt.informatic_title;
        // Must come after vt.initViews, because decoding the intent ends in refreshOrderInfo,
        // which writes into the template views.
        this.onNewIntent(getIntent());
        vt.setBtnGrabOrderOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showLoadingDialog(-1);
                // Order id and friend are read from activeOrder when clicked, so a newer order
                // delivered through onNewIntent is the one grabbed.
                GrabFastOrder op = new GrabFastOrder(FastGrabOrderActivity.this, activeOrder.getId(), activeOrder.getFriend());
                CmdCoordinator.submit(op);
                TmlrFacade.getInstance().getBizIntel().rdTMGrabFastOrder();
            }
            
        });
        
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
        byte[] content = intent.getByteArrayExtra(FAST_ORDER);
        Parcel p = Parcel.obtain();
        // unmarshall leaves the read position at the end of the copied bytes, so the next line
        // rewinds it to 0 before the CREATOR reads fields in order.
        p.unmarshall(content, 0, content.length);
        p.setDataPosition(0);
        activeOrder = FastIncomingOrder.CREATOR.createFromParcel(p);
        // The pooled Parcel is returned only after createFromParcel has finished reading from it.
        p.recycle();
        vt.setBtnGrabOrderEnable(true);
        refreshOrderInfo();
    }
    
    @Override
    protected void onPause() {
        // The template is flagged while the activity is paused; onResume clears the flag before
        // the superclass resumes.
        vt.setTransaction(true);
        super.onPause();
    }
    
    @Override
    protected void onResume() {
        vt.setTransaction(false);
        super.onResume();
    }

    public void handleGrabResult(int status) {

    }
    
    public void setIncomingOrder(FastIncomingOrder order){
        activeOrder = order;
        vt.setBtnGrabOrderEnable(true);
        refreshOrderInfo();
    }
    
    private void refreshOrderInfo(){
        IncomingOrderAdapter ioAdapter = new IncomingOrderAdapter(this);
        vt.setLoverTopicTvTxt(activeOrder.getAnonymousTopic());
        // This author text is overwritten below in both branches of the anonymous check.
        vt.setAuthorTxt(activeOrder.getLoverCover().getName());
        FriendItem fi = activeOrder.getFriend();
        // Gender 0 shows the girl icon and 1 the man icon; any other value is only logged and
        // leaves the background unchanged. The same gender also picks the default portrait.
        if(fi.getGender().intValue() == 0) {
            vt.gender.setBackgroundResource(R.drawable.common_icon_girl);
        } else if(fi.getGender().intValue() == 1) {
            vt.gender.setBackgroundResource(R.drawable.common_icon_man);
        } else {
            Log.d("error gender", "gender =" + fi.getGender());
        }
        Drawable defaultPortrait =
                DefaultPortraitAssetUtil
                .getDefaultPortrait(this, fi.getGender(), PostProcess.POSTEFFECT.ROUNDED);
        // An anonymous order (value 1) shows the lover cover's portrait and name and hides the
        // number row; a null or other value shows the friend's portrait, name and id.
        if(activeOrder.getAnonymousOrder() != null && activeOrder.getAnonymousOrder().intValue() == 1)
        {
            ImageManager.setImageDrawableByUrl(this, Picture.getPictureUrl(activeOrder.getLoverCover().getPortraitUrl(), Picture.PICTURE.PHONE_MID), defaultPortrait, vt.author_p,
                    PostProcess.POSTEFFECT.ROUNDED, false);
            vt.setAuthorTxt(activeOrder.getLoverCover().getName());
            vt.setSweetNumLlVisible(View.GONE);
        } else
        {
            ImageManager.setImageDrawableByUrl(this, Picture.getPictureUrl(fi.getPortraitUrl(),Picture.PICTURE.PHONE_MID),defaultPortrait,vt.author_p,PostProcess.POSTEFFECT.ROUNDED,false);
            vt.setAuthorTxt(fi.getName());
            vt.setSweetNumberTxt(fi.getId().toString());
            vt.setSweetNumLlVisible(View.VISIBLE);
        }
        // Providers (1) hide both badges and show the profession only when non-empty. Other users
        // hide the job, treat a null pay class as 1, and show the new-user badge for 0 and the
        // paid badge for 2.
        if(fi.getIsProvider().intValue() == 1) {
            vt.pay_user.setVisibility(View.GONE);
            vt.setNewUserVisible(View.GONE);
            if(TextUtils.isEmpty(fi.getProfession())) {
                vt.setJobVisible(View.GONE);
            } else{
                vt.setJobTxt(fi.getProfession());
            }
            
        } else {
            vt.setJobVisible(View.GONE);
            int pay;
            if(fi.getPayClazz() == null)
            {
                pay = 1;
            } else
            {
                pay = fi.getPayClazz();
            }
            if(pay == 0)
            { // 新用户
                vt.pay_user.setVisibility(View.GONE);
                vt.setNewUserVisible(View.VISIBLE);
            } else if(pay == 2) { // 付费用户
                vt.pay_user.setVisibility(View.VISIBLE);
                vt.setNewUserVisible(View.GONE);
            } else { // 普通
                vt.pay_user.setVisibility(View.GONE);
                vt.setNewUserVisible(View.GONE);
            }
         }
        String age = "";
        // Age stays blank when null or not positive, so an age of 0 displays as an empty string.
        if(fi.getAge() != null && fi.getAge().intValue() > 0)
            age = String.valueOf(fi.getAge());
        vt.setAgeTxt(age);
        // Type 1 always shows "1" plus the hour unit; type 2 uses days with the day unit, and type
        // 4 uses days with the minute unit. For example, type 2 with 3 days gives "3" plus the day
        // string. Any other type leaves the previous text.
        if(activeOrder.getType() != null && activeOrder.getType().intValue() == 1) {
            vt.setLenTimeTxt(1 + getResources().getString(R.string.timescale_hour));
        } else if(activeOrder.getType() != null && activeOrder.getType().intValue() == 2) {
            vt.setLenTimeTxt(activeOrder.getDays() + getResources().getString(R.string.timescale_day));
        } else if(activeOrder.getType() != null && activeOrder.getType().intValue() == 4) {
            vt.setLenTimeTxt(activeOrder.getDays() + getResources().getString(R.string.timescale_minute));
        }
    }

    @Override
    public void refreshActivity() {
        vt.refreshViews(this);
    }
    
}
