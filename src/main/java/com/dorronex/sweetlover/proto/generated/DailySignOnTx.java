/*
 * Posts only a token to the POST_DAILY_SIGN_ON endpoint and returns the reply with its status
 * mapped to an app-level code. transact passes the token to the inherited readPostResponseFully,
 * convertC2S places it in the request, and getUrl picks targetUrl or the configured address.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class DailySignOnTx extends ProtocolBufWrapper<Protocol.DailySignOn.S2C, Protocol.DailySignOn.C2S> {
    /**
     * When non-null, used in place of the configured sign-on address.
     */
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        return targetUrl != null ?  targetUrl : getDefaultUrl();
    }

    private String getDefaultUrl() {
        String host = CommonUtils.getServerAddr();
        String uri = ConfigManager.getInstance().getApiConfig("POST_DAILY_SIGN_ON");
        // An absent path, or one without a leading "/", gives a null address.
        if (uri != null && uri.startsWith("/"))
            return "http://" + host + "/" + uri;
        else
            return null;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    @Override
    protected Protocol.DailySignOn.C2S convertC2S(Object ... params) {
        Protocol.DailySignOn.C2S msg = new Protocol.DailySignOn.C2S();
        // The single parameter is read from params[0] as a String.
        msg.token = (String)params[0];
        return msg;
    }

    public ReturnObj<Protocol.DailySignOn.S2C> transact(String token) throws Exception {
        ReturnObj<Protocol.DailySignOn.S2C> ret = readPostResponseFully(token);
        // Statuses 100 to 399 become the body's error code, or 0 when there is none; other
        // statuses are kept.
        if (ret.status < 400 && ret.status >= 100)
            if (ret.actual.error != null)
                ret.status = ret.actual.error.errorCode;
            else
                ret.status = 0;
        return ret;
    }

}
