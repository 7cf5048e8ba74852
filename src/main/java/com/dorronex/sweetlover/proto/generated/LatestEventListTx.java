/*
 * Requests the latest event list. transact hands a token, a count and a time limit to the
 * inherited readPostResponseFully, and the overridden getUrl and convertC2S supply the endpoint
 * and the packed request. A non-null targetUrl overrides the configured endpoint.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class LatestEventListTx extends ProtocolBufWrapper<Protocol.LatestEventList.S2C, Protocol.LatestEventList.C2S> {
	/**
	 * Null means use the POST_LATEST_EVENT_LIST config path; any other value is returned by getUrl
	 * as it is.
	 */
	private String targetUrl = null;
	
	@Override
    protected String getUrl() {
		String theUrl;
		
		if (targetUrl != null) {
			theUrl = targetUrl;
		} else {
			String addr = CommonUtils.getServerAddr();
			String url = ConfigManager.getInstance().getApiConfig("POST_LATEST_EVENT_LIST");
			theUrl = null;
			// Without a configured path that begins with "/", getUrl yields null.
			if (url != null) {
				if (url.startsWith("/")) {
					theUrl = ("http://" + addr + "/" + url);
				}
			}
		}		
		
        return theUrl;
    }

	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}
  
  @Override
  protected Protocol.LatestEventList.C2S convertC2S(Object ... requestData) {
    Protocol.LatestEventList.C2S c2s = new Protocol.LatestEventList.C2S();
    
    // Indexes follow transact's argument order (token, count, timeLimit); timeLimit must be a
    // Long, so an Integer in slot 2 fails the cast.
    c2s.token = (String) (requestData[0]);
    c2s.count = (Integer) (requestData[1]);
    c2s.timeLimit = (Long) (requestData[2]);
    
    return c2s;

  }
  
  /**
   * A version of transact() that is more strongly typed.
   * 
   */
  public ReturnObj<Protocol.LatestEventList.S2C> transact(String token,Integer count,Long timeLimit) throws Exception {    
    
    ReturnObj<Protocol.LatestEventList.S2C>  ret = readPostResponseFully(token,count,timeLimit);
    // Statuses outside 100–399 stay as they are. Inside that range they become the reply's error
    // code, or 0 when the reply has no error.
    if (ret.status < 400 && ret.status >= 100) {
      if (ret.actual.error != null) {
        ret.status = ret.actual.error.errorCode;
      } else {
        ret.status = 0;
      }
    }
    
    return ret;
  } 
  

}
