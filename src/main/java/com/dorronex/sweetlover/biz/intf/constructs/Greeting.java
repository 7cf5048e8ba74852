/*
 * Stores a timestamp per friend, marked @Persistent with friendId, not a separate id, as its
 * @PrimaryKey; ts is a boxed Long and may be null.
 */
package com.dorronex.sweetlover.biz.intf.constructs;

import com.lenovo.vcs.sqlcode.model.annotation.Persistent;
import com.lenovo.vcs.sqlcode.model.annotation.PrimaryKey;

@Persistent
public class Greeting {
	@PrimaryKey
	private Long friendId;

	private Long ts;

	public Long getFriendId() {
		return friendId;
	}

	public void setFriendId(Long friendId) {
		this.friendId = friendId;
	}

	public Long getTs() {
		return ts;
	}

	public void setTs(Long ts) {
		this.ts = ts;
	}
}
