/*
 * Shows two settings rows and sends both of their clicks to this activity's onClick. The blacklist
 * row starts BlackListActivity, and the update row submits CheckUpdateOp.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.view.View;

import com.dorronex.sweetlover.activity2.operation.CheckUpdateOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;

/**
 * Settings: the blacklist and the update check.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

	@Override
	protected void initView() {
		setContentView(R.layout.act_setting);
		vt_title = new VT_informatic_title();
		vt_title.initViews(this);
		vt_title.setTitleMidTextTxt(getString(R.string.action_settings));
		// Both rows share this activity as their listener. onClick tells them apart by view id and
		// ignores any other id.
		findViewById(R.id.black_list_rl).setOnClickListener(this);
		findViewById(R.id.aboutus_check_update).setOnClickListener(this);
	}

	@Override
	public void refreshActivity() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.black_list_rl:
			startActivity(new Intent(this, BlackListActivity.class));
			break;
		case R.id.aboutus_check_update:
			CmdCoordinator.submit(new CheckUpdateOp(this));
			break;
		default:
			break;
		}
	}
}
