/*
 * Wraps the provider-side server calls. Most methods build a protocol transaction, send it with
 * the owner's session token, and map the reply into a ReturnObj whose status is the reply's
 * status. On success some methods also fill or reinterpret the result. setOwner must run before
 * any method that contacts the server, since each one reads the token from the owner, and
 * reportReceivedFastOrder also needs setPersistentMgr to store the sender. checkProfileAsProvider
 * is the only purely local method: it reads the profile through CommonUtils instead of the owner
 * field.
 */
package com.dorronex.sweetlover.biz.impl;

import android.text.TextUtils;

import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.IProvider;
import com.dorronex.sweetlover.biz.intf.constructs.DataStamp;
import com.dorronex.sweetlover.biz.intf.constructs.DateProviderApplication;
import com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.generated.EndServiceTx;
import com.dorronex.sweetlover.proto.generated.GetActiveFastOrderListTx;
import com.dorronex.sweetlover.proto.generated.GrabOrderTx;
import com.dorronex.sweetlover.proto.generated.MarkFastOrderReceivedTx;
import com.dorronex.sweetlover.proto.generated.ProtoConverter;
import com.dorronex.sweetlover.proto.generated.StartServiceTx;
import com.dorronex.sweetlover.proto.generated.ToBeServiceProviderTx;
import com.dorronex.sweetlover.proto.generated.ToggleServiceProviderTx;
import com.dorronex.sweetlover.sqlite.generated.PersistentMgr;
import com.dorronex.sweetlover.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class ProviderFeat implements IProvider {
	/**
	 * Supplies the token and the cached current user for every server call; injected by the
	 * facade.
	 */
	private IOwner owner;
	/**
	 * Only reportReceivedFastOrder writes through it, to store the order sender as a friend.
	 */
	private PersistentMgr persist;

	public void setOwner(IOwner owner) {
		this.owner = owner;
	}

	public void setPersistentMgr(PersistentMgr p) {
		persist = p;
	}

	@Override
	public ReturnObj<Integer> apply4becomingProvider(
			DateProviderApplication application) throws Exception {
		ToBeServiceProviderTx tx = new ToBeServiceProviderTx();
		tx.setRepeatable(false);
		// The phone number comes from the cached current user rather than from the application,
		// and the fifth argument is always sent as null.
		ReturnObj<Protocol.ToBeServiceProvider.S2C> ret = tx.transact(
				owner.getToken(), owner.getCurrentUserFromCache().getPhoneNo(),
				application.getQq(), application.getWechat(), null,
				application.getLabels(), application.getPic(),
				application.getAudio(), application.getOneHourPrice(),
				application.getWholePrice(), application.getpAccount(),
				application.getpAccountName(), application.getAudioPrice());
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		result.status = ret.status;
		// On a successful reply the status is reused as the outcome: 1 if the server now reports
		// the user as a provider, otherwise 0. For example, status 0 with isServiceProvider true
		// gives 1. If the flag is null the status stays 0. actual is never set.
		if (ret.status == 0) {
			if (ret.actual.isServiceProvider != null) {
				result.status = ret.actual.isServiceProvider ? 1 : 0;
			}
		}

		return result;
	}

	@Override
	public ReturnObj<Integer> checkProfileAsProvider() {
		OwnerInfo user = CommonUtils.getOwnerInfo();
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		// actual 0 means the profile is complete, and any empty field turns it into 1. The checks
		// never reset it, so one missing field is enough; status is left untouched.
		result.actual = 0;
		if (TextUtils.isEmpty(user.getName())) {
			result.actual = 1;
		}
		if (TextUtils.isEmpty(user.getBirthday())) {
			result.actual = 1;
		}
		if (TextUtils.isEmpty(user.getCity())) {
			result.actual = 1;
		}
		if (TextUtils.isEmpty(user.getEmotionState())) {
			result.actual = 1;
		}
		// Gender is missing when null or negative, so a value of 0 passes.
		if (user.getGender() == null || user.getGender() < 0) {
			result.actual = 1;
		}
		if (TextUtils.isEmpty(user.getIntroduce())) {
			result.actual = 1;
		}
		if (TextUtils.isEmpty(user.getFavoriteTopic())) {
			result.actual = 1;
		}
		if (TextUtils.isEmpty(user.getCity())) {
			result.actual = 1;
		}
		if (TextUtils.isEmpty(user.getProfession())) {
			result.actual = 1;
		}
		if (TextUtils.isEmpty(user.getSchool())) {
			result.actual = 1;
		}
		if (TextUtils.isEmpty(user.getCompany())) {
			result.actual = 1;
		}

		if (TextUtils.isEmpty(user.getPhoneNo())) {
			result.actual = 1;
		}

		return result;
	}

	@Override
	public ReturnObj<Integer> changeServiceStatus(Integer status)
			throws Exception {
		ToggleServiceProviderTx tx = new ToggleServiceProviderTx();
		// The status value is sent through unchanged, and only the reply's status is returned;
		// actual stays null.
		ReturnObj<Protocol.ToggleServiceProvider.S2C> ret = tx.transact(
				owner.getToken(), status);
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		result.status = ret.status;
		return result;
	}

	@Override
	public ReturnObj<Integer> startDate(Long id) throws Exception {
		StartServiceTx tx = new StartServiceTx();
		tx.setRepeatable(false);
		ReturnObj<Protocol.StartService.S2C> ret = tx.transact(
				owner.getToken(), id);
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		result.status = ret.status;
		// actual carries the server's own status field, and only when the call succeeded; on
		// failure it stays null.
		if (result.status == 0) {
			result.actual = ret.actual.status;
		}
		return result;
	}

	@Override
	public ReturnObj<Integer> endDate(Long id) throws Exception {
		EndServiceTx tx = new EndServiceTx();
		tx.setRepeatable(false);
		ReturnObj<Protocol.EndService.S2C> ret = tx.transact(
				owner.getToken(), id);
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		// Only the reply's status is reported; no local state changes.
		result.status = ret.status;
		return result;
	}

	@Override
	public ReturnObj<FastIncomingOrder> reportReceivedFastOrder(String id)
			throws Exception {
		MarkFastOrderReceivedTx tx = new MarkFastOrderReceivedTx();
		ReturnObj<FastIncomingOrder> result = new ReturnObj<FastIncomingOrder>();
		// The third argument is always 0 for this call.
		ReturnObj<Protocol.MarkFastOrderReceived.S2C> ret = tx.transact(
				owner.getToken(), id, 0);
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = ProtoConverter
					.getFastIncomingOrderFromFastOrder(ret.actual.order);
			FriendItem f = ProtoConverter.getFriendItemFromUser(ret.actual.sender);
			// The sender is wrapped in a DataStamp under the compact-friend key and synced through
			// persist. The friend attached to the order is the one the sync returns, not the raw
			// converted one.
			DataStamp ds = DataStampUtils.obtainFriend(f.getCompactstamp(),
					"DataStamp.FriendItem.Compact", f);
            FriendItem nf = persist.syncSingleFriendItem(ds, f).actual;
            result.actual.setFriend(nf);
		}

		return result;
	}

	@Override
	public ReturnObj<PaidOrderItem> grabFastOrder(String id) throws Exception {
		GrabOrderTx tx = new GrabOrderTx();
		tx.setRepeatable(false);
		ReturnObj<PaidOrderItem> result = new ReturnObj<PaidOrderItem>();
		ReturnObj<Protocol.GrabOrder.S2C> ret = tx.transact(owner.getToken(), id);
		result.status = ret.status;
		if (result.status == 0) {
			// Status is replaced by the server's success flag. When it is 1 the made order is
			// converted and given its cover. Otherwise actual is an empty order whose create time
			// holds grabbedTime; for example, success 0 gives status 0 with only that time set.
			result.status = ret.actual.success;
			if (ret.actual.success == 1) {
				result.actual = ProtoConverter
						.getPaidOrderItemFromOrder(ret.actual.madeOrder);
				CommonUtils.fillPaidOrderCover(result.actual, ret.actual.madeOrder);
				result.status = 1;
			} else {
				result.actual = new PaidOrderItem();
				result.actual.setOrderCreateTime(ret.actual.grabbedTime);
			}
		}

		return result;
	}

	@Override
	public ReturnObj<Integer> apply4updatingProviderInfo(
			DateProviderApplication application) throws Exception {
		ToBeServiceProviderTx tx = new ToBeServiceProviderTx();
		tx.setRepeatable(false);
		// Same transaction as apply4becomingProvider, but sent to the URL configured under
		// POST_PROVIDER_TOUPDATE.
		String url = CommonUtils.getHttpApi("POST_PROVIDER_TOUPDATE");
		tx.setTargetUrl(url);
		ReturnObj<Protocol.ToBeServiceProvider.S2C> ret = tx.transact(
				owner.getToken(), owner.getCurrentUserFromCache().getPhoneNo(),
				application.getQq(), application.getWechat(), null,
				application.getLabels(), application.getPic(),
				application.getAudio(), application.getOneHourPrice(),
				application.getWholePrice(), application.getpAccount(),
				application.getpAccountName(), application.getAudioPrice());
		ReturnObj<Integer> result = new ReturnObj<Integer>();
		// Unlike apply4becomingProvider, the status is just the reply's status and is not turned
		// into a provider flag.
		result.status = ret.status;
		if (result.status == 0) {
			// The owner shows the new prices at once.
			OwnerInfo o = owner.getCurrentUserFromCache();
			// Only prices present in the application overwrite the cached user; null prices keep
			// their old values. persistUserInfo then saves the changed user.
			if (application.getAudioPrice() != null) {
				o.setAudioPrice(application.getAudioPrice());
			}
			if (application.getOneHourPrice() != null) {
				o.setHourPrice(application.getOneHourPrice());
			}
			if (application.getWholePrice() != null) {
				o.setPrice(application.getWholePrice());
			}
			owner.persistUserInfo();
		}

		return result;
	}

	@Override
	public ReturnObj<ArrayList<FastIncomingOrder>> listOngoingFastOrder()
			throws Exception {
		GetActiveFastOrderListTx tx = new GetActiveFastOrderListTx();
		ReturnObj<Protocol.GetActiveFastOrderList.S2C> ret = tx.transact(owner
				.getToken());
		ReturnObj<ArrayList<FastIncomingOrder>> result = new ReturnObj<ArrayList<FastIncomingOrder>>();
		result.status = ret.status;
		if (result.status == 0) {
			result.actual = ProtoConverter.convertFastOrdersToFastIncomingOrder(ret.actual.activeOrders);
			// i pairs each order with senders[i], so this relies on senders being in the same
			// order as activeOrders. When senders is null the orders keep no friend.
			int i = 0;
			for (Iterator<FastIncomingOrder> iter = result.actual.iterator(); iter.hasNext(); ++i) {
				FastIncomingOrder incoming = iter.next();
				if (ret.actual.senders != null) {
					incoming.setFriend(ProtoConverter.getFriendItemFromUser(ret.actual.senders[i]));
				}
			}
		}

		return result;
	}
}
