/*
 * Mutable record persisted through the @Persistent annotation layer and keyed by id. It holds one
 * message about a feed: who wrote it and who it is addressed to, the feed it concerns, its text,
 * image or audio content, an attached comment, an audit state and a read flag. Every field is a
 * boxed type with a plain getter and setter and no checks, so any value may be null until it is
 * set, and the class holds no logic of its own.
 */
package com.dorronex.sweetlover.feed.model;

import com.lenovo.vcs.sqlcode.model.annotation.Persistent;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;
import com.lenovo.vcs.sqlcode.model.annotation.UpgradeStrategy;

/**
 * Declares the DROP upgrade strategy, where PersonalFeedItem declares IMPORT, so the two tables
 * are set up differently for schema changes; check which one applies before adding or renaming
 * fields.
 */
@UpgradeStrategy(strategy = UpgradeStrategy.Strategy.DROP)
@Persistent
public class FeedMessageItem {
	/**
	 * Primary key of the row; as a Long it stays null on a freshly built object until the caller
	 * sets it.
	 */
	@PrimaryKey
	private Long id;

	private Long objectId;

	private Long authorId;

	private String authorRealName;

	private String authorUserImgUrl;

	/**
	 * Kept as an Integer rather than a boolean, so readers must handle null separately from any
	 * set value before unboxing it.
	 */
	private Integer anonymous;

	/**
	 * Spelt toUserid with a lower-case i, so its accessors are getToUserid and setToUserid, unlike
	 * toUserId in FeedPraiseUserInfo.
	 */
	private Long toUserid;

	private String toUserRealName;

	private String toUserImgUrl;

	private Long userId;

	private Integer msgType;

	private Long feedId;

	private Integer feedType;

	private String contentImgUrl;

	private String contentText;

	private String contentAudioUrl;

	/**
	 * An Integer here, while commentAudioLen below is a Long, so copying a length from one to the
	 * other needs a conversion.
	 */
	private Integer contentAudioLen;

	private Integer commentType;

	private String commentContent;

	private String commentAudioUrl;

	private Long commentAudioLen;

	private Integer auditStatus;

	private String auditReason;

	/**
	 * A Long, like createAt in FeedPraiseUser; this class fixes no unit for it.
	 */
	private Long createAt;

	/**
	 * An Integer flag; getIsRead returns null, not 0, when it was never set, so unboxing it
	 * without a check throws NullPointerException.
	 */
	private Integer isRead;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getObjectId() {
		return objectId;
	}

	public void setObjectId(Long objectId) {
		this.objectId = objectId;
	}

	public Long getAuthorId() {
		return authorId;
	}

	public void setAuthorId(Long authorId) {
		this.authorId = authorId;
	}

	public String getAuthorRealName() {
		return authorRealName;
	}

	public void setAuthorRealName(String authorRealName) {
		this.authorRealName = authorRealName;
	}

	public String getAuthorUserImgUrl() {
		return authorUserImgUrl;
	}

	public void setAuthorUserImgUrl(String authorUserImgUrl) {
		this.authorUserImgUrl = authorUserImgUrl;
	}

	public Integer getAnonymous() {
		return anonymous;
	}

	public void setAnonymous(Integer anonymous) {
		this.anonymous = anonymous;
	}

	public Long getToUserid() {
		return toUserid;
	}

	public void setToUserid(Long toUserid) {
		this.toUserid = toUserid;
	}

	public String getToUserRealName() {
		return toUserRealName;
	}

	public void setToUserRealName(String toUserRealName) {
		this.toUserRealName = toUserRealName;
	}

	public String getToUserImgUrl() {
		return toUserImgUrl;
	}

	public void setToUserImgUrl(String toUserImgUrl) {
		this.toUserImgUrl = toUserImgUrl;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Integer getMsgType() {
		return msgType;
	}

	public void setMsgType(Integer msgType) {
		this.msgType = msgType;
	}

	public Long getFeedId() {
		return feedId;
	}

	public void setFeedId(Long feedId) {
		this.feedId = feedId;
	}

	public Integer getFeedType() {
		return feedType;
	}

	public void setFeedType(Integer feedType) {
		this.feedType = feedType;
	}

	public String getContentImgUrl() {
		return contentImgUrl;
	}

	public void setContentImgUrl(String contentImgUrl) {
		this.contentImgUrl = contentImgUrl;
	}

	public String getContentText() {
		return contentText;
	}

	public void setContentText(String contentText) {
		this.contentText = contentText;
	}

	public String getContentAudioUrl() {
		return contentAudioUrl;
	}

	public void setContentAudioUrl(String contentAudioUrl) {
		this.contentAudioUrl = contentAudioUrl;
	}

	public Integer getContentAudioLen() {
		return contentAudioLen;
	}

	public void setContentAudioLen(Integer contentAudioLen) {
		this.contentAudioLen = contentAudioLen;
	}

	public Integer getCommentType() {
		return commentType;
	}

	public void setCommentType(Integer commentType) {
		this.commentType = commentType;
	}

	public String getCommentContent() {
		return commentContent;
	}

	public void setCommentContent(String commentContent) {
		this.commentContent = commentContent;
	}

	public String getCommentAudioUrl() {
		return commentAudioUrl;
	}

	public void setCommentAudioUrl(String commentAudioUrl) {
		this.commentAudioUrl = commentAudioUrl;
	}

	public Long getCommentAudioLen() {
		return commentAudioLen;
	}

	public void setCommentAudioLen(Long commentAudioLen) {
		this.commentAudioLen = commentAudioLen;
	}

	public Integer getAuditStatus() {
		return auditStatus;
	}

	public void setAuditStatus(Integer auditStatus) {
		this.auditStatus = auditStatus;
	}

	public String getAuditReason() {
		return auditReason;
	}

	public void setAuditReason(String auditReason) {
		this.auditReason = auditReason;
	}

	public Long getCreateAt() {
		return createAt;
	}

	public void setCreateAt(Long createAt) {
		this.createAt = createAt;
	}

	public Integer getIsRead() {
		return isRead;
	}

	public void setIsRead(Integer isRead) {
		this.isRead = isRead;
	}
}
