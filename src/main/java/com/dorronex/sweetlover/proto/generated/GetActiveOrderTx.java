/*
 * Posts a token and an integer named skipdata to the endpoint configured under
 * GET_ACTIVE_ORDER_LIST, using the POST call inherited from ProtocolBufWrapper. transact supplies
 * the two values in the order convertC2S reads them, then collapses the status into 0, a server
 * error code, or the untouched transport status.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol.GetActiveOrder;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class GetActiveOrderTx extends ProtocolBufWrapper<GetActiveOrder.S2C, GetActiveOrder.C2S> {
    /**
     * Null means getUrl builds the address from configuration on each call.
     */
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        if (this.targetUrl != null) {
            return this.targetUrl;
        }
        String host = CommonUtils.getServerAddr();
        String url = ConfigManager.getInstance().getApiConfig("GET_ACTIVE_ORDER_LIST");
        if ((url == null) || (!url.startsWith("/"))) {
            return null;
        }
        return "http://" + host + "/" + url;
    }
    public void setTargetUrl(String url) {
        this.targetUrl = url;
    }

    @Override
    protected GetActiveOrder.C2S convertC2S(Object... params) {
        GetActiveOrder.C2S c2s = new GetActiveOrder.C2S();
        c2s.token = (String)params[0];
        // The cast needs an Integer at index 1; any other boxed type throws.
        c2s.skipdata = (Integer)params[1];
        return c2s;
    }

    public ReturnObj<GetActiveOrder.S2C> transact(final String token, final Integer skipdata)throws Exception{
        ReturnObj<GetActiveOrder.S2C> ret = readPostResponseFully(token, skipdata);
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
