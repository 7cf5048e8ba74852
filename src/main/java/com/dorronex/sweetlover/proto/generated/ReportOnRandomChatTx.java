/*
 * Reports a peer met in a random chat room, sending token, peer id and room id in one POST
 * request. transact forwards the three values, convertC2S maps them by position into the request,
 * and getUrl resolves the "POST_RANDOMCHAT_REPORT" path. After the call, a 1xx–3xx status is
 * collapsed to 0 on success or to the server's error code.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol.ReportOnRandomChat;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class ReportOnRandomChatTx extends ProtocolBufWrapper<ReportOnRandomChat.S2C,ReportOnRandomChat.C2S> {

	/**
	 * This per-instance override lets one wrapper post to a fixed URL without changing the shared
	 * config.
	 */
	private String targetUrl = null;

	@Override
	protected String getUrl() {
		String result;
		if (targetUrl != null) {
			result = targetUrl;
		} else {
			String host = CommonUtils.getServerAddr();
			String path = ConfigManager.getInstance().getApiConfig("POST_RANDOMCHAT_REPORT");
			result = (path != null && path.startsWith("/")) ? ("http://"+host+"/"+path) : null;
		}
		return result;
	}

	public void setTargetUrl(String url) {
		targetUrl = url;
	}


	@Override
	protected ReportOnRandomChat.C2S convertC2S(Object... values) {
		ReportOnRandomChat.C2S inst = new ReportOnRandomChat.C2S();
		inst.token = (java.lang.String)values[0];
		inst.peerId = (java.lang.Long)values[1];
		// The room id is an Integer and the peer id is a Long; swapping their positions in
		// transact would fail at these casts.
		inst.roomId = (java.lang.Integer)values[2];
		return inst;
	}

	public ReturnObj<ReportOnRandomChat.S2C> transact(java.lang.String token, java.lang.Long peerId, java.lang.Integer roomId) throws Exception {
		ReturnObj<ReportOnRandomChat.S2C> result = super.readPostResponseFully(token, peerId, roomId);
		// For example, a 201 reply with no error object ends with status 0.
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
