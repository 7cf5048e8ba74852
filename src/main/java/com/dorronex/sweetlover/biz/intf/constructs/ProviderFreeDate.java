/*
 * Pairs a String key with a user id, a used value and a sync date. The annotations mark it
 * @Persistent with id as its @PrimaryKey. That key is a String, whereas most records here use a
 * Long key.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.lenovo.vcs.sqlcode.model.annotation.Persistent;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;

@Persistent
public class ProviderFreeDate {
	@PrimaryKey
	private String id;

	private Long userId;

	private Integer used;

	/**
	 * syncDate is an Integer like used, and both read null until set.
	 */
	private Integer syncDate;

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

	public Integer getUsed() {
		return used;
	}

	public void setUsed(Integer used) {
		this.used = used;
	}

	public Integer getSyncDate() {
		return syncDate;
	}

	public void setSyncDate(Integer syncDate) {
		this.syncDate = syncDate;
	}
}
