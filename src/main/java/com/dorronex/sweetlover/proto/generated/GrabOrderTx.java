/*
 * Sends a grab request for a fast order identified by a string id, together with the token, and
 * maps the response status. The id travels as a String at index 1, matching transact's second
 * argument. The endpoint comes from setTargetUrl or from the configured path.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol.GrabOrder;
import com.dorronex.sweetlover.proto.Protocol.GrabOrder.C2S;
import com.dorronex.sweetlover.proto.Protocol.GrabOrder.S2C;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

/**
 * 抢订单
 *
 */
public class GrabOrderTx extends ProtocolBufWrapper<GrabOrder.S2C, GrabOrder.C2S>{

    @Override
    protected String getUrl() {
        if (targetUrl != null) {
            return targetUrl;
        }
        String host = CommonUtils.getServerAddr();
        String url = ConfigManager.getInstance().getApiConfig("POST_FAST_ORDER_GRAB");
        // A missing path, or one not prefixed with "/", yields null instead of a URL.
        if (url == null || ! url.startsWith("/")) {
            return null;
        } else {
            return "http://"+host +"/"+url;
        }
    }
    public void setTargetUrl(String url) {
        this.targetUrl = url;
    }
    
    @Override
    protected C2S convertC2S(Object... params) {
    	
    	C2S c2s = new C2S();
    	c2s.token=(String)params[0];
        c2s.fastOrderId=(String)params[1];

        return c2s;
    }
    
    public ReturnObj<S2C> transact(String token,  String fastOrderId) throws Exception {
    	ReturnObj<S2C> ret = readPostResponseFully(  token,   fastOrderId);

        if (ret.status >= 400 || ret.status < 100) { // 网络错误
            return ret;
        } else {
            // Reached for statuses 100 to 399; an error in the body sets its errorCode as the
            // status, so it surfaces as that code rather than as the response status.
            if (ret.actual.error != null) {
                ret.status = ret.actual.error.errorCode;
            } else {
                ret.status = 0;
            }
            return ret;
        }
    }
    private String targetUrl = null;

}
