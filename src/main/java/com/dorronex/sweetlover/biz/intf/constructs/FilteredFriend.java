/*
 * Holds one filtered friend entry as plain get/set properties, marked @Persistent and annotated
 * with the DROP upgrade strategy. The key is the String ffId, not the Long id, so nothing here
 * stops two entries from sharing the same user id.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.lenovo.vcs.sqlcode.model.annotation.Persistent;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;
import com.lenovo.vcs.sqlcode.model.annotation.UpgradeStrategy;

@UpgradeStrategy(strategy = UpgradeStrategy.Strategy.DROP)
@Persistent
public class FilteredFriend {
	@PrimaryKey
	private String ffId;

	private Long id;

	private Integer gender;

	/**
	 * seq is a boxed Integer and may be null; nothing here orders entries by it.
	 */
	private Integer seq;

	private String groupName;

	private String desc;

	public String getFfId() {
		return ffId;
	}

	public void setFfId(String ffId) {
		this.ffId = ffId;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getGender() {
		return gender;
	}

	public void setGender(Integer gender) {
		this.gender = gender;
	}

	public Integer getSeq() {
		return seq;
	}

	public void setSeq(Integer seq) {
		this.seq = seq;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}
}
