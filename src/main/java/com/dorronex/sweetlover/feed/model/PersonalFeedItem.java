package com.dorronex.sweetlover.feed.model;

import com.lenovo.vcs.sqlcode.model.annotation.Cached;
import com.lenovo.vcs.sqlcode.model.annotation.Persistent;
import com.lenovo.vcs.sqlcode.model.annotation.UpgradeStrategy;

/**
 * A feed of one user's own list, kept in its own table.
 */
@Cached
@UpgradeStrategy(strategy = UpgradeStrategy.Strategy.IMPORT)
@Persistent(single = false, sortedListMultiplex = 60)
public class PersonalFeedItem extends FeedItem {
}
