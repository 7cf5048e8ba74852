/*
 * Posts a token and a fast-order id string to the endpoint configured under
 * POST_FAST_ORDER_RESULT, using ProtocolBufWrapper's inherited POST call. The instance holds one
 * piece of state, an optional URL override, which getUrl checks before reading the configuration
 * on each call.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol.FastOrderResult;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class FastOrderResultTx extends ProtocolBufWrapper<FastOrderResult.S2C, FastOrderResult.C2S> {
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        if (this.targetUrl != null) {
            return this.targetUrl;
        }
        String host = CommonUtils.getServerAddr();
        String url = ConfigManager.getInstance().getApiConfig("POST_FAST_ORDER_RESULT");
        if ((url == null) || (!url.startsWith("/"))) {
            return null;
        }
        return "http://" + host + "/" + url;
    }
    /**
     * Passing null clears the override, so the next getUrl falls back to the configured path.
     */
    public void setTargetUrl(String url) {
        this.targetUrl = url;
    }

    @Override
    protected FastOrderResult.C2S convertC2S(Object... params) {
        FastOrderResult.C2S c2s = new FastOrderResult.C2S();
        c2s.token = (String)params[0];
        c2s.fastOrderId = (String)params[1];
        return c2s;
    }

    public ReturnObj<FastOrderResult.S2C> transact(final String token, final String fastOrderId)throws Exception{
        ReturnObj<FastOrderResult.S2C> ret = readPostResponseFully(token, fastOrderId);
        if ((ret.status >= 400) || (ret.status < 100)) {
            return ret;
        }
        // A present error object sets the status to its code, so callers compare against 0 for
        // success.
        if (ret.actual.error != null) {
            ret.status = ret.actual.error.errorCode;
        } else
            ret.status = 0;
        return ret;
    }
}
