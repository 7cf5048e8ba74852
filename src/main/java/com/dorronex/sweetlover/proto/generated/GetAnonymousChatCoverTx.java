/*
 * Posts a token and a provider id to the endpoint configured under GET_ANONYMOUS_CHAT_COVER, via
 * ProtocolBufWrapper's inherited POST call. A per-instance override URL takes precedence when set;
 * otherwise getUrl combines the server address with the configured path. transact converts the
 * HTTP status into an application-level code.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol.GetAnonymousChatCover;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class GetAnonymousChatCoverTx extends ProtocolBufWrapper<GetAnonymousChatCover.S2C, GetAnonymousChatCover.C2S> {
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        if (this.targetUrl != null) {
            return this.targetUrl;
        }
        String host = CommonUtils.getServerAddr();
        String url = ConfigManager.getInstance().getApiConfig("GET_ANONYMOUS_CHAT_COVER");
        // Only a non-null path starting with "/" is accepted; anything else gives null.
        if ((url == null) || (!url.startsWith("/"))) {
            return null;
        }
        return "http://" + host + "/" + url;
    }
    public void setTargetUrl(String url) {
        this.targetUrl = url;
    }

    @Override
    protected GetAnonymousChatCover.C2S convertC2S(Object... params) {
        GetAnonymousChatCover.C2S c2s = new GetAnonymousChatCover.C2S();
        c2s.token = (String)params[0];
        c2s.providerId = (Long)params[1];
        return c2s;
    }

    public ReturnObj<GetAnonymousChatCover.S2C> transact(final String token, final Long providerId)throws Exception{
        // Arguments go in the same order convertC2S reads them: token, then provider id.
        ReturnObj<GetAnonymousChatCover.S2C> ret = readPostResponseFully(token, providerId);
        if ((ret.status >= 400) || (ret.status < 100)) {
            return ret;
        }
        // Applies only when the status is between 100 and 399 inclusive.
        if (ret.actual.error != null) {
            ret.status = ret.actual.error.errorCode;
        } else
            ret.status = 0;
        return ret;
    }
}
