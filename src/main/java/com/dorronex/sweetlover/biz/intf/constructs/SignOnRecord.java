/*
 * Holds per-user sign-on data keyed by userId, the @PrimaryKey of this @Persistent class: a day
 * count, an isNew value and a score.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.lenovo.vcs.sqlcode.model.annotation.Persistent;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;

@Persistent
public class SignOnRecord {
	@PrimaryKey
	private Long userId;

	private Integer signOnDays;

	/**
	 * isNew is an Integer, not a boolean, so it can be null or any int the setter receives.
	 */
	private Integer isNew;

	private Integer userScore;

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Integer getSignOnDays() {
		return signOnDays;
	}

	public void setSignOnDays(Integer signOnDays) {
		this.signOnDays = signOnDays;
	}

	public Integer getIsNew() {
		return isNew;
	}

	public void setIsNew(Integer isNew) {
		this.isNew = isNew;
	}

	public Integer getUserScore() {
		return userScore;
	}

	public void setUserScore(Integer userScore) {
		this.userScore = userScore;
	}
}
