/*
 * A plain bean with no persistence annotations and no checks. Any field may be null or hold
 * whatever value its setter was given.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

/**
 * A prepaid card used to top up: face value, number, secret and its channel.
 */
public class PrePayCardInfo {
	/**
	 * parValue is an Integer, so a face value with a fractional part cannot be stored as given.
	 */
	private Integer parValue;
	private String cardNo;
	private String cardSecret;
	private Integer channel;

	public Integer getParValue() {
		return parValue;
	}

	public void setParValue(Integer parValue) {
		this.parValue = parValue;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public String getCardSecret() {
		return cardSecret;
	}

	public void setCardSecret(String cardSecret) {
		this.cardSecret = cardSecret;
	}

	public Integer getChannel() {
		return channel;
	}

	public void setChannel(Integer channel) {
		this.channel = channel;
	}
}
