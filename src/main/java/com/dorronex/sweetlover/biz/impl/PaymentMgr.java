/*
 * Sends each paid-service request to the server through its transaction object and returns a
 * ReturnObj carrying the server's status, with actual filled only when that status is 0. Orders,
 * friends and fast-order competitors in an answer are passed through FriendsImpl's sync methods
 * with persist, which keeps the local store in step with the server. Balances the server reports
 * are written into the owner's cached UserAuth and saved through the owner. setOwner and
 * setPersistentMgr must both be called before any request, because every method reads the owner's
 * token and several methods pass persist on. Requests that create orders, pay, recharge or end a
 * call are marked not repeatable.
 */
package com.dorronex.sweetlover.biz.impl;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.IPayment;
import com.dorronex.sweetlover.biz.intf.constructs.BiCallPayResult;
import com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder;
import com.dorronex.sweetlover.biz.intf.constructs.FastOrderState;
import com.dorronex.sweetlover.biz.intf.constructs.PrePayCardInfo;
import com.dorronex.sweetlover.biz.intf.constructs.RelatedFriendCount;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.generated.BidirectionalChatTx;
import com.dorronex.sweetlover.proto.generated.BuyGiftForFriendTx;
import com.dorronex.sweetlover.proto.generated.BuyServiceTx;
import com.dorronex.sweetlover.proto.generated.Cancel20MinOrderTx;
import com.dorronex.sweetlover.proto.generated.FastOrderResultTx;
import com.dorronex.sweetlover.proto.generated.GetAccountInfoTx;
import com.dorronex.sweetlover.proto.generated.MyRelatedFriendCountTx;
import com.dorronex.sweetlover.proto.generated.MyRelatedFriendsTx;
import com.dorronex.sweetlover.proto.generated.PostFastOrderTx;
import com.dorronex.sweetlover.proto.generated.ProtoConverter;
import com.dorronex.sweetlover.proto.generated.QueryRechargeStatusTx;
import com.dorronex.sweetlover.proto.generated.RechargeByPrepayCardTx;
import com.dorronex.sweetlover.proto.generated.RechargeCreateTx;
import com.dorronex.sweetlover.proto.generated.ReportChatEndTx;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.sqlite.generated.PersistentMgr;

import java.util.ArrayList;

/**
 * Paid services. Every payment is decided by the server: an order, a recharge or a call minute
 * counts as paid only when the server answers so.
 */
public class PaymentMgr implements IPayment {
	/**
	 * Supplies the token for every request, plus the cached UserAuth and OwnerInfo that the
	 * answers update.
	 */
	private IOwner owner;
	/**
	 * The store handed to FriendsImpl.syncOrder and syncFriends, so that synced orders and friends
	 * land in it.
	 */
	private PersistentMgr persist;

	public void setOwner(IOwner owner) {
		this.owner = owner;
	}

	public void setPersistentMgr(PersistentMgr p) {
		persist = p;
	}

	/**
	 * Buys a date with a provider (order's lover). pay is the provider's offer flag.
	 */
	@Override
	public ReturnObj<PaidOrderItem> makeOrder(PaidOrderItem order, String coupon, Long relatedId,
			Integer isRepeated, Integer loverAccepted, int anonymous, String topic, int pay,
			String invitation) throws Exception {
		BuyServiceTx tx = new BuyServiceTx();
		tx.setRepeatable(false);
		// From order, only the lover id, last time, start time and type are sent; the caller's
		// other arguments pass straight through, and two slots are fixed to null.
		ReturnObj<Protocol.BuyService.S2C> ret = tx.transact(owner.getToken(),
				order.getOrderLoverId(), order.getOrderLastTime(), null, null,
				order.getOrderStartTime(), order.getOrderType(), coupon, relatedId, isRepeated,
				loverAccepted, anonymous, topic, pay, invitation);
		ReturnObj<PaidOrderItem> result = new ReturnObj<PaidOrderItem>();
		result.status = ret.status;
		if (result.status == 0) {
			// The server's order, not the caller's, is synced, and the object syncOrder returns
			// becomes actual, so its fields are the server's.
			result.actual = FriendsImpl.syncOrder(persist, ret.actual.order);
			// When the synced order has no lover object, the caller's lover is copied onto it so
			// the result still carries one.
			if (result.actual.getOrderLover() == null) {
				result.actual.setOrderLover(order.getOrderLover());
			}
		}
		return result;
	}

