/*
 * Reports that a chat order has ended, sending the token, order id, chat duration and final state
 * in one POST request. transact passes these values in order to readPostResponseFully, convertC2S
 * rebuilds the request from the same positions, and getUrl resolves the "AUDIO_ORDER_END" path
 * unless an override is set. A 1xx–3xx status becomes 0 or the server's error code.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol.ReportChatEnd;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class ReportChatEndTx extends ProtocolBufWrapper<ReportChatEnd.S2C,ReportChatEnd.C2S> {

	/**
	 * Holds the override endpoint, which wins over the config lookup whenever it is non-null.
	 */
	private String targetUrl = null;

	@Override
	protected String getUrl() {
		String result;
		if (targetUrl != null) {
			result = targetUrl;
		} else {
			String host = CommonUtils.getServerAddr();
			String path = ConfigManager.getInstance().getApiConfig("AUDIO_ORDER_END");
			// Returns null if the configured path is missing or lacks a leading "/".
			result = (path != null && path.startsWith("/")) ? ("http://"+host+"/"+path) : null;
		}
		return result;
	}

	public void setTargetUrl(String url) {
		targetUrl = url;
	}


	@Override
	protected ReportChatEnd.C2S convertC2S(Object... values) {
		ReportChatEnd.C2S inst = new ReportChatEnd.C2S();
		inst.token = (java.lang.String)values[0];
		// Index 1 is cast to Long and indexes 2 and 3 to Integer, in step with the transact
		// signature.
		inst.orderId = (java.lang.Long)values[1];
		inst.chatDuration = (java.lang.Integer)values[2];
		inst.state = (java.lang.Integer)values[3];
		return inst;
	}

	public ReturnObj<ReportChatEnd.S2C> transact(java.lang.String token, java.lang.Long orderId, java.lang.Integer chatDuration, java.lang.Integer state) throws Exception {
		ReturnObj<ReportChatEnd.S2C> result = super.readPostResponseFully(token, orderId, chatDuration, state);
		// Example: status 302 with error code 12 leaves status at 12, while status 302 with no
		// error gives 0.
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
