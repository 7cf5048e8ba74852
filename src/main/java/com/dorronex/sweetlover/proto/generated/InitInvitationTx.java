/*
 * Sends an invitation request to a target user. transact passes six values to the inherited
 * readPostResponseFully, and the two hooks overridden from ProtocolBufWrapper supply the endpoint
 * (getUrl) and pack the values into a request (convertC2S). The reply's application error is then
 * folded into the status. The optional targetUrl is the only state an instance keeps.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

/**
 * The Client-to-Server request that initializes an invitation to a target user.
 */
public class InitInvitationTx extends ProtocolBufWrapper<Protocol.InitInvitation.S2C, Protocol.InitInvitation.C2S> {
	/**
	 * While non-null, this replaces the configured endpoint entirely; it stays null until
	 * setTargetUrl is called.
	 */
	private String targetUrl = null;
	
	@Override
    protected String getUrl() {
		String theUrl;
		
		// An explicit target wins; otherwise the path comes from the POST_INIT_INVITATION config
		// entry, joined to the current server address.
		if (targetUrl != null) {
			theUrl = targetUrl;
		} else {
			String addr = CommonUtils.getServerAddr();
			String url = ConfigManager.getInstance().getApiConfig("POST_INIT_INVITATION");
			theUrl = null;
			// A missing entry, or one that does not begin with "/", leaves the result null.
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
  protected Protocol.InitInvitation.C2S convertC2S(Object ... requestData) {
    Protocol.InitInvitation.C2S c2s = new Protocol.InitInvitation.C2S();
    
    // Positions 0 to 5 follow transact's parameter order. A value of another type throws
    // ClassCastException, and a shorter array throws ArrayIndexOutOfBoundsException.
    c2s.token = (String) (requestData[0]);
    c2s.targetUserId = (Long) (requestData[1]);
    c2s.dateType = (Integer) (requestData[2]);
    c2s.days = (Integer) (requestData[3]);
    c2s.anonymous = (Integer) (requestData[4]);
    c2s.asProvider = (Integer) (requestData[5]);
    
    return c2s;

  }
  
  /**
   * A version of transact() that is more strongly typed.
   * 
   */
  public ReturnObj<Protocol.InitInvitation.S2C> transact(String token,Long targetUserId,Integer dateType,Integer days,Integer anonymous,Integer asProvider) throws Exception {    
    
    ReturnObj<Protocol.InitInvitation.S2C>  ret = readPostResponseFully(token,targetUserId,dateType,days,anonymous,asProvider);
    // Only statuses from 100 to 399 are rewritten: to the reply's errorCode if it carries an
    // error, else to 0. For example, 200 with no error gives 0, while 500 is returned unchanged.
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
