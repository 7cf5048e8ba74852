/*
 * Sends one POST request to remove a picture. transact passes the token and picture id to the
 * inherited readPostResponseFully, convertC2S packs them into the request object, and getUrl
 * chooses the endpoint. For an HTTP status from 100 to 399, the status is then replaced by the
 * server's error code, or by 0 when the reply has no error.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol.RemovePic;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class RemovePicTx extends ProtocolBufWrapper<RemovePic.S2C,RemovePic.C2S> {

	/**
	 * When this is non-null it replaces the configured endpoint for every later call on this
	 * instance; setting it back to null restores the config lookup.
	 */
	private String targetUrl = null;

	@Override
	protected String getUrl() {
		String result;
		if (targetUrl != null) {
			result = targetUrl;
		} else {
			String host = CommonUtils.getServerAddr();
			String path = ConfigManager.getInstance().getApiConfig("POST_PICWALL_REMOVE");
			// The result is null when the config has no entry for this key or the path does not
			// begin with "/".
			result = (path != null && path.startsWith("/")) ? ("http://"+host+"/"+path) : null;
		}
		return result;
	}

	public void setTargetUrl(String url) {
		targetUrl = url;
	}


	@Override
	protected RemovePic.C2S convertC2S(Object... values) {
		RemovePic.C2S inst = new RemovePic.C2S();
		// These indexes follow the argument order in transact, so the two must change together.
		inst.token = (java.lang.String)values[0];
		inst.picId = (java.lang.Long)values[1];
		return inst;
	}

	public ReturnObj<RemovePic.S2C> transact(java.lang.String token, java.lang.Long picId) throws Exception {
		ReturnObj<RemovePic.S2C> result = super.readPostResponseFully(token, picId);
		// For example, 200 with no error becomes 0, 200 with error code 7 becomes 7, and 404, 500
		// or 99 pass through unchanged.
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
