/*
 * Holds a chat count, a limit and a syncDate for each userId, under the @Persistent marker with
 * userId as the @PrimaryKey.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.lenovo.vcs.sqlcode.model.annotation.Persistent;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;

@Persistent
public class ShortChat {
	@PrimaryKey
	private Long userId;

	private Integer chats;

	/**
	 * limit is stored next to chats, but nothing in this class compares the two or stops chats
	 * from passing limit.
	 */
	private Integer limit;

	private Integer syncDate;

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Integer getChats() {
		return chats;
	}

	public void setChats(Integer chats) {
		this.chats = chats;
	}

	public Integer getLimit() {
		return limit;
	}

	public void setLimit(Integer limit) {
		this.limit = limit;
	}

	public Integer getSyncDate() {
		return syncDate;
	}

	public void setSyncDate(Integer syncDate) {
		this.syncDate = syncDate;
	}
}
