/*
 * Files a report as one POST request. transact forwards six values in a fixed order, and
 * convertC2S copies them by index into the request fields. getUrl takes the endpoint from the
 * override or from the "POST_REPORT_ADD" config entry. The HTTP status is then normalised so that
 * 0 means the server accepted the report.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol.ReportAdd;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class ReportAddTx extends ProtocolBufWrapper<ReportAdd.S2C,ReportAdd.C2S> {

	/**
	 * A non-null value bypasses the config lookup in getUrl.
	 */
	private String targetUrl = null;

	@Override
	protected String getUrl() {
		String result;
		if (targetUrl != null) {
			result = targetUrl;
		} else {
			String host = CommonUtils.getServerAddr();
			String path = ConfigManager.getInstance().getApiConfig("POST_REPORT_ADD");
			result = (path != null && path.startsWith("/")) ? ("http://"+host+"/"+path) : null;
		}
		return result;
	}

	public void setTargetUrl(String url) {
		targetUrl = url;
	}


	@Override
	protected ReportAdd.C2S convertC2S(Object... values) {
		ReportAdd.C2S inst = new ReportAdd.C2S();
		// Each cast throws ClassCastException if the slot holds a different type, so positions 0–5
		// must match the transact parameters exactly.
		inst.token = (java.lang.String)values[0];
		inst.reportReason = (java.lang.Integer)values[1];
		inst.from = (java.lang.Integer)values[2];
		inst.fromId = (java.lang.Long)values[3];
		// The whole array goes into the request as one field, not one element per slot.
		inst.picUrl = (java.lang.String[])values[4];
		inst.content = (java.lang.String)values[5];
		return inst;
	}

	public ReturnObj<ReportAdd.S2C> transact(java.lang.String token, java.lang.Integer reportReason, java.lang.Integer from, java.lang.Long fromId, java.lang.String picUrl[], java.lang.String content) throws Exception {
		ReturnObj<ReportAdd.S2C> result = super.readPostResponseFully(token, reportReason, from, fromId, picUrl, content);
		// A status below 100 or at 400 and above is returned untouched, so callers can tell
		// transport failures from server error codes.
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
