package com.dorronex.sweetlover.activity2.operation;

import android.content.Context;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.IOperation;

/**
 * Background operation that uploads the owner's preference to the server. It has no UI step.
 */
public class UpdateUserPrefOp extends AbstractCtxOp {

    public UpdateUserPrefOp(Context ctx) {
        super(ctx);
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.BACKGROUND;
    }

    @Override
    protected void heavyWork() throws Exception {
        TmlrFacade.getInstance().getOwner().persistOwnerPreference();
    }

    @Override
    protected void postExecOnUI() throws Exception {
    }
}
