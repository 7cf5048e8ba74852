/*
 * Holds three per-user counts keyed by userId, which the annotations mark as the @PrimaryKey of
 * this @Persistent class.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.lenovo.vcs.sqlcode.model.annotation.Persistent;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;

@Persistent
public class RelatedFriendCount {
	@PrimaryKey
	private Long userId;

	/**
	 * customers, providers and seeMeCount are Integers with no default. A count never set reads
	 * null, not 0, so check it before unboxing or adding to it.
	 */
	private Integer customers;

	private Integer providers;

	private Integer seeMeCount;

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Integer getCustomers() {
		return customers;
	}

	public void setCustomers(Integer customers) {
		this.customers = customers;
	}

	public Integer getProviders() {
		return providers;
	}

	public void setProviders(Integer providers) {
		this.providers = providers;
	}

	public Integer getSeeMeCount() {
		return seeMeCount;
	}

	public void setSeeMeCount(Integer seeMeCount) {
		this.seeMeCount = seeMeCount;
	}
}
