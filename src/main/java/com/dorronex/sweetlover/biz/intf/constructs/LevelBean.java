package com.dorronex.sweetlover.biz.intf.constructs;

/**
 * A provider level and the score at which it ends (where the next level starts).
 */
public class LevelBean {
	public int level;
	public int end;

	public LevelBean(int level, int end) {
		this.level = level;
		this.end = end;
	}
}
