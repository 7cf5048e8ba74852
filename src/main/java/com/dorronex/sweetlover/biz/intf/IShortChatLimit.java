package com.dorronex.sweetlover.biz.intf;

import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.ShortChat;

/**
 * Daily limit of short chats with users the owner has no date with.
 */
public interface IShortChatLimit {
	public ReturnObj<ShortChat> clearShortChatStatus(Long id);

	public ReturnObj<ShortChat> increaseShortChatNumber(Long id, Integer num);

	public ReturnObj<Integer> verifyShortChatStatus() throws Exception;

	public void reportShortChatStatus(ShortChat sc) throws Exception;

	public ReturnObj<ShortChat> getShortChatStatus(Long id);

	public void cleanShortChats();
}
