package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.text.TextUtils;

import com.dorronex.sweetlover.activity2.operation.UpgradeOldVersion;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.utils.CommonUtils;

/**
 * The launcher. A signed-in owner goes to the main screen; anyone else goes through
 * UpgradeOldVersion, which moves a user of the old version over or opens the login screen. It
 * stays under the login screens and closes when it comes to the front again.
 */
public class SplashActivity extends BaseActivity {
	private boolean routed = false;

	/**
	 * Whether the owner's profile holds what registration asks for: a name and a gender.
	 */
	public static boolean checkComplete() {
		OwnerInfo owner = CommonUtils.getOwnerInfo();
		return owner != null && owner.isCompleted() && owner.getGender() != null;
	}

	@Override
	protected void initView() {
	}

	@Override
	public void refreshActivity() {
		if (routed) {
			finish();
			return;
		}
		routed = true;
		if (CommonUtils.getOwnerInfo() != null
				&& !TextUtils.isEmpty(TmlrFacade.getInstance().getOwner().getToken())) {
			startActivity(new Intent(this, MainActivity.class));
			finish();
		} else {
			CmdCoordinator.submit(new UpgradeOldVersion(this));
		}
	}
}
