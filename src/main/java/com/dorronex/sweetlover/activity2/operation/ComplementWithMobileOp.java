/*
 * Saves a verified mobile number for the current user. heavyWork sends the phone number,
 * activation code and session id to the owner facade and finishes the verify activity when the
 * actual value is 0. OnErrHandling posts to the main looper to dismiss the loading dialog and show
 * a network error. postExecOnUI dismisses the dialog and shows a server error text for any status
 * other than 0 or 1.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.os.Handler;
import android.os.Looper;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.VerifyMobileNoActivity;
import com.dorronex.sweetlover.activity2.tx.SaveUserMobileTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;

public class ComplementWithMobileOp extends AbstractOp<VerifyMobileNoActivity> {

    private ReturnObj<Integer> result;
    private TmlrFacade bizFacade;
    private String phoneNo;
    private String activationCode;
    private String sessionId;

    /**
     * Both constructors fill the same three fields: this one from a SaveUserMobileTx, the other
     * from separate strings.
     */
    public ComplementWithMobileOp(VerifyMobileNoActivity activity, SaveUserMobileTx sumt) {
        super(activity);
        bizFacade = TmlrFacade.getInstance();
        this.sessionId = sumt.sessionId;
        this.phoneNo = sumt.phoneNo;
        this.activationCode = sumt.aCode;
    }

    public ComplementWithMobileOp(VerifyMobileNoActivity activity, String phone, String aCode, String sessionId) {
        super(activity);
        bizFacade = TmlrFacade.getInstance();
        this.phoneNo = phone;
        this.activationCode = aCode;
        this.sessionId = sessionId;
    }

    @Override
    public OperationClass getOpClass() {
        return OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        result = bizFacade.getOwner().saveUserMobile(phoneNo, activationCode, sessionId);
        // The null check comes first because comparing the boxed actual value with 0 unboxes it.
        if(result.actual != null && result.actual == 0){
            VerifyMobileNoActivity a = activity();
            if(a != null){
                a.finish();
            }
        }
    }

    @Override
    public void OnErrHandling(){
        // Posting through a main-looper Handler makes the dialog and error text calls run on the
        // main thread, whatever thread calls this method.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                final VerifyMobileNoActivity a = activity();
                if (a != null) {
                    a.dismissLoadingDialog();
                    a.showErrorText(R.string.ERR_network);
                }
            }
        });
    }

    @Override
    protected void postExecOnUI() throws Exception {
        VerifyMobileNoActivity a = activity();
        if (a != null) {
            a.dismissLoadingDialog();
            // Statuses 0 and 1 pass without a message. Any other status is mapped to its error
            // string, with the generic server error as the fallback, and shown with 3.
            if(result == null || (result != null && (result.status != 0 &&  result.status != 1))){
                final String txt = CommonUtils.getErrorString( result.status,
                        TmlrApplication.getAppContext().getString(R.string.ERR_server));
                a.showInfo(txt,3);
            }
        }
    }
}
