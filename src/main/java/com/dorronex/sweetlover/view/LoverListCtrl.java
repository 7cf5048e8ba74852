package com.dorronex.sweetlover.view;

/**
 * The scroll watcher of the date list: a DiscoverListCtrl with its own fling speed (rows a
 * second). Row adapters hand it to ImageManager with each portrait they load.
 */
public class LoverListCtrl extends DiscoverListCtrl {

	public LoverListCtrl(double maxSpeed) {
		super(maxSpeed);
	}
}
