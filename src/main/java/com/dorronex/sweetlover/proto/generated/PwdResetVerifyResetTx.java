/*
 * Posts a passport, a check code and a password, then returns the reply with its status rewritten
 * from the body. transact forwards the three strings to the inherited readPostResponseFully.
 * convertC2S copies them by position into a PwdResetVerifyReset C2S message. getUrl uses the
 * setTargetUrl override, or the POST_PWDRESET_VERIFYRESET config path prefixed with http and the
 * server address.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class PwdResetVerifyResetTx extends ProtocolBufWrapper<Protocol.PwdResetVerifyReset.S2C, Protocol.PwdResetVerifyReset.C2S> {
	
	/**
	 * When non-null, getUrl returns this value and skips the lookup.
	 */
	private String targetUrl=null;
	
	@Override
	protected String getUrl() {
	    if(targetUrl!=null)
	    {
		 return targetUrl;
	    }
		String host = CommonUtils.getServerAddr();
		String url = ConfigManager.getInstance().getApiConfig("POST_PWDRESET_VERIFYRESET");
		if(url==null) return null;
		// A config path that does not start with a slash makes the URL null.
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
	protected Protocol.PwdResetVerifyReset.C2S convertC2S(Object... c2sParams) {
		Protocol.PwdResetVerifyReset.C2S c2s = new Protocol.PwdResetVerifyReset.C2S();
		// All three values are cast to String, in the same order transact passes them.
		c2s.passport = (java.lang.String)c2sParams[0];
		c2s.checkCode = (java.lang.String)c2sParams[1];
		c2s.password = (java.lang.String)c2sParams[2];
		return c2s;
	}
	
	public ReturnObj<Protocol.PwdResetVerifyReset.S2C> transact(
	java.lang.String passport, java.lang.String checkCode, java.lang.String password) throws Exception {
		ReturnObj<Protocol.PwdResetVerifyReset.S2C> ret = readPostResponseFully(passport,checkCode,password);
		// For example, 200 with errorCode 12 becomes 12, 200 with no error becomes 0, and 404 is
		// kept.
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
