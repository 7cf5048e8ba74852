/*
 * Requests a user's share list. transact forwards nine values (token, lastId, countNumber, uid,
 * skipdata, persistLastSeqNo, cmtCount, praiseCount, otherId) to the inherited
 * readPostResponseFully. The overridden getUrl supplies the endpoint and convertC2S maps the
 * values into the request by position. The status is then mapped against the reply's error.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

/**
 * 拉“我的内涵故事”列表
 */
public class ListUserShareTx extends ProtocolBufWrapper<Protocol.ListUserShare.S2C, Protocol.ListUserShare.C2S> {
	/**
	 * When set non-null, this is used in place of the LIST_USER_SHARE config path.
	 */
	private String targetUrl = null;
	
	@Override
    protected String getUrl() {
		String theUrl;
		
		if (targetUrl != null) {
			theUrl = targetUrl;
		} else {
			String addr = CommonUtils.getServerAddr();
			String url = ConfigManager.getInstance().getApiConfig("LIST_USER_SHARE");
			theUrl = null;
			// getUrl gives null unless the configured path exists and starts with "/".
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
  protected Protocol.ListUserShare.C2S convertC2S(Object ... requestData) {
    Protocol.ListUserShare.C2S c2s = new Protocol.ListUserShare.C2S();
    
    // Indexes 0–8 must line up with transact's nine parameters. Long and Integer slots alternate,
    // so swapping, say, uid and skipdata throws ClassCastException.
    c2s.token = (String) (requestData[0]);
    c2s.lastId = (Long) (requestData[1]);
    c2s.countNumber = (Integer) (requestData[2]);
    c2s.uid = (Long) (requestData[3]);
    c2s.skipdata = (Integer) (requestData[4]);
    c2s.persistLastSeqNo = (Long) (requestData[5]);
    c2s.cmtCount = (Integer) (requestData[6]);
    c2s.praiseCount = (Integer) (requestData[7]);
    c2s.otherId = (Long) (requestData[8]);
    
    return c2s;

  }
  
  /**
   * A version of transact() that is more strongly typed.
   * 
   */
  public ReturnObj<Protocol.ListUserShare.S2C> transact(String token,Long lastId,Integer countNumber,Long uid,Integer skipdata,Long persistLastSeqNo,Integer cmtCount,Integer praiseCount,Long otherId) throws Exception {    
    
    ReturnObj<Protocol.ListUserShare.S2C>  ret = readPostResponseFully(token,lastId,countNumber,uid,skipdata,persistLastSeqNo,cmtCount,praiseCount,otherId);
    // Only statuses 100–399 are rewritten: to the reply's errorCode if an error is present,
    // otherwise to 0. Others, such as 403, pass through.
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
