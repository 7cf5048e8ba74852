package com.dorronex.sweetlover.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.model.MarketActionItem;
import com.dorronex.sweetlover.newapp.R;

import java.util.ArrayList;

/**
 * The promotion content the lists show above their rows.
 */
public class OperationUtils {
	private static final String TAG = "OperationUtils";

	/**
	 * The promotions of this type known from the server so far (none before the first sync).
	 */
	public static ArrayList<MarketActionItem> getOpdatas(int type) {
		ArrayList<MarketActionItem> list = new ArrayList<MarketActionItem>();
		try {
			ReturnObj<MarketActionItem> r = TmlrFacade.getInstance().getMarket().getMarkActionFromCache(type);
			if (r != null && r.actual != null) {
				list.add(r.actual);
			}
		} catch (Exception e) {
			Log.e(TAG, "no cached promotion: " + e);
		}
		return list;
	}

	/**
	 * The hints scrolled for a visitor: why to sign up, with the free trial count the server
	 * grants (shown plus one, as the rows show it).
	 */
	public static ArrayList<String> getVisitOperDatas() {
		Context ctx = TmlrApplication.getAppContext();
		ArrayList<String> list = new ArrayList<String>();
		list.add(ctx.getString(R.string.visitor_seek_hint_text_1));
		String times = ConfigManager.getInstance().getApiConfig("20MIN_FREE_TRIAL_TIMES");
		if (!TextUtils.isEmpty(times) && TextUtils.isDigitsOnly(times)) {
			list.add(ctx.getString(R.string.visitor_seek_hint_text_2, Integer.valueOf(times) + 1));
		}
		list.add(ctx.getString(R.string.visitor_seek_hint_text_3));
		return list;
	}
}
