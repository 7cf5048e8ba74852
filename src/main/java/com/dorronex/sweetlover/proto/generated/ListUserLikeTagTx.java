/*
 * Sends a token and a tagPart string through the inherited readPostResponseFully to the tag
 * endpoint. The overridden getUrl resolves the address, and convertC2S builds the request object.
 * transact then maps a non-error HTTP status to the reply's error code or 0.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class ListUserLikeTagTx extends ProtocolBufWrapper<Protocol.ListUserLikeTag.S2C, Protocol.ListUserLikeTag.C2S> {
	/**
	 * Non-null overrides the LIST_USER_LIKE_TAG config path; null keeps the config lookup.
	 */
	private String targetUrl = null;
	
	@Override
    protected String getUrl() {
		String theUrl;
		
		if (targetUrl != null) {
			theUrl = targetUrl;
		} else {
			String addr = CommonUtils.getServerAddr();
			String url = ConfigManager.getInstance().getApiConfig("LIST_USER_LIKE_TAG");
			theUrl = null;
			// Returns null when the config entry is absent or lacks a leading "/".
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
  protected Protocol.ListUserLikeTag.C2S convertC2S(Object ... requestData) {
    Protocol.ListUserLikeTag.C2S c2s = new Protocol.ListUserLikeTag.C2S();
    
    // Both slots are Strings: token first, tagPart second, as transact passes them.
    c2s.token = (String) (requestData[0]);
    c2s.tagPart = (String) (requestData[1]);
    
    return c2s;

  }
  
  /**
   * A version of transact() that is more strongly typed.
   * 
   */
  public ReturnObj<Protocol.ListUserLikeTag.S2C> transact(String token,String tagPart) throws Exception {    
    
    ReturnObj<Protocol.ListUserLikeTag.S2C>  ret = readPostResponseFully(token,tagPart);
    // For example, 200 with no error in the reply gives status 0, while 404 is left as 404.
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
