/*
 * Recharge screen: the user picks one of three payment channels and one of six amounts, then
 * starts a payment for that pair. The choice lives in recharge_channel and mMoney. The select
 * methods set these fields and highlight the matching views, and onClick reads them when the pay
 * button is pressed. Results come back on three paths: payHandler messages, the mWxpayReceiver
 * broadcast and onActivityResult. The first two record successful recharges with the amount then
 * held in mMoney. refreshActivity fills in balances from the current auth, with a different panel
 * for providers.
 */
package com.dorronex.sweetlover.activity2;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.ex.AlipayFailedException;
import com.dorronex.sweetlover.biz.ex.WeChatPayFailedException;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.payment.alipay.AlipayResult;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.GsonUtils;
import com.dorronex.sweetlover.utils.PayUtils;
import com.dorronex.sweetlover.view.SelectDialog;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_recharge_select;

public class MyAccountActivity extends BaseActivity implements View.OnClickListener {
	private VT_act_recharge_select vt = new VT_act_recharge_select();
	private static final int REQ_ADD_ACCOUNT = 0;
	private DisplayMetrics dm;
	private String promotionList;
	private static final int CHANNEL_WX = 0;
	private static final int CHANNEL_AIPAY = 1;
	private static final int CHANNEL_UNION = 2;
	/**
	 * Defaults to Alipay so it matches the channel initView highlights. pay() starts a channel
	 * payment only when this equals one of the CHANNEL_ constants.
	 */
	private int recharge_channel = CHANNEL_AIPAY;
	private static final int VALUE_6 = 6;
	private static final int VALUE_20 = 20;
	private static final int VALUE_50 = 50;
	private static final int VALUE_100 = 100;
	private static final int VALUE_500 = 500;
	private static final int VALUE_1000 = 1000;
	/**
	 * Matches VALUE_20, the amount initView preselects. It is read again when results arrive, so a
	 * change of selection after paying changes the amount shown and recorded.
	 */
	private int mMoney = 20;
	@Override
	protected void initView() {
		setContentView(R.layout.act_recharge_select);
		dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		vt.initViews(this);
		vt_title = vt.informatic_title;

		// Labels are taken by position, so the recharge_channel array must list at least three
		// entries in the order of CHANNEL_WX, CHANNEL_AIPAY and CHANNEL_UNION.
		String[] channels = getResources().getStringArray(R.array.recharge_channel);
		vt.channel_wx.setText(channels[0]);
		vt.channel_aipay.setText(channels[1]);
		vt.channel_union.setText(channels[2]);
		// Labels are set first, then the select calls highlight Alipay and 20 to agree with the
		// field defaults.
		initRechareValue();
		selectChannelStatus(CHANNEL_AIPAY);
		selectRechargeValueStatus(VALUE_20);
		vt.setRlRechargeBeansOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Integer.valueOf(1).equals(...) is false when getIsProvider returns null, so only
				// owners flagged 1 open the bean screen; for anyone else the click does nothing.
				if (Integer.valueOf(1).equals(CommonUtils.getOwnerInfo().getIsProvider())) {
					Intent intent = new Intent(MyAccountActivity.this, MySweetBeanActivity.class);
					startActivity(intent);
				}
			}
		});

		// Providers get the my_account title; everyone else, including a null flag, gets the
		// recharge title.
		if (Integer.valueOf(1).equals(CommonUtils.getOwnerInfo().getIsProvider())) {
			vt_title.setTitleMidTextTxt(getResources().getString(R.string.my_account));
		} else {
			vt_title.setTitleMidTextTxt(getResources().getString(R.string.recharge));
		}
	}

	/**
	 * Builds the six amount buttons from the recharge_value array, each with a price, a bean count
	 * of 100 per unit and an optional promotion line. Example: "50" gives money_unit with 50,
	 * price_midou with 5000, and the r50 promotion text if one is set. Every entry must be an
	 * integer string, since Integer.valueOf throws NumberFormatException otherwise.
	 */
	private void initRechareValue() {
		String[] values = getResources().getStringArray(R.array.recharge_value);
		String rechareSwitch = ConfigManager.getInstance().getApiConfig("recharge_promotion");
		// Holds six nulls unless promotions are switched on; null is the third argument a button
		// gets when it has no promotion.
		String[] presented = new String[6];
		if ("1".equals(rechareSwitch)) {
			// A null pay class counts as 1, so only pay class 2 reads recharge_promotion_list;
			// every other value reads recharge_first_promotion_list.
			int payClazz = CommonUtils.getOwnerInfo().getPayClazz() == null ? 1 : CommonUtils.getOwnerInfo().getPayClazz();
			if (payClazz == 2) {
				promotionList = ConfigManager.getInstance().getApiConfig("recharge_promotion_list");
			} else {
				promotionList = ConfigManager.getInstance().getApiConfig("recharge_first_promotion_list");
			}
			// Keys r6 to r1000 are read in the same order as the six buttons, so index i of
			// presented belongs to values[i].
			presented = new String[] { GsonUtils.getNoteJsonString(promotionList, "r6"), GsonUtils.getNoteJsonString(promotionList, "r20"), GsonUtils.getNoteJsonString(promotionList, "r50"),
					GsonUtils.getNoteJsonString(promotionList, "r100"), GsonUtils.getNoteJsonString(promotionList, "r500"), GsonUtils.getNoteJsonString(promotionList, "r1000") };

			for (int i = 0; i < presented.length; i++) {
				// Empty or missing entries stay as they are, so only amounts with a promotion get
				// the formatted zengsong_sweet_bean line.
				if (!TextUtils.isEmpty(presented[i])) {
					presented[i] = getResources().getString(R.string.zengsong_sweet_bean, presented[i]);
				}
			}
		}
		vt.recharge_value_6.setText(getResources().getString(R.string.money_unit, values[0]), getResources().getString(R.string.price_midou, Integer.valueOf(values[0]) * 100), presented[0]);
		vt.recharge_value_20.setText(getResources().getString(R.string.money_unit, values[1]), getResources().getString(R.string.price_midou, Integer.valueOf(values[1]) * 100), presented[1]);
		vt.recharge_value_50.setText(getResources().getString(R.string.money_unit, values[2]), getResources().getString(R.string.price_midou, Integer.valueOf(values[2]) * 100), presented[2]);
		vt.recharge_value_100.setText(getResources().getString(R.string.money_unit, values[3]), getResources().getString(R.string.price_midou, Integer.valueOf(values[3]) * 100), presented[3]);
		vt.recharge_value_500.setText(getResources().getString(R.string.money_unit, values[4]), getResources().getString(R.string.price_midou, Integer.valueOf(values[4]) * 100), presented[4]);
		vt.recharge_value_1000.setText(getResources().getString(R.string.money_unit, values[5]), getResources().getString(R.string.price_midou, Integer.valueOf(values[5]) * 100), presented[5]);
	}

	/**
	 * Clears all three channels before marking one, so at most one is highlighted. An id outside
	 * the three is still stored and leaves none highlighted; pay() then opens the recharge card
	 * screen.
	 */
	private void selectChannelStatus(int channelId) {
		vt.channel_wx.setSelected(false);
		vt.channel_aipay.setSelected(false);
		vt.channel_union.setSelected(false);
		recharge_channel = channelId;
		switch (channelId) {
		case CHANNEL_WX:
			vt.channel_wx.setSelected(true);
			break;
		case CHANNEL_AIPAY:
			vt.channel_aipay.setSelected(true);
			break;
		case CHANNEL_UNION:
			vt.channel_union.setSelected(true);
			break;
		default:
			break;
		}
	}

	/**
	 * Follows the same pattern for amounts: all six are cleared, then the value is stored in
	 * mMoney and its button marked. A value with no case is stored but shows no selection.
	 */
	private void selectRechargeValueStatus(int value) {
		vt.recharge_value_6.setSelected(false);
		vt.recharge_value_20.setSelected(false);
		vt.recharge_value_50.setSelected(false);
		vt.recharge_value_100.setSelected(false);
		vt.recharge_value_500.setSelected(false);
		vt.recharge_value_1000.setSelected(false);

		mMoney = value;

		switch (value) {
		case VALUE_6:
			vt.recharge_value_6.setSelected(true);
			break;
		case VALUE_20:
			vt.recharge_value_20.setSelected(true);
			break;
		case VALUE_50:
			vt.recharge_value_50.setSelected(true);
			break;
		case VALUE_100:
			vt.recharge_value_100.setSelected(true);
			break;
		case VALUE_500:
			vt.recharge_value_500.setSelected(true);
			break;
		case VALUE_1000:
			vt.recharge_value_1000.setSelected(true);
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// Dispatches by view id. Amount and channel views only change the selection, btn_pay pays
		// with the selected pair, and shenzhou_rl opens the recharge card screen directly.
		switch (v.getId()) {
		case R.id.recharge_value_6:
			selectRechargeValueStatus(VALUE_6);
			break;
		case R.id.recharge_value_20:
			selectRechargeValueStatus(VALUE_20);
			break;
		case R.id.recharge_value_50:
			selectRechargeValueStatus(VALUE_50);
			break;
		case R.id.recharge_value_100:
			selectRechargeValueStatus(VALUE_100);
			break;
		case R.id.recharge_value_500:
			selectRechargeValueStatus(VALUE_500);
			break;
		case R.id.recharge_value_1000:
			selectRechargeValueStatus(VALUE_1000);
			break;
		case R.id.channel_wx:
			selectChannelStatus(CHANNEL_WX);
			break;
		case R.id.channel_aipay:
			selectChannelStatus(CHANNEL_AIPAY);
			break;
		case R.id.channel_union:
			selectChannelStatus(CHANNEL_UNION);
			break;
		case R.id.btn_pay:
			pay(recharge_channel, mMoney);
			break;
		case R.id.shenzhou_rl:
			startActivity(new Intent(this, RechargeCardActivity.class));
			break;
		default:
			break;
		}
	}

	@Override
	public void refreshActivity() {
		UserAuth auth = TmlrFacade.getInstance().getOwner().getCurrentAuth();
		OwnerInfo ownerInfo = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache();
		// With no cached owner the screen closes instead of showing balances.
		if (ownerInfo == null) {
			finish();
		} else {
			// isProvider 0 shows the single user balance; any other value shows the provider panel
			// with both the balance and the withdrawable balance. Null balances display as "0".
			if (ownerInfo.getIsProvider() == 0) {
				vt.setRlUserAccountVisible(View.VISIBLE);
				vt.setLlLoverAccountVisible(View.GONE);
				vt.setMySweetBeanTxt(auth.getBalance() == null ? "0" : auth.getBalance() + "");
			} else {
				vt.setRlUserAccountVisible(View.GONE);
				vt.setLlLoverAccountVisible(View.VISIBLE);
				vt.setTvLeftBeansTxt(auth.getBalance() == null ? "0" : auth.getBalance() + "");
				vt.setTvRechargeBeansTxt(auth.getBalanceWithDraw() == null ? "0" : auth.getBalanceWithDraw() + "");
			}
		}
	}

	/**
	 * Alipay and UnionPay report back through payHandler, WeChat through mWxpayReceiver. Any other
	 * type opens the recharge card screen.
	 */
	private void pay(int type, int money) {
		if (type == CHANNEL_AIPAY) {
			PayUtils.aliPay(this, payHandler, money);

		}else if(type == CHANNEL_WX){
			PayUtils.wxPay(this, mWxpayReceiver, money);
		}else if(type == CHANNEL_UNION){
			PayUtils.unionPay(this, money,payHandler);
		}else {
			startActivity(new Intent(this, RechargeCardActivity.class));
		}
	}

	/**
	 * Created in a field initializer with no Looper argument, so it is bound to the looper of the
	 * thread that constructs the activity. Message what 1 means no network, 2 carries the raw
	 * payment result string in obj, and other codes are ignored.
	 */
	private Handler payHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Messages arriving after finish() are dropped, so no dialog is shown on a closing
			// window.
			if (!isFinishing()) {
				switch (msg.what) {
				case 1:
					new AlertDialog.Builder(MyAccountActivity.this).setTitle("提示").setMessage("连接不到网络。")
							.setPositiveButton(getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// The confirm button sends the user to the Wi-Fi settings
									// screen.
									Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
									startActivity(intent);
								}
							}).create().show();
					break;
				case 2:
					// A null obj produces no dialog and no record.
					if (msg.obj != null) {
						String strRet = (String) msg.obj;
						AlipayResult result = new AlipayResult(MyAccountActivity.this, strRet);

						String resultStatus = result.getResult();
						// Success is decided by the raw string containing resultStatus={9000}, not
						// by the parsed result; an empty string counts as failure.
						if (!TextUtils.isEmpty(strRet) && strRet.contains("resultStatus={9000}")) {
							final SelectDialog dialog = new SelectDialog(MyAccountActivity.this);
							// The success message shows mMoney * 100, e.g. 5000 for an amount of
							// 50. Both buttons only dismiss the dialog.
							dialog.build(
									getResources().getString(R.string.confirm_title),
									getResources().getString(R.string.pay_result_9000, mMoney * 100),
									getResources().getString(R.string.yes),
									new SelectDialog.OnPopSelectDialogClick() {
										@Override
										public void OnRightClicked() {
											dialog.dismiss();
										}

										@Override
										public void OnLeftClicked() {
											dialog.dismiss();
										}
									});
							dialog.show();
							// Recorded under "alipay" with mMoney as it stands when the message
							// arrives.
							TmlrFacade.getInstance().getBizIntel().rdTMRecharge("alipay", mMoney);
						} else {
							final SelectDialog dialog = new SelectDialog(MyAccountActivity.this);
							// The failure dialog shows the parsed status. The report carries that
							// status plus what getThirdPartyApkVersion returns for the Alipay
							// package.
							dialog.build(
									getResources().getString(R.string.confirm_title),
									getResources().getString(R.string.pay_result_hite,resultStatus),
									getResources().getString(R.string.yes),
									new SelectDialog.OnPopSelectDialogClick() {
										@Override
										public void OnRightClicked() {
											dialog.dismiss();
										}

										@Override
										public void OnLeftClicked() {
											dialog.dismiss();
										}
									});
							dialog.show();
							TmlrFacade.getInstance().getBizIntel()
							.reportException(new AlipayFailedException(resultStatus+", alipay:"+CommonUtils.getThirdPartyApkVersion("com.alipay.android.app")),1);
					}
					}
					break;
				default:
					break;
				}
			}
		}
	};
	
	/**
	 * Acts only on the action com.dorronex.sweetlover.wxpay_turnback; a null Intent or any other
	 * action is ignored.
	 */
	BroadcastReceiver mWxpayReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context ctx, Intent data) {

			if (data == null)
				return;
			String action = data.getAction();
			if ("com.dorronex.sweetlover.wxpay_turnback".equals(action)) {
				// A missing paycode reads as -1 and so counts as a failure. Only 0 is recorded as
				// a recharge, using mMoney at the time the broadcast is received.
				int statuscode = data.getIntExtra("paycode", -1);
				if(statuscode == 0){
					TmlrFacade.getInstance().getBizIntel().rdTMRecharge("wechat", mMoney);
					
				}else{
					TmlrFacade.getInstance().getBizIntel()
					.reportException(new WeChatPayFailedException(statuscode+", WeChat:"+CommonUtils.getThirdPartyApkVersion("com.tencent.mm")),1);
						
				}
			}
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQ_ADD_ACCOUNT && resultCode == RESULT_OK) {
			data.getStringExtra("key_edit_input");
		}
		
		// Any returned Intent, whatever the requestCode, is read as a payment result from its
		// pay_result extra.
		if (data != null) {
			
			String msg = "";
			/*
			 * 支付控件返回字符串:success: 支付成功
			 * fail:支付失败,cancel:取消支付
			 */
			String str = data.getExtras().getString("pay_result");
			// Matching ignores case. A value other than success, fail or cancel leaves msg empty,
			// and the dialog still shows with no message.
			if (str.equalsIgnoreCase("success")) {
				msg = "支付成功！";
			} else if (str.equalsIgnoreCase("fail")) {
				msg = "支付失败！";
			} else if (str.equalsIgnoreCase("cancel")) {
				msg = "用户取消了支付";
			}

			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("支付结果通知");
			builder.setMessage(msg);
			builder.setInverseBackgroundForced(true);
			builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			builder.create().show();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// unregisterReceiver throws IllegalArgumentException for a receiver that is not
		// registered, so the call is wrapped to let destruction finish either way.
		if(mWxpayReceiver != null){
			try{
				unregisterReceiver(mWxpayReceiver);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
}
