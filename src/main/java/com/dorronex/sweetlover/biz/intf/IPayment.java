/*
 * Declares paid operations; each wraps its result in ReturnObj except reportChatEnd, which returns
 * nothing, and the cached friend count read, which returns a bare RelatedFriendCount. Recharging
 * takes two calls in order: preCreatePayment returns a recharge id as a String, and
 * queryPaymentProcess takes that id back to poll progress. getFastOrderStatus and cancelFastOrder
 * take a String id, the same type as the id of the FastIncomingOrder that makeFastOrder returns.
 */
package com.dorronex.sweetlover.biz.intf;

import com.dorronex.sweetlover.biz.intf.constructs.BiCallPayResult;
import com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder;
import com.dorronex.sweetlover.biz.intf.constructs.FastOrderState;
import com.dorronex.sweetlover.biz.intf.constructs.PrePayCardInfo;
import com.dorronex.sweetlover.biz.intf.constructs.RelatedFriendCount;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.PaidOrderItem;

import java.util.ArrayList;

/**
 * Everything paid: dates, quick dates, calls, gifts and recharges. Whether something is paid is
 * what the server answers.
 */
public interface IPayment {
	/**
	 * Carries many options beside the order; anonymous and pay are primitive ints and must always
	 * be given, while isRepeated, loverAccepted and relatedId are boxed and can be null at the
	 * call.
	 */
	public ReturnObj<PaidOrderItem> makeOrder(PaidOrderItem order, String coupon, Long relatedId,
			Integer isRepeated, Integer loverAccepted, int anonymous, String topic, int pay,
			String invitation) throws Exception;

	public ReturnObj<FastIncomingOrder> makeFastOrder(FastIncomingOrder order) throws Exception;

	public ReturnObj<FastOrderState> getFastOrderStatus(String fastOrderId) throws Exception;

	public ReturnObj<Integer> cancelFastOrder(String fastOrderId) throws Exception;

	/**
	 * chatTimeProgress is passed as a boxed Integer; the BiCallPayResult in the answer gives the
	 * order, the room and the minutes left.
	 */
	public ReturnObj<BiCallPayResult> payOnChatProgress(Long orderId, Long peerId, Long payerId,
			Integer chatTimeProgress) throws Exception;

	public void reportChatEnd(Long orderId, Integer chatDuration, Integer state) throws Exception;

	public ReturnObj<Integer> buyGift(Long giftId, Integer count, Long toId, Integer anonymous,
			String extraTip) throws Exception;

	/**
	 * 创建一次充值，返回充值单号
	 */
	public ReturnObj<String> preCreatePayment(int payType, int cost) throws Exception;

	/**
	 * 查询充值进度，1表示已到账
	 */
	public ReturnObj<Integer> queryPaymentProcess(String rechargeId) throws Exception;

	public ReturnObj<String> payByPrePayCard(PrePayCardInfo card) throws Exception;

	/**
	 * 从服务器刷新余额到本地UserAuth
	 */
	public ReturnObj<UserAuth> refreshBalance() throws Exception;

	public RelatedFriendCount getRelatedFriendCountFromCache();

	public ReturnObj<RelatedFriendCount> verifyRelatedFriendCountWithServer() throws Exception;

	public ReturnObj<ArrayList<FriendItem>> syncRelatedFriendListWithServer(Integer type,
			Integer start, Integer count) throws Exception;
}
