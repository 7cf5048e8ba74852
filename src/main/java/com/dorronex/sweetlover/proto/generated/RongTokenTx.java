/*
 * Requests a messaging token with one POST call. transact sends the session token and a force
 * flag, convertC2S stores them at indexes 0 and 1, and getUrl builds the endpoint from the
 * "POST_RONG_TOKEN" config path. The returned status is 0, the server's error code, or the
 * untouched HTTP status when that falls outside 100–399.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol.RongToken;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class RongTokenTx extends ProtocolBufWrapper<RongToken.S2C,RongToken.C2S> {

	/**
	 * Overrides the config-derived endpoint for as long as it is non-null.
	 */
	private String targetUrl = null;

	@Override
	protected String getUrl() {
		String result;
		if (targetUrl != null) {
			result = targetUrl;
		} else {
			String host = CommonUtils.getServerAddr();
			String path = ConfigManager.getInstance().getApiConfig("POST_RONG_TOKEN");
			result = (path != null && path.startsWith("/")) ? ("http://"+host+"/"+path) : null;
		}
		return result;
	}

	public void setTargetUrl(String url) {
		targetUrl = url;
	}


	@Override
	protected RongToken.C2S convertC2S(Object... values) {
		RongToken.C2S inst = new RongToken.C2S();
		inst.token = (java.lang.String)values[0];
		// The flag is an Integer, so the caller chooses its value and this method passes it
		// through unchanged.
		inst.force = (java.lang.Integer)values[1];
		return inst;
	}

	public ReturnObj<RongToken.S2C> transact(java.lang.String token, java.lang.Integer force) throws Exception {
		ReturnObj<RongToken.S2C> result = super.readPostResponseFully(token, force);
		// Example: 200 with no error gives status 0, and 503 stays 503.
		if (result.status < 400 && result.status >= 100 ) {
			//success
			if ( result.actual.error != null ) {
				// specific error
				result.status = result.actual.error.errorCode;
			} else {
				result.status =  0;
			}
		}
		return result;
	}
}
