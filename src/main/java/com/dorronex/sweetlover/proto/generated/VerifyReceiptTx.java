/*
 * Sends a token and a receipt to the server as a protocol-buffer POST and turns the reply into one
 * status code. getUrl picks the endpoint and convertC2S builds the request from positional
 * arguments. transact passes the two values in the order convertC2S reads them, then folds the
 * response's error code into ReturnObj.status.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Constants;

public class VerifyReceiptTx extends com.dorronex.sweetlover.proto.ProtocolBufWrapper<com.dorronex.sweetlover.proto.Protocol.VerifyReceipt.S2C, com.dorronex.sweetlover.proto.Protocol.VerifyReceipt.C2S> {
    /**
     * When non-null, this address is used instead of the configured one for every later request.
     */
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        if (targetUrl != null) {
            return targetUrl;
        }

        String host = CommonUtils.getServerAddr();
        String url = ConfigManager.getInstance().getApiConfig(Constants.SP_CONFIG_KEY.VerifyReceipt);
        // If the configured path is missing or does not start with "/", getUrl returns null.
        if (url != null && url.startsWith("/")) {
            return "http://" + host + "/" + url;
        }
        return null;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    @Override
    protected com.dorronex.sweetlover.proto.Protocol.VerifyReceipt.C2S convertC2S(Object... params) {
        com.dorronex.sweetlover.proto.Protocol.VerifyReceipt.C2S c2s = new com.dorronex.sweetlover.proto.Protocol.VerifyReceipt.C2S();
        // Values are read by position, so params[0] must be the token String and params[1] the
        // receipt String, which is the order transact passes them.
        c2s.token = (String) params[0];
        c2s.receipt = (String) params[1];
        return c2s;
    }


    public ReturnObj<com.dorronex.sweetlover.proto.Protocol.VerifyReceipt.S2C> transact(String token, String receipt) throws Exception {
        ReturnObj<com.dorronex.sweetlover.proto.Protocol.VerifyReceipt.S2C> ret = readPostResponseFully(token, receipt);
        //解析http状态码
        if (ret.status >= 400 || ret.status < 100) {
            // A status outside 100–399 counts as an HTTP failure and is returned unchanged.
            return ret;
        }
        // 解析PB错误状态码
        if (ret.actual.error != null) {
            // Otherwise status becomes the server's error code; for example, an HTTP 200 whose
            // reply carries error code 5 yields 5, and a reply with no error yields 0.
            ret.status = ret.actual.error.errorCode;
        } else {
            ret.status = 0;
        }

        return ret;
    }

}
