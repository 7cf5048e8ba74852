package com.dorronex.sweetlover.feed.model;

import com.lenovo.vcs.sqlcode.model.annotation.Persistent;
import com.lenovo.vcs.sqlcode.model.annotation.UpgradeStrategy;

/**
 * A feed comment kept in its own table.
 */
@UpgradeStrategy(strategy = UpgradeStrategy.Strategy.IMPORT)
@Persistent
public class FeedCommentInfo extends FeedComment {
}
