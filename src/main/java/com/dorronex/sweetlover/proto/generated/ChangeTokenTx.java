/*
 * Sends one POST request carrying a token type, a token value, a device id and a user id, and
 * returns the reply with its status turned into an app-level code. transact hands its four
 * arguments to the inherited readPostResponseFully, and convertC2S reads them back by position to
 * fill the request. getUrl picks the endpoint, either targetUrl or an address built from config.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class ChangeTokenTx extends ProtocolBufWrapper<Protocol.ChangeToken.S2C, Protocol.ChangeToken.C2S> {
    /**
     * Endpoint override. While it stays null, every getUrl call builds the address again from the
     * current config.
     */
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        return targetUrl != null ?  targetUrl : getDefaultUrl();
    }

    private String getDefaultUrl() {
        String host = CommonUtils.getServerAddr();
        String uri = ConfigManager.getInstance().getApiConfig("POST_TOKEN_CHANGE");
        // Only a configured path that starts with "/" gives an address; a missing path, or one
        // without that slash, gives null.
        if (uri != null && uri.startsWith("/"))
            return "http://" + host + "/" + uri;
        else
            return null;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    /**
     * Casts params by index, so the argument order in transact must match, or a ClassCastException
     * is thrown here.
     */
    @Override
    protected Protocol.ChangeToken.C2S convertC2S(Object ... params) {
        Protocol.ChangeToken.C2S msg = new Protocol.ChangeToken.C2S();
        msg.tokenType = (Integer)params[0];
        msg.tokenValue = (String)params[1];
        msg.deviceId = (String)params[2];
        msg.userId = (Long)params[3];
        return msg;
    }

    public ReturnObj<Protocol.ChangeToken.S2C> transact(Integer tokenType, String tokenValue, String deviceId, Long userId) throws Exception {
        ReturnObj<Protocol.ChangeToken.S2C> ret = readPostResponseFully(tokenType, tokenValue, deviceId, userId);
        // Statuses 100 to 399 are replaced by the reply body's error code when it has one, or by 0
        // when it has none, so a 200 with no error becomes 0. The else belongs to the inner if, so
        // a 404 stays 404.
        if (ret.status < 400 && ret.status >= 100)
            if (ret.actual.error != null)
                ret.status = ret.actual.error.errorCode;
            else
                ret.status = 0;
        return ret;
    }

}
