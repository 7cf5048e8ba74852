package com.dorronex.sweetlover.model;

import com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent;
import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.Persistent;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;
import com.lenovo.vcs.sqlcode.model.annotation.SortedListId;
import com.lenovo.vcs.sqlcode.model.annotation.TransientField;

@Cached
@Persistent(single = false)
public class PaidOrderItem {
	@PrimaryKey
	private Long id;

	private Long orderStartTime;

	private Integer orderLastTime;

	private Integer orderState;

	@SortedListId
	private Long orderCreateTime;

	private Integer hasComment;

	private Integer reportValid;

	private Integer needComment;

	private Long orderLoverId;

	private Integer orderType;

	private Long dueEndTime;

	private Long dueStartTime;

	private Long endTime;

	private Long creatorId;

	private Long preOrderId;

	private Integer anonymousOrder;

	private String anonymousTopic;

	@TransientField
	private FriendItem orderLover;

	@TransientField
	private AnonymousInitial userCover;

	@TransientField
	private AnonymousOpponent loverCover;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getOrderStartTime() {
		return orderStartTime;
	}

	public void setOrderStartTime(Long orderStartTime) {
		this.orderStartTime = orderStartTime;
	}

	public Integer getOrderLastTime() {
		return orderLastTime;
	}

	public void setOrderLastTime(Integer orderLastTime) {
		this.orderLastTime = orderLastTime;
	}

	public Integer getOrderState() {
		return orderState;
	}

	public void setOrderState(Integer orderState) {
		this.orderState = orderState;
	}

	public Long getOrderCreateTime() {
		return orderCreateTime;
	}

	public void setOrderCreateTime(Long orderCreateTime) {
		this.orderCreateTime = orderCreateTime;
	}

	public Integer getHasComment() {
		return hasComment;
	}

	public void setHasComment(Integer hasComment) {
		this.hasComment = hasComment;
	}

	public Integer getReportValid() {
		return reportValid;
	}

	public void setReportValid(Integer reportValid) {
		this.reportValid = reportValid;
	}

	public Integer getNeedComment() {
		return needComment;
	}

	public void setNeedComment(Integer needComment) {
		this.needComment = needComment;
	}

	public Long getOrderLoverId() {
		return orderLoverId;
	}

	public void setOrderLoverId(Long orderLoverId) {
		this.orderLoverId = orderLoverId;
	}

	public Integer getOrderType() {
		return orderType;
	}

	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}

	public Long getDueEndTime() {
		return dueEndTime;
	}

	public void setDueEndTime(Long dueEndTime) {
		this.dueEndTime = dueEndTime;
	}

	public Long getDueStartTime() {
		return dueStartTime;
	}

	public void setDueStartTime(Long dueStartTime) {
		this.dueStartTime = dueStartTime;
	}

	public Long getEndTime() {
		return endTime;
	}

	public void setEndTime(Long endTime) {
		this.endTime = endTime;
	}

	public Long getCreatorId() {
		return creatorId;
	}

	public void setCreatorId(Long creatorId) {
		this.creatorId = creatorId;
	}

	public Long getPreOrderId() {
		return preOrderId;
	}

	public void setPreOrderId(Long preOrderId) {
		this.preOrderId = preOrderId;
	}

	public Integer getAnonymousOrder() {
		return anonymousOrder;
	}

	public void setAnonymousOrder(Integer anonymousOrder) {
		this.anonymousOrder = anonymousOrder;
	}

	public String getAnonymousTopic() {
		return anonymousTopic;
	}

	public void setAnonymousTopic(String anonymousTopic) {
		this.anonymousTopic = anonymousTopic;
	}

	public FriendItem getOrderLover() {
		return orderLover;
	}

	public void setOrderLover(FriendItem orderLover) {
		this.orderLover = orderLover;
	}

	public AnonymousInitial getUserCover() {
		return userCover;
	}

	public void setUserCover(AnonymousInitial userCover) {
		this.userCover = userCover;
	}

	public AnonymousOpponent getLoverCover() {
		return loverCover;
	}

	public void setLoverCover(AnonymousOpponent loverCover) {
		this.loverCover = loverCover;
	}

	/**
	 * When the date starts: the recorded start, else the due start, else 0.
	 */
	public long getRealStartTime() {
		if (orderStartTime != null) {
			return orderStartTime;
		}
		return dueStartTime != null ? dueStartTime : 0;
	}

	/**
	 * 1 while the order is started (state 1), its start has come and neither its end nor its due
	 * end has passed; otherwise 0.
	 */
	public int inDating() {
		long now = System.currentTimeMillis();
		if (orderState == null || orderState != 1 || getRealStartTime() > now) {
			return 0;
		}
		if ((endTime != null && endTime <= now) || (dueEndTime != null && dueEndTime <= now)) {
			return 0;
		}
		return 1;
	}
}