	@Override
	public ReturnObj<FastIncomingOrder> makeFastOrder(FastIncomingOrder order) throws Exception {
		PostFastOrderTx tx = new PostFastOrderTx();
		tx.setRepeatable(false);
		// From order, only the days, the type and the two anonymous fields are sent; the remaining
		// arguments are fixed to null or 0.
		ReturnObj<Protocol.PostFastOrder.S2C> ret = tx.transact(owner.getToken(), order.getDays(),
				order.getType(), null, 0, order.getAnonymousOrder(), order.getAnonymousTopic(), 0);
		ReturnObj<FastIncomingOrder> result = new ReturnObj<FastIncomingOrder>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = ProtoConverter.getFastIncomingOrderFromFastOrder(ret.actual.order);
			// The caller's order object is updated in place with the server's id, expiry and
			// state, so whoever holds it can poll getFastOrderStatus with its id.
			order.setId(result.actual.getId());
			order.setExpire(result.actual.getExpire());
			order.setState(result.actual.getState());
		}
		return result;
	}

	@Override
	public ReturnObj<FastOrderState> getFastOrderStatus(String fastOrderId) throws Exception {
		FastOrderResultTx tx = new FastOrderResultTx();
		ReturnObj<Protocol.FastOrderResult.S2C> ret = tx.transact(owner.getToken(), fastOrderId);
		ReturnObj<FastOrderState> result = new ReturnObj<FastOrderState>();
		result.status = ret.status;
		if (result.status == 0) {
			FastOrderState s = new FastOrderState();
			// A missing state is read as 0.
			s.state = ret.actual.state == null ? 0 : ret.actual.state;
			s.competitors = FriendsImpl.syncFriends(persist, ret.actual.competitors);
			// The order is synced only when the server sent one; otherwise s.order stays unset and
			// only the state and competitors are filled.
			if (ret.actual.order != null) {
				s.order = FriendsImpl.syncOrder(persist, ret.actual.order);
			}
			result.actual = s;
		}
		return result;
	}

	@Override
	public ReturnObj<Integer> cancelFastOrder(String fastOrderId) throws Exception {
		Cancel20MinOrderTx tx = new Cancel20MinOrderTx();
		ReturnObj<Protocol.Cancel20MinOrder.S2C> ret = tx.transact(owner.getToken(), fastOrderId);
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		// Only the status is passed back; actual stays null even on success.
		result.status = ret.status;
		return result;
	}

	@Override
	public ReturnObj<BiCallPayResult> payOnChatProgress(Long orderId, Long peerId, Long payerId,
			Integer chatTimeProgress) throws Exception {
		BidirectionalChatTx tx = new BidirectionalChatTx();
		tx.setRepeatable(false);
		// The request takes peer, payer and order in that order, which differs from this method's
		// parameter order where orderId comes first.
		ReturnObj<Protocol.BidirectionalChat.S2C> ret = tx.transact(owner.getToken(), peerId,
				payerId, orderId, chatTimeProgress);
		ReturnObj<BiCallPayResult> result = new ReturnObj<BiCallPayResult>();
		result.status = ret.status;
		if (result.status == 0) {
			BiCallPayResult r = new BiCallPayResult();
			r.orderId = ret.actual.orderId;
			r.roomId = ret.actual.roomId;
			// A missing remaining chat time becomes 0, so r.remainingChattime is never null on
			// success.
			r.remainingChattime = ret.actual.remainingChattime == null ? 0 : ret.actual.remainingChattime;
			result.actual = r;
		}
		return result;
	}

	/**
	 * Ends a paid call's order on the server with the connected time and the end state.
	 */
	@Override
	public void reportChatEnd(Long orderId, Integer chatDuration, Integer state) throws Exception {
		ReportChatEndTx tx = new ReportChatEndTx();
		tx.setRepeatable(false);
		// The ReturnObj from transact is not read; only an exception thrown by transact reaches
		// the caller.
		tx.transact(owner.getToken(), orderId, chatDuration, state);
	}

	@Override
	public ReturnObj<Integer> buyGift(Long giftId, Integer count, Long toId, Integer anonymous,
			String extraTip) throws Exception {
		BuyGiftForFriendTx tx = new BuyGiftForFriendTx();
		tx.setRepeatable(false);
		ReturnObj<Protocol.BuyGiftForFriend.S2C> ret = tx.transact(owner.getToken(), giftId, count,
				toId, anonymous, extraTip);
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		result.status = ret.status;
		if (result.status == 0) {
			// actual is set to 0 only on success, so callers can test either actual or status.
			result.actual = 0;
		}
		return result;
	}

	@Override
	public ReturnObj<String> preCreatePayment(int payType, int cost) throws Exception {
		RechargeCreateTx tx = new RechargeCreateTx();
		tx.setRepeatable(false);
		// cost is sent before payType, the reverse of this method's parameter order.
		ReturnObj<Protocol.RechargeCreate.S2C> ret = tx.transact(owner.getToken(), cost, payType);
		ReturnObj<String> result = new ReturnObj<String>();
		result.status = ret.status;
		if (result.status == 0) {
			// The returned rechargeId is the key that queryPaymentProcess later uses to ask about
			// this recharge.
			result.actual = ret.actual.rechargeId;
		}
		return result;
	}

	/**
	 * actual is the server's recharge state, 1 once the money arrived; the balance then becomes
	 * the one the server reports.
	 */
	@Override
	public ReturnObj<Integer> queryPaymentProcess(String rechargeId) throws Exception {
		QueryRechargeStatusTx tx = new QueryRechargeStatusTx();
		ReturnObj<Protocol.QueryRechargeStatus.S2C> ret = tx.transact(owner.getToken(), rechargeId);
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		result.status = ret.status;
		if (result.status == 0) {
			// A missing recharge status is read as 0.
			result.actual = ret.actual.status == null ? 0 : ret.actual.status;
			UserAuth auth = owner.getCurrentAuth();
			// The balance is written only when the server sent one and an auth is cached; the
			// changed auth is then saved through the owner.
			if (ret.actual.balance != null && auth != null) {
				auth.setBalance(ret.actual.balance);
				owner.persistUserAuth();
			}
		}
		return result;
	}

	@Override
	public ReturnObj<String> payByPrePayCard(PrePayCardInfo card) throws Exception {
		RechargeByPrepayCardTx tx = new RechargeByPrepayCardTx();
		tx.setRepeatable(false);
		// The card's par value, number, secret and channel are sent in that order.
		ReturnObj<Protocol.RechargeByPrepayCard.S2C> ret = tx.transact(owner.getToken(),
				card.getParValue(), card.getCardNo(), card.getCardSecret(), card.getChannel());
		ReturnObj<String> result = new ReturnObj<String>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = ret.actual.rechargeId;
			// the card's recharge is paid: the balance the server reports becomes the cached one
			queryPaymentProcess(result.actual);
		}
		return result;
	}

	/**
	 * The balance and the withdrawable balance the server holds become the cached UserAuth's.
	 */
	@Override
	public ReturnObj<UserAuth> refreshBalance() throws Exception {
		GetAccountInfoTx tx = new GetAccountInfoTx();
		ReturnObj<Protocol.GetAccountInfo.S2C> ret = tx.transact(owner.getToken());
		ReturnObj<UserAuth> result = new ReturnObj<UserAuth>();
		result.status = ret.status;
		// The auth is read before the status is checked, but it is used only on success; with no
		// cached auth nothing is updated and actual stays null even when the status is 0.
		UserAuth auth = owner.getCurrentAuth();
		if (result.status == 0 && auth != null) {
			// Each of the two balances is replaced only when the server sent it, so a missing
			// field keeps the cached value.
			if (ret.actual.balance != null) {
				auth.setBalance(ret.actual.balance);
			}
			if (ret.actual.balanceWithDraw != null) {
				auth.setBalanceWithDraw(ret.actual.balanceWithDraw);
			}
			// The auth is saved even when neither field changed, and the same cached object is
			// returned as actual.
			owner.persistUserAuth();
			result.actual = auth;
		}
		return result;
	}

	@Override
	public RelatedFriendCount getRelatedFriendCountFromCache() {
		// Reads only the local database and makes no request; with no cached current user it
		// returns null.
		OwnerInfo o = owner.getCurrentUserFromCache();
		if (o == null) {
			return null;
		}
		return DBUtil4SweetLoverBasic.getRelatedFriendCountById(TmlrApplication.getAppContext(), o.getId());
	}

	@Override
	public ReturnObj<RelatedFriendCount> verifyRelatedFriendCountWithServer() throws Exception {
		MyRelatedFriendCountTx tx = new MyRelatedFriendCountTx();
		ReturnObj<Protocol.MyRelatedFriendCount.S2C> ret = tx.transact(owner.getToken());
		ReturnObj<RelatedFriendCount> result = new ReturnObj<RelatedFriendCount>();
		result.status = ret.status;
		if (result.status == 0) {
			RelatedFriendCount c = new RelatedFriendCount();
			// The count is keyed by the cached user's id, which is the key
			// getRelatedFriendCountFromCache looks it up by, so a cached user is required here.
			c.setUserId(owner.getCurrentUserFromCache().getId());
			c.setCustomers(ret.actual.customers);
			c.setProviders(ret.actual.providers);
			c.setSeeMeCount(ret.actual.seeMeCount);
			// saveORupdate replaces any earlier row for this user, so the cache holds only the
			// latest server counts.
			DBUtil4SweetLoverBasic.saveORupdate(TmlrApplication.getAppContext(), c);
			result.actual = c;
		}
		return result;
	}

	@Override
	public ReturnObj<ArrayList<FriendItem>> syncRelatedFriendListWithServer(Integer type,
			Integer start, Integer count) throws Exception {
		MyRelatedFriendsTx tx = new MyRelatedFriendsTx();
		ReturnObj<Protocol.MyRelatedFriends.S2C> ret = tx.transact(owner.getToken(), type, start,
				count, 0);
		ReturnObj<ArrayList<FriendItem>> result = new ReturnObj<ArrayList<FriendItem>>();
		result.status = ret.status;
		if (result.status == 0) {
			// The returned users are synced into persist, and the synced list becomes actual.
			result.actual = FriendsImpl.syncFriends(persist, ret.actual.users);
		}
		return result;
	}
}
