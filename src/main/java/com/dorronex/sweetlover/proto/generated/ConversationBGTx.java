/*
 * Posts a token plus a start and count pair to the GET_CONVERSATION_BG endpoint and returns the
 * reply. transact passes the three values in the same order convertC2S reads them, and getUrl
 * chooses targetUrl when set, otherwise an address built from the server address and config.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class ConversationBGTx extends ProtocolBufWrapper<Protocol.ConversationBG.S2C, Protocol.ConversationBG.C2S> {
    /**
     * Null by default, which makes getUrl fall back to the configured endpoint.
     */
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        return targetUrl != null ?  targetUrl : getDefaultUrl();
    }

    private String getDefaultUrl() {
        String host = CommonUtils.getServerAddr();
        String uri = ConfigManager.getInstance().getApiConfig("GET_CONVERSATION_BG");
        // A configured path without a leading "/", or no path at all, results in a null address.
        if (uri != null && uri.startsWith("/"))
            return "http://" + host + "/" + uri;
        else
            return null;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    @Override
    protected Protocol.ConversationBG.C2S convertC2S(Object ... params) {
        Protocol.ConversationBG.C2S msg = new Protocol.ConversationBG.C2S();
        msg.token = (String)params[0];
        // start and count are both cast to Integer, at positions 1 and 2 respectively.
        msg.start = (Integer)params[1];
        msg.count = (Integer)params[2];
        return msg;
    }

    public ReturnObj<Protocol.ConversationBG.S2C> transact(String token, Integer start, Integer count) throws Exception {
        ReturnObj<Protocol.ConversationBG.S2C> ret = readPostResponseFully(token, start, count);
        // For example, a 200 with no error in the body returns status 0, while a 403 is passed
        // back as 403.
        if (ret.status < 400 && ret.status >= 100)
            if (ret.actual.error != null)
                ret.status = ret.actual.error.errorCode;
            else
                ret.status = 0;
        return ret;
    }

}
