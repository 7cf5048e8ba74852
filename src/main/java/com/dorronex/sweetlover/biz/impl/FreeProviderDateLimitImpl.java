/*
 * Holds an owner and a PersistentMgr given through its setters. No other behaviour is defined in
 * this class.
 */
package com.dorronex.sweetlover.biz.impl;

import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.IProviderFreeDate;
import com.dorronex.sweetlover.sqlite.generated.PersistentMgr;

/**
 * Limits on the owner's free dates with providers.
 */
public class FreeProviderDateLimitImpl implements IProviderFreeDate {
	private IOwner owner;
	private PersistentMgr persist;

	public void setOwner(IOwner owner) {
		this.owner = owner;
	}

	public void setPersistentMgr(PersistentMgr p) {
		persist = p;
	}
}
