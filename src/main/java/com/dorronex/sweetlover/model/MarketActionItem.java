/*
 * A plain holder of server data that checks nothing: any field may be null, and type and category
 * may hold values outside the constants below.
 */
package com.dorronex.sweetlover.model;

/**
 * A promotion the server runs on a screen: a picture that opens a web page, a profile or a group
 * list, as its category says.
 */
public class MarketActionItem {
	/**
	 * A value of type; the class itself never compares type with it.
	 */
	public static final int TYPE_OPERTION_FEED = 1;

	/**
	 * The four values of category. The setter accepts any Integer, so code reading category needs
	 * a case for other values and for null.
	 */
	public static final int CATEGORY_HTML = 1;
	public static final int CATEGORY_PROFILE = 2;
	public static final int CATEGORY_COMMON_LOVERS = 3;
	public static final int CATEGORY_COMMON_USERS = 4;

	private Long id;
	private Integer type;
	private Integer category;
	private String title;
	private String picUrl;
	private String linkUrl;
	private Long userId;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getCategory() {
		return category;
	}

	public void setCategory(Integer category) {
		this.category = category;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}
}
