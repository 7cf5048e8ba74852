package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat;

/**
 * One round of random matching: the peer and room to engage, the peer's status, and the listener
 * of the chat's status.
 */
public class RandomChatTx extends TransactionCenter.BasicTx {
	public Long peerId;
	public Integer roomId;
	public Integer peerStatus;
	public IMutilMediaChat.AVStatusChanged l;
}
