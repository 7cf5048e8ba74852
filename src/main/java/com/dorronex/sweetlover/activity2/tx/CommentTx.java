package com.dorronex.sweetlover.activity2.tx;

import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.model.CommentItem;

/**
 * A review of a finished date: the chat message that asked for it and the review.
 */
public class CommentTx extends TransactionCenter.BasicTx {
	public LeChatInfo ci;
	public CommentItem comment;
}
