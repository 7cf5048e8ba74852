package com.dorronex.sweetlover.area;

/**
 * A province or city: its six-digit area code and its name.
 */
public class AreaModel {
	private String code;
	private String text;

	public AreaModel(String code, String text) {
		this.code = code;
		this.text = text;
	}

	public String getCode() {
		return code;
	}

	public String getText() {
		return text;
	}
}
