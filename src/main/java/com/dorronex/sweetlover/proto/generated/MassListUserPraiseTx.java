/*
 * Posts a token and five arrays (objIds, types, lastIds, countNumber and persistLastSeqNos)
 * through the inherited readPostResponseFully, then turns the reply into one status code. The
 * endpoint comes from targetUrl when it is set and from configuration otherwise. transact is the
 * public entry point and fixes the argument order that convertC2S relies on.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol.MassListUserPraise.C2S;
import com.dorronex.sweetlover.proto.Protocol.MassListUserPraise.S2C;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class MassListUserPraiseTx extends ProtocolBufWrapper<S2C, C2S> {
    private String targetUrl = null;

    @Override
    protected String getUrl() {
        if (targetUrl != null) return targetUrl;
        String host = CommonUtils.getServerAddr();
        String url = ConfigManager.getInstance().getApiConfig("MASS_LIST_USER_PRAISE");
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
         post.objIds = (long[]) params[1];  
         // types and countNumber are int[], while the other arrays are long[]. Each cast requires
         // the exact array type.
         post.types = (int[]) params[2];  
         post.lastIds = (long[]) params[3];  
         post.countNumber = (int[]) params[4];  
         post.persistLastSeqNos = (long[]) params[5];  
        return post;
    }
    
    /**
     * 赞/赠送礼物列表
     * @param token 自己的Token
     * @param objIds 点赞对象ID
     * @param types 点赞对象类型
     * @param lastIds 最大点赞id
     * @param countNumber 获取的点赞条数
     * @param persistLastSeqNos 上次最新时间
     * @return ReturnObj<S2C>
     * @throws Exception
     **/
    public ReturnObj<S2C> transact(String token, long[] objIds, int[] types, long[] lastIds, int[] countNumber, long[] persistLastSeqNos) throws Exception {
        ReturnObj<S2C> ret = readPostResponseFully (token, objIds, types, lastIds, countNumber, persistLastSeqNos);
        // Statuses below 100, or of 400 and above, skip this block. A caller therefore sees 404
        // unchanged, but sees 200 with errorCode 9 as 9.
        if(ret.status < 400 && ret.status >= 100) { // successful
            if (ret.actual.error != null) {// Logic Error
                ret.status = ret.actual.error.errorCode;
            } else {
                ret.status = 0;
            }
        }
        return ret;
    }

}
