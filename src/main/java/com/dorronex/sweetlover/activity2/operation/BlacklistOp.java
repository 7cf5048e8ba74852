/*
 * Adds the given user id to the blacklist through the feedback facade in the background. On the UI
 * thread it shows either a success toast or an error toast chosen by the returned status.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.content.Context;
import android.widget.Toast;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;

public class BlacklistOp extends AbstractCtxOp {

    private ReturnObj<Integer> result;
    private Long uid;

    public BlacklistOp(Context activity, Long uid) {
        super(activity);
        this.uid = uid;
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.USER;
    }

    @Override
    protected void heavyWork() throws Exception {
        result = TmlrFacade.getInstance().getFeedback().blackList(uid);

    }

    @Override
    protected void postExecOnUI() throws Exception {
        // Any status of 10 or below, including 0, counts as success. Higher statuses go to
        // CommonUtils.toastErr for their message.
        if (result.status <= 10) {
            Toast.makeText(TmlrApplication.getAppContext(), TmlrApplication.getAppContext().getString(R.string.text_blacklist_success), 2000).show();
        } else {
            CommonUtils.toastErr(result.status);
        }
    }
}
