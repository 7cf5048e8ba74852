/*
 * Places a paid order and syncs the result into chat and analytics. heavyWork picks the pay mode
 * and sends the order. On success it fills in a due end time, records a BI order event, clears the
 * short-chat status and adds the order to the chat session. Status 200030 marks the owner as a
 * repeated user. A failed renewal of any order type other than 6 posts a system notice into the
 * chat. postExecOnUI reads the stored pay mode and status to choose between mobile verification,
 * silence or an error message.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;
import android.text.TextUtils;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.activity2.VerifyMobileNoActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.tx.MakeOrderTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MakeOrderOp extends AbstractOp<BaseActivity> {
	private MakeOrderTx tx;
	protected ReturnObj<PaidOrderItem> result;
	private int pay;
	public MakeOrderOp(BaseActivity a,MakeOrderTx motx) {
		super(a);
		tx = motx;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		// pay is kept in a field because postExecOnUI checks it again. An explicit positive
		// payType wins; otherwise a non-empty invitation gives 1 and an empty one gives 0.
		pay = 0;
		if (tx.payType > 0) {
			pay = tx.payType;
		}
		else
			pay = TextUtils.isEmpty(tx.invitation)?0:1;
		result = TmlrFacade.getInstance().getPayment().makeOrder(tx.order, tx.coupon,tx.relatedId,tx.isRepeated,tx.loverAccepted,tx.anonymous,tx.topic, pay,tx.invitation);
		if (result.status == 0) {
			Activity a = activity();
			if (a != null) {
				if(a!=null){
					// When the server sends no due end time, it is set to one hour from now
					// (3600*1000 ms).
					if (result.actual.getDueEndTime() == null) {
						result.actual.setDueEndTime(System.currentTimeMillis()+3600*1000);
					}
				}
				// The BI defaults are a one-hour promotion in real time. Order type 2 becomes
				// "normal", lasting its days times 24, so 3 days gives 72 hours.
				int numberOfHours = 1;
				String ordertype="promotion";
				String schedule="realtime";
				if(tx.order.getOrderType().intValue()==2){
					numberOfHours=tx.order.getOrderLastTime().intValue()*24;
					ordertype="normal";
					SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMDD");
					// The order counts as a reservation when the formatted start time differs from
					// the formatted current date.
					if(!sdf.format(new Date()).equals(sdf.format(new Date(tx.order.getOrderStartTime())))){
						schedule="reservation";
					}
				}			
				TmlrFacade.getInstance().getBizIntel().rdTMOrder(ordertype,schedule,numberOfHours,tx.order.getOrderLover().getGender(),tx.order.getOrderLover().getAge(),tx.order.getOrderLover().getCity());
			}
			TmlrFacade.getInstance().getShortChat().clearShortChatStatus(tx.order.getOrderLoverId());
			LeChatDataHelper h = LeChatDataHelper.getInstance();
			h.syncOrder(result.actual);
			// The new order is both synced and attached to the lover's chat session under the
			// order's anonymous flag.
			h.getChatSession(tx.order.getOrderLoverId().toString(), tx.anonymous, null, null).addPossibleOrder(result.actual,null);
		}
		else if (result.status == 200030) {
			OwnerInfo info = CommonUtils.getOwnerInfo();
			info.setRepeatedUser(1);
			TmlrFacade.getInstance().getOwner().persistUserInfo();
		}
		else if (tx.order.getOrderType().intValue() != 6 && tx.isRepeated != null && tx.isRepeated.intValue() == 1) {
			String msg = TmlrApplication.getAppContext().getString(R.string.tip_failed_to_renew_order);
			String fullmsg = TmlrApplication.getAppContext().getString(R.string.sysmsg_in_chat) + msg;
			LeChatDataHelper.getInstance().sendNotification(tx.order.getOrderLoverId(), fullmsg, tx.order.getAnonymousOrder(), true, 21);
		}
	}

	@Override
	protected void postExecOnUI() throws Exception {
		BaseActivity a = activity();		//不是简单的activity
		if (a != null) {
			a.dismissLoadingDialog();
			if (result.status == 200030) {	//弹出确认手机的窗口
				// Status 200030 asks the user to verify their mobile number instead of showing an
				// error.
				VerifyMobileNoActivity.checkMobile(a);
			}
			else if (result.status == 10500 && pay == 1) {
				
			}
			else {
				if (result.status != 0) {
					a.showErrorText(result.status);
				}
				// A chat screen refreshes its date end after both success and the errors shown
				// above.
				if (a instanceof LeChatActivity) {
					((LeChatActivity)a).refreshDateEnd();
				}
			}
			
		}
	}

}
