package com.dorronex.sweetlover.biz.ex;

/**
 * An Alipay payment that did not succeed; the message is the result status and the Alipay app version.
 */
public class AlipayFailedException extends Exception {
	private static final long serialVersionUID = 1L;

	public AlipayFailedException(String msg) {
		super(msg);
	}
}
