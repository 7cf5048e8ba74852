/*
 * Carries a provider's contact handles, labels, picture, audio, prices and payout account as plain
 * get/set properties with no checks. Every field is a reference type, so any of them may be left
 * null.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

/**
 * What a provider sends to become one or to change its offer.
 */
public class DateProviderApplication {
	private String qq;
	private String wechat;
	private String[] labels;
	private String pic;
	private String audio;
	/**
	 * oneHourPrice, wholePrice and audioPrice are separate fields; nothing here ties them together
	 * or checks their range.
	 */
	private Integer oneHourPrice;
	private Integer wholePrice;
	private String pAccount;
	private String pAccountName;
	private Integer audioPrice;

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public String getWechat() {
		return wechat;
	}

	public void setWechat(String wechat) {
		this.wechat = wechat;
	}

	public String[] getLabels() {
		return labels;
	}

	/**
	 * Keeps the passed array itself rather than a copy.
	 */
	public void setLabels(String[] labels) {
		this.labels = labels;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public String getAudio() {
		return audio;
	}

	public void setAudio(String audio) {
		this.audio = audio;
	}

	public Integer getOneHourPrice() {
		return oneHourPrice;
	}

	public void setOneHourPrice(Integer oneHourPrice) {
		this.oneHourPrice = oneHourPrice;
	}

	public Integer getWholePrice() {
		return wholePrice;
	}

	public void setWholePrice(Integer wholePrice) {
		this.wholePrice = wholePrice;
	}

	/**
	 * The accessor names keep the lower-case p of pAccount after get and set, as in getpAccount.
	 */
	public String getpAccount() {
		return pAccount;
	}

	public void setpAccount(String pAccount) {
		this.pAccount = pAccount;
	}

	public String getpAccountName() {
		return pAccountName;
	}

	public void setpAccountName(String pAccountName) {
		this.pAccountName = pAccountName;
	}

	public Integer getAudioPrice() {
		return audioPrice;
	}

	public void setAudioPrice(Integer audioPrice) {
		this.audioPrice = audioPrice;
	}
}
