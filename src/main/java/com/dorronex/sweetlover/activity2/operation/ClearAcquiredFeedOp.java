/*
 * Clears acquired feeds through the feed facade as a background operation. Nothing happens on the
 * UI thread afterwards.
 */
package com.dorronex.sweetlover.activity2.operation;

import android.app.Activity;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.IOperation;

public class ClearAcquiredFeedOp extends AbstractCtxOp {

    public ClearAcquiredFeedOp(Activity activity) {
        super(activity);
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.BACKGROUND;
    }

    @Override
    protected void heavyWork() throws Exception {
        TmlrFacade.getInstance().getFeed().clearAcquiredFeeds();
    }

    @Override
    protected void postExecOnUI() throws Exception {
    }
}
