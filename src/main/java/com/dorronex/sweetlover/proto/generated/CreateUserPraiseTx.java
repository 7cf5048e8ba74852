/*
 * Posts a token, objId, objUserid and type to the CREATE_USER_PRAISE endpoint and returns the
 * reply with its status mapped. transact passes these values to the inherited
 * readPostResponseFully, convertC2S fills the request from them by position, and getUrl chooses
 * between targetUrl and the configured address.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class CreateUserPraiseTx extends ProtocolBufWrapper<Protocol.CreateUserPraise.S2C, Protocol.CreateUserPraise.C2S> {
    /**
     * Null until setTargetUrl is called; null means the configured endpoint is used.
     */
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        return targetUrl != null ?  targetUrl : getDefaultUrl();
    }

    private String getDefaultUrl() {
        String host = CommonUtils.getServerAddr();
        String uri = ConfigManager.getInstance().getApiConfig("CREATE_USER_PRAISE");
        // A path missing its leading "/" leaves getUrl returning null.
        if (uri != null && uri.startsWith("/"))
            return "http://" + host + "/" + uri;
        else
            return null;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    @Override
    protected Protocol.CreateUserPraise.C2S convertC2S(Object ... params) {
        Protocol.CreateUserPraise.C2S msg = new Protocol.CreateUserPraise.C2S();
        msg.token = (String)params[0];
        msg.objId = (Long)params[1];
        msg.objUserid = (Long)params[2];
        // type comes last here, unlike in the comment request where it is second, so argument
        // order must follow this transact.
        msg.type = (Integer)params[3];
        return msg;
    }

    public ReturnObj<Protocol.CreateUserPraise.S2C> transact(String token, Long objId, Long objUserid, Integer type) throws Exception {
        ReturnObj<Protocol.CreateUserPraise.S2C> ret = readPostResponseFully(token, objId, objUserid, type);
        // Only statuses from 100 to 399 are replaced: by the body's error code if present,
        // otherwise by 0.
        if (ret.status < 400 && ret.status >= 100)
            if (ret.actual.error != null)
                ret.status = ret.actual.error.errorCode;
            else
                ret.status = 0;
        return ret;
    }

}
