/*
 * Fetches one page of ranked order comments of type tx.type and sends them to a list activity
 * once, using tx.type as the list code. Comments whose author info is incomplete make delivery
 * wait until a GetMassUserInfoOp fills them in. If none are incomplete, the list is delivered
 * directly from postExecOnUI.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.tx.GetOrderCommentTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.CommentInfo;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.CommentItem;
import com.dorronex.sweetlover.model.FriendItem;

import java.util.ArrayList;
import java.util.Iterator;

public class GetOrderRankCommentListOp<V extends Activity & ListDataActivity> extends AbstractOp {

    private ReturnObj<CommentInfo> result;
    GetOrderCommentTx tx;
    public GetOrderRankCommentListOp(V activity, GetOrderCommentTx tx) {
        super(activity);
        this.tx = tx;
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        result = new ReturnObj<CommentInfo>();
        result = TmlrFacade.getInstance().getComment().syncRankCommentListFromServer(tx.uid, tx.lastId, tx.seq, tx.count, tx.type);
    }

    @Override
    protected void postExecOnUI() throws Exception {
        V a = (V)standHandleErr(result.status);
        if ( a != null && result.status == 0) {
            ArrayList<Long> uncompleted = new ArrayList<Long>();
            // A shallow copy, made before the loop below removes incomplete comments from
            // result.actual.items; every later delivery uses this copy.
            final ArrayList<CommentItem> original = (ArrayList<CommentItem>)result.actual.items.clone();
            Iterator<CommentItem> iter = result.actual.items.iterator();
            while (iter.hasNext()) {
                CommentItem c = iter.next();
                if (!c.getCommentUser().isCompleted()) {
                    iter.remove();
                    uncompleted.add(c.getCommentUser().getId());
                }
            }

            // With no incomplete authors, the full list goes straight to the activity with the
            // fetch's status; otherwise delivery waits for the user-info op.
            if (!uncompleted.isEmpty()) {
                GetMassUserInfoOp<V> get = new GetMassUserInfoOp<V>(a, a, uncompleted) {
                    @Override
                    protected void postProcess() {
                        // Fetched info is copied into incomplete authors, and comments whose
                        // author has no entry in intermediate are removed, so no comment is sent
                        // with an author the lookup did not return.
                        Iterator<CommentItem> iter = original.iterator();
                        while (iter.hasNext()) {
                            CommentItem c = iter.next();
                            if (!c.getCommentUser().isCompleted()) {
                                FriendItem values = intermediate.get(c.getCommentUser().getId());
                                if (values == null)
                                    iter.remove();
                                else 
                                    transfer(values, c.getCommentUser());
                            }
                        }
                    }

                    // Inside this anonymous op, result names the user-info op's inherited result,
                    // so the status passed here is that of the user lookup, not of the comment
                    // fetch.
                    @Override
                    protected void sendData2Target() {
                        ((ListDataActivity)fragment).setData(tx.type, result.status, original, false);
                    }
                };
                CmdCoordinator.submit(get);
            } else {
                ((ListDataActivity)a).setData(tx.type, result.status, original, false);
            }
        }
    }
}
