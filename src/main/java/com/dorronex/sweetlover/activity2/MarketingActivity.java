package com.dorronex.sweetlover.activity2;

import com.dorronex.sweetlover.model.MarketActionItem;

/**
 * A screen that shows the promotion GetMarketMoveOp fetches for it.
 */
public interface MarketingActivity {
	void setMarketMove(MarketActionItem move, Object tag);
}
