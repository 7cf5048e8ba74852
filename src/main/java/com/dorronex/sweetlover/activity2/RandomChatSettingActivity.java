/*
 * Shows and changes whether the owner takes random chats, using the cached owner preference.
 * refreshActivity sets the checkbox from getRandomChatAvailable, where a non-null, non-zero value
 * means on, and only then attaches the listener. A change writes 1 or 0 back, persists the
 * preference, and then either starts unattended matching or submits RandomChatLeaveOp.
 */
package com.dorronex.sweetlover.activity2;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.operation.RandomChatLeaveOp;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.impl.tencent.UnattendedDelegate;
import com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;

/**
 * A provider switches taking random calls on or off.
 */
public class RandomChatSettingActivity extends BaseActivity {
	private CheckBox rcSwitch;

	@Override
	protected void initView() {
		setContentView(R.layout.act_random_chat_setting);
		vt_title = new VT_informatic_title();
		vt_title.initViews(this);
		vt_title.setTitleMidTextTxt(getString(R.string.rc_setting_title));
		rcSwitch = (CheckBox) findViewById(R.id.cb_random_chat);
	}

	@Override
	public void refreshActivity() {
		// The listener is removed before setChecked, so restoring the saved state does not fire a
		// change that would start or leave matching.
		rcSwitch.setOnCheckedChangeListener(null);
		Integer rca = TmlrFacade.getInstance().getOwner().getCurrentPreference().getRandomChatAvailable();
		// Null and 0 both show as off.
		rcSwitch.setChecked(rca != null && rca != 0);
		rcSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				OwnerPreference pref = TmlrFacade.getInstance().getOwner().getCurrentPreference();
				pref.setRandomChatAvailable(isChecked ? 1 : 0);
				// The preference is persisted before matching is started or left.
				TmlrFacade.getInstance().getOwner().persistOwnerPreferenceCahce();
				if (isChecked) {
					TmlrFacade.getInstance().getMultiMediaChat().initNewMatching(new UnattendedDelegate(), null, null);
				} else {
					// The leave operation gets the application context rather than this screen.
					CmdCoordinator.submit(new RandomChatLeaveOp(TmlrApplication.getAppContext(), 0));
				}
			}
		});
	}
}
