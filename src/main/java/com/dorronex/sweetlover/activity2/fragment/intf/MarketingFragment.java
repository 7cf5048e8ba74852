package com.dorronex.sweetlover.activity2.fragment.intf;

import com.dorronex.sweetlover.model.MarketActionItem;

/**
 * A fragment that shows the promotion of its market type, fetched by GetFragmentMarketMoveOp.
 */
public interface MarketingFragment {
	Integer getMarketType();

	void setMarketMove(MarketActionItem move);
}
