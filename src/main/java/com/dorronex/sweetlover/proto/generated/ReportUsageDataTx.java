/*
 * Uploads a batch of usage records in a single POST request. transact passes the token and a UData
 * array, convertC2S puts both into the request, and getUrl looks up "POST_USER_STAT" unless an
 * override URL is set. For a 1xx–3xx HTTP status, the status is replaced by the reply's error
 * code, or by 0 when there is none.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol.ReportUsageData;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class ReportUsageDataTx extends ProtocolBufWrapper<ReportUsageData.S2C,ReportUsageData.C2S> {

	/**
	 * Set through setTargetUrl, this is checked first on every getUrl call.
	 */
	private String targetUrl = null;

	@Override
	protected String getUrl() {
		String result;
		if (targetUrl != null) {
			result = targetUrl;
		} else {
			String host = CommonUtils.getServerAddr();
			String path = ConfigManager.getInstance().getApiConfig("POST_USER_STAT");
			result = (path != null && path.startsWith("/")) ? ("http://"+host+"/"+path) : null;
		}
		return result;
	}

	public void setTargetUrl(String url) {
		targetUrl = url;
	}


	@Override
	protected ReportUsageData.C2S convertC2S(Object... values) {
		ReportUsageData.C2S inst = new ReportUsageData.C2S();
		inst.token = (java.lang.String)values[0];
		// The array reference is stored as passed; no elements are filtered or copied here.
		inst.uData = (com.dorronex.sweetlover.proto.Protocol.ReportUsageData.C2S.UData[])values[1];
		return inst;
	}

	public ReturnObj<ReportUsageData.S2C> transact(java.lang.String token, com.dorronex.sweetlover.proto.Protocol.ReportUsageData.C2S.UData uData[]) throws Exception {
		ReturnObj<ReportUsageData.S2C> result = super.readPostResponseFully(token, uData);
		// Status 0 means the batch was accepted, while 400 and above still carry the raw HTTP
		// code.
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
