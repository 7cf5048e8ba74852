package com.dorronex.sweetlover.activity2.chat.ui;

import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.lenovo.vcs.sqlcode.model.annotation.Persistent;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;
import com.lenovo.vcs.sqlcode.model.annotation.TransientField;

import java.util.ArrayList;
import java.util.Iterator;

@Persistent
public class LeChatSession {
	private Integer inputStatus;

	private String lastMsgId;

	private Long latestChatTime;

	private String draft;

	@PrimaryKey
	private String id;

	private String from;

	private String to;

	private Integer protoLevel;

	private Integer anonymous;

	@TransientField
	private FriendItem talkto;

	@TransientField
	private LeChatInfo lastPiece;

	@TransientField
	private PaidOrderItem currentOngoingOrder;

	/**
	 * Orders of this chat that may become the ongoing one later.
	 */
	@TransientField
	private ArrayList<PaidOrderItem> possibleOrders = new ArrayList<PaidOrderItem>();

	public Integer getInputStatus() {
		return inputStatus;
	}

	public void setInputStatus(Integer inputStatus) {
		this.inputStatus = inputStatus;
	}

	public String getLastMsgId() {
		return lastMsgId;
	}

	public void setLastMsgId(String lastMsgId) {
		this.lastMsgId = lastMsgId;
	}

	public Long getLatestChatTime() {
		return latestChatTime;
	}

	public void setLatestChatTime(Long latestChatTime) {
		this.latestChatTime = latestChatTime;
	}

	public String getDraft() {
		return draft;
	}

	public void setDraft(String draft) {
		this.draft = draft;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public String getTo() {
		return to;
	}

	public void setTo(String to) {
		this.to = to;
	}

	public Integer getProtoLevel() {
		return protoLevel;
	}

	public void setProtoLevel(Integer protoLevel) {
		this.protoLevel = protoLevel;
	}

	public Integer getAnonymous() {
		return anonymous;
	}

	public void setAnonymous(Integer anonymous) {
		this.anonymous = anonymous;
	}

	public FriendItem getTalkto() {
		return talkto;
	}

	public void setTalkto(FriendItem talkto) {
		this.talkto = talkto;
	}

	public LeChatInfo getLastPiece() {
		return lastPiece;
	}

	/**
	 * Id of the session between from and to in the mode given by anonymous.
	 */
	public static String getIdStr(String from, String to, Integer anonymous) {
		return from + "_" + to + "_" + anonymous;
	}

	/**
	 * Takes info as the last piece unless it is older than the latest chat time; returns whether
	 * the session changed.
	 */
	public boolean setLastPiece(LeChatInfo info) {
		long t = info.getLocalmsgtime() != null ? info.getLocalmsgtime()
				: (info.getCreateAt() != null ? info.getCreateAt() : 0);
		if (info == lastPiece || (latestChatTime != null && latestChatTime > t)) {
			return false;
		}
		lastPiece = info;
		lastMsgId = info.getId();
		latestChatTime = t;
		return true;
	}

	/**
	 * The current order, or a possible order whose date has begun.
	 */
	public PaidOrderItem getCurrentOngoingOrder() {
		if (currentOngoingOrder == null || currentOngoingOrder.inDating() != 1) {
			for (Iterator<PaidOrderItem> iter = possibleOrders.iterator(); iter.hasNext();) {
				PaidOrderItem o = iter.next();
				if (o.inDating() == 1) {
					currentOngoingOrder = o;
					iter.remove();
					break;
				}
			}
		}
		return currentOngoingOrder;
	}

	public void setCurrentOngoingOrder(PaidOrderItem order) {
		removePossibleOrder(order.getId());
		currentOngoingOrder = order;
	}

	/**
	 * An order in dating, or a new copy of the current order, becomes the current order; any other
	 * is kept as possible, replacing one with the same id. source is the message that brought the
	 * order, or null.
	 */
	public void addPossibleOrder(PaidOrderItem order, LeChatInfo source) {
		if (order.inDating() == 1 || (currentOngoingOrder != null
				&& currentOngoingOrder.getId().equals(order.getId()))) {
			setCurrentOngoingOrder(order);
		} else {
			removePossibleOrder(order.getId());
			possibleOrders.add(order);
		}
	}

	private void removePossibleOrder(Long orderId) {
		for (Iterator<PaidOrderItem> iter = possibleOrders.iterator(); iter.hasNext();) {
			if (iter.next().getId().equals(orderId)) {
				iter.remove();
			}
		}
	}
}
