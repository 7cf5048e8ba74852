/*
 * Posts a token and a feedback text to the endpoint configured under POST_FEEDBACK_ADD, through
 * the POST call inherited from ProtocolBufWrapper. convertC2S fills the request object from
 * positional arguments. transact reports 0 on success, the server's error code for an in-range
 * response that carries an error, and the raw status otherwise.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol.FeedbackAdd;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class FeedbackAddTx extends ProtocolBufWrapper<FeedbackAdd.S2C, FeedbackAdd.C2S> {
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        // The override is returned as given, with no leading-slash check.
        if (this.targetUrl != null) {
            return this.targetUrl;
        }
        String host = CommonUtils.getServerAddr();
        String url = ConfigManager.getInstance().getApiConfig("POST_FEEDBACK_ADD");
        if ((url == null) || (!url.startsWith("/"))) {
            return null;
        }
        return "http://" + host + "/" + url;
    }
    public void setTargetUrl(String url) {
        this.targetUrl = url;
    }

    @Override
    protected FeedbackAdd.C2S convertC2S(Object... params) {
        FeedbackAdd.C2S c2s = new FeedbackAdd.C2S();
        c2s.token = (String)params[0];
        // Fewer than two arguments makes this index throw ArrayIndexOutOfBoundsException.
        c2s.content = (String)params[1];
        return c2s;
    }

    public ReturnObj<FeedbackAdd.S2C> transact(final String token, final String content)throws Exception{
        ReturnObj<FeedbackAdd.S2C> ret = readPostResponseFully(token, content);
        if ((ret.status >= 400) || (ret.status < 100)) {
            return ret;
        }
        if (ret.actual.error != null) {
            ret.status = ret.actual.error.errorCode;
        } else
            ret.status = 0;
        return ret;
    }
}
