/*
 * Posts the caller's token to the endpoint configured under POST_ACCOUNT_INFO via
 * ProtocolBufWrapper's inherited POST call, and returns the decoded response with a normalised
 * status.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol.GetAccountInfo;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class GetAccountInfoTx extends ProtocolBufWrapper<GetAccountInfo.S2C, GetAccountInfo.C2S> {
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        if (this.targetUrl != null) {
            return this.targetUrl;
        }
        // Host and path are read afresh on every call that has no override; nothing is cached in
        // this class.
        String host = CommonUtils.getServerAddr();
        String url = ConfigManager.getInstance().getApiConfig("POST_ACCOUNT_INFO");
        if ((url == null) || (!url.startsWith("/"))) {
            return null;
        }
        return "http://" + host + "/" + url;
    }
    public void setTargetUrl(String url) {
        this.targetUrl = url;
    }

    @Override
    protected GetAccountInfo.C2S convertC2S(Object... params) {
        GetAccountInfo.C2S c2s = new GetAccountInfo.C2S();
        // Only the token is placed in the request; any other arguments are not read.
        c2s.token = (String)params[0];
        return c2s;
    }

    public ReturnObj<GetAccountInfo.S2C> transact(final String token)throws Exception{
        ReturnObj<GetAccountInfo.S2C> ret = readPostResponseFully(token);
        // Statuses of 400 and above, or below 100, are returned as they are, before ret.actual is
        // read.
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
