/*
 * A message kept in a local table, with a getter and setter for each field. The annotations mark
 * id as the primary key and messageTime as the sorted-list id. They also mark user as transient,
 * so it is not stored with the row: only userId persists.
 */
package com.dorronex.sweetlover.model;

import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.Persistent;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;
import com.lenovo.vcs.sqlcode.model.annotation.SortedListId;
import com.lenovo.vcs.sqlcode.model.annotation.TransientField;

@Cached
@Persistent(single = false)
public class MessageItem {
	@PrimaryKey
	private Long id;

	private String messageType;

	@SortedListId
	private Long messageTime;

	private String messageContent;

	private String bannerUrl;

	private Integer read;

	private Long userId;

	/**
	 * A message loaded from the table has user null until code sets it, for example by looking up
	 * userId; setting user does not change userId.
	 */
	@TransientField
	private FriendItem user;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getMessageType() {
		return messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public Long getMessageTime() {
		return messageTime;
	}

	public void setMessageTime(Long messageTime) {
		this.messageTime = messageTime;
	}

	public String getMessageContent() {
		return messageContent;
	}

	public void setMessageContent(String messageContent) {
		this.messageContent = messageContent;
	}

	public String getBannerUrl() {
		return bannerUrl;
	}

	public void setBannerUrl(String bannerUrl) {
		this.bannerUrl = bannerUrl;
	}

	public Integer getRead() {
		return read;
	}

	public void setRead(Integer read) {
		this.read = read;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public FriendItem getUser() {
		return user;
	}

	public void setUser(FriendItem user) {
		this.user = user;
	}
}
