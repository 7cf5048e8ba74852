/*
 * Sends a configuration request built from four values (v, increment, p, key) and folds the
 * response into a single status. transact forwards the values to the inherited
 * readPostResponseFully, and convertC2S rebuilds them into a C2S by position. getUrl uses
 * targetUrl when it is set, otherwise the host joined to the path that the config lookup returns.
 * Statuses from 100 to 399 are then replaced by the server error code, or by 0.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.Protocol.GetConfig.C2S;
import com.dorronex.sweetlover.proto.Protocol.GetConfig.S2C;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class GetConfigTx extends ProtocolBufWrapper <Protocol.GetConfig.S2C, Protocol.GetConfig.C2S>{
	/**
	 * Any non-null value overrides the URL that getUrl would otherwise compute.
	 */
	private String targetUrl = null;
	
	@Override
	protected String getUrl() {
		String ret = null;
		if(targetUrl != null) {
			ret = targetUrl;
		}
		else {
			String host = CommonUtils.getServerAddr();
			String path = ConfigManager.getInstance().getApiConfig("");
			// Without a path that starts with a slash, no URL is built and null is returned.
			if(path==null || !path.startsWith("/"))
				return null;
			ret = "http://" + host + "/" + path;
		}
		
		return ret;	
	}
	
	public void setTargetUrl(String url) {
		targetUrl = url;
	}
	
	@Override
	protected C2S convertC2S(Object... objArray) {
		C2S ret = new C2S();
		// The indices must match the order of transact's parameters; a value of the wrong type
		// throws ClassCastException.
		ret.v =           (java.lang.String)objArray[0];
		ret.increment =   (java.lang.Integer)objArray[1];
		ret.p =           (java.lang.Integer)objArray[2];
		ret.key =         (java.lang.String)objArray[3];
        return ret;
	}
	
	public ReturnObj<S2C> transact(java.lang.String v, java.lang.Integer increment, java.lang.Integer p, java.lang.String key) throws Exception {
		ReturnObj<S2C> ret = readPostResponseFully(v, increment, p, key);
		// Statuses outside 100 to 399 are left as received. Callers therefore see the raw value
		// outside that range, and a server code or 0 inside it.
		if(ret.status < 400 && ret.status >= 100) {
            if (ret.actual.error != null) {
                ret.status = ret.actual.error.errorCode;
            }
            else {
                ret.status = 0;
            }
		}
		return ret;
	}
}
