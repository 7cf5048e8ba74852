package com.dorronex.sweetlover.biz.ex;

/**
 * A mobile registration or login given up before it completed; the message is the number.
 */
public class MobileLoginFailedException extends Exception {
	private static final long serialVersionUID = 1L;

	public MobileLoginFailedException(String mobile) {
		super(mobile);
	}
}
