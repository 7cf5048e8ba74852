/*
 * Posts a token and an array of share ids to the endpoint configured under GET_AUDITSHARE_STATUS,
 * through the POST call inherited from ProtocolBufWrapper. Unlike the single-id transactions, the
 * second argument is a primitive long array.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol.GetAuditShare;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class GetAuditShareTx extends ProtocolBufWrapper<GetAuditShare.S2C, GetAuditShare.C2S> {
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        if (this.targetUrl != null) {
            return this.targetUrl;
        }
        String host = CommonUtils.getServerAddr();
        String url = ConfigManager.getInstance().getApiConfig("GET_AUDITSHARE_STATUS");
        if ((url == null) || (!url.startsWith("/"))) {
            return null;
        }
        return "http://" + host + "/" + url;
    }
    public void setTargetUrl(String url) {
        this.targetUrl = url;
    }

    @Override
    protected GetAuditShare.C2S convertC2S(Object... params) {
        GetAuditShare.C2S c2s = new GetAuditShare.C2S();
        c2s.token = (String)params[0];
        // The array reference is stored as passed in, and the cast needs a long[], so a Long[]
        // throws ClassCastException.
        c2s.shareIds = (long[])params[1];
        return c2s;
    }

    public ReturnObj<GetAuditShare.S2C> transact(final String token, final long[] shareIds)throws Exception{
        ReturnObj<GetAuditShare.S2C> ret = readPostResponseFully(token, shareIds);
        if ((ret.status >= 400) || (ret.status < 100)) {
            return ret;
        }
        // Example: status 200 with an error of code 12 returns 12; status 200 without one returns
        // 0; status 503 returns 503.
        if (ret.actual.error != null) {
            ret.status = ret.actual.error.errorCode;
        } else
            ret.status = 0;
        return ret;
    }
}
