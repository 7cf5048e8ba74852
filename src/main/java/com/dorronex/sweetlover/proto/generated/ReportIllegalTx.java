/*
 * Sends a report against a user as one POST request, with a reason code and free text. transact
 * passes token, uid, reason and reasonTxt in order, and convertC2S reads them back by the same
 * indexes. getUrl uses the "ADD_USER_BLACK_AND_REPORT" config path unless setTargetUrl has
 * supplied a URL. Statuses from 100 to 399 are rewritten to the reply's error code, or to 0.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol.ReportIllegal;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class ReportIllegalTx extends ProtocolBufWrapper<ReportIllegal.S2C,ReportIllegal.C2S> {

	/**
	 * If this is non-null it is returned as is, with no host or path checks.
	 */
	private String targetUrl = null;

	@Override
	protected String getUrl() {
		String result;
		if (targetUrl != null) {
			result = targetUrl;
		} else {
			String host = CommonUtils.getServerAddr();
			String path = ConfigManager.getInstance().getApiConfig("ADD_USER_BLACK_AND_REPORT");
			result = (path != null && path.startsWith("/")) ? ("http://"+host+"/"+path) : null;
		}
		return result;
	}

	public void setTargetUrl(String url) {
		targetUrl = url;
	}


	@Override
	protected ReportIllegal.C2S convertC2S(Object... values) {
		ReportIllegal.C2S inst = new ReportIllegal.C2S();
		inst.token = (java.lang.String)values[0];
		inst.uid = (java.lang.Long)values[1];
		// The reason code and its text are copied separately, and the code does not check that
		// they agree.
		inst.reason = (java.lang.Integer)values[2];
		inst.reasonTxt = (java.lang.String)values[3];
		return inst;
	}

	public ReturnObj<ReportIllegal.S2C> transact(java.lang.String token, java.lang.Long uid, java.lang.Integer reason, java.lang.String reasonTxt) throws Exception {
		ReturnObj<ReportIllegal.S2C> result = super.readPostResponseFully(token, uid, reason, reasonTxt);
		// Statuses outside 100–399, such as 500, keep their HTTP value, so a caller must test for
		// 0 rather than for any value under 400.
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
