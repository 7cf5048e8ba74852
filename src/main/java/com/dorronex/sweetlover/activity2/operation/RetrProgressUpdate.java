/*
 * Polls the server for the state of the single pending fast order and moves FastDateActivity
 * through matching, an image update per poll, and finally a success or no-response screen.
 * heavyWork reads the order and its start time from the shared FastOrderTx, then asks about every
 * two seconds until the order's expire window passes, the activity finishes, or a poll reports a
 * state other than 1. The last returned poll stays in the progress field, which postExecOnUI reads
 * on the UI thread to choose the outcome.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.os.Handler;
import android.os.Looper;

import com.dorronex.sweetlover.activity2.FastDateActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatSession;
import com.dorronex.sweetlover.activity2.tx.FastOrderTx;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.FastOrderState;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.utils.LogHelper;

import java.io.IOException;
import java.net.SocketException;

public class RetrProgressUpdate extends AbstractOp<FastDateActivity> {
	/**
	 * Written by each poll on the worker thread and read by the posted Runnable and by
	 * postExecOnUI; it stays null when no poll has returned.
	 */
	private ReturnObj<FastOrderState> progress;

	public RetrProgressUpdate(FastDateActivity activity) {
		super(activity);
	}

	@Override
	public OperationClass getOpClass() {
		return OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		FastOrderTx tx = (FastOrderTx) TransactionCenter.inst
				.getUniqueTx(false, FastOrderTx.class);
		final FastDateActivity a = activity();
		final Handler H = new Handler(Looper.getMainLooper());
		if (a != null)
			a.machingTextChange();

		// Expire counts seconds and timeStamp milliseconds, so with an expire of 60 the loop keeps
		// going while fewer than 60000 ms have passed since the transaction's time stamp.
		while (System.currentTimeMillis() - tx.timeStamp < tx.order.getExpire()
				* 1000L && !a.isFinishing()) {
			try {
				progress = TmlrFacade.getInstance().getPayment()
						.getFastOrderStatus(tx.order.getId());
				if (progress.status == 0) {
					if (progress.actual.state == 1) {// retr progress suceessful
						if (!a.isFinishing()) {
							H.post(new Runnable() {
								@Override
								public void run() {
									// The Runnable reads the progress field when it runs, not when
									// it was posted, so it can show the competitors of a later
									// poll.
									a.changeImage(progress.actual.competitors);
								}
							});
						}
					} else // order settled, stop polling
						break;
				}
			} catch (SocketException  e) {
				 //trivial   
			} catch(IOException e) {
			}catch (Exception e) {
				LogHelper.logException(e);
			} finally {
				// The sleep sits in finally, so failed polls also wait two seconds, and it still
				// runs once after the break before the loop exits.
				Thread.sleep(2000);
			}
		}
	}

	@Override
	protected void postExecOnUI() throws Exception {
		// Progress holds the last poll; state 1 here means the order expired while still matching.
		// No successful poll (none ran, or each failed) also ends the wait with no response.
		FastDateActivity a = progress == null ? activity() : standHandleErr(progress.status);
		if (a != null) {
			// Any missing part of the result counts as no response, and so does state 3; only
			// state 2 with a lover on the order reaches the success screen and the chat session.
			if (progress == null || progress.actual == null
					|| progress.actual.state == 1 || progress.actual.state == 3
					|| progress.actual.order == null
					|| progress.actual.order.getOrderLover() == null) {
				a.noResponseOrder();
			} else if (progress.actual.state == 2) {
				PaidOrderItem order = progress.actual.order;   
				a.changeToSuccUI(order.getOrderLover());
				LeChatSession ses = LeChatDataHelper.getInstance()
						.getChatSession(
								order.getOrderLover().getId().toString(),
								order.getAnonymousOrder(),
								order.getUserCover(), order.getLoverCover());
				// Registers the matched order with the chat session found for that lover,
				// anonymity flag and covers.
				ses.addPossibleOrder(order, null);
			}
		}
	}
}
