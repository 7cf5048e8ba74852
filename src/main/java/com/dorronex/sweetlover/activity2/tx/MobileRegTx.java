/*
 * Adds a password string to the fields inherited from SaveUserMobileTx.
 */
package com.dorronex.sweetlover.activity2.tx;

public class MobileRegTx extends SaveUserMobileTx {
	public String passwd;
}
