/*
 * Submits a comment with star ratings for an order. transact forwards the content, an overall
 * rating, orderId, tags, parentId and three further ratings through the inherited
 * readPostResponseFully. The overridden getUrl resolves the endpoint and convertC2S maps the nine
 * values into the request by position. The resulting status is then normalised against any error
 * in the reply.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class MakeCommentsTx extends ProtocolBufWrapper<Protocol.MakeComments.S2C, Protocol.MakeComments.C2S> {
	/**
	 * Non-null replaces the POST_COMMENT_MAKE config path as the endpoint.
	 */
	private String targetUrl = null;

	@Override
	protected String getUrl() {
		String theUrl;

		if (targetUrl != null) {
			theUrl = targetUrl;
		} else {
			String addr = CommonUtils.getServerAddr();
			String url = ConfigManager.getInstance().getApiConfig("POST_COMMENT_MAKE");
			theUrl = null;
			// Null is returned when the config entry is missing or does not begin with "/".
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
	protected Protocol.MakeComments.C2S convertC2S(Object... requestData) {
		Protocol.MakeComments.C2S c2s = new Protocol.MakeComments.C2S();

		// Values are read in transact's exact parameter order; each star rating must be a boxed
		// Float and tag a String[], or the cast throws ClassCastException.
		c2s.token = (String) (requestData[0]);
		c2s.commentContent = (String) (requestData[1]);
		c2s.commentStarNumber = (Float) (requestData[2]);
		c2s.orderId = (Long) (requestData[3]);
		c2s.tag = (String[]) (requestData[4]);
		c2s.parentId = (Long) (requestData[5]);
		c2s.speedStarNumber = (Float) (requestData[6]);
		c2s.topicStarNumber = (Float) (requestData[7]);
		c2s.voiceStarNumber = (Float) (requestData[8]);

		return c2s;

	}

	/**
	 * A version of transact() that is more strongly typed.
	 */
	public ReturnObj<Protocol.MakeComments.S2C> transact(String token, String commentContent, Float commentStarNumber,
	                                                     Long orderId, String[] tag, Long parentId, Float speedStarNumber, Float topicStarNumber, Float voiceStarNumber) throws Exception {

		ReturnObj<Protocol.MakeComments.S2C> ret = readPostResponseFully(token, commentContent,
				commentStarNumber, orderId, tag, parentId, speedStarNumber, topicStarNumber, voiceStarNumber);
		// A 100–399 status becomes the reply's errorCode when an error is present, else 0. For
		// example, 200 with no error gives 0, while 500 is left unchanged.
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
