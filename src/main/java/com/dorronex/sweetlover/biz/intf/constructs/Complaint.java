/*
 * Bundles the fields of one complaint as get/set properties with no checks; every field is a
 * reference type, so any of them can be left null.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

/**
 * A complaint: its reason, where it was made (from, fromId), attached pictures and text.
 */
public class Complaint {
	private Integer reason;
	private Integer from;
	private Long fromId;
	private String[] picUrls;
	private String content;

	public Integer getReason() {
		return reason;
	}

	public void setReason(Integer reason) {
		this.reason = reason;
	}

	public Integer getFrom() {
		return from;
	}

	public void setFrom(Integer from) {
		this.from = from;
	}

	public Long getFromId() {
		return fromId;
	}

	public void setFromId(Long fromId) {
		this.fromId = fromId;
	}

	public String[] getPicUrls() {
		return picUrls;
	}

	/**
	 * Stores the caller's array itself, so later edits to that array show up here.
	 */
	public void setPicUrls(String[] picUrls) {
		this.picUrls = picUrls;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
