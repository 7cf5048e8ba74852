/*
 * Sends a token, a Long userId and an Integer chats count through the inherited
 * readPostResponseFully and reduces the reply to a single status. getUrl resolves the endpoint,
 * convertC2S maps the three positional arguments from transact into a C2S, and transact interprets
 * the result.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol.MarkShortChat.C2S;
import com.dorronex.sweetlover.proto.Protocol.MarkShortChat.S2C;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class MarkShortChatTx extends ProtocolBufWrapper<S2C, C2S> {
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        // An explicit targetUrl takes priority over configuration and is returned without any
        // check or change.
        if (targetUrl != null) return targetUrl;
        String host = CommonUtils.getServerAddr();
        String url = ConfigManager.getInstance().getApiConfig("MARK_SHORT_CHAT");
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
         // Position 1 holds the Long that transact passes, so a boxed Integer here would throw
         // ClassCastException.
         post.userId = (Long) params[1];  
         post.chats = (Integer) params[2];  
        return post;
    }
    
    /**
     * 更改聊天次数接口
     * @param token 用户的Token
     * @param userId 被标记的用户ID
     * @param chats 用户聊天次数
     * @return ReturnObj<S2C>
     * @throws Exception
     **/
    public ReturnObj<S2C> transact(String token, Long userId, Integer chats) throws Exception {
        ReturnObj<S2C> ret = readPostResponseFully (token, userId, chats);
        // Any status from 100 up to 399 counts as a reply that was read. The errorCode of an error
        // in the body then replaces the status, and when there is no error the status becomes 0.
        if(ret.status < 400 && ret.status >= 100) { // successful
            if (ret.actual.error != null) {// Logic Error
                ret.status = ret.actual.error.errorCode;
            } else {
                ret.status = 0;
            }
        }
        // Statuses outside that range, such as 404, come back unchanged.
        return ret;
    }

}
