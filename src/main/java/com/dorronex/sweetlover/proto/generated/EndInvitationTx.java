/*
 * Posts a token, an invitation id and an end-way integer to the endpoint configured under
 * POST_END_INVITATION, using the POST call inherited from ProtocolBufWrapper. getUrl chooses the
 * address, convertC2S turns positional arguments into the request object, and transact calls the
 * POST and then rewrites the status.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol.EndInvitation;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class EndInvitationTx extends ProtocolBufWrapper<EndInvitation.S2C, EndInvitation.C2S> {
    /**
     * Stays null unless setTargetUrl is called; while it is non-null it replaces the configured
     * address entirely.
     */
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        if (this.targetUrl != null) {
            return this.targetUrl;
        }
        String host = CommonUtils.getServerAddr();
        String url = ConfigManager.getInstance().getApiConfig("POST_END_INVITATION");
        if ((url == null) || (!url.startsWith("/"))) {
            return null;
        }
        return "http://" + host + "/" + url;
    }
    public void setTargetUrl(String url) {
        this.targetUrl = url;
    }

    @Override
    protected EndInvitation.C2S convertC2S(Object... params) {
        EndInvitation.C2S c2s = new EndInvitation.C2S();
        c2s.token = (String)params[0];
        c2s.invitationId = (String)params[1];
        // Each cast throws ClassCastException if the argument at that position has another type; a
        // null argument is stored as null.
        c2s.endWay = (Integer)params[2];
        return c2s;
    }

    public ReturnObj<EndInvitation.S2C> transact(final String token, final String invitationId, final Integer endWay)throws Exception{
        ReturnObj<EndInvitation.S2C> ret = readPostResponseFully(token, invitationId, endWay);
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
