/*
 * Posts eight values (version, branch, tag, mode, type, userno, diff and upgraderCapability) to
 * the POST_APP_UPDATE endpoint and returns the reply. transact lists them in the exact order that
 * convertC2S reads params[0] to params[7], so adding or moving a field means changing both methods
 * together. getUrl resolves the address from targetUrl or from config.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class CheckUpdateTx extends ProtocolBufWrapper<Protocol.CheckUpdate.S2C, Protocol.CheckUpdate.C2S> {
    /**
     * Optional override of the configured address; null means use the default.
     */
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        return targetUrl != null ?  targetUrl : getDefaultUrl();
    }

    private String getDefaultUrl() {
        String host = CommonUtils.getServerAddr();
        String uri = ConfigManager.getInstance().getApiConfig("POST_APP_UPDATE");
        // Without a leading "/" in the configured path, getDefaultUrl returns null instead of an
        // address.
        if (uri != null && uri.startsWith("/"))
            return "http://" + host + "/" + uri;
        else
            return null;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    @Override
    protected Protocol.CheckUpdate.C2S convertC2S(Object ... params) {
        Protocol.CheckUpdate.C2S msg = new Protocol.CheckUpdate.C2S();
        msg.version = (String)params[0];
        msg.branch = (String)params[1];
        msg.tag = (String)params[2];
        msg.mode = (String)params[3];
        // type and diff are cast to Integer while the other six are Strings; passing any other
        // numeric type fails here.
        msg.type = (Integer)params[4];
        msg.userno = (String)params[5];
        msg.diff = (Integer)params[6];
        msg.upgraderCapability = (String)params[7];
        return msg;
    }

    public ReturnObj<Protocol.CheckUpdate.S2C> transact(String version, String branch, String tag, String mode, Integer type, String userno, Integer diff, String upgraderCapability) throws Exception {
        ReturnObj<Protocol.CheckUpdate.S2C> ret = readPostResponseFully(version, branch, tag, mode, type, userno, diff, upgraderCapability);
        // The body's error code, or 0, replaces only statuses in 100 to 399: 399 is rewritten, 400
        // and above are kept.
        if (ret.status < 400 && ret.status >= 100)
            if (ret.actual.error != null)
                ret.status = ret.actual.error.errorCode;
            else
                ret.status = 0;
        return ret;
    }

}
