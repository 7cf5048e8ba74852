/*
 * Posts a token and a long[] of userId values through the inherited readPostResponseFully, then
 * turns the reply's status into an errorCode or 0. When targetUrl is set, it replaces the
 * configured endpoint for this instance only.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol.MassGetUserInfo.C2S;
import com.dorronex.sweetlover.proto.Protocol.MassGetUserInfo.S2C;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class MassGetUserInfoTx extends ProtocolBufWrapper<S2C, C2S> {
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        if (targetUrl != null) return targetUrl;
        String host = CommonUtils.getServerAddr();
        String url = ConfigManager.getInstance().getApiConfig("MASS_GET_USER_INFO");
        // With no targetUrl, the endpoint is built from the server address and the configured
        // path. A null path, or one that does not start with "/", gives null.
        return (url != null && url.startsWith("/")) ? ("http://" + host + "/" + url) : null;
    }

    /**
     * Set the target url directly instead of the configured api path
     */
    public void setTargetUrl(String url) {
        targetUrl = url;
    }


    @Override
    protected C2S convertC2S(Object... params) {
         C2S post = new C2S();
         post.token = (String) params[0];
         // The whole array is cast at once, so a boxed Long[] argument would throw
         // ClassCastException.
         post.userId = (long[]) params[1];  
        return post;
    }
    
    /**
     * 批量获取多个用户的详细信息
     * @param token 自己的Token
     * @param userId 目标用户的用户Id
     * @return ReturnObj<S2C>
     * @throws Exception
     **/
    public ReturnObj<S2C> transact(String token, long[] userId) throws Exception {
        ReturnObj<S2C> ret = readPostResponseFully (token, userId);
        // For example, status 302 with no error becomes 0, and status 250 with errorCode 3 becomes
        // 3. Statuses below 100, and those of 400 and above, pass through unchanged.
        if(ret.status < 400 && ret.status >= 100) { // successful
            if (ret.actual.error != null) {// Logic Error
                ret.status = ret.actual.error.errorCode;
            } else {
                ret.status = 0;
            }
        }
        return ret;
    }

}
