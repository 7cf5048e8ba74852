/*
 * Holds one comment record: author and target user ids and names, image URLs, content and type
 * values, and the feedId it belongs to. It is a bean of nullable fields with plain accessors. The
 * annotations mark it @Cached and @Persistent with single false and a sortedListMultiplex of 60,
 * and give DROP as its upgrade strategy. FeedCommentInfo extends this class and replaces these
 * with IMPORT and a plain @Persistent.
 */
package com.dorronex.sweetlover.feed.model;

import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.PersistMultiplex;
import com.lenovo.vcs.sqlcode.model.annotation.Persistent;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;
import com.lenovo.vcs.sqlcode.model.annotation.SortedListId;
import com.lenovo.vcs.sqlcode.model.annotation.TransientField;
import com.lenovo.vcs.sqlcode.model.annotation.UpgradeStrategy;

@Cached
@UpgradeStrategy(strategy = UpgradeStrategy.Strategy.DROP)
@Persistent(single = false, sortedListMultiplex = 60)
public class FeedComment {
	private Long objectId;

	@PrimaryKey
	private Long commentId;

	private String tid;

	private Long userid;

	private Long toUserid;

	private String realName;

	private String toUserRealName;

	private String userImgUrl;

	private String contentImgUrl;

	private Integer isRead;

	private Integer commentType;

	private String content;

	@SortedListId
	private Long createAt;

	private Integer contentType;

	private Integer isProvider;

	private Integer timeLen;

	@PersistMultiplex
	private Long feedId;

	@TransientField
	private Integer temp;

	public Long getObjectId() {
		return objectId;
	}

	public void setObjectId(Long objectId) {
		this.objectId = objectId;
	}

	public Long getCommentId() {
		return commentId;
	}

	public void setCommentId(Long commentId) {
		this.commentId = commentId;
	}

	public String getTid() {
		return tid;
	}

	public void setTid(String tid) {
		this.tid = tid;
	}

	public Long getUserid() {
		return userid;
	}

	public void setUserid(Long userid) {
		this.userid = userid;
	}

	public Long getToUserid() {
		return toUserid;
	}

	public void setToUserid(Long toUserid) {
		this.toUserid = toUserid;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getToUserRealName() {
		return toUserRealName;
	}

	public void setToUserRealName(String toUserRealName) {
		this.toUserRealName = toUserRealName;
	}

	public String getUserImgUrl() {
		return userImgUrl;
	}

	public void setUserImgUrl(String userImgUrl) {
		this.userImgUrl = userImgUrl;
	}

	public String getContentImgUrl() {
		return contentImgUrl;
	}

	public void setContentImgUrl(String contentImgUrl) {
		this.contentImgUrl = contentImgUrl;
	}

	public Integer getIsRead() {
		return isRead;
	}

	public void setIsRead(Integer isRead) {
		this.isRead = isRead;
	}

	public Integer getCommentType() {
		return commentType;
	}

	public void setCommentType(Integer commentType) {
		this.commentType = commentType;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Long getCreateAt() {
		return createAt;
	}

	public void setCreateAt(Long createAt) {
		this.createAt = createAt;
	}

	public Integer getContentType() {
		return contentType;
	}

	public void setContentType(Integer contentType) {
		this.contentType = contentType;
	}

	public Integer getIsProvider() {
		return isProvider;
	}

	public void setIsProvider(Integer isProvider) {
		this.isProvider = isProvider;
	}

	public Integer getTimeLen() {
		return timeLen;
	}

	public void setTimeLen(Integer timeLen) {
		this.timeLen = timeLen;
	}

	public Long getFeedId() {
		return feedId;
	}

	public void setFeedId(Long feedId) {
		this.feedId = feedId;
	}

	/**
	 * temp has a setter but no getter, so its value cannot be read back through this class.
	 */
	public void setTemp(Integer temp) {
		this.temp = temp;
	}
}
