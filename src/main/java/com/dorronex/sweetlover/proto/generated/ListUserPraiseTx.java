/*
 * Requests the praise list for one object. transact sends a token, objId, type, firstNumber and
 * countNumber via the inherited readPostResponseFully, using the overridden getUrl for the address
 * and convertC2S for the request body. It then converts a non-error HTTP status into an
 * application status.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

/**
 * 单个恋爱点赞列表
 */
public class ListUserPraiseTx extends ProtocolBufWrapper<Protocol.ListUserPraise.S2C, Protocol.ListUserPraise.C2S> {
	/**
	 * Overrides the LIST_USER_PRAISE config path whenever it is non-null.
	 */
	private String targetUrl = null;
	
	@Override
    protected String getUrl() {
		String theUrl;
		
		if (targetUrl != null) {
			theUrl = targetUrl;
		} else {
			String addr = CommonUtils.getServerAddr();
			String url = ConfigManager.getInstance().getApiConfig("LIST_USER_PRAISE");
			theUrl = null;
			// A missing config path, or one that does not start with "/", yields a null URL.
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
  protected Protocol.ListUserPraise.C2S convertC2S(Object ... requestData) {
    Protocol.ListUserPraise.C2S c2s = new Protocol.ListUserPraise.C2S();
    
    // Five positional values in transact's order; objId must be a Long, while type, firstNumber
    // and countNumber must be Integers, or the cast throws.
    c2s.token = (String) (requestData[0]);
    c2s.objId = (Long) (requestData[1]);
    c2s.type = (Integer) (requestData[2]);
    c2s.firstNumber = (Integer) (requestData[3]);
    c2s.countNumber = (Integer) (requestData[4]);
    
    return c2s;

  }
  
  /**
   * A version of transact() that is more strongly typed.
   * 
   */
  public ReturnObj<Protocol.ListUserPraise.S2C> transact(String token,Long objId,Integer type,Integer firstNumber,Integer countNumber) throws Exception {    
    
    ReturnObj<Protocol.ListUserPraise.S2C>  ret = readPostResponseFully(token,objId,type,firstNumber,countNumber);
    // E.g. status 200 with reply error code 7 becomes 7; 200 with no error becomes 0; 500 stays
    // 500.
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
