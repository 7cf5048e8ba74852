/*
 * Sends a token, a Long lastId, an Integer count, an Integer skipdata and a Long persistLastSeqNo
 * through the inherited readPostResponseFully, and reduces the reply to one status. targetUrl
 * belongs to each instance. Once it is non-null, it replaces the configured endpoint for every
 * later call.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol.MessageCenter.C2S;
import com.dorronex.sweetlover.proto.Protocol.MessageCenter.S2C;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class MessageCenterTx extends ProtocolBufWrapper<S2C, C2S> {
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        if (targetUrl != null) return targetUrl;
        String host = CommonUtils.getServerAddr();
        String url = ConfigManager.getInstance().getApiConfig("POST_MESSAGE_CENTER");
        // Returns null when the config key has no entry or when its path does not begin with "/".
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
         // The boxed fields are filled straight from the varargs, in the order transact passes
         // them: lastId, count, skipdata, then persistLastSeqNo.
         post.lastId = (Long) params[1];  
         post.count = (Integer) params[2];  
         post.skipdata = (Integer) params[3];  
         post.persistLastSeqNo = (Long) params[4];  
        return post;
    }
    
    /**
     * 消息列表
     * @param token 用户的Token
     * @param lastId 开始id
     * @param count 请求的条数
     * @param skipdata 跳过数据流
     * @param persistLastSeqNo 上次最大的消息id
     * @return ReturnObj<S2C>
     * @throws Exception
     **/
    public ReturnObj<S2C> transact(String token, Long lastId, Integer count, Integer skipdata, Long persistLastSeqNo) throws Exception {
        ReturnObj<S2C> ret = readPostResponseFully (token, lastId, count, skipdata, persistLastSeqNo);
        // A status from 100 to 399 means a body exists. An error in that body sets the status to
        // its errorCode; otherwise the status is set to 0.
        if(ret.status < 400 && ret.status >= 100) { // successful
            if (ret.actual.error != null) {// Logic Error
                ret.status = ret.actual.error.errorCode;
            } else {
                ret.status = 0;
            }
        }
        // Statuses outside that range, such as 503, are returned as they came.
        return ret;
    }

}
