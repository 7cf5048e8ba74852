/*
 * Sends a rating comment for a paid order and updates local state to match. heavyWork posts the
 * comment for the order id. On status 0 or 10900 it marks the chat message and the stored order as
 * rated. Only on status 0 does it also send a type-20 chat info that carries the three star
 * scores. postExecOnUI shows a success hint with the average score for 0, or refreshes the message
 * and says it was already rated for 10900. isSame makes two comment operations for the same order
 * count as the same.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.widget.Toast;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.datahelper.LeChatInfoFactory;
import com.dorronex.sweetlover.activity2.tx.CommentTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.CommentItem;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;

public class MakeCommentOp extends AbstractOp<LeChatActivity> {
	private CommentTx tx;
	private ReturnObj<CommentItem> result;
	private Long orderId;
	/**
	 * Reads the order id from tx.ci here, so tx.ci must not be null when the operation is built.
	 */
	public MakeCommentOp(LeChatActivity a,CommentTx ci) {
		super(a);
		tx = ci;
		orderId = ci.ci.getOrderId();
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		result = TmlrFacade.getInstance().getComment().makeComment(tx.comment, orderId);
		// Status 10900 is handled like a success for local state, since postExecOnUI shows the
		// already-commented text for it.
		if ((result.status == 0 || result.status == 10900) && tx.ci != null) {
			// The message is rewritten to the local cache only when its comment status actually
			// changes, which avoids a needless write.
			if (tx.ci.getCmtStatus() != 1) {
				tx.ci.setCmtStatus(1);
				LeChatDataHelper.getInstance().getLocalCache().insertOrUpdateMsg(tx.ci, false);
			}
			// The stored order is marked rated too, so the chat no longer offers its rating.
			PaidOrderItem order = DBUtil4SweetLoverBasic.getPaidOrderItemById(TmlrApplication.getAppContext(), orderId);
			if (order != null) {
				order.setHasComment(1);
				DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), order);
			}
			// The rating message goes out only on a fresh comment (status 0); the 10900 case does
			// not send it a second time.
			if (result.status != 10900) {
		    	// Passes the comment message's to and from in that order, with the comment text as
		    	// content. The three star counts are placed in the score slots before sending.
		    	LeChatInfo li = LeChatInfoFactory.makeNormalInfo(tx.ci.getTo(), tx.ci.getFrom(), tx.comment.getContent(), "0", System.currentTimeMillis(), false);
		    	li.setScore1(tx.comment.getSpeedStarNumber());
		    	li.setScore2(tx.comment.getTopicStarNumber());
		    	li.setScore3(tx.comment.getVoiceStarNumber());
		    	li.setType(20);
		    	LeChatDataHelper.getInstance().sendInfoNoLimit(li);
			}
		}
	}

	@Override
	protected void postExecOnUI() throws Exception {
		LeChatActivity a = standHandleErr(result.status);
		if (a != null) {
			if (result.status == 0) {
				Toast.makeText(a,R.string.comment_success, Toast.LENGTH_SHORT).show();
				// The score is the plain average of the three star counts, so 5, 4 and 3 give 12 /
				// 3.0 = 4.0.
				float score = (tx.comment.getSpeedStarNumber() + tx.comment.getTopicStarNumber() + tx.comment.getVoiceStarNumber()) / 3.0f;
				a.commentResultHint(score,tx.ci);
			}
			if (result.status == 10900) {
				a.updateMsgStatus(tx.ci, false);
				Toast.makeText(a, R.string.comment_already, Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	@Override
	public int isSame(IOperation op) {
		// op must be a MakeCommentOp, or the cast throws. It returns 0 when both ops share the
		// order id and -1 otherwise.
		MakeCommentOp mcoporg = (MakeCommentOp)op;
		return mcoporg.orderId.equals(orderId) ? 0 : -1;
	}

}
