/*
 * Posts a token with prepaid card details and returns the reply with its status rewritten from the
 * body. transact passes five mixed String and Integer values to the inherited
 * readPostResponseFully. convertC2S casts each position to its field type in a
 * RechargeByPrepayCard C2S message. getUrl uses the setTargetUrl override, or else the
 * POST_RECHARGE_PREPAY_CARD config path joined to the server address.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class RechargeByPrepayCardTx extends ProtocolBufWrapper<Protocol.RechargeByPrepayCard.S2C, Protocol.RechargeByPrepayCard.C2S> {
	
	/**
	 * While set, getUrl returns this without reading config.
	 */
	private String targetUrl=null;
	
	@Override
	protected String getUrl() {
	    if(targetUrl!=null)
	    {
		 return targetUrl;
	    }
		String host = CommonUtils.getServerAddr();
		String url = ConfigManager.getInstance().getApiConfig("POST_RECHARGE_PREPAY_CARD");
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
	protected Protocol.RechargeByPrepayCard.C2S convertC2S(Object... c2sParams) {
		Protocol.RechargeByPrepayCard.C2S c2s = new Protocol.RechargeByPrepayCard.C2S();
		c2s.token = (java.lang.String)c2sParams[0];
		// Types alternate by position (String, Integer, String, String, Integer); passing them in
		// another order throws ClassCastException.
		c2s.parValue = (java.lang.Integer)c2sParams[1];
		c2s.cardno = (java.lang.String)c2sParams[2];
		c2s.cardSecret = (java.lang.String)c2sParams[3];
		c2s.channel = (java.lang.Integer)c2sParams[4];
		return c2s;
	}
	
	public ReturnObj<Protocol.RechargeByPrepayCard.S2C> transact(
	java.lang.String token, java.lang.Integer parValue, java.lang.String cardno, java.lang.String cardSecret, java.lang.Integer channel) throws Exception {
		ReturnObj<Protocol.RechargeByPrepayCard.S2C> ret = readPostResponseFully(token,parValue,cardno,cardSecret,channel);
		// For example, 200 with errorCode 5 becomes 5, and 200 with no error becomes 0; 500 is
		// returned unchanged.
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
