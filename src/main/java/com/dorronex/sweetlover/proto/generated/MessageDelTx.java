/*
 * Sends a token and a Long id through the inherited readPostResponseFully. When the status is
 * between 100 and 399, it replaces that status with the reply's errorCode or with 0. If targetUrl
 * is set before transact runs, it overrides the configured endpoint for this instance.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol.MessageDel.C2S;
import com.dorronex.sweetlover.proto.Protocol.MessageDel.S2C;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class MessageDelTx extends ProtocolBufWrapper<S2C, C2S> {
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        if (targetUrl != null) return targetUrl;
        String host = CommonUtils.getServerAddr();
        String url = ConfigManager.getInstance().getApiConfig("POST_MESSAGE_DEL");
        // The configured path must begin with "/"; when it does not, or when it is missing, null
        // is returned.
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
         // params[0] always holds the token, because transact passes it first.
         post.token = (String) params[0];
         post.id = (Long) params[1];  
        return post;
    }
    
    /**
     * 清除->单条会话
     * @param token 用户的Token
     * @param id 会话id
     * @return ReturnObj<S2C>
     * @throws Exception
     **/
    public ReturnObj<S2C> transact(String token, Long id) throws Exception {
        ReturnObj<S2C> ret = readPostResponseFully (token, id);
        if(ret.status < 400 && ret.status >= 100) { // successful
            // Status 150 with errorCode 21 ends as 21, 399 with no error ends as 0, and 400 stays
            // 400.
            if (ret.actual.error != null) {// Logic Error
                ret.status = ret.actual.error.errorCode;
            } else {
                ret.status = 0;
            }
        }
        return ret;
    }

}
