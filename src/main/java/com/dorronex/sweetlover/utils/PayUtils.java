/*
 * Each pay method first has preCreate ask the server for a recharge id through PreCreateTopupTxOp,
 * then hands that id to the channel's SDK inside the callback. The callback runs from the op's
 * postExecOnUI only when the server status is 0; any other status shows an error toast, so a
 * failed creation never reaches an SDK. The Alipay call runs on a thread of its own and reports
 * back through the caller's handler.
 */
package com.dorronex.sweetlover.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.alipay.sdk.app.PayTask;
import com.dorronex.sweetlover.activity2.operation.PreCreateTopupTxOp;
import com.dorronex.sweetlover.activity2.operation.QueryRechargeStatusOp;
import com.dorronex.sweetlover.activity2.tx.TopupTx;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.newapp.R;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

/**
 * Recharge through the pay channels: the server creates the recharge first, then the channel's
 * SDK pays it. A payment the SDK reports done is confirmed with the server by QueryRechargeStatusOp.
 * Alipay answers on handler (1 no network, 2 the raw result), WeChat by the wxpay_turnback broadcast,
 * UnionPay in onActivityResult.
 */
public class PayUtils {
	private static final String TAG = "PayUtils";
	public static final String ACTION_WXPAY_TURNBACK = "com.dorronex.sweetlover.wxpay_turnback";
	private static final int TYPE_ALIPAY = 1;
	private static final int TYPE_WX = 2;
	private static final int TYPE_UNION = 3;

	/**
	 * Sends message 1 at once when offline; otherwise message 2 later carries the raw result
	 * string, which may be null.
	 */
	public static void aliPay(final Activity act, final Handler handler, int money) {
		if (!isConnected(act)) {
			handler.sendEmptyMessage(1);
			return;
		}
		final int cost = money;
		preCreate(act, TYPE_ALIPAY, money, new OnCreated() {
			@Override
			public void onCreated(final String rechargeId) {
				// PayTask.pay waits for the payment to finish, so it runs off the caller's thread
				// and the handler carries the result back.
				new Thread(new Runnable() {
					@Override
					public void run() {
						String orderInfo = "out_trade_no=\"" + rechargeId + "\"&total_fee=\"" + cost + "\"";
						String ret = new PayTask(act).pay(orderInfo);
						Log.d(TAG, "alipay " + rechargeId + ": " + ret);
						// Only the 9000 status is taken as paid and confirmed with the server; the
						// handler gets every result either way.
						if (ret != null && ret.contains("resultStatus={9000}")) {
							CmdCoordinator.submit(new QueryRechargeStatusOp(act, rechargeId));
						}
						handler.sendMessage(handler.obtainMessage(2, ret));
					}
				}).start();
			}
		});
	}

	public static void wxPay(final Activity act, BroadcastReceiver receiver, int money) {
		// Registered before the recharge is created, so the receiver also catches the failure
		// broadcast sent below.
		act.registerReceiver(receiver, new IntentFilter(ACTION_WXPAY_TURNBACK));
		preCreate(act, TYPE_WX, money, new OnCreated() {
			@Override
			public void onCreated(String rechargeId) {
				IWXAPI api = WXAPIFactory.createWXAPI(act, null);
				PayReq req = new PayReq();
				// The server's recharge id serves as WeChat's prepay id.
				req.prepayId = rechargeId;
				if (!api.sendReq(req)) {
					// WeChat took no request, so it will never answer: report the failure here.
					Log.d(TAG, "wxpay not sent " + rechargeId);
					Intent intent = new Intent(ACTION_WXPAY_TURNBACK);
					// A paycode of -1 marks the payment as never sent.
					intent.putExtra("paycode", -1);
					act.sendBroadcast(intent);
				}
			}
		});
	}

	public static void unionPay(final Activity act, int money, Handler handler) {
		if (!isConnected(act)) {
			handler.sendEmptyMessage(1);
			return;
		}
		preCreate(act, TYPE_UNION, money, new OnCreated() {
			@Override
			public void onCreated(String rechargeId) {
				int ret = UPPayAssistEx.startPay(act, null, null, rechargeId, "00");
				// Only a missing plugin is handled here; the pay result itself comes back to the
				// activity.
				if (ret == UPPayAssistEx.PLUGIN_NOT_FOUND) {
					ToastUtil.showMessage(act, act.getString(R.string.union_pay_unavailable));
				}
			}
		});
	}

	private interface OnCreated {
		void onCreated(String rechargeId);
	}

	/**
	 * next gets ttx.topUpId as the recharge id once the status is 0; a nonzero status goes to
	 * CommonUtils.toastErr and next is never called.
	 */
	private static void preCreate(Context ctx, int type, int money, final OnCreated next) {
		final TopupTx ttx = new TopupTx();
		ttx.paytype = type;
		ttx.cost = money;
		CmdCoordinator.submit(new PreCreateTopupTxOp(ctx, ttx) {
			@Override
			protected void postExecOnUI() throws Exception {
				if (result.status == 0) {
					next.onCreated(ttx.topUpId);
				} else {
					CommonUtils.toastErr(result.status);
				}
			}
		});
	}

	/**
	 * Any connected network counts here, Wi-Fi or not.
	 */
	private static boolean isConnected(Context ctx) {
		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm == null ? null : cm.getActiveNetworkInfo();
		return ni != null && ni.isConnected();
	}
}
