/*
 * Performs sign-up or login in one POST request. Unlike the other wrappers, the first value is a
 * passport rather than a session token. transact passes passport, password, captcha and randomCode
 * in order, and convertC2S copies them by index into the request. getUrl resolves the
 * "POST_SIGNUP_LOGIN" path unless an override is set, and 1xx–3xx statuses are normalised to 0 or
 * to the server's error code.
 */
package com.dorronex.sweetlover.proto.generated;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.proto.Protocol.SignupLogin;
import com.dorronex.sweetlover.proto.ProtocolBufWrapper;
import com.dorronex.sweetlover.utils.CommonUtils;

public class SignupLoginTx extends ProtocolBufWrapper<SignupLogin.S2C,SignupLogin.C2S> {

	/**
	 * If set, every later call on this instance posts to this URL instead of the configured one.
	 */
	private String targetUrl = null;

	@Override
	protected String getUrl() {
		String result;
		if (targetUrl != null) {
			result = targetUrl;
		} else {
			String host = CommonUtils.getServerAddr();
			String path = ConfigManager.getInstance().getApiConfig("POST_SIGNUP_LOGIN");
			result = (path != null && path.startsWith("/")) ? ("http://"+host+"/"+path) : null;
		}
		return result;
	}

	public void setTargetUrl(String url) {
		targetUrl = url;
	}


	@Override
	protected SignupLogin.C2S convertC2S(Object... values) {
		SignupLogin.C2S inst = new SignupLogin.C2S();
		// All four slots are Strings, so a swapped argument order in transact would not throw
		// here; it would silently send fields in the wrong places.
		inst.passport = (java.lang.String)values[0];
		inst.password = (java.lang.String)values[1];
		inst.captcha = (java.lang.String)values[2];
		inst.randomCode = (java.lang.String)values[3];
		return inst;
	}

	public ReturnObj<SignupLogin.S2C> transact(java.lang.String passport, java.lang.String password, java.lang.String captcha, java.lang.String randomCode) throws Exception {
		ReturnObj<SignupLogin.S2C> result = super.readPostResponseFully(passport, password, captcha, randomCode);
		// For example, 200 with no error yields 0, while 401 is returned unchanged as 401.
		if (result.status < 400 && result.status >= 100 ) {
			//success
			if ( result.actual.error != null ) {
				// specific error
				result.status = result.actual.error.errorCode;
			} else {
				result.status =  0;
			}
		}
		return result;
	}
}
