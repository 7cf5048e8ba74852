package com.dorronex.sweetlover.biz.intf.constructs;

import com.dorronex.sweetlover.model.FriendItem;

/**
 * The server's answer to a random chat request: state 0 matched with peer in room roomId.
 */
public class RandomChatInfo {
	public Integer state;
	public Integer roomId;
	public FriendItem peer;
}
