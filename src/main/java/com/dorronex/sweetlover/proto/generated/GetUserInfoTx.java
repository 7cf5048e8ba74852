/*
 * Requests a user's info by token and userId, and normalizes the response status. transact passes
 * token and then userId, matching indexes 0 and 1, which convertC2S casts to String and Long.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol.GetUserInfo;
import com.dorronex.sweetlover.proto.Protocol.GetUserInfo.C2S;
import com.dorronex.sweetlover.proto.Protocol.GetUserInfo.S2C;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class GetUserInfoTx extends ProtocolBufWrapper<GetUserInfo.S2C, GetUserInfo.C2S>{
	

    private String targetUrl = null;

    @Override
    protected String getUrl() {
    	if (targetUrl != null) {
    		return targetUrl;
    	}
        String host = CommonUtils.getServerAddr();
        // An unset path, or one without a leading "/", makes getUrl return null.
        String url = ConfigManager.getInstance().getApiConfig("POST_USER_INFO");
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
        // The cast needs a Long, so an Integer in this slot would throw ClassCastException;
        // transact's Long parameter rules that out on its path.
        c2s.userId=(Long)params[1];
        return c2s;
    }
    
    public ReturnObj<S2C> transact(String token, Long userId) throws Exception {
    	ReturnObj<S2C> ret = readPostResponseFully(token, userId);

        // Only statuses 100 to 399 reach the body check, where an error's code replaces the status
        // and its absence gives 0.
        if (ret.status >= 400 || ret.status < 100) { // 网络错误
            return ret;
        } else {
            if (ret.actual.error != null) {
                ret.status = ret.actual.error.errorCode;
            } else {
                ret.status = 0;
            }
            return ret;
        }
    }
}
