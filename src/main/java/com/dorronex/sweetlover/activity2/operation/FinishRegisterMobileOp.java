/*
 * Completes mobile registration using the phone number, session id, code and password. On status
 * 1, heavyWork closes the verify screen, opens profile completion and rebinds the chat helper as
 * the IM listeners. postExecOnUI dismisses the loading dialog and shows an error text for any
 * status other than 0 or 1. OnErrHandling shows a network error toast instead.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.CompleteRegisterProfileActivity;
import com.dorronex.sweetlover.activity2.VerifyMobileNoActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.tx.MobileRegTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IIMAgent;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;

public class FinishRegisterMobileOp extends AbstractOp<VerifyMobileNoActivity> {
	private TmlrFacade bizFactory = TmlrFacade.getInstance();
	private ReturnObj<OwnerInfo> result;
	private MobileRegTx mrtx = null;

	public FinishRegisterMobileOp(VerifyMobileNoActivity activity,
			MobileRegTx tx) {
		super(activity);
		this.mrtx = tx;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = bizFactory.getOwner().register(mrtx.phoneNo, mrtx.sessionId,
				mrtx.aCode, mrtx.passwd);

		// Only status 1 moves on to profile completion. Status 0 just dismisses the dialog in
		// postExecOnUI.
		if (result.status == 1) {
			VerifyMobileNoActivity activity = activity();
			if (activity != null) {
				activity.finish();

				activity.startActivity(new Intent(activity,
						CompleteRegisterProfileActivity.class));

			}
			// !! re-configure the callback interfaces 
			IIMAgent im = TmlrFacade.getInstance().getIM();
			// One helper instance serves as both the sent-status listener and the incoming-message
			// receiver.
			im.setSentMessageStatusListener(LeChatDataHelper.getInstance());
			im.setIncomingMessageReceiver(LeChatDataHelper.getInstance());
		}
	}

	@Override
	public void OnErrHandling() {
		// The toast and dialog calls are posted to the main looper, so they run on the UI thread
		// whichever thread calls this method.
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable() {
			@Override
			public void run() {
				TmlrApplication appCtx = TmlrApplication.getAppContext();
				// The duration is passed as the raw value 2000.
				Toast.makeText(appCtx, appCtx.getString(R.string.ERR_network),
						2000).show();

				VerifyMobileNoActivity activity = activity();
				if (activity != null) {
					activity.dismissLoadingDialog();
				}

			}
		});
	}

	@Override
	protected void postExecOnUI() throws Exception {
		VerifyMobileNoActivity activity = activity();
		if (activity != null) {
			activity.dismissLoadingDialog();
			if (result == null
					|| (result.status != 0 && result.status != 1)) {
				// The error string is looked up from the status, with the server error text as the
				// fallback.
				String txt = CommonUtils.getErrorString(result.status,
						TmlrApplication.getAppContext().getString(
								R.string.ERR_server));
				activity.showInfo(txt, 3);
			}
		}

	}

}
