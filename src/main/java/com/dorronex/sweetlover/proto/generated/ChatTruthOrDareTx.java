/*
 * Posts a token and a Long target id to the endpoint configured under GET_CHAT_TRUTH_OR_DARE and
 * returns the reply. It goes through the same inherited POST helper as the other calls. transact
 * supplies the two values in the order convertC2S reads them, and getUrl prefers targetUrl over
 * the configured path.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class ChatTruthOrDareTx extends ProtocolBufWrapper<Protocol.ChatTruthOrDare.S2C, Protocol.ChatTruthOrDare.C2S> {
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        // A non-null targetUrl wins; otherwise the address comes from getDefaultUrl and may be
        // null.
        return targetUrl != null ?  targetUrl : getDefaultUrl();
    }

    private String getDefaultUrl() {
        String host = CommonUtils.getServerAddr();
        String uri = ConfigManager.getInstance().getApiConfig("GET_CHAT_TRUTH_OR_DARE");
        // The config value must begin with "/" to be used; otherwise no address is produced.
        if (uri != null && uri.startsWith("/"))
            return "http://" + host + "/" + uri;
        else
            return null;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    @Override
    protected Protocol.ChatTruthOrDare.C2S convertC2S(Object ... params) {
        Protocol.ChatTruthOrDare.C2S msg = new Protocol.ChatTruthOrDare.C2S();
        msg.token = (String)params[0];
        // params[1] must be a Long, so an Integer argument would fail this cast.
        msg.to = (Long)params[1];
        return msg;
    }

    public ReturnObj<Protocol.ChatTruthOrDare.S2C> transact(String token, Long to) throws Exception {
        ReturnObj<Protocol.ChatTruthOrDare.S2C> ret = readPostResponseFully(token, to);
        // For example, an HTTP 200 whose body carries error code 7 is returned with status 7, and
        // a 500 keeps its 500.
        if (ret.status < 400 && ret.status >= 100)
            if (ret.actual.error != null)
                ret.status = ret.actual.error.errorCode;
            else
                ret.status = 0;
        return ret;
    }

}
