/*
 * Process-wide holder for one instance of each feature implementation and a shared PersistentMgr,
 * handed out through interface-typed getters. init builds the instance and injects the same
 * OwnerMgmtImpl into every feature, so they all read one token and current user. It also injects
 * the same PersistentMgr into the features that store data. getInstance builds the facade on first
 * use, and deinit drops it so the next getInstance starts with fresh feature objects and empty
 * caches.
 */
package com.dorronex.sweetlover.biz.impl;

import android.content.Context;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.intf.IBizIntel;
import com.dorronex.sweetlover.biz.intf.IComment;
import com.dorronex.sweetlover.biz.intf.IFeed;
import com.dorronex.sweetlover.biz.intf.IFeedback;
import com.dorronex.sweetlover.biz.intf.IFriends;
import com.dorronex.sweetlover.biz.intf.IGeneralUtility;
import com.dorronex.sweetlover.biz.intf.IIMAgent;
import com.dorronex.sweetlover.biz.intf.IMarketMove;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat;
import com.dorronex.sweetlover.biz.intf.INotice;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.IPayment;
import com.dorronex.sweetlover.biz.intf.IPicWall;
import com.dorronex.sweetlover.biz.intf.IProvider;
import com.dorronex.sweetlover.biz.intf.IProviderFreeDate;
import com.dorronex.sweetlover.biz.intf.IShortChatLimit;
import com.dorronex.sweetlover.biz.intf.ISimpleGame;
import com.dorronex.sweetlover.sqlite.generated.PersistentMgr;

public class TmlrFacade {
	/**
	 * Null until init or getInstance runs, and again after deinit.
	 */
	private static TmlrFacade inst = null;
	private Context ctx;
	/**
	 * Also the source of the multimedia chat object returned by getMultiMediaChat.
	 */
	private MultiplexIMImpl im = new MultiplexIMImpl();
	private FriendsImpl friends = new FriendsImpl();
	private BizIntelUmeng bizIntel = new BizIntelUmeng();
	private OwnerMgmtImpl owner = new OwnerMgmtImpl();
	private PaymentMgr pay = new PaymentMgr();
	private ProviderFeat provider = new ProviderFeat();
	private UtilityImpl utility = new UtilityImpl();
	private PicWallImpl picwall = new PicWallImpl();
	private CommentMgr comment = new CommentMgr();
	private FeedbackImpl feedback = new FeedbackImpl();
	private MarketingImpl market = new MarketingImpl();
	private GameMgr game = new GameMgr();
	private NoticeImpl notice = new NoticeImpl();
	private FeedImpl feed = new FeedImpl();
	private ShortChatLimitImpl shortchat = new ShortChatLimitImpl();
	private FreeProviderDateLimitImpl freedate = new FreeProviderDateLimitImpl();

	// persistent layer
	private PersistentMgr persist = new PersistentMgr(true);

	private TmlrFacade(Context ctx) {
		this.ctx = ctx;
	}

	/**
	 * Builds the facade from the application context when none exists. After deinit this creates
	 * new feature objects, so in-memory state such as the short-chat map starts empty.
	 */
	public static TmlrFacade getInstance() {
		if (inst == null) {
			init(TmlrApplication.getAppContext());
		}

		return inst;
	}

	/**
	 * Replaces any existing instance unconditionally, so calling it twice discards the earlier
	 * features and their state. The persist context comes from TmlrApplication, not from the ctx
	 * argument.
	 */
	public static void init(Context ctx) {
		inst = new TmlrFacade(ctx);
		inst.bizIntel.setOwnerinfo(inst.owner);
		inst.friends.setOwner(inst.owner);
		inst.pay.setOwner(inst.owner);
		inst.provider.setOwner(inst.owner);
		inst.utility.setOwner(inst.owner);
		inst.picwall.setOwner(inst.owner);
		inst.comment.setOwner(inst.owner);
		inst.feedback.setOwner(inst.owner);
		inst.market.setOwner(inst.owner);
		inst.game.setOwner(inst.owner);
		inst.notice.setOwner(inst.owner);
		inst.im.setOwner(inst.owner);
		inst.feed.setOwner(inst.owner);
		inst.shortchat.setOwner(inst.owner);
		inst.freedate.setOwner(inst.owner);

		// The persistence context is set before persist is handed to the features that use it.
		inst.persist.setContext(TmlrApplication.getAppContext());
		inst.friends.setPersistentMgr(inst.persist);
		inst.pay.setPersistentMgr(inst.persist);
		inst.provider.setPersistentMgr(inst.persist);
		inst.comment.setPersistentMgr(inst.persist);
		inst.notice.setPersistentMgr(inst.persist);
		inst.feed.setPersistentMgr(inst.persist);
		inst.market.setPersistentMgr(inst.persist);
		inst.shortchat.setPersistentMgr(inst.persist);
		inst.freedate.setPersistentMgr(inst.persist);
	}

	/**
	 * Only the reference and the context are cleared; the feature objects are not otherwise shut
	 * down.
	 */
	public static void deinit() {
		if (inst != null) {
			inst.ctx = null;
			inst = null;
		}
	}

	public IFriends getIFriends() {
		return friends;
	}

	public IBizIntel getBizIntel() {
		return bizIntel;
	}

	public IOwner getOwner() {
		return owner;
	}

	public IPayment getPayment() {
		return pay;
	}

	public IProvider getProvider() {
		return provider;
	}

	public IGeneralUtility getUtility() {
		return utility;
	}

	public IPicWall getPicWall() {
		return picwall;
	}

	public IComment getComment() {
		return comment;
	}

	public IFeedback getFeedback() {
		return feedback;
	}

	public IMarketMove getMarket() {
		return market;
	}

	public ISimpleGame getGame() {
		return game;
	}

	public INotice getNotice() {
		return notice;
	}

	public IIMAgent getIM() {
		return im;
	}

	public IFeed getFeed() {
		return feed;
	}

	public IShortChatLimit getShortChat() {
		return shortchat;
	}

	public IProviderFreeDate getFreeDate() {
		return freedate;
	}

	public PersistentMgr getPersist() {
		return persist;
	}

	public IMutilMediaChat getMultiMediaChat() {
		// Returns the primary channel held by the multiplex IM object, not the IM object itself.
		return im.primary;
	}
}
