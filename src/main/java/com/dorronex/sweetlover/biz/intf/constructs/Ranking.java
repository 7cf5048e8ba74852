package com.dorronex.sweetlover.biz.intf.constructs;

import java.util.ArrayList;

/**
 * A provider's rank, the rank before, and the neighbours around it.
 */
public class Ranking {
	public int ranking;
	public int preRanking;
	public ArrayList<RankingInfo> attachedInfo = new ArrayList<RankingInfo>();

	public static class RankingInfo {
		public int ranking;
		public int score;
	}
}
