/*
 * Logs in with a mobile number and password through the owner service, then routes the user and
 * starts the instant-messaging agent. heavyWork treats status 0 or 1 as success. It closes the
 * login screen and opens either the main screen or profile completion, then sets up the IM agent
 * with the chat data helper as its listener. postExecOnUI dismisses the loading dialog and shows
 * the error text for any other status.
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

public class LoginAsMobileOp extends AbstractOp<LoginActivity> {
	private String mobile;
	private String pwd;
	private IOwner owner;
	private ReturnObj<OwnerInfo> result;
	
	public LoginAsMobileOp(LoginActivity a,String mobile,String pwd) {
		super(a);
		this.owner = TmlrFacade.getInstance().getOwner();
		this.mobile = mobile;
		this.pwd = pwd;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = owner.login(mobile,pwd);
		// A null result skips both this branch and the error display in postExecOnUI, so the user
		// only sees the dialog close.
		if (result != null && (result.status == 0 || result.status == 1)) {
			LoginActivity a = activity();
			if (a != null) {
				a.finish();
                // Status 1 always goes to profile completion. Status 0 reaches the main screen
                // only when SplashActivity.checkComplete() also holds.
                if ((result.status != 1 && SplashActivity.checkComplete())) {
                    a.startActivity(new Intent(TmlrApplication.getAppContext(), MainActivity.class));
                } else {
                    a.startActivity(new Intent(TmlrApplication.getAppContext(), CompleteRegisterProfileActivity.class));
                }
			}
			// The IM agent is set up even when the login screen is already gone, because it hangs
			// off the application context and not the activity.
			IIMAgent im = TmlrFacade.getInstance().getIM();
			im.init(TmlrApplication.getAppContext());
			im.setSentMessageStatusListener(LeChatDataHelper.getInstance());
			im.setIncomingMessageReceiver(LeChatDataHelper.getInstance()); //登录成功后，开启长连接
		}
	}

	@Override
	protected void postExecOnUI() throws Exception {
		LoginActivity a = activity();
		if (a != null) {
			a.dismissLoadingDialog();
			// Any status other than 0 or 1 is shown through the activity's own error text.
			if (result != null && result.status != 0 && result.status != 1) {
				a.showErrorText(result.status);
			}
		}
	}

}
