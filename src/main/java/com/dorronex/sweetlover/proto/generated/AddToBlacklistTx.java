/*
 * Posts an add-to-blacklist request built from a session token and a user id, using the
 * AddToBlacklist request and response types. The request goes through the inherited
 * readPostResponseFully. transact then folds any error code from the response body into the
 * returned status, so callers check a single number.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class AddToBlacklistTx extends ProtocolBufWrapper<
	com.dorronex.sweetlover.proto.Protocol.AddToBlacklist.S2C,
	com.dorronex.sweetlover.proto.Protocol.AddToBlacklist.C2S>{
	private String targetUrl = null;
	@Override
	protected String getUrl() {
		// A URL set through setTargetUrl takes precedence over the configured endpoint.
		if (this.targetUrl != null){
			return this.targetUrl;
		}
		String addr = CommonUtils.getServerAddr();
		String path = ConfigManager.getInstance().getApiConfig("ADD_USER_BLACK");
		return path != null && path.startsWith("/") ? "http://" + addr + "/" +path : null;
	}
	
	public void setTargetUrl(String targetUrl){
		this.targetUrl = targetUrl;
	}

	 @Override
	 protected com.dorronex.sweetlover.proto.Protocol.AddToBlacklist.C2S convertC2S(Object... args) {
		com.dorronex.sweetlover.proto.Protocol.AddToBlacklist.C2S req = new com.dorronex.sweetlover.proto.Protocol.AddToBlacklist.C2S();
		// Arguments are read by position, so transact must pass the token first and the uid
		// second. A value of another type throws ClassCastException.
		req.token = (String) args[0];
		req.uid = (Long) args[1];
		return req;
	 }

	public ReturnObj<com.dorronex.sweetlover.proto.Protocol.AddToBlacklist.S2C> transact(String token,Long uid)
		 throws Exception{
		
		ReturnObj<com.dorronex.sweetlover.proto.Protocol.AddToBlacklist.S2C> ret = readPostResponseFully(token, uid);
			// Only statuses 100 to 399 are rewritten: 200 with an error body becomes its
			// errorCode, and 200 without one becomes 0. A status such as 500 is returned
			// unchanged. This step needs actual to be present for those statuses.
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
