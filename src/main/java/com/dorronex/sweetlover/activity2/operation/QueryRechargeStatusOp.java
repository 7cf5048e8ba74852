/*
 * Polls the payment service for a recharge's progress until it reports 1, the activity is
 * finishing, or 60 passes have run. The last answer is left in the protected progress field, since
 * postExecOnUI is empty.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.utils.LogHelper;

import java.io.IOException;
import java.net.SocketException;

public class QueryRechargeStatusOp extends AbstractOp {
	private String rechargeId;
	protected ReturnObj<Integer> progress;

	public QueryRechargeStatusOp(Activity a, String rechargeId) {

		super(a);
		this.rechargeId = rechargeId;
	}

	@Override
	public IOperation.OperationClass getOpClass() {
		return IOperation.OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		Activity a = activity();
		new Handler(Looper.getMainLooper());
		// When activity() returns null, no query is made and progress stays unset.
		if (a != null) {
			int retryCount = 0;
			while (!a.isFinishing()) {
				boolean done = false;
				try {
					progress = TmlrFacade.getInstance().getPayment()
							.queryPaymentProcess(rechargeId);
					// A null actual throws on unboxing, and the generic catch logs it, so the pass
					// counts as a retry.
					if (progress.actual == 1) {
						done = true;
						return; // has done
					} else {
						// still in progress
						if (a.isFinishing()) {
							return;
						}
					}

				} catch (SocketException se) {
				} catch (IOException ioe) { // 其它异常

				} catch (Exception e) {
					LogHelper.logException(e);
				} finally {
					// finally runs on every pass, including after the returns inside try; every pass
					// except a done one is counted and may sleep.
					if (done) {
						return;
					}
					// Each counted pass waits 2000 ms, so the 60th pass returns after 59 waits,
					// about 118 seconds plus request time, with status 0 and actual 2.
					retryCount++;
					if (retryCount >= 60) {
						// time out
						if (progress == null) {
							progress = new ReturnObj<Integer>();
						}
						progress.status = 0;
						progress.actual = 2;
						return;
					} else {
						Thread.sleep(2000);
					}
				}

			}

		}
	}

	@Override
	protected void postExecOnUI() throws Exception {
	}
}
