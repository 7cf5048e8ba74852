/*
 * Requests feed and praise counts for a user from a token and a userId, and reduces the result to
 * one status. transact forwards both values to readPostResponseFully, and convertC2S puts them
 * into a C2S from indices 0 and 1. getUrl uses targetUrl if it is set, or else the host with the
 * path configured under GET_FEED_AND_PRAISE_COUNT. Inside the range 100 to 399, the status is
 * replaced by the server error code, or by 0.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.Protocol.GetFeedAndPraiseCount.C2S;
import com.dorronex.sweetlover.proto.Protocol.GetFeedAndPraiseCount.S2C;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class GetFeedAndPraiseCountTx extends ProtocolBufWrapper <Protocol.GetFeedAndPraiseCount.S2C, Protocol.GetFeedAndPraiseCount.C2S>{
	/**
	 * When set, the config lookup is skipped entirely.
	 */
	private String targetUrl = null;
	
	@Override
	protected String getUrl() {
		String ret = null;
		if(targetUrl != null) {
			ret = targetUrl;
		}
		else {
			String host = CommonUtils.getServerAddr();
			String path = ConfigManager.getInstance().getApiConfig("GET_FEED_AND_PRAISE_COUNT");
			// This guard returns null, so no URL is formed from a missing path or one without a
			// leading slash.
			if(path==null || !path.startsWith("/"))
				return null;
			ret = "http://" + host + "/" + path;
		}
		
		return ret;	
	}
	
	public void setTargetUrl(String url) {
		targetUrl = url;
	}
	
	@Override
	protected C2S convertC2S(Object... objArray) {
		C2S ret = new C2S();
		// The order must match transact: token first, userId second.
		ret.token =    (java.lang.String)objArray[0];
		ret.userId =   (java.lang.Long)objArray[1];
        return ret;
	}
	
	public ReturnObj<S2C> transact(java.lang.String token, java.lang.Long userId) throws Exception {
		ReturnObj<S2C> ret = readPostResponseFully(token, userId);
		if(ret.status < 400 && ret.status >= 100) {
            // Example: status 200 paired with error code 7 returns 7; without an error it returns
            // 0.
            if (ret.actual.error != null) {
                ret.status = ret.actual.error.errorCode;
            }
            else {
                ret.status = 0;
            }
		}
		return ret;
	}
}
