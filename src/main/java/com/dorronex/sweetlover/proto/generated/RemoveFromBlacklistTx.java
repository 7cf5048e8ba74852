/*
 * Posts a token and a user id and returns the reply with a status taken from its body. transact
 * passes both to the inherited readPostResponseFully, and convertC2S reads them as a String and a
 * Long into a RemoveFromBlacklist C2S message. getUrl returns the setTargetUrl value, or else the
 * REMOVE_USER_BLACK config path built into an http URL on the server address.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class RemoveFromBlacklistTx extends ProtocolBufWrapper<Protocol.RemoveFromBlacklist.S2C, Protocol.RemoveFromBlacklist.C2S> {
	
	/**
	 * Non-null makes getUrl return this directly.
	 */
	private String targetUrl=null;
	
	@Override
	protected String getUrl() {
	    if(targetUrl!=null)
	    {
		 return targetUrl;
	    }
		String host = CommonUtils.getServerAddr();
		String url = ConfigManager.getInstance().getApiConfig("REMOVE_USER_BLACK");
		if(url==null) return null;
		if(url.startsWith("/")) 
		{
		 StringBuilder sb = new StringBuilder();
		 sb.append("http://");
		 sb.append(host);
		 sb.append("/");
		 sb.append(url);
		 url = sb.toString();
		}
		else 
		{
			url=null;
		}
		return url;
	}
	
	public void setTargetUrl(String url)
	{
	 this.targetUrl = url;
	}
	
	@Override
	protected Protocol.RemoveFromBlacklist.C2S convertC2S(Object... c2sParams) {
		Protocol.RemoveFromBlacklist.C2S c2s = new Protocol.RemoveFromBlacklist.C2S();
		c2s.token = (java.lang.String)c2sParams[0];
		// uid must be a boxed Long; an Integer throws ClassCastException.
		c2s.uid = (java.lang.Long)c2sParams[1];
		return c2s;
	}
	
	public ReturnObj<Protocol.RemoveFromBlacklist.S2C> transact(
	java.lang.String token, java.lang.Long uid) throws Exception {
		ReturnObj<Protocol.RemoveFromBlacklist.S2C> ret = readPostResponseFully(token,uid);
		// For example, 200 with errorCode 4 becomes 4, and 200 with no error becomes 0; 401 is
		// left unchanged.
		if(ret.status< 400 && ret.status >= 100)
		{
		  if(ret.actual.error!=null)
		  {
			ret.status = ret.actual.error.errorCode;
		  }
		  else 
		  {
		    ret.status = 0;
		  }
		}
		return ret;
		}
}
