/*
 * Requests a page of provider candidates, filtered by gender and shaped by start, count, compact
 * and fakeUsers values, and normalizes the response status. transact forwards its six arguments in
 * the order convertC2S reads them by index, so the two must change together.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol.GetProviderList;
import com.dorronex.sweetlover.proto.Protocol.GetProviderList.C2S;
import com.dorronex.sweetlover.proto.Protocol.GetProviderList.S2C;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

/**
 * 获得备选的服务人员列表
 *
 */
public class GetProviderListTx extends ProtocolBufWrapper<GetProviderList.S2C, GetProviderList.C2S>{
	

    @Override
    protected String getUrl() {
        if (targetUrl != null) {
            return targetUrl;
        }
        String host = CommonUtils.getServerAddr();
        // Looks up the path under its config key; a null result, or one lacking a leading "/",
        // makes getUrl return null.
        String url = ConfigManager.getInstance().getApiConfig("POST_PROVIDER_LIST");
        if (url == null || ! url.startsWith("/")) {
            return null;
        } else {
            return "http://"+host +"/"+url;
        }
    }
    public void setTargetUrl(String url) {
        this.targetUrl = url;
    }
    
    @Override
    protected C2S convertC2S(Object... params) {
    	
    	C2S c2s = new C2S();
        c2s.token=(String)params[0];
        // Each of these casts needs an Integer in that slot: a value of another type throws
        // ClassCastException, and an array shorter than six throws ArrayIndexOutOfBoundsException.
        c2s.gender=(Integer)params[1];
        c2s.start=(Integer)params[2];
        c2s.count=(Integer)params[3];
        c2s.compact=(Integer)params[4];
        c2s.fakeUsers=(Integer)params[5];

        return c2s;
    }
    
    public ReturnObj<S2C> transact(String token, Integer gender, Integer start, Integer count, Integer compact, Integer fakeUsers) throws Exception {
    	ReturnObj<S2C> ret = readPostResponseFully(  token,   gender,   start,   count,   compact,   fakeUsers);

        if (ret.status >= 400 || ret.status < 100) { // 网络错误
            return ret;
        } else {
            // Reached only for statuses 100 to 399; for example, 200 with an error in the body
            // takes that errorCode, and 200 without one becomes 0.
            if (ret.actual.error != null) {
                ret.status = ret.actual.error.errorCode;
            } else {
                ret.status = 0;
            }
            return ret;
        }
    }
    private String targetUrl = null;
}
