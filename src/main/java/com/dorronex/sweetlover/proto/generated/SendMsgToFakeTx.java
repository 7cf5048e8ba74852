/*
 * Sends one message as a POST request with content, a type code and a recipient id. transact
 * passes token, content, type and recipient in that order, convertC2S reads them back by index
 * into the request, and getUrl uses the "SEND_MSG_TO_FAKE" config path unless overridden. After
 * the call, a 1xx–3xx status is replaced by 0 or by the reply's error code.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol.SendMsgToFake;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class SendMsgToFakeTx extends ProtocolBufWrapper<SendMsgToFake.S2C,SendMsgToFake.C2S> {

	/**
	 * When this is non-null, getUrl returns it directly.
	 */
	private String targetUrl = null;

	@Override
	protected String getUrl() {
		String result;
		if (targetUrl != null) {
			result = targetUrl;
		} else {
			String host = CommonUtils.getServerAddr();
			String path = ConfigManager.getInstance().getApiConfig("SEND_MSG_TO_FAKE");
			result = (path != null && path.startsWith("/")) ? ("http://"+host+"/"+path) : null;
		}
		return result;
	}

	public void setTargetUrl(String url) {
		targetUrl = url;
	}


	@Override
	protected SendMsgToFake.C2S convertC2S(Object... values) {
		SendMsgToFake.C2S inst = new SendMsgToFake.C2S();
		inst.token = (java.lang.String)values[0];
		inst.content = (java.lang.String)values[1];
		// Slot 2 is an Integer type code and slot 3 a Long recipient, matching the order in
		// transact.
		inst.type = (java.lang.Integer)values[2];
		inst.to = (java.lang.Long)values[3];
		return inst;
	}

	public ReturnObj<SendMsgToFake.S2C> transact(java.lang.String token, java.lang.String content, java.lang.Integer type, java.lang.Long to) throws Exception {
		ReturnObj<SendMsgToFake.S2C> result = super.readPostResponseFully(token, content, type, to);
		// Example: status 200 with error code 9 becomes 9; status 500 stays 500.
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
