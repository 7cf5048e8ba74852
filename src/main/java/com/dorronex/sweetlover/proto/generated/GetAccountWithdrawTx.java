/*
 * Posts a token and a count to the endpoint configured under POST_ACCOUNT_WITHDRAW through the
 * POST call inherited from ProtocolBufWrapper. getUrl supplies the address, convertC2S builds the
 * request from positional arguments, and transact runs the POST and maps its status to an
 * application code.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol.GetAccountWithdraw;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class GetAccountWithdrawTx extends ProtocolBufWrapper<GetAccountWithdraw.S2C, GetAccountWithdraw.C2S> {
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        if (this.targetUrl != null) {
            return this.targetUrl;
        }
        String host = CommonUtils.getServerAddr();
        String url = ConfigManager.getInstance().getApiConfig("POST_ACCOUNT_WITHDRAW");
        if ((url == null) || (!url.startsWith("/"))) {
            return null;
        }
        return "http://" + host + "/" + url;
    }
    public void setTargetUrl(String url) {
        this.targetUrl = url;
    }

    @Override
    protected GetAccountWithdraw.C2S convertC2S(Object... params) {
        GetAccountWithdraw.C2S c2s = new GetAccountWithdraw.C2S();
        c2s.token = (String)params[0];
        // The count must be an Integer; a null count is stored as null rather than failing here.
        c2s.count = (Integer)params[1];
        return c2s;
    }

    public ReturnObj<GetAccountWithdraw.S2C> transact(final String token, final Integer count)throws Exception{
        ReturnObj<GetAccountWithdraw.S2C> ret = readPostResponseFully(token, count);
        if ((ret.status >= 400) || (ret.status < 100)) {
            return ret;
        }
        // Example: status 200 with error code 3 gives 3; status 200 with no error gives 0.
        if (ret.actual.error != null) {
            ret.status = ret.actual.error.errorCode;
        } else
            ret.status = 0;
        return ret;
    }
}
