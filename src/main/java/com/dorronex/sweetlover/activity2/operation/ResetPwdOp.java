/*
 * Resets the password for a phone number with a verification code. On status 0 or 1 it closes the
 * current screen, opens the next one and wires the IM agent to the chat data helper for
 * sent-status updates and incoming messages. postExecOnUI dismisses the loading dialog and shows
 * an error text when the result is missing or has another status.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.content.Intent;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.activity2.CompleteRegisterProfileActivity;
import com.dorronex.sweetlover.activity2.MainActivity;
import com.dorronex.sweetlover.activity2.SplashActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.tx.ResetPwdTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IIMAgent;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;

public class ResetPwdOp extends AbstractOp<BaseActivity> {
	private ResetPwdTx rptx;
	private TmlrFacade bizFactory = TmlrFacade.getInstance();
	private ReturnObj<OwnerInfo> result;
	
	public ResetPwdOp(BaseActivity activity, ResetPwdTx tx) {
		super(activity);
		rptx = tx;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = bizFactory.getOwner().resetPwd(rptx.phoneNo , rptx.aCode, rptx.passwd);
		
		// Status 1 always leads to CompleteRegisterProfileActivity; status 0 goes to MainActivity
		// only when SplashActivity.checkComplete() is true, and otherwise also to the profile
		// screen.
		if(result != null  && (result.status == 0 || result.status == 1)){
            BaseActivity a = activity();
            if(a != null){
                a.finish();
                if(result.status != 1 &&SplashActivity.checkComplete())
                    a.startActivity(new Intent(a, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                else
                    a.startActivity(new Intent(a, CompleteRegisterProfileActivity.class));
            }
			// IM setup runs on both success statuses even when no activity is attached, since it
			// sits outside the activity check.
			IIMAgent im = TmlrFacade.getInstance().getIM();
			im.init(TmlrApplication.getAppContext());
			im.setSentMessageStatusListener(LeChatDataHelper.getInstance());
			im.setIncomingMessageReceiver(LeChatDataHelper.getInstance());
		}
	}

	@Override
	protected void postExecOnUI() throws Exception {
		// dismiss the loading dialog and show the error on failure
        BaseActivity a = activity();
        if(a != null){
            activity().dismissLoadingDialog();
            String txt = null; 
            if(result == null || (result.status != 0 && result.status != 1)){
                String defaultTxt = TmlrApplication.getAppContext().getString(R.string.ERR_server);
                // A null result uses the generic server error text; otherwise the status is mapped
                // by CommonUtils.getErrorString, with that text as the fallback.
                txt = result == null ? defaultTxt : CommonUtils.getErrorString(result.status, defaultTxt);
                a.showInfo(txt, 3);
            }
        }
	}
}
