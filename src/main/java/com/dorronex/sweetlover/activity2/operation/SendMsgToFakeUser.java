package com.dorronex.sweetlover.activity2.operation;

import android.content.Context;

import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.cmd.AbstractCtxOp;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.proto.generated.SendMsgToFakeTx;
import com.dorronex.sweetlover.utils.CommonUtils;

/**
 * Background operation that hands a chat info sent to a fake user over to the server: a picture
 * goes as its net url, a voice as its net url, anything else as its content. It has no UI step.
 */
public class SendMsgToFakeUser extends AbstractCtxOp {

    private LeChatInfo ci;

    public SendMsgToFakeUser(Context ctx, LeChatInfo ci) {
        super(ctx);
        this.ci = ci;
    }

    @Override
    public IOperation.OperationClass getOpClass() {
        return IOperation.OperationClass.BACKGROUND;
    }

    @Override
    protected void heavyWork() throws Exception {
        String content = ci.getContent();
        if (ci.getType() == 15) {
            content = ci.getImageNetUrl();
        } else if (ci.getType() == 2) {
            content = ci.getNetURL();
        }
        SendMsgToFakeTx tx = new SendMsgToFakeTx();
        tx.setRepeatable(false);
        tx.transact(CommonUtils.getToken(), content, ci.getType(), Long.parseLong(ci.getTo()));
    }

    @Override
    protected void postExecOnUI() throws Exception {
    }
}
