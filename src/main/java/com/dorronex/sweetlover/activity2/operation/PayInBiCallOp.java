/*
 * Pays for chat time in a bidirectional chat and reports the outcome to the chat activity. A null
 * order id on the transaction marks the first payment, which passes the peer, order and room ids
 * along. Later payments pass only the order id and the total time.
 */
package com.dorronex.sweetlover.activity2.operation;

import com.dorronex.sweetlover.activity2.BidirectionalChatActivity;
import com.dorronex.sweetlover.activity2.tx.Pay4BiCallTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.BiCallPayResult;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

public class PayInBiCallOp extends AbstractOp<BidirectionalChatActivity> {
    private Pay4BiCallTx tx;
    private ReturnObj<BiCallPayResult> result;

    public PayInBiCallOp(BidirectionalChatActivity activity, Pay4BiCallTx tx) {
        super(activity);
        this.tx = tx;
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        result = TmlrFacade.getInstance().getPayment().payOnChatProgress(tx.orderId, tx.peerId, tx.payerId,
                tx.chatTimeProgress);
    }

    @Override
    protected void postExecOnUI() throws Exception {
        BidirectionalChatActivity a = standHandleErr(result.status);
        if (a != null) {
            // Time values are multiplied by 60 before reaching the activity. On a first payment,
            // remainingChattime 5 gives 300. On a following payment, remaining 3 plus
            // chatTimeProgress 2 gives (3 + 2) * 60 = 300.
            if (result.status == 0) {
                // 购点成功
                if (tx.orderId == null) {
                    // first pay
                    a.firstPaymentSucc(tx.peerId, result.actual.orderId,
                            result.actual.roomId,
                            result.actual.remainingChattime * 60);
                } else {
                    // following pay
                    a.followingPaymentSucc(
                            result.actual.orderId,
                            (result.actual.remainingChattime + tx.chatTimeProgress) * 60);
                }
            } else {
                // pay failed
                if (result.actual != null) {
                    // A failed payment passes the order id and room id only when the service
                    // returned a body; otherwise both are null.
                    a.paymentFailed(result.actual.orderId, result.status,
                            result.actual.roomId);
                } else {
                    a.paymentFailed(null, result.status, null);
                }
            }
        }
    }
}
