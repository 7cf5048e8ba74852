/*
 * Posts the caller's token to the endpoint configured under LIST_ACTIVE_FAST_ORDER, via
 * ProtocolBufWrapper's inherited POST call, and hands back the decoded response with its status
 * rewritten. An override set through setTargetUrl replaces the configured address.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol.GetActiveFastOrderList;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class GetActiveFastOrderListTx extends ProtocolBufWrapper<GetActiveFastOrderList.S2C, GetActiveFastOrderList.C2S> {
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        if (this.targetUrl != null) {
            return this.targetUrl;
        }
        String host = CommonUtils.getServerAddr();
        String url = ConfigManager.getInstance().getApiConfig("LIST_ACTIVE_FAST_ORDER");
        // Without a usable configured path, the method returns null.
        if ((url == null) || (!url.startsWith("/"))) {
            return null;
        }
        return "http://" + host + "/" + url;
    }
    public void setTargetUrl(String url) {
        this.targetUrl = url;
    }

    @Override
    protected GetActiveFastOrderList.C2S convertC2S(Object... params) {
        GetActiveFastOrderList.C2S c2s = new GetActiveFastOrderList.C2S();
        // The request carries only the token.
        c2s.token = (String)params[0];
        return c2s;
    }

    public ReturnObj<GetActiveFastOrderList.S2C> transact(final String token)throws Exception{
        ReturnObj<GetActiveFastOrderList.S2C> ret = readPostResponseFully(token);
        // Out-of-range statuses such as 404 or 0 return before the response body's error field is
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
