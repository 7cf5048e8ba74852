/*
 * Posts a token and an order id and returns the reply with its status taken from the reply body.
 * transact sends both values through the inherited readPostResponseFully. convertC2S reads them
 * back as a String and a Long into a PublicAnonyOrder C2S message. getUrl uses the setTargetUrl
 * override, or else builds an http URL from the server address and the PUBLIC_ANONY_ORDER config
 * path.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class PublicAnonyOrderTx extends ProtocolBufWrapper<Protocol.PublicAnonyOrder.S2C, Protocol.PublicAnonyOrder.C2S> {
	
	/**
	 * Non-null means getUrl returns this value directly.
	 */
	private String targetUrl=null;
	
	@Override
	protected String getUrl() {
	    if(targetUrl!=null)
	    {
		 return targetUrl;
	    }
		String host = CommonUtils.getServerAddr();
		String url = ConfigManager.getInstance().getApiConfig("PUBLIC_ANONY_ORDER");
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
	protected Protocol.PublicAnonyOrder.C2S convertC2S(Object... c2sParams) {
		Protocol.PublicAnonyOrder.C2S c2s = new Protocol.PublicAnonyOrder.C2S();
		c2s.token = (java.lang.String)c2sParams[0];
		// The value must be boxed as a Long; an Integer here throws ClassCastException.
		c2s.orderId = (java.lang.Long)c2sParams[1];
		return c2s;
	}
	
	public ReturnObj<Protocol.PublicAnonyOrder.S2C> transact(
	java.lang.String token, java.lang.Long orderId) throws Exception {
		ReturnObj<Protocol.PublicAnonyOrder.S2C> ret = readPostResponseFully(token,orderId);
		// A reply with no error maps a status of 100 to 399 to 0; statuses outside that range are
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
