/*
 * Posts a token and an id to the endpoint configured under DELETE_USER_SHARE, using the POST call
 * inherited from ProtocolBufWrapper, and normalises the result status. getUrl picks the address,
 * convertC2S builds the request body from positional arguments, and transact ties the two
 * together.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol.DeleteUserShare;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class DeleteUserShareTx extends ProtocolBufWrapper<DeleteUserShare.S2C, DeleteUserShare.C2S> {
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        if (this.targetUrl != null) {
            return this.targetUrl;
        }
        String host = CommonUtils.getServerAddr();
        String url = ConfigManager.getInstance().getApiConfig("DELETE_USER_SHARE");
        // A missing path, or one without a leading slash, yields a null URL instead of an address.
        if ((url == null) || (!url.startsWith("/"))) {
            return null;
        }
        return "http://" + host + "/" + url;
    }
    public void setTargetUrl(String url) {
        this.targetUrl = url;
    }

    @Override
    protected DeleteUserShare.C2S convertC2S(Object... params) {
        DeleteUserShare.C2S c2s = new DeleteUserShare.C2S();
        c2s.token = (String)params[0];
        c2s.id = (Long)params[1];
        return c2s;
    }

    public ReturnObj<DeleteUserShare.S2C> transact(final String token, final Long id)throws Exception{
        ReturnObj<DeleteUserShare.S2C> ret = readPostResponseFully(token, id);
        // Statuses outside 100–399 pass through untouched; otherwise a 200 with an error of code 7
        // becomes 7, and a 200 with no error becomes 0.
        if ((ret.status >= 400) || (ret.status < 100)) {
            return ret;
        }
        if (ret.actual.error != null) {
            ret.status = ret.actual.error.errorCode;
        } else
            ret.status = 0;
        return ret;
    }
}
