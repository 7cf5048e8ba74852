package com.dorronex.sweetlover.biz.intf.constructs;

/**
 * A truth-or-dare question sent into a chat.
 */
public class ChatGameQuest {
	private String content;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
