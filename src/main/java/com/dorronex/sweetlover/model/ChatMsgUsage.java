/*
 * Persisted per-user counters that pair sent and successful counts for text, picture and voice
 * messages, plus an Integer recordDate. The class has no counting logic; it only stores the values
 * passed to its setters.
 */
package com.dorronex.sweetlover.model;

import com.lenovo.vcs.sqlcode.model.annotation.Persistent;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;

@Persistent
public class ChatMsgUsage {
	/**
	 * Keyed by userId alone, so each user has at most one row of counters.
	 */
	@PrimaryKey
	private Long userId;

	private Integer txtSent;

	private Integer txtSucc;

	private Integer picSent;

	private Integer picSucc;

	private Integer voiceSent;

	private Integer voiceSucc;

	/**
	 * An Integer rather than a Long like the timestamps elsewhere, so it cannot hold a time in
	 * milliseconds.
	 */
	private Integer recordDate;

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Integer getTxtSent() {
		return txtSent;
	}

	public void setTxtSent(Integer txtSent) {
		this.txtSent = txtSent;
	}

	public Integer getTxtSucc() {
		return txtSucc;
	}

	public void setTxtSucc(Integer txtSucc) {
		this.txtSucc = txtSucc;
	}

	public Integer getPicSent() {
		return picSent;
	}

	public void setPicSent(Integer picSent) {
		this.picSent = picSent;
	}

	public Integer getPicSucc() {
		return picSucc;
	}

	public void setPicSucc(Integer picSucc) {
		this.picSucc = picSucc;
	}

	public Integer getVoiceSent() {
		return voiceSent;
	}

	public void setVoiceSent(Integer voiceSent) {
		this.voiceSent = voiceSent;
	}

	public Integer getVoiceSucc() {
		return voiceSucc;
	}

	public void setVoiceSucc(Integer voiceSucc) {
		this.voiceSucc = voiceSucc;
	}

	public Integer getRecordDate() {
		return recordDate;
	}

	public void setRecordDate(Integer recordDate) {
		this.recordDate = recordDate;
	}
}
