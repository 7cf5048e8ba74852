/*
 * Shows the owner's day and hour prices from the cached OwnerInfo and lets either one be changed.
 * A tap opens EditMyProfileActivity for a result, with the request code naming the price and the
 * current value given as text. onActivityResult parses the returned text and sends only that price
 * in a DateProviderApplication through ApplyToUpdateProviderInfo. On status 0 it writes the price
 * into the cached owner, persists it and redraws through refreshActivity. The request code doubles
 * as the edit kind, which is how the result is told apart as day or hour.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorronex.sweetlover.activity2.operation.ApplyToUpdateProviderInfo;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.DateProviderApplication;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;

/**
 * A provider's day and hour prices; each is edited in EditMyProfileActivity and sent as a
 * provider info update.
 */
public class MyOfferActivity extends BaseActivity implements View.OnClickListener {
	private TextView dayPrice;
	private TextView hourPrice;

	@Override
	protected void initView() {
		setContentView(R.layout.act_my_offer);
		vt_title = new VT_informatic_title();
		vt_title.initViews(this);
		vt_title.setTitleMidTextTxt(getString(R.string.my_offer));
		dayPrice = (TextView) findViewById(R.id.tv_day_price);
		hourPrice = (TextView) findViewById(R.id.tv_hour_price);
		findViewById(R.id.rl_day_price).setOnClickListener(this);
		findViewById(R.id.rl_hour_price).setOnClickListener(this);
	}

	@Override
	public void refreshActivity() {
		OwnerInfo owner = CommonUtils.getOwnerInfo();
		// A null price is formatted as 0.
		dayPrice.setText(getString(R.string.price_unit_day,
				owner.getPrice() == null ? 0 : owner.getPrice()));
		hourPrice.setText(getString(R.string.price_unit_h,
				owner.getHourPrice() == null ? 0 : owner.getHourPrice()));
	}

	@Override
	public void onClick(View v) {
		OwnerInfo owner = CommonUtils.getOwnerInfo();
		Intent intent = new Intent(this, EditMyProfileActivity.class);
		int request;
		Integer current;
		// Any click that is not the day row is treated as the hour row; these are the only two
		// rows given this listener.
		if (v.getId() == R.id.rl_day_price) {
			request = EditMyProfileActivity.REQUEST_PRICE_DAY;
			current = owner.getPrice();
		} else {
			request = EditMyProfileActivity.REQUEST_PRICE_HOUR;
			current = owner.getHourPrice();
		}
		intent.putExtra(EditMyProfileActivity.KEY_EDIT, request);
		// A null price is sent as an empty string, so the editor starts blank.
		intent.putExtra(EditMyProfileActivity.KEY_EDIT_INPUT, current == null ? "" : current.toString());
		startActivityForResult(intent, request);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled edit, or one that returns no data, leaves both prices untouched.
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		// The editor's text is parsed as a decimal integer, for example "300" gives 300.
		final Integer price = Integer.valueOf(data.getStringExtra(EditMyProfileActivity.KEY_EDIT_INPUT));
		// requestCode is the code passed in onClick, so it tells which price was edited.
		final boolean day = requestCode == EditMyProfileActivity.REQUEST_PRICE_DAY;
		// Only the edited price is set on the application object; the other is left unset.
		DateProviderApplication app = new DateProviderApplication();
		if (day) {
			app.setWholePrice(price);
		} else {
			app.setOneHourPrice(price);
		}
		ApplyToUpdateProviderInfo op = new ApplyToUpdateProviderInfo(this, app) {
			@Override
			protected void postExecOnUI() throws Exception {
				// standHandleErr sees every status. The cache changes only after the server
				// accepted the update, so a rejected price never appears on screen.
				standHandleErr(result.status);
				if (result.status == 0) {
					OwnerInfo owner = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache();
					if (day) {
						owner.setPrice(price);
					} else {
						owner.setHourPrice(price);
					}
					// The cached owner is persisted after the new price is set on it, so the
					// stored copy includes the change.
					TmlrFacade.getInstance().getOwner().persistUserInfo();
					ToastUtil.showMessage(MyOfferActivity.this, getString(R.string.edit_my_price_seccess));
					refreshActivity();
				}
			}
		};
		CmdCoordinator.submit(op);
	}
}
