/*
 * Posts a token, start, count and a needHotTopics flag to the GET_CONVERSATION_TOPICS endpoint and
 * returns the reply. transact forwards the four values to the inherited readPostResponseFully, and
 * convertC2S reads them back by position. getUrl uses targetUrl or falls back to the configured
 * address, and transact then maps the status.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class ConversationTopicsTx extends ProtocolBufWrapper<Protocol.ConversationTopics.S2C, Protocol.ConversationTopics.C2S> {
    /**
     * Override for the endpoint; when null, the address is rebuilt from config on each request.
     */
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        return targetUrl != null ?  targetUrl : getDefaultUrl();
    }

    private String getDefaultUrl() {
        String host = CommonUtils.getServerAddr();
        String uri = ConfigManager.getInstance().getApiConfig("GET_CONVERSATION_TOPICS");
        // The path must start with "/"; anything else makes the default address null.
        if (uri != null && uri.startsWith("/"))
            return "http://" + host + "/" + uri;
        else
            return null;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    @Override
    protected Protocol.ConversationTopics.C2S convertC2S(Object ... params) {
        Protocol.ConversationTopics.C2S msg = new Protocol.ConversationTopics.C2S();
        msg.token = (String)params[0];
        msg.start = (Integer)params[1];
        msg.count = (Integer)params[2];
        // needHotTopics is an Integer, not a Boolean, so callers must pass a number in fourth
        // position.
        msg.needHotTopics = (Integer)params[3];
        return msg;
    }

    public ReturnObj<Protocol.ConversationTopics.S2C> transact(String token, Integer start, Integer count, Integer needHotTopics) throws Exception {
        ReturnObj<Protocol.ConversationTopics.S2C> ret = readPostResponseFully(token, start, count, needHotTopics);
        // Within 100 to 399 the status becomes the body's error code, or 0 without one. The else
        // pairs with the inner if, so statuses outside the range are left as they are.
        if (ret.status < 400 && ret.status >= 100)
            if (ret.actual.error != null)
                ret.status = ret.actual.error.errorCode;
            else
                ret.status = 0;
        return ret;
    }

}
