/*
 * Searches conversation topics with one POST request carrying a session token and a topic string.
 * transact forwards both values, convertC2S places them at indexes 0 and 1 of the request, and
 * getUrl uses the "SEARCH_CONVERSATION_TOPIC" config path unless an override is set. The result
 * status is then normalised to 0 or to the server's error code for 1xx–3xx replies.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol.SearchNewConversationTopic;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class SearchNewConversationTopicTx extends ProtocolBufWrapper<SearchNewConversationTopic.S2C,SearchNewConversationTopic.C2S> {

	/**
	 * When this is set, the server address and config lookup are skipped entirely.
	 */
	private String targetUrl = null;

	@Override
	protected String getUrl() {
		String result;
		if (targetUrl != null) {
			result = targetUrl;
		} else {
			String host = CommonUtils.getServerAddr();
			String path = ConfigManager.getInstance().getApiConfig("SEARCH_CONVERSATION_TOPIC");
			// If the configured path does not begin with "/", the method returns null instead of a
			// URL.
			result = (path != null && path.startsWith("/")) ? ("http://"+host+"/"+path) : null;
		}
		return result;
	}

	public void setTargetUrl(String url) {
		targetUrl = url;
	}


	@Override
	protected SearchNewConversationTopic.C2S convertC2S(Object... values) {
		SearchNewConversationTopic.C2S inst = new SearchNewConversationTopic.C2S();
		inst.token = (java.lang.String)values[0];
		// The topic string is stored exactly as given; it is not trimmed or checked for emptiness
		// here.
		inst.topic = (java.lang.String)values[1];
		return inst;
	}

	public ReturnObj<SearchNewConversationTopic.S2C> transact(java.lang.String token, java.lang.String topic) throws Exception {
		ReturnObj<SearchNewConversationTopic.S2C> result = super.readPostResponseFully(token, topic);
		// For example, 200 with error code 3 returns 3, and 400 returns 400.
		if (result.status < 400 && result.status >= 100 ) {
			//success
			if ( result.actual.error != null ) {
				// specific error
				result.status = result.actual.error.errorCode;
			} else {
				result.status =  0;
			}
		}
		return result;
	}
}
