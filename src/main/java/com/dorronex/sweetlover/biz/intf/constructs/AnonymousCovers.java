package com.dorronex.sweetlover.biz.intf.constructs;

/**
 * The covers two users show each other in an anonymous chat with a provider.
 */
public class AnonymousCovers {
	public Long providerId;
	public AnonymousInitial userCover;
	public AnonymousOpponent loverCover;
}
