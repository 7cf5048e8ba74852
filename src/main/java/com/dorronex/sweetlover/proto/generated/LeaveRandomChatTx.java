/*
 * Sends a request to leave a random chat. transact passes the token, leave type and reason to the
 * inherited readPostResponseFully, which uses the overridden getUrl for the endpoint and
 * convertC2S for the request object. A status in the non-error HTTP range is then turned into an
 * application status.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

/**
 * 退出聊天
 */
public class LeaveRandomChatTx extends ProtocolBufWrapper<Protocol.LeaveRandomChat.S2C, Protocol.LeaveRandomChat.C2S> {
    /**
     * Set through setTargetUrl; while non-null it takes precedence over the POST_RANDOMCHAT_LEAVE
     * config entry, and setting it back to null restores the config lookup.
     */
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        String theUrl;

        if (targetUrl != null) {
            theUrl = targetUrl;
        } else {
            String addr = CommonUtils.getServerAddr();
            String url = ConfigManager.getInstance().getApiConfig("POST_RANDOMCHAT_LEAVE");
            theUrl = null;
            // The config value must be non-null and start with "/", otherwise no URL is built and
            // null is returned.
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
    protected Protocol.LeaveRandomChat.C2S convertC2S(Object... requestData) {
        Protocol.LeaveRandomChat.C2S c2s = new Protocol.LeaveRandomChat.C2S();

        // The three varargs are read by position, so any caller other than transact must supply
        // them in the same order and with the same types.
        c2s.token = (String) (requestData[0]);
        c2s.leaveType = (Integer) (requestData[1]);
        c2s.reason = (Integer) (requestData[2]);

        return c2s;

    }

    /**
     * A version of transact() that is more strongly typed.
     */
    public ReturnObj<Protocol.LeaveRandomChat.S2C> transact(String token, Integer leaveType, Integer reason) throws Exception {

        ReturnObj<Protocol.LeaveRandomChat.S2C> ret = readPostResponseFully(token, leaveType, reason);
        // For example, status 200 with an error in the reply becomes that error's code, 200
        // without one becomes 0, and 401 passes through untouched.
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
