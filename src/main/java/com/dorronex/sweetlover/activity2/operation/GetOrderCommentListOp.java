/*
 * Fetches a page of order comments for one user from the server and delivers them to the activity
 * in two stages. postExecOnUI first sends a CommentInfo holding only the comments whose author
 * info is complete. It then restores the full list and, when some authors are incomplete, submits
 * a GetMassUserInfoOp that fills them in and sends the same CommentInfo again. Both deliveries use
 * code 4241 and the status of the server call.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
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

public class GetOrderCommentListOp<V extends Activity & SingleDataActivity<CommentInfo> & ListDataActivity> extends AbstractOp {

    private ReturnObj<CommentInfo> result;
    private GetOrderCommentTx tx;
    public GetOrderCommentListOp(V activity, GetOrderCommentTx tx) {
        super(activity);
        this.tx = tx;
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        if(tx.useCache){
            result = new ReturnObj<CommentInfo>();
            ArrayList<CommentItem> tmp =  TmlrFacade.getInstance().getComment().getCommentListFromCache(tx.uid, tx.seq, tx.count);
            CommentInfo info = new CommentInfo();
            result.actual = info;
            result.actual.items = tmp;
        }
        // tx.lastId, tx.seq and tx.count select the page; postExecOnUI touches items only when the
        // status is 0.
        result = TmlrFacade.getInstance().getComment().syncCommentListFromServer(tx.uid, tx.lastId, tx.seq, tx.count);
    }

    @Override
    protected void postExecOnUI() throws Exception {

        V a = (V) standHandleErr(result.status);
        if ( a != null && result.status == 0) {
            ArrayList<Long> uncompleted = new ArrayList<Long>();
            // The shallow clone keeps every comment, including incomplete ones, because the loop
            // below removes incomplete entries from result.actual.items itself.
            final ArrayList<CommentItem> original = (ArrayList<CommentItem>)result.actual.items.clone();
            // deliver comments with complete user info first, fetch the rest
            Iterator<CommentItem> iter = result.actual.items.iterator();
            // Example: comments by users 7 (complete) and 9 (incomplete) leave items as [7] for
            // the first delivery and uncompleted as [9].
            while (iter.hasNext()) {
                CommentItem c = iter.next();
                if (!c.getCommentUser().isCompleted()) {
                    iter.remove();
                    uncompleted.add(c.getCommentUser().getId());
                }
            }

            ((SingleDataActivity)a).setData(result.actual, 4241, result.status);
            final CommentInfo actual = result.actual;
            final int s = result.status;
            // The same CommentInfo object is reused, so the follow-up delivery sends it with items
            // swapped back to the full list.
            actual.items = original;

            // If every author is complete, no follow-up is submitted and the first delivery is
            // final.
            if (!uncompleted.isEmpty()) {
                GetMassUserInfoOp<V> get = new GetMassUserInfoOp<V>(a, a, uncompleted) {
                    @Override
                    protected void postProcess() {
                        // Runs over the full list: an incomplete author found in intermediate gets
                        // the fetched info copied in via transfer, and a comment whose author has
                        // no entry there is removed, so the second delivery drops it.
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

                    @Override
                    protected void sendData2Target() {
                        ((SingleDataActivity<CommentInfo>) fragment).setData(actual, 4241, s);
                    }
                };
                CmdCoordinator.submit(get);
            }
        }
    }
}
