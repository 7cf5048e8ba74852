/*
 * Posts a token to the task list endpoint and converts the result status. A status below 100 or at
 * least 400 passes through unchanged, and any other status becomes the body's error code, or 0
 * when there is none. The token is the single argument, and convertC2S reads it from index 0.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol.GetTaskList;
import com.dorronex.sweetlover.proto.Protocol.GetTaskList.C2S;
import com.dorronex.sweetlover.proto.Protocol.GetTaskList.S2C;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class GetTaskListTx extends ProtocolBufWrapper<GetTaskList.S2C, GetTaskList.C2S>{
	
	
    @Override
    protected String getUrl() {
    	if (targetUrl != null) {
    		return targetUrl;
    	}
    	String host = CommonUtils.getServerAddr();
    	String url = ConfigManager.getInstance().getApiConfig("POST_TASK_LIST");
    	// Returns null for an absent path or for one that does not begin with "/".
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
        return c2s;
    }
    
    public ReturnObj<S2C> transact(String token) throws Exception {
    	ReturnObj<S2C> ret = readPostResponseFully(  token);

        if (ret.status >= 400 || ret.status < 100) { // 网络错误
            return ret;
        } else {
            if (ret.actual.error != null) {
                ret.status = ret.actual.error.errorCode;
            } else {
                // Success is reported as 0, not as the original status such as 200.
                ret.status = 0;
            }
            return ret;
        }
    }
    private String targetUrl = null;
}
