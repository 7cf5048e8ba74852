/*
 * Keeps a stored login name and password together with several guide values in one record. The
 * record is keyed by an Integer id, not a Long like most records here. The annotations mark it
 * @Persistent with IMPORT as its upgrade strategy. Every field has a plain getter and setter with
 * no check or default, so unset fields read null.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.lenovo.vcs.sqlcode.model.annotation.Persistent;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;
import com.lenovo.vcs.sqlcode.model.annotation.UpgradeStrategy;

@UpgradeStrategy(strategy = UpgradeStrategy.Strategy.IMPORT)
@Persistent
public class ReservedInfo {
	@PrimaryKey
	private Integer id;

	private String username;

	/**
	 * pwd is held exactly as given; nothing in this class changes it on set or on get.
	 */
	private String pwd;

	/**
	 * touristMsg is an Integer like the guide fields and reads null until set.
	 */
	private Integer touristMsg;

	/**
	 * startGuide and the five newbieFuncGuide fields are separate Integers, one per guide. Adding
	 * another guide means adding a field with its own getter and setter, as each existing guide
	 * has.
	 */
	private Integer startGuide;

	private Integer newbieFuncGuideSeek;

	private Integer newbieFuncGuideDiscover;

	private Integer newbieFuncGuideOuyu;

	private Integer newbieFuncGuideFeed;

	private Integer newbieFuncGuideMine;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public Integer getTouristMsg() {
		return touristMsg;
	}

	public void setTouristMsg(Integer touristMsg) {
		this.touristMsg = touristMsg;
	}

	public Integer getStartGuide() {
		return startGuide;
	}

	public void setStartGuide(Integer startGuide) {
		this.startGuide = startGuide;
	}

	public Integer getNewbieFuncGuideSeek() {
		return newbieFuncGuideSeek;
	}

	public void setNewbieFuncGuideSeek(Integer newbieFuncGuideSeek) {
		this.newbieFuncGuideSeek = newbieFuncGuideSeek;
	}

	public Integer getNewbieFuncGuideDiscover() {
		return newbieFuncGuideDiscover;
	}

	public void setNewbieFuncGuideDiscover(Integer newbieFuncGuideDiscover) {
		this.newbieFuncGuideDiscover = newbieFuncGuideDiscover;
	}

	public Integer getNewbieFuncGuideOuyu() {
		return newbieFuncGuideOuyu;
	}

	public void setNewbieFuncGuideOuyu(Integer newbieFuncGuideOuyu) {
		this.newbieFuncGuideOuyu = newbieFuncGuideOuyu;
	}

	public Integer getNewbieFuncGuideFeed() {
		return newbieFuncGuideFeed;
	}

	public void setNewbieFuncGuideFeed(Integer newbieFuncGuideFeed) {
		this.newbieFuncGuideFeed = newbieFuncGuideFeed;
	}

	public Integer getNewbieFuncGuideMine() {
		return newbieFuncGuideMine;
	}

	public void setNewbieFuncGuideMine(Integer newbieFuncGuideMine) {
		this.newbieFuncGuideMine = newbieFuncGuideMine;
	}
}
