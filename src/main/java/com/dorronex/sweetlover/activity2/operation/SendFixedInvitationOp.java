/*
 * Sends a fixed invitation described by an InvitationTx to another user. heavyWork asks the server
 * to create it and, only on status 0, posts a repeated-order chat message carrying the server's
 * returned string and a notification naming the receiver. postExecOnUI then reports the status.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.RepeatedOrderDataHelper;
import com.dorronex.sweetlover.activity2.tx.InvitationTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;

public class SendFixedInvitationOp extends AbstractOp<Activity> {
    private InvitationTx tx;
    private ReturnObj<String> result;

    public SendFixedInvitationOp(Activity activity, InvitationTx tx) {
        super(activity);
        this.tx = tx;
    }

    @Override
    public OperationClass getOpClass() {
        return OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
    	result = TmlrFacade.getInstance().getIFriends().initInvitation(tx.anonymous, tx.to.getId(),
    			tx.type, tx.days, null);

    	// A refused request skips both chat steps, so nothing shows in the chat for an invitation
    	// the server did not accept.
    	if(result.status == 0) {
    		// The chat info holds the invitation type and days, the sender and receiver ids, the
    		// anonymity flag and the string the server returned.
    		LeChatInfo ci = RepeatedOrderDataHelper.makeRepeatedOrderInfo(26, tx.type,
    				tx.days,
    				CommonUtils.getOwnerInfo().getId().toString(),
    				tx.to.getId().toString().toString(), tx.anonymous,
    				result.actual);
    		ci.setPersist(false);
    		LeChatDataHelper.getInstance().sendInfoNoLimit(ci);

    		LeChatDataHelper.getInstance().sendNotification(
    				tx.to.getId().toString(),
    				TmlrApplication.getAppContext().getString(
    						R.string.text_invitation_sent,
    						tx.to.getName()), tx.anonymous, true, 21 );
    		
    	}
    }
    @Override
    protected void postExecOnUI() throws Exception {
    	standHandleErr(result.status);
    }
}
