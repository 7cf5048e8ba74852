/*
 * Sends one POST request built from eight typed values and hands back the reply inside a ReturnObj
 * whose status is rewritten from the reply body. transact passes its arguments to the inherited
 * readPostResponseFully in a fixed order. convertC2S copies values by that same position into a
 * PostFastOrder C2S message. getUrl gives the endpoint: either the override set through
 * setTargetUrl, or a URL built from the server address and the POST_CREATE_FAST_ORDER config path.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class PostFastOrderTx extends ProtocolBufWrapper<Protocol.PostFastOrder.S2C, Protocol.PostFastOrder.C2S> {
	
	/**
	 * Override endpoint. While it is non-null, getUrl returns it as is and skips the config
	 * lookup; setting it back to null brings the lookup back.
	 */
	private String targetUrl=null;
	
	@Override
	protected String getUrl() {
	    if(targetUrl!=null)
	    {
		 return targetUrl;
	    }
		String host = CommonUtils.getServerAddr();
		String url = ConfigManager.getInstance().getApiConfig("POST_CREATE_FAST_ORDER");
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
	protected Protocol.PostFastOrder.C2S convertC2S(Object... c2sParams) {
		Protocol.PostFastOrder.C2S c2s = new Protocol.PostFastOrder.C2S();
		// Each index and cast must match the order transact passes. A value of another type throws
		// ClassCastException, and fewer than eight values throw ArrayIndexOutOfBoundsException.
		c2s.token = (java.lang.String)c2sParams[0];
		c2s.days = (java.lang.Integer)c2sParams[1];
		c2s.type = (java.lang.Integer)c2sParams[2];
		c2s.requestType = (java.lang.Integer)c2sParams[3];
		c2s.skipdata = (java.lang.Integer)c2sParams[4];
		c2s.anonymousOrder = (java.lang.Integer)c2sParams[5];
		c2s.topic = (java.lang.String)c2sParams[6];
		c2s.fakeUsers = (java.lang.Integer)c2sParams[7];
		return c2s;
	}
	
	public ReturnObj<Protocol.PostFastOrder.S2C> transact(
	java.lang.String token, java.lang.Integer days, java.lang.Integer type, java.lang.Integer requestType, java.lang.Integer skipdata, java.lang.Integer anonymousOrder, java.lang.String topic, java.lang.Integer fakeUsers) throws Exception {
		ReturnObj<Protocol.PostFastOrder.S2C> ret = readPostResponseFully(token,days,type,requestType,skipdata,anonymousOrder,topic,fakeUsers);
		// Only statuses from 100 to 399 are rewritten; 404 or 500 come back unchanged. For
		// example, 200 with errorCode 7 becomes 7, and 200 with no error becomes 0.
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
