/*
 * Shows the withdrawable bean balance from the owner's current UserAuth each time refreshActivity
 * runs.
 */
package com.dorronex.sweetlover.activity2;

import android.widget.TextView;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;

/**
 * A provider's beans that can be withdrawn.
 */
public class MySweetBeanActivity extends BaseActivity {

	private TextView sweetBean;

	@Override
	protected void initView() {
		setContentView(R.layout.act_sweet_bean);
		vt_title = new VT_informatic_title();
		vt_title.initViews(this);
		vt_title.setTitleMidTextTxt(getString(R.string.can_take_sweet_beans));
		sweetBean = (TextView) findViewById(R.id.tv_sweet_bean);
	}

	@Override
	public void refreshActivity() {
		UserAuth auth = TmlrFacade.getInstance().getOwner().getCurrentAuth();
		// Without an auth record there is nothing to show, so the screen closes.
		if (auth == null) {
			finish();
			return;
		}
		// A null balance shows as "0"; otherwise the number is shown in its string form.
		sweetBean.setText(auth.getBalanceWithDraw() == null ? "0" : auth.getBalanceWithDraw() + "");
	}
}
