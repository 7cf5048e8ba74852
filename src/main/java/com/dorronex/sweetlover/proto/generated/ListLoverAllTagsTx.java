/*
 * Requests the full tag list for a given user gender. transact sends a token and the gender
 * through the inherited readPostResponseFully, with getUrl naming the endpoint and convertC2S
 * packing the two values, and then normalises the status.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class ListLoverAllTagsTx extends ProtocolBufWrapper<Protocol.ListLoverAllTags.S2C, Protocol.ListLoverAllTags.C2S> {
	/**
	 * Optional endpoint override; null falls back to the LIST_LOVER_ALL_TAGS config path.
	 */
	private String targetUrl = null;
	
	@Override
    protected String getUrl() {
		String theUrl;
		
		if (targetUrl != null) {
			theUrl = targetUrl;
		} else {
			String addr = CommonUtils.getServerAddr();
			String url = ConfigManager.getInstance().getApiConfig("LIST_LOVER_ALL_TAGS");
			theUrl = null;
			// A null result from the config lookup, or a path without a leading "/", gives a null
			// URL.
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
  protected Protocol.ListLoverAllTags.C2S convertC2S(Object ... requestData) {
    Protocol.ListLoverAllTags.C2S c2s = new Protocol.ListLoverAllTags.C2S();
    
    // Slot 0 is the token and slot 1 the gender, matching the order in which transact passes them.
    c2s.token = (String) (requestData[0]);
    c2s.userGender = (Integer) (requestData[1]);
    
    return c2s;
    
  }
  
  /**
   * A version of transact() that is more strongly typed.
   * 
   */
  public ReturnObj<Protocol.ListLoverAllTags.S2C> transact(String token,Integer userGender) throws Exception {    
    
    ReturnObj<Protocol.ListLoverAllTags.S2C>  ret = readPostResponseFully(token,userGender);
    // Statuses from 100 to 399 become 0, or the reply's error code when one is present; all other
    // statuses are kept as received.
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
