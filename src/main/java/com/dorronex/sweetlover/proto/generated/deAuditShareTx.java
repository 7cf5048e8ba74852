/*
 * Posts a token and a numeric share id to the server as a protocol-buffer request and reduces the
 * reply to one status code. getUrl resolves the endpoint from the "POST_DEAUDIT_SHARE" setting
 * unless an explicit address was set. convertC2S builds the request, and transact passes its two
 * arguments in the order convertC2S expects.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.utils.CommonUtils;

public class deAuditShareTx extends com.dorronex.sweetlover.proto.ProtocolBufWrapper<com.dorronex.sweetlover.proto.Protocol.deAuditShare.S2C, com.dorronex.sweetlover.proto.Protocol.deAuditShare.C2S> {
    /**
     * When non-null, this address is used instead of the configured one.
     */
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        if (targetUrl != null) {
            return targetUrl;
        }

        String host = CommonUtils.getServerAddr();
        String url = ConfigManager.getInstance().getApiConfig("POST_DEAUDIT_SHARE");
        // A null path, or one without a leading "/", gives a null address.
        if (url != null && url.startsWith("/")) {
            return "http://" + host + "/" + url;
        }
        return null;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    @Override
    protected com.dorronex.sweetlover.proto.Protocol.deAuditShare.C2S convertC2S(Object... params) {
        com.dorronex.sweetlover.proto.Protocol.deAuditShare.C2S c2s = new com.dorronex.sweetlover.proto.Protocol.deAuditShare.C2S();
        c2s.token = (String) params[0];
        // The cast needs a boxed Long in position 1; a value boxed as Integer would throw
        // ClassCastException here.
        c2s.shareId = (Long) params[1];
        return c2s;
    }


    public ReturnObj<com.dorronex.sweetlover.proto.Protocol.deAuditShare.S2C> transact(String token, Long shareId) throws Exception {
        ReturnObj<com.dorronex.sweetlover.proto.Protocol.deAuditShare.S2C> ret = readPostResponseFully(token, shareId);
        //解析http状态码
        if (ret.status >= 400 || ret.status < 100) {
            // A status outside 100–399 is treated as an HTTP failure and returned without reading
            // the reply body.
            return ret;
        }
        // 解析PB错误状态码
        if (ret.actual.error != null) {
            // For an HTTP 200 whose reply carries error code 7, the caller sees 7; with no error
            // it sees 0.
            ret.status = ret.actual.error.errorCode;
        } else {
            ret.status = 0;
        }

        return ret;
    }

}
