package com.dorronex.sweetlover.biz.ex;

/**
 * A WeChat payment that did not succeed; the message is the pay code and the WeChat app version.
 */
public class WeChatPayFailedException extends Exception {
	private static final long serialVersionUID = 1L;

	public WeChatPayFailedException(String msg) {
		super(msg);
	}
}
