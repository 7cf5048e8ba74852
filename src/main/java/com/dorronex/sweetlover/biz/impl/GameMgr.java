package com.dorronex.sweetlover.biz.impl;

import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.ISimpleGame;

/**
 * Games in a chat, played for the owner.
 */
public class GameMgr implements ISimpleGame {
	private IOwner owner;

	public void setOwner(IOwner owner) {
		this.owner = owner;
	}
}
