/*
 * Posts a token and an order id to the endpoint configured under POST_ORDER_END through
 * ProtocolBufWrapper's inherited POST call. transact passes its arguments in the order convertC2S
 * reads them, then reduces the HTTP status to an application code.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol.EndService;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class EndServiceTx extends ProtocolBufWrapper<EndService.S2C, EndService.C2S> {
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        if (this.targetUrl != null) {
            return this.targetUrl;
        }
        String host = CommonUtils.getServerAddr();
        String url = ConfigManager.getInstance().getApiConfig("POST_ORDER_END");
        if ((url == null) || (!url.startsWith("/"))) {
            return null;
        }
        return "http://" + host + "/" + url;
    }
    public void setTargetUrl(String url) {
        this.targetUrl = url;
    }

    @Override
    protected EndService.C2S convertC2S(Object... params) {
        EndService.C2S c2s = new EndService.C2S();
        c2s.token = (String)params[0];
        // The id must arrive as a Long; an Integer at this position fails the cast rather than
        // widening.
        c2s.orderId = (Long)params[1];
        return c2s;
    }

    public ReturnObj<EndService.S2C> transact(final String token, final Long orderId)throws Exception{
        ReturnObj<EndService.S2C> ret = readPostResponseFully(token, orderId);
        if ((ret.status >= 400) || (ret.status < 100)) {
            return ret;
        }
        // Reached only for statuses from 100 to 399, where the decoded response's error code takes
        // the place of the transport status.
        if (ret.actual.error != null) {
            ret.status = ret.actual.error.errorCode;
        } else
            ret.status = 0;
        return ret;
    }
}
