/*
 * Requests new users. transact sends a token, a gender and a count via the inherited
 * readPostResponseFully, relying on the overridden getUrl for the address and convertC2S for the
 * request object, then rewrites the resulting status. The endpoint can be fixed per instance with
 * setTargetUrl.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

/**
 * 请求新用户用
 */
public class ListNewUsersTx extends ProtocolBufWrapper<Protocol.ListNewUsers.S2C, Protocol.ListNewUsers.C2S> {
    /**
     * When non-null, this replaces the endpoint that would otherwise be built from the
     * POST_GET_FRESH_USERS config entry.
     */
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        String theUrl;

        if (targetUrl != null) {
            theUrl = targetUrl;
        } else {
            String addr = CommonUtils.getServerAddr();
            String url = ConfigManager.getInstance().getApiConfig("POST_GET_FRESH_USERS");
            theUrl = null;
            // Both checks must pass for a URL to be built; otherwise getUrl returns null.
            if (url != null) {
                if (url.startsWith("/")) {
                    theUrl = ("http://" + addr + "/" + url);
                }
            }
        }

        return theUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    @Override
    protected Protocol.ListNewUsers.C2S convertC2S(Object... requestData) {
        Protocol.ListNewUsers.C2S c2s = new Protocol.ListNewUsers.C2S();

        // Arguments are taken in transact's order: token, then gender, then count; a mismatched
        // type throws ClassCastException.
        c2s.token = (String) (requestData[0]);
        c2s.gender = (Integer) (requestData[1]);
        c2s.count = (Integer) (requestData[2]);

        return c2s;

    }

    /**
     * A version of transact() that is more strongly typed.
     */
    public ReturnObj<Protocol.ListNewUsers.S2C> transact(String token, Integer gender, Integer count) throws Exception {

        ReturnObj<Protocol.ListNewUsers.S2C> ret = readPostResponseFully(token, gender, count);
        // Within 100–399 the status is replaced: 0 when the reply has no error, otherwise its
        // errorCode. A 503, for example, stays 503.
        if (ret.status < 400 && ret.status >= 100) {
            if (ret.actual.error != null) {
                ret.status = ret.actual.error.errorCode;
            } else {
                ret.status = 0;
            }
        }

        return ret;
    }


}
