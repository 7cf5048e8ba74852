/*
 * Requests praise data for an object id and type on behalf of a token, then maps the response
 * status. transact's argument order of token, objId and type must match the indexes that
 * convertC2S reads.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol.GetUserPraise;
import com.dorronex.sweetlover.proto.Protocol.GetUserPraise.C2S;
import com.dorronex.sweetlover.proto.Protocol.GetUserPraise.S2C;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class GetUserPraiseTx extends ProtocolBufWrapper<GetUserPraise.S2C, GetUserPraise.C2S>{
	
	
    @Override
    protected String getUrl() {
        if (targetUrl != null) {
            return targetUrl;
        }
        String host = CommonUtils.getServerAddr();
        // The configured path must start with "/", or getUrl yields null.
        String url = ConfigManager.getInstance().getApiConfig("GET_USER_PRAISE");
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
        // objId must be a Long and type an Integer; a different boxed type throws
        // ClassCastException at this point.
        c2s.objId=(Long)params[1];
        c2s.type=(Integer)params[2];

        return c2s;
    }
    
    public ReturnObj<S2C> transact(String token, Long objId, Integer type) throws Exception {
    	ReturnObj<S2C> ret = readPostResponseFully(  token,   objId,   type);

        if (ret.status >= 400 || ret.status < 100) { // 网络错误
            return ret;
        } else {
            // For example, status 200 with an error in the body becomes that errorCode, and
            // without one it becomes 0.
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
