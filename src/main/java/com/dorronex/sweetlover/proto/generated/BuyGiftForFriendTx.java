/*
 * Posts a gift purchase for another user using the BuyGiftForFriend message types. The request
 * carries the token, gift id, unit count, recipient id, an anonymity flag and an optional tip
 * text. transact forwards the six values through readPostResponseFully and reduces the outcome to
 * one status: 0 on success or the body's error code when one is present.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class BuyGiftForFriendTx extends ProtocolBufWrapper<
	com.dorronex.sweetlover.proto.Protocol.BuyGiftForFriend.S2C,
	com.dorronex.sweetlover.proto.Protocol.BuyGiftForFriend.C2S>{
	private String targetUrl = null;
	@Override
	protected String getUrl() {
		// A non-null targetUrl wins over the POST_SEND_GIFT configuration entry.
		if (this.targetUrl != null){
			return this.targetUrl;
		}
		String addr = CommonUtils.getServerAddr();
		String path = ConfigManager.getInstance().getApiConfig("POST_SEND_GIFT");
		return path != null && path.startsWith("/") ? "http://" + addr + "/" +path : null;
	}
	
	public void setTargetUrl(String targetUrl){
		this.targetUrl = targetUrl;
	}

	 @Override
	 protected com.dorronex.sweetlover.proto.Protocol.BuyGiftForFriend.C2S convertC2S(Object... args) {
		com.dorronex.sweetlover.proto.Protocol.BuyGiftForFriend.C2S req = new com.dorronex.sweetlover.proto.Protocol.BuyGiftForFriend.C2S();
		// Position matters: index 3 is the recipient, read as Long, and index 4 is the anonymity
		// flag, read as Integer. Swapping them in transact would throw ClassCastException.
		req.token = (String) args[0];
		req.giftId = (Long) args[1];
		req.unit = (Integer) args[2];
		req.to = (Long) args[3];
		req.anonymous = (Integer) args[4];
		req.extraTip = (String) args[5];
		return req;
	 }

	public ReturnObj<com.dorronex.sweetlover.proto.Protocol.BuyGiftForFriend.S2C> transact(String token,Long giftId,Integer unit,Long to,Integer anonymous,String extraTip)
		 throws Exception{
		
		ReturnObj<com.dorronex.sweetlover.proto.Protocol.BuyGiftForFriend.S2C> ret = readPostResponseFully(token, giftId, unit, to, anonymous, extraTip);
			// With status 200 and an error of code 7 the caller sees 7. With no error it sees 0,
			// and a status outside 100 to 399 is returned as is.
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
