/*
 * Sends a greeting request tied to a provider id in one POST call. transact passes the token and
 * provider id, convertC2S casts them back from the argument array, and getUrl resolves the
 * "SEND_GREETING_TO_ME" endpoint. Statuses from 100 to 399 become the server's error code when one
 * is present, or 0 when none is.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol.SendGreetingToMe;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class SendGreetingToMeTx extends ProtocolBufWrapper<SendGreetingToMe.S2C,SendGreetingToMe.C2S> {

	/**
	 * Optional per-instance endpoint that takes priority over the config lookup in getUrl.
	 */
	private String targetUrl = null;

	@Override
	protected String getUrl() {
		String result;
		if (targetUrl != null) {
			result = targetUrl;
		} else {
			String host = CommonUtils.getServerAddr();
			String path = ConfigManager.getInstance().getApiConfig("SEND_GREETING_TO_ME");
			result = (path != null && path.startsWith("/")) ? ("http://"+host+"/"+path) : null;
		}
		return result;
	}

	public void setTargetUrl(String url) {
		targetUrl = url;
	}


	@Override
	protected SendGreetingToMe.C2S convertC2S(Object... values) {
		SendGreetingToMe.C2S inst = new SendGreetingToMe.C2S();
		inst.token = (java.lang.String)values[0];
		// The provider id must arrive as a Long in slot 1, or this cast throws.
		inst.providerId = (java.lang.Long)values[1];
		return inst;
	}

	public ReturnObj<SendGreetingToMe.S2C> transact(java.lang.String token, java.lang.Long providerId) throws Exception {
		ReturnObj<SendGreetingToMe.S2C> result = super.readPostResponseFully(token, providerId);
		// Any result outside 100–399 keeps its HTTP code, so 0 is the only success value a caller
		// sees.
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
