/*
 * Posts a token and six comment fields (type, objId, objectAuthorId, toUser, content and
 * contentType) to the CREATE_USER_COMMENT endpoint. transact forwards them to the inherited
 * readPostResponseFully in the same order that convertC2S reads params[0] to params[6], so both
 * methods must change together. getUrl resolves the address from targetUrl or config, and the
 * returned status is mapped to an app-level code.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class CreateUserCommentTx extends ProtocolBufWrapper<Protocol.CreateUserComment.S2C, Protocol.CreateUserComment.C2S> {
    /**
     * When set, replaces the configured comment endpoint for this instance.
     */
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        return targetUrl != null ?  targetUrl : getDefaultUrl();
    }

    private String getDefaultUrl() {
        String host = CommonUtils.getServerAddr();
        String uri = ConfigManager.getInstance().getApiConfig("CREATE_USER_COMMENT");
        // Returns null unless the configured path exists and begins with "/".
        if (uri != null && uri.startsWith("/"))
            return "http://" + host + "/" + uri;
        else
            return null;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    @Override
    protected Protocol.CreateUserComment.C2S convertC2S(Object ... params) {
        Protocol.CreateUserComment.C2S msg = new Protocol.CreateUserComment.C2S();
        msg.token = (String)params[0];
        msg.type = (Integer)params[1];
        // objId, objectAuthorId and toUser are three separate Long positions; swapping any two at
        // the call site goes unnoticed, because their casts still succeed.
        msg.objId = (Long)params[2];
        msg.objectAuthorId = (Long)params[3];
        msg.toUser = (Long)params[4];
        msg.content = (String)params[5];
        msg.contentType = (Integer)params[6];
        return msg;
    }

    public ReturnObj<Protocol.CreateUserComment.S2C> transact(String token, Integer type, Long objId, Long objectAuthorId, Long toUser, String content, Integer contentType) throws Exception {
        ReturnObj<Protocol.CreateUserComment.S2C> ret = readPostResponseFully(token, type, objId, objectAuthorId, toUser, content, contentType);
        // A 200 whose body has error code 12 comes back as 12, a clean 200 as 0, and a 502 stays
        // 502.
        if (ret.status < 400 && ret.status >= 100)
            if (ret.actual.error != null)
                ret.status = ret.actual.error.errorCode;
            else
                ret.status = 0;
        return ret;
    }

}
