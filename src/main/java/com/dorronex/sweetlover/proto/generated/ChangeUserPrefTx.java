/*
 * Posts a token together with a Protocol.UserPreference object and returns the reply with its
 * status mapped to an app-level code. transact forwards both values to the inherited
 * readPostResponseFully, convertC2S unpacks them by position into the request, and getUrl chooses
 * between targetUrl and the configured endpoint.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class ChangeUserPrefTx extends ProtocolBufWrapper<Protocol.ChangeUserPref.S2C, Protocol.ChangeUserPref.C2S> {
    /**
     * Set through setTargetUrl to bypass the configured endpoint; null keeps the default.
     */
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        return targetUrl != null ?  targetUrl : getDefaultUrl();
    }

    /**
     * Builds a plain http address from the server address and the POST_CHANGE_USER_PREF path,
     * which is read again on every call.
     */
    private String getDefaultUrl() {
        String host = CommonUtils.getServerAddr();
        String uri = ConfigManager.getInstance().getApiConfig("POST_CHANGE_USER_PREF");
        if (uri != null && uri.startsWith("/"))
            return "http://" + host + "/" + uri;
        else
            return null;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    @Override
    protected Protocol.ChangeUserPref.C2S convertC2S(Object ... params) {
        Protocol.ChangeUserPref.C2S msg = new Protocol.ChangeUserPref.C2S();
        msg.token = (String)params[0];
        // params[1] must be a Protocol.UserPreference; the object reference is placed into the
        // request as is.
        msg.upre = (Protocol.UserPreference)params[1];
        return msg;
    }

    public ReturnObj<Protocol.ChangeUserPref.S2C> transact(String token, Protocol.UserPreference upre) throws Exception {
        ReturnObj<Protocol.ChangeUserPref.S2C> ret = readPostResponseFully(token, upre);
        // Transport statuses 100 to 399 become the body's error code, or 0 when there is no error;
        // any other status passes through unchanged.
        if (ret.status < 400 && ret.status >= 100)
            if (ret.actual.error != null)
                ret.status = ret.actual.error.errorCode;
            else
                ret.status = 0;
        return ret;
    }

}
