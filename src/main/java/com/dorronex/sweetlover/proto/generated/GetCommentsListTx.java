/*
 * Requests a comments list using seven positional values and reduces the outcome to one status
 * number. transact passes its arguments to the inherited readPostResponseFully, and convertC2S
 * casts the same values, by index, into a new C2S. getUrl supplies the endpoint: targetUrl if it
 * has been set, otherwise the server host joined to the path configured under POST_COMMENT_LIST.
 * After the call, a status from 100 to 399 is replaced by the server's error code, or by 0 when
 * the reply carries no error.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.Protocol.GetCommentsList.C2S;
import com.dorronex.sweetlover.proto.Protocol.GetCommentsList.S2C;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class GetCommentsListTx extends ProtocolBufWrapper <Protocol.GetCommentsList.S2C, Protocol.GetCommentsList.C2S>{
	/**
	 * When non-null, this value is used as the endpoint as is, and the configured path is skipped;
	 * it stays null until setTargetUrl is called.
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
			String path = ConfigManager.getInstance().getApiConfig("POST_COMMENT_LIST");
			// A missing path, or one that does not start with a slash, makes getUrl return null
			// instead of building a partial URL.
			if(path==null || !path.startsWith("/"))
				return null;
			ret = "http://" + host + "/" + path;
		}
		
		return ret;	
	}
	
	public void setTargetUrl(String url) {
		// Passing null here brings back the URL built from configuration.
		targetUrl = url;
	}
	
	@Override
	protected C2S convertC2S(Object... objArray) {
		// Each index must hold the parameter transact passes in that position: token, userId,
		// lastId, count, skipdata, persistLastSeqNo, type. A value of the wrong type at any index
		// throws ClassCastException.
		C2S ret = new C2S();
		ret.token =                  (java.lang.String)objArray[0];
		ret.userId =                 (java.lang.Long)objArray[1];
		ret.lastId =                 (java.lang.Long)objArray[2];
		ret.count =                  (java.lang.Integer)objArray[3];
		ret.skipdata =               (java.lang.Integer)objArray[4];
		ret.persistLastSeqNo =       (java.lang.Long)objArray[5];
		ret.type =                   (java.lang.Integer)objArray[6];
        return ret;
	}
	
	public ReturnObj<S2C> transact(java.lang.String token, java.lang.Long userId, java.lang.Long lastId, java.lang.Integer count, java.lang.Integer skipdata, java.lang.Long persistLastSeqNo, java.lang.Integer type) throws Exception {
		ReturnObj<S2C> ret = readPostResponseFully(token, userId, lastId, count, skipdata, persistLastSeqNo, type);
		// Example: status 200 with an error holding code 12 becomes 12; status 200 with no error
		// becomes 0; 404 or 500 is returned unchanged.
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
