/*
 * Logs in with a QQ token through the owner service and then does the same post-login steps as the
 * mobile login, with a few differences. Status 0 or 1 counts as success, and status 1 also stores
 * a new-user flag in shared preferences. It then routes by profile completeness alone, not by
 * status. It records a BI event when going to the main screen and starts the IM agent with the
 * chat data helper as its listener. Failures go through the shared error handler rather than the
 * activity's error text.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.content.Intent;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.CompleteRegisterProfileActivity;
import com.dorronex.sweetlover.activity2.LoginActivity;
import com.dorronex.sweetlover.activity2.MainActivity;
import com.dorronex.sweetlover.activity2.SplashActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IIMAgent;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.utils.BiConstants;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.SPUtils;

public class LoginAsQQ extends AbstractOp<LoginActivity> {
    private String qqToken;
    private IOwner owner;
    private ReturnObj<OwnerInfo> result;
    
    public LoginAsQQ(LoginActivity a, String qqt) {
        super(a);
        owner = TmlrFacade.getInstance().getOwner();
        qqToken = qqt;
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        result = owner.loginAsQQ(qqToken);
        if (result != null && (result.status == 0 || result.status == 1)) {

            //是否为新用户
            if (result.status == 1) {
                // The flag is written before any navigation, so screens opened next can already
                // read it.
                SPUtils.setNewUserSp("key_new_user",true);
            }

            LoginActivity a = activity();
            if (a != null) {
                a.finish();
                boolean isCompleteReg = SplashActivity.checkComplete();
                // Unlike the mobile login, status 1 does not force profile completion here; only
                // SplashActivity.checkComplete() decides.
                if (!isCompleteReg) {
                    Intent it = new Intent(a, CompleteRegisterProfileActivity.class);
                    a.startActivity(it);
                } else {
                    a.startActivity(new Intent(TmlrApplication.getAppContext(), MainActivity.class));
                    // The registration-confirm event is recorded only on the path to the main
                    // screen.
                    TmlrFacade.getInstance().getBizIntel().rdRegularEvent(BiConstants.TM_REG2_CONFIRM);
                }
            }
            // Runs even if the login activity has been destroyed, since it needs only the
            // application context.
            IIMAgent im = TmlrFacade.getInstance().getIM();
            im.init(TmlrApplication.getAppContext());
            im.setSentMessageStatusListener(LeChatDataHelper.getInstance());
            im.setIncomingMessageReceiver(LeChatDataHelper.getInstance()); // 登录成功后，开启长连接
        }
    }

    @Override
    protected void postExecOnUI() throws Exception {
        LoginActivity a = activity();
        if (a != null) {
            a.dismissLoadingDialog();
            // A null result shows no error, and statuses 0 and 1 are successes.
            if (result != null && result.status != 0 && result.status != 1) {
                CommonUtils.simplyHandleError(result.status);
            }
        }
    }

}
