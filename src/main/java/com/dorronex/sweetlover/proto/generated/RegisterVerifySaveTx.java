/*
 * Posts four strings (lpsUtgt, a mobile number, a check code and a password) and returns the reply
 * with a status derived from its body. transact forwards them in that order to the inherited
 * readPostResponseFully. convertC2S copies each position into the matching RegisterVerifySave C2S
 * field. getUrl uses the setTargetUrl override, or else the POST_REGISTER_VERIFYSAVE config path
 * on the server address.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class RegisterVerifySaveTx extends ProtocolBufWrapper<Protocol.RegisterVerifySave.S2C, Protocol.RegisterVerifySave.C2S> {
	
	/**
	 * Overrides the config-derived URL while non-null.
	 */
	private String targetUrl=null;
	
	@Override
	protected String getUrl() {
	    if(targetUrl!=null)
	    {
		 return targetUrl;
	    }
		String host = CommonUtils.getServerAddr();
		String url = ConfigManager.getInstance().getApiConfig("POST_REGISTER_VERIFYSAVE");
		if(url==null) return null;
		// A missing, empty or non-slash-prefixed path gives null, and a slash-prefixed one keeps
		// its slash after the added one.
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
	protected Protocol.RegisterVerifySave.C2S convertC2S(Object... c2sParams) {
		Protocol.RegisterVerifySave.C2S c2s = new Protocol.RegisterVerifySave.C2S();
		// All four values are cast to String; the order must match transact's parameter order, or
		// fields receive the wrong values.
		c2s.lpsUtgt = (java.lang.String)c2sParams[0];
		c2s.mobileNo = (java.lang.String)c2sParams[1];
		c2s.checkCode = (java.lang.String)c2sParams[2];
		c2s.password = (java.lang.String)c2sParams[3];
		return c2s;
	}
	
	public ReturnObj<Protocol.RegisterVerifySave.S2C> transact(
	java.lang.String lpsUtgt, java.lang.String mobileNo, java.lang.String checkCode, java.lang.String password) throws Exception {
		ReturnObj<Protocol.RegisterVerifySave.S2C> ret = readPostResponseFully(lpsUtgt,mobileNo,checkCode,password);
		// A status from 100 to 399 becomes the reply's error code, or 0 without an error; any
		// other status is returned as is.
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
