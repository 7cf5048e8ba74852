/*
 * Requests a comment list. transact sends a token, parallel objIds and types arrays, lastId,
 * countNumber and persistId through the inherited readPostResponseFully, with getUrl and
 * convertC2S as the overridden hooks for the endpoint and the request body. The HTTP status is
 * then mapped to an application status.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

/**
 * 单个恋爱详情或相册页面评论列表
 */
public class ListUserCommentTx extends ProtocolBufWrapper<Protocol.ListUserComment.S2C, Protocol.ListUserComment.C2S> {
    /**
     * A non-null value replaces the LIST_USER_COMMENT config path as the endpoint.
     */
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        String theUrl;

        if (targetUrl != null) {
            theUrl = targetUrl;
        } else {
            String addr = CommonUtils.getServerAddr();
            String url = ConfigManager.getInstance().getApiConfig("LIST_USER_COMMENT");
            theUrl = null;
            // No URL is produced unless the configured path exists and starts with "/".
            if (url != null) {
                if (url.startsWith("/")) {
                    theUrl = ("http://" + addr + "/" + url);
                }
            }
        }

        return theUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    @Override
    protected Protocol.ListUserComment.C2S convertC2S(Object... requestData) {
        Protocol.ListUserComment.C2S c2s = new Protocol.ListUserComment.C2S();

        c2s.token = (String) (requestData[0]);
        // objIds and types are primitive arrays, so callers must pass long[] and int[]; a Long[]
        // or Integer[] here would throw ClassCastException.
        c2s.objIds = (long[]) (requestData[1]);
        c2s.types = (int[]) (requestData[2]);
        c2s.lastId = (Long) (requestData[3]);
        c2s.countNumber = (Integer) (requestData[4]);
        c2s.persistId = (Long) (requestData[5]);

        return c2s;

    }

    /**
     * A version of transact() that is more strongly typed.
     */
    public ReturnObj<Protocol.ListUserComment.S2C> transact(String token, long[] objIds, int[] types, Long lastId, Integer countNumber, Long persistId) throws Exception {

        ReturnObj<Protocol.ListUserComment.S2C> ret = readPostResponseFully(token, objIds, types, lastId, countNumber, persistId);
        // A reply in the 100–399 range that carries an error object takes that error's code, and
        // one without an error becomes 0. Statuses below 100, or 400 and above, are kept.
        if (ret.status < 400 && ret.status >= 100) {
            if (ret.actual.error != null) {
                ret.status = ret.actual.error.errorCode;
            } else {
                ret.status = 0;
            }
        }

        return ret;
    }


}
