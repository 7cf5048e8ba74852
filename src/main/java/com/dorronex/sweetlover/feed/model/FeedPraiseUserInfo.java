package com.dorronex.sweetlover.feed.model;

import com.lenovo.vcs.sqlcode.model.annotation.Persistent;

/**
 * A praise of a feed as a notice to its author, kept in its own table.
 */
@Persistent
public class FeedPraiseUserInfo extends FeedPraiseUser {
	private Integer isRead;

	private Long toUserId;

	private String image;

	public Integer getIsRead() {
		return isRead;
	}

	public void setIsRead(Integer isRead) {
		this.isRead = isRead;
	}

	public Long getToUserId() {
		return toUserId;
	}

	public void setToUserId(Long toUserId) {
		this.toUserId = toUserId;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}
}
