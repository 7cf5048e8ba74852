/*
 * Checks for an app update as a background operation. When the facade returns status 0 with an
 * intent, it starts that intent from the application context. When it returns status 0 without
 * one, postExecOnUI shows the already-newest toast.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.newapp.R;

public class CheckUpdateOp extends AbstractCtxOp {

    private ReturnObj<Intent> result;

    public CheckUpdateOp(Context activity) {
        super(activity);
    }

    @Override
    public OperationClass getOpClass() {
        return OperationClass.BACKGROUND;
    }

    @Override
    protected void heavyWork() throws Exception {
        result = TmlrFacade.getInstance().getUtility().checkUpdate();
        // Starting an activity from the application context, not an activity, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (result.status == 0 && result.actual != null) {
            result.actual.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            TmlrApplication.getAppContext().startActivity(result.actual);
        }
    }

    @Override
    protected void postExecOnUI() throws Exception {
        // The null check on result covers a heavyWork that threw before assigning it. Failed
        // checks show nothing.
        if (result != null && result.status == 0 && result.actual == null) {
            Toast.makeText(TmlrApplication.getAppContext(), R.string.aboutus_is_newest, 2000).show();
        }
    }

    @Override
    public int isSame(IOperation op) {
        return 0;
    }

}
