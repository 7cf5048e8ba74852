/*
 * Saves the full picture wall list in one POST request. transact passes the token and a UserPic
 * array, convertC2S copies them into the request, and getUrl resolves the "UPDATE_PICWALL_INFO"
 * path or uses the override. An HTTP status from 100 to 399 is then mapped to the server's error
 * code, or to 0 when the reply reports no error.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol.SavePicWallInfo;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class SavePicWallInfoTx extends ProtocolBufWrapper<SavePicWallInfo.S2C,SavePicWallInfo.C2S> {

	/**
	 * A non-null value here replaces the host-and-path URL built in getUrl.
	 */
	private String targetUrl = null;

	@Override
	protected String getUrl() {
		String result;
		if (targetUrl != null) {
			result = targetUrl;
		} else {
			String host = CommonUtils.getServerAddr();
			String path = ConfigManager.getInstance().getApiConfig("UPDATE_PICWALL_INFO");
			result = (path != null && path.startsWith("/")) ? ("http://"+host+"/"+path) : null;
		}
		return result;
	}

	public void setTargetUrl(String url) {
		targetUrl = url;
	}


	@Override
	protected SavePicWallInfo.C2S convertC2S(Object... values) {
		SavePicWallInfo.C2S inst = new SavePicWallInfo.C2S();
		inst.token = (java.lang.String)values[0];
		// The list is sent as a single array field; an empty array is passed through like any
		// other.
		inst.picWallList = (com.dorronex.sweetlover.proto.Protocol.UserPic[])values[1];
		return inst;
	}

	public ReturnObj<SavePicWallInfo.S2C> transact(java.lang.String token, com.dorronex.sweetlover.proto.Protocol.UserPic picWallList[]) throws Exception {
		ReturnObj<SavePicWallInfo.S2C> result = super.readPostResponseFully(token, picWallList);
		// A 3xx status also counts as a completed exchange here and is rewritten in the same way
		// as 200.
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
