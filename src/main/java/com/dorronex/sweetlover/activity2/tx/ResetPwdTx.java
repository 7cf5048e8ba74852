package com.dorronex.sweetlover.activity2.tx;

/**
 * A password reset: the verified mobile and the new password.
 */
public class ResetPwdTx extends SaveUserMobileTx {
	public String passwd;
}
