/*
 * Each record method builds a map of event attributes and sends it to MobclickAgent.onEvent under
 * a fixed event id, or under the caller's id for rdRegularEvent. attrs starts every map with the
 * owner's gender and provider flag, and each method adds its own values. setOwnerinfo must be
 * called before any record method, because attrs reads the owner.
 */
package com.dorronex.sweetlover.biz.impl;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.intf.IBizIntel;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * Records the app's business events with Umeng analytics, each tagged with who the owner is.
 */
public class BizIntelUmeng implements IBizIntel {
	private IOwner owner;

	public void setOwnerinfo(IOwner owner) {
		this.owner = owner;
	}

	private HashMap<String, String> attrs() {
		HashMap<String, String> m = new HashMap<String, String>();
		// With no user cached, the map starts empty and the event carries only the method's own
		// fields.
		OwnerInfo o = owner.getCurrentUserFromCache();
		if (o != null) {
			m.put("gender", String.valueOf(o.getGender()));
			m.put("provider", String.valueOf(o.getIsProvider()));
		}
		return m;
	}

	private void event(String id, HashMap<String, String> m) {
		MobclickAgent.onEvent(TmlrApplication.getAppContext(), id, m);
	}

	@Override
	public void rdRegularEvent(String eventId) {
		event(eventId, attrs());
	}

	@Override
	public void rdTMPubFeed() {
		event("tm_pub_feed", attrs());
	}

	@Override
	public void rdTMPubFeedComment() {
		event("tm_pub_feed_comment", attrs());
	}

	@Override
	public void rdTMEndorsement() {
		event("tm_endorsement", attrs());
	}

	@Override
	public void rdTMGrabFastOrder() {
		event("tm_grab_fast_order", attrs());
	}

	@Override
	public void rdTMOrder(String orderType, String schedule, int hours, Integer loverGender,
			Integer loverAge, String loverCity) {
		HashMap<String, String> m = attrs();
		m.put("type", orderType);
		m.put("schedule", schedule);
		m.put("hours", String.valueOf(hours));
		// String.valueOf on a null Integer yields the text "null", so an order with no gender or
		// age is recorded as "null", not left out.
		m.put("lover_gender", String.valueOf(loverGender));
		m.put("lover_age", String.valueOf(loverAge));
		m.put("lover_city", loverCity);
		event("tm_order", m);
	}

	@Override
	public void rdTMSendMsg(Integer type) {
		HashMap<String, String> m = attrs();
		m.put("type", String.valueOf(type));
		event("tm_send_msg", m);
	}

	@Override
	public void rdTMSentMsgSuccess(Integer type) {
		HashMap<String, String> m = attrs();
		m.put("type", String.valueOf(type));
		event("tm_sent_msg_success", m);
	}

	@Override
	public void rdTMRecharge(String channel, int money) {
		HashMap<String, String> m = attrs();
		m.put("channel", channel);
		m.put("money", String.valueOf(money));
		event("tm_recharge", m);
	}

	@Override
	public void reportException(Exception e, int level) {
		HashMap<String, String> m = attrs();
		m.put("level", String.valueOf(level));
		// An exception is recorded twice: once as a tm_exception event with its level and text,
		// and once through Umeng's own error report.
		m.put("exception", e.toString());
		event("tm_exception", m);
		MobclickAgent.reportError(TmlrApplication.getAppContext(), e);
	}
}
