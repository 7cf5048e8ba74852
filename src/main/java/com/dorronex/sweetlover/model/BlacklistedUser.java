/*
 * Persisted record that links a userId to a badguyId, keyed by a String id; nothing here generates
 * that id, so the caller must set it.
 */
package com.dorronex.sweetlover.model;

import com.lenovo.vcs.sqlcode.model.annotation.Persistent;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;

@Persistent
public class BlacklistedUser {
	@PrimaryKey
	private String id;

	private Long userId;

	private Long badguyId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getBadguyId() {
		return badguyId;
	}

	public void setBadguyId(Long badguyId) {
		this.badguyId = badguyId;
	}
}
