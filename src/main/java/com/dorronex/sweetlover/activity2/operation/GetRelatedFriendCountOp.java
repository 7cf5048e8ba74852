/*
 * Reports the related-friend count to tx.s under code 4246. It prefers a server-verified value but
 * keeps a cached one when verification fails.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity2.tx.GetRelatedFriendCountTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.RelatedFriendCount;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.IOperation;

public class GetRelatedFriendCountOp extends AbstractOp {

    private GetRelatedFriendCountTx tx;
    private ReturnObj<RelatedFriendCount> result;
    public GetRelatedFriendCountOp(Activity activity, GetRelatedFriendCountTx tx) {
        super(activity);
        this.tx = tx;
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        result = new ReturnObj<RelatedFriendCount>();
        RelatedFriendCount count = TmlrFacade.getInstance().getPayment().getRelatedFriendCountFromCache();
        if (count != null) {
            result.status = 0;
            result.actual = count;
        }
        
        ReturnObj<RelatedFriendCount> verified = TmlrFacade.getInstance().getPayment().verifyRelatedFriendCountWithServer();
        // The server result wins when it succeeds or when there was no cache. Example: the cache
        // holds a count and the server returns status 3, so the cached count is delivered with
        // status 0.
        if (count == null || verified.status == 0) {
            result = verified;
        }
    }

    @Override
    protected void postExecOnUI() throws Exception {
        // tx.s is called directly, without going through standHandleErr, so the data and status
        // are delivered whether or not the call succeeded.
        tx.s.setData(result.actual, 4246, result.status);
        
    }

}
