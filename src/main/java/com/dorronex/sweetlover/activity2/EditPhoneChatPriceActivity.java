/*
 * Lets the user pick an audio-chat price from a grid of preset values taken from a string array.
 * initView reads the owner's current price and professional flag to preselect a price.
 * Non-professionals are treated as practice users: they get a default of 50 and a disabled edit
 * button. A tap in the grid stores the chosen price string, and the edit button sends it in an
 * ApplyToUpdateProviderInfo command, closing the screen when the status is 0.
 */
package com.dorronex.sweetlover.activity2;

import android.text.TextUtils;
import android.view.View;

import com.dorronex.sweetlover.activity2.adapter.PhoneChatPriceAdapter;
import com.dorronex.sweetlover.activity2.operation.ApplyToUpdateProviderInfo;
import com.dorronex.sweetlover.biz.intf.constructs.DateProviderApplication;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_edit_phone_chat_price;

import java.util.ArrayList;

/**
 * 编辑通话价格
 * */
public class EditPhoneChatPriceActivity extends BaseActivity {
	private VT_act_edit_phone_chat_price vt = new VT_act_edit_phone_chat_price();
	/**
	 * Set only by the adapter's selection callback, so it stays null until a price is tapped and
	 * editPrice refuses to send.
	 */
	private String currPrice;
	private PhoneChatPriceAdapter adapter;
	/**
	 * True when the owner's professional value is null or 0.
	 */
	private boolean isPractice;

	@Override
	public void refreshActivity() {

	}

	@Override
	protected void initView() {
		setContentView(R.layout.act_edit_phone_chat_price);
		vt.initViews(this);
		vt_title = vt.informatic_title;

		// Fallback for professionals without a stored price.
		Integer audioPrice = 100;

		OwnerInfo ownerInfo = CommonUtils.getOwnerInfo();
		// Example: professional 0 with a null audio price leads to the else branch, which gives 50
		// and practice mode.
		if (ownerInfo.getProfessional() != null && ownerInfo.getProfessional() != 0) {
			if(ownerInfo.getAudioPrice() != null && ownerInfo.getAudioPrice() != 0){
				audioPrice = ownerInfo.getAudioPrice();
			}
			vt.setTvTextTxt(getResources().getString(R.string.phone_chat_price_text1));
		} else {
			if(ownerInfo.getAudioPrice() != null && ownerInfo.getAudioPrice() != 0){
				audioPrice = ownerInfo.getAudioPrice();
			}else{
				audioPrice = 50;
			}
			isPractice = true;
			vt.setTvTextTxt(getResources().getString(R.string.phone_chat_price_text));
			// Practice users can see the prices but cannot submit a change.
			vt.setBtnEditEnable(false);
		}
		adapter = new PhoneChatPriceAdapter(this);
		adapter.setCurrPrice(audioPrice);
		adapter.isPracticeLover(isPractice);
		adapter.setOnSelectPriceListenter(new PhoneChatPriceAdapter.OnSelectTopicListenter() {

			@Override
			public void onSelected(String curPrice) {
				currPrice = curPrice;
			}
		});

		vt.setGvPriceAdapter(adapter);

		ArrayList<String> prices = getPrices();
		// getPrices returns null for an empty array, in which case the adapter is given no data.
		if (prices != null && prices.size() > 0) {
			adapter.setData(prices);
		}
		vt.setBtnEditOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				editPrice();
			}
		});

	}

	protected void editPrice() {
		if (TextUtils.isEmpty(currPrice)) {
			ToastUtil.showMessage(EditPhoneChatPriceActivity.this, getString(R.string.phone_price_no_null));
			return;
		}
		// The string comes from the preset price array and is parsed to an int here.
		editPriceOp(Integer.valueOf(currPrice));
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		vt_title.setTitleMidTextTxt(getResources().getString(R.string.phone_chat_title));

	}

	private ArrayList<String> getPrices() {
		ArrayList<String> prices = null;
		String[] sPrice = getResources().getStringArray(R.array.phone_chat_price);
		if (sPrice != null && sPrice.length != 0) {
			prices = new ArrayList<>();
			for (String string : sPrice) {
				prices.add(string);
			}
		}
		return prices;
	}

	private void editPriceOp(int price) {
		// Only the audio price is set on the request.
		DateProviderApplication app = new DateProviderApplication();
		app.setAudioPrice(price);
		ApplyToUpdateProviderInfo info = new ApplyToUpdateProviderInfo(this, app) {
			@Override
			protected void postExecOnUI() throws Exception {
				// Runs the standard error handling for every status first; only status 0 shows the
				// success toast and closes the screen.
				standHandleErr(result.status);
				if (result.status == 0) {
					ToastUtil.showMessage(EditPhoneChatPriceActivity.this,getResources().getString(R.string.edit_my_phone_price_seccess));
					finish();
				}
			};
		};
		CmdCoordinator.submit(info);
	}

}
