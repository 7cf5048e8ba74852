/*
 * Posts a token, an initial user id and a string named initial to the endpoint configured under
 * POST_EXCHANGE_SERVICE, via the POST call inherited from ProtocolBufWrapper. The URL comes from
 * an explicit override or from the server address plus config, the request body comes from
 * convertC2S, and the final status comes from transact.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol.ExchangeService;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class ExchangeServiceTx extends ProtocolBufWrapper<ExchangeService.S2C, ExchangeService.C2S> {
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        if (this.targetUrl != null) {
            return this.targetUrl;
        }
        String host = CommonUtils.getServerAddr();
        String url = ConfigManager.getInstance().getApiConfig("POST_EXCHANGE_SERVICE");
        // Returns null when the configured path is null or lacks a leading slash.
        if ((url == null) || (!url.startsWith("/"))) {
            return null;
        }
        return "http://" + host + "/" + url;
    }
    public void setTargetUrl(String url) {
        this.targetUrl = url;
    }

    @Override
    protected ExchangeService.C2S convertC2S(Object... params) {
        ExchangeService.C2S c2s = new ExchangeService.C2S();
        c2s.token = (String)params[0];
        c2s.initialUserId = (Long)params[1];
        c2s.initial = (String)params[2];
        return c2s;
    }

    public ReturnObj<ExchangeService.S2C> transact(final String token, final Long initialUserId, final String initial)throws Exception{
        // The argument order must match the indexes convertC2S reads: token at 0, user id at 1,
        // initial at 2.
        ReturnObj<ExchangeService.S2C> ret = readPostResponseFully(token, initialUserId, initial);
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
