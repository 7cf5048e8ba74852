/*
 * Posts a service order using the BuyService message types, with fifteen positional fields running
 * from the token through to an invitation id. convertC2S copies each argument into the C2S field
 * at the same index, so transact's parameter order is the wire mapping. After the post, the status
 * is rewritten for responses in the 100 to 399 range: the body's error code if present, otherwise
 * 0.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class BuyServiceTx extends ProtocolBufWrapper<
	com.dorronex.sweetlover.proto.Protocol.BuyService.S2C,
	com.dorronex.sweetlover.proto.Protocol.BuyService.C2S>{
	private String targetUrl = null;
	@Override
	protected String getUrl() {
		// A caller-supplied target URL bypasses the POST_ORDER_BUY lookup entirely.
		if (this.targetUrl != null){
			return this.targetUrl;
		}
		String addr = CommonUtils.getServerAddr();
		String path = ConfigManager.getInstance().getApiConfig("POST_ORDER_BUY");
		return path != null && path.startsWith("/") ? "http://" + addr + "/" +path : null;
	}
	
	public void setTargetUrl(String targetUrl){
		this.targetUrl = targetUrl;
	}

	 @Override
	 protected com.dorronex.sweetlover.proto.Protocol.BuyService.C2S convertC2S(Object... args) {
		com.dorronex.sweetlover.proto.Protocol.BuyService.C2S req = new com.dorronex.sweetlover.proto.Protocol.BuyService.C2S();
		// Fields 0 to 14 are filled strictly by index. Adding or reordering a parameter in
		// transact must be mirrored here, or the casts throw or assign values to the wrong fields.
		// Null arguments simply leave fields null.
		req.token = (String) args[0];
		req.providerId = (Long) args[1];
		req.days = (Integer) args[2];
		req.tool = (Integer) args[3];
		req.toolAccount = (String) args[4];
		req.startDay = (Long) args[5];
		req.type = (Integer) args[6];
		req.coupon = (String) args[7];
		req.appendedId = (Long) args[8];
		req.repeatedOrder = (Integer) args[9];
		req.loverStartNow = (Integer) args[10];
		req.anonymousOrder = (Integer) args[11];
		req.topic = (String) args[12];
		req.providerOffer = (Integer) args[13];
		req.invitationId = (String) args[14];
		return req;
	 }

	public ReturnObj<com.dorronex.sweetlover.proto.Protocol.BuyService.S2C> transact(String token,Long providerId,Integer days,Integer tool,String toolAccount,Long startDay,Integer type,String coupon,Long appendedId,Integer repeatedOrder,Integer loverStartNow,Integer anonymousOrder,String topic,Integer providerOffer,String invitationId)
		 throws Exception{
		
		ReturnObj<com.dorronex.sweetlover.proto.Protocol.BuyService.S2C> ret = readPostResponseFully(token, providerId, days, tool, toolAccount, startDay, type, coupon, appendedId, repeatedOrder, loverStartNow, anonymousOrder, topic, providerOffer, invitationId);
			// For example, 200 with error code 12 becomes 12, and 200 with no error becomes 0. A
			// 502 is left for the caller to handle as a transport failure.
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
