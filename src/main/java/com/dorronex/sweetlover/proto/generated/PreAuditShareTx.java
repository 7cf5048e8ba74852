/*
 * Posts a token and two integers and returns the parsed reply with a rewritten status. transact
 * forwards its three arguments to the inherited readPostResponseFully. convertC2S places values by
 * position into a PreAuditShare C2S message. getUrl takes the endpoint from setTargetUrl or from
 * the GET_LIST_PREAUDIT_SHARE config path.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class PreAuditShareTx extends ProtocolBufWrapper<Protocol.PreAuditShare.S2C, Protocol.PreAuditShare.C2S> {
	
	/**
	 * When non-null, getUrl returns this value unchanged and does not read the host or the config.
	 */
	private String targetUrl=null;
	
	@Override
	protected String getUrl() {
	    if(targetUrl!=null)
	    {
		 return targetUrl;
	    }
		String host = CommonUtils.getServerAddr();
		String url = ConfigManager.getInstance().getApiConfig("GET_LIST_PREAUDIT_SHARE");
		if(url==null) return null;
		// A config value that lacks a leading slash, or is empty, makes getUrl return null.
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
	protected Protocol.PreAuditShare.C2S convertC2S(Object... c2sParams) {
		Protocol.PreAuditShare.C2S c2s = new Protocol.PreAuditShare.C2S();
		c2s.token = (java.lang.String)c2sParams[0];
		// Index 1 is acquireNum and index 2 is firstTime, matching the order of transact's
		// parameters.
		c2s.acquireNum = (java.lang.Integer)c2sParams[1];
		c2s.firstTime = (java.lang.Integer)c2sParams[2];
		return c2s;
	}
	
	public ReturnObj<Protocol.PreAuditShare.S2C> transact(
	java.lang.String token, java.lang.Integer acquireNum, java.lang.Integer firstTime) throws Exception {
		ReturnObj<Protocol.PreAuditShare.S2C> ret = readPostResponseFully(token,acquireNum,firstTime);
		// A status from 100 to 399 becomes the reply's error code, or 0 when the reply has none;
		// every other status passes through as is.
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
