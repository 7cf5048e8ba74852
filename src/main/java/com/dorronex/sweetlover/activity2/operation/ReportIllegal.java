/*
 * Reports a user for a reason code with optional text, and after a successful report sends a
 * black-listed notice from the owner to that user through the chat data helper. On the UI side a
 * status of 10 or less shows a success toast and closes the activity, while a higher status shows
 * the matching error toast.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;
import android.widget.Toast;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.LeChatInfoFactory;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;

public class ReportIllegal extends AbstractOp<Activity>{
	private ReturnObj<Integer> result;
	private Long uid;
	private Integer reason;
	private String rTxt;

	public ReportIllegal(Activity a, Long uid, Integer r, String s){
		super(a);
		this.uid = uid;
		this.reason = r;
		this.rTxt = s;
	}
	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		
		result = TmlrFacade.getInstance().getFeedback().reportIllegal(uid, reason, rTxt);
		
		//continue to send the a special message to lechat server
		//after reporting succ
		if(result.status == 0){
			// The notice is built with the owner and reported ids as strings and an empty text,
			// and it is sent only when the report returned status 0.
			LeChatInfo binfo = LeChatInfoFactory.makeBlackListedInfo(CommonUtils.getOwnerInfo().getId().toString(), uid.toString(), "", System.currentTimeMillis(), false);
			LeChatDataHelper.getInstance().sendInfoNoLimit(binfo);
		}
	}

	@Override
	protected void postExecOnUI() throws Exception {
		// The success branch covers every status up to 10, not just 0; for example, status 5 also
		// shows the success toast and finishes the activity.
		if(result.status <=  10){
			
			Toast.makeText(TmlrApplication.getAppContext(), 
					TmlrApplication.getAppContext().getString(R.string.text_report_illegal_success), 2000).show();
			
			if(this.activity() != null)
				this.activity().finish();
		}  else {
			CommonUtils.toastErr(result.status);
		}
	}
}
