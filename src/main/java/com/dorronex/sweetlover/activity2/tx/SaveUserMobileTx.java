package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;

/**
 * A mobile number being verified: the SMS code request's session id and the code entered; state 1
 * once the code was sent.
 */
public class SaveUserMobileTx extends TransactionCenter.BasicTx {
	public String phoneNo;
	public String sessionId;
	public String aCode;
}
