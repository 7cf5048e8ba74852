/*
 * Posts a token and a task id to the POST_TASK_COMPLETED endpoint and returns the reply with its
 * status mapped. transact passes both values to the inherited readPostResponseFully, convertC2S
 * rebuilds the request from them by index, and getUrl supplies either targetUrl or the configured
 * address.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class CompletedTaskTx extends ProtocolBufWrapper<Protocol.CompletedTask.S2C, Protocol.CompletedTask.C2S> {
    /**
     * When non-null, replaces the configured endpoint for every later call on this instance.
     */
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        return targetUrl != null ?  targetUrl : getDefaultUrl();
    }

    private String getDefaultUrl() {
        String host = CommonUtils.getServerAddr();
        String uri = ConfigManager.getInstance().getApiConfig("POST_TASK_COMPLETED");
        // Only a configured path beginning with "/" yields a URL; otherwise the result is null.
        if (uri != null && uri.startsWith("/"))
            return "http://" + host + "/" + uri;
        else
            return null;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    @Override
    protected Protocol.CompletedTask.C2S convertC2S(Object ... params) {
        Protocol.CompletedTask.C2S msg = new Protocol.CompletedTask.C2S();
        msg.token = (String)params[0];
        // taskId must arrive as a Long in second position, matching transact's argument order.
        msg.taskId = (Long)params[1];
        return msg;
    }

    public ReturnObj<Protocol.CompletedTask.S2C> transact(String token, Long taskId) throws Exception {
        ReturnObj<Protocol.CompletedTask.S2C> ret = readPostResponseFully(token, taskId);
        // A status from 100 to 399 means the body is read: its error code if one is set, 0 if not.
        // Other statuses are returned untouched.
        if (ret.status < 400 && ret.status >= 100)
            if (ret.actual.error != null)
                ret.status = ret.actual.error.errorCode;
            else
                ret.status = 0;
        return ret;
    }

}
