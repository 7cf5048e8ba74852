package com.dorronex.sweetlover.activity2.operation;

import android.content.Intent;
import android.content.SharedPreferences;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.CompleteRegisterProfileActivity;
import com.dorronex.sweetlover.activity2.LoginActivity;
import com.dorronex.sweetlover.activity2.MainActivity;
import com.dorronex.sweetlover.activity2.SplashActivity;
import com.dorronex.sweetlover.biz.impl.OwnerMgmtImpl;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.ReturnObj;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.cmd.AbstractOp;
import com.dorronex.sweetlover.legacy.db.UserDbUtils;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.utils.CommonUtils;

/**
 * Moves a user from the legacy database into the new owner and auth tables, then checks it with
 * the server.
 */
public class UpgradeOldVersion extends AbstractOp<SplashActivity> {

	private FriendItem olduser = null;

	public UpgradeOldVersion(SplashActivity activity) {
		super(activity);
	}

	@Override
	public OperationClass getOpClass() {
		return OperationClass.USER;
	}

	@Override
	protected void heavyWork() throws Exception {
		// With no legacy user, the splash goes straight to the login screen.
		olduser = UserDbUtils.query();
		if (olduser != null) {
			OwnerInfo oldowner = OwnerInfo.deriveFrom(olduser);
			DBUtil4SweetLoverBasic.saveORupdate(
							TmlrApplication.getAppContext(), oldowner);

			SharedPreferences sp = TmlrApplication.getAppContext()
					.getSharedPreferences("account_info", 0);

			UserAuth auth = new UserAuth();
			auth.setId(oldowner.getId());
			// The old version signed in with the mobile number.
			auth.setLoginType(OwnerMgmtImpl.LOGIN_MOBILE);
			// The token comes from the old "account_info" preferences and is null if it was never
			// saved.
			auth.setToken(sp.getString("account_info_token",
					null));

			DBUtil4SweetLoverBasic.saveORupdate(
							TmlrApplication.getAppContext(), auth);

			ReturnObj<OwnerInfo> result = TmlrFacade.getInstance().getOwner()
					.refreshUserStatusWithServer();
			if (result.status == 0) {
				SplashActivity a = activity();
				// As after a login, a complete profile goes on to MainActivity, an incomplete one
				// to CompleteRegisterProfileActivity.
				if (a != null && SplashActivity.checkComplete())
					a.startActivity(new Intent(a, MainActivity.class).addFlags(
							Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
				else if (a != null)
					a.startActivity(new Intent(a, CompleteRegisterProfileActivity.class));

				// The old preferences are cleared only after the server refresh succeeds, so a
				// failed run keeps them, unless the server refuses the token.
				sp.edit().clear().commit();

			} else {
				// On failure, the owner and auth rows written above are removed again, so no
				// half-migrated login is left.
				DBUtil4SweetLoverBasic.truncateOwnerInfo(TmlrApplication
						.getAppContext());
				DBUtil4SweetLoverBasic.truncateUserAuth(TmlrApplication
						.getAppContext());
				// A refused token and its old user are dropped, so the restarted launcher goes on
				// to the login screen.
				if (CommonUtils.isKicked(result.status)) {
					sp.edit().clear().commit();
					TmlrApplication.getAppContext().deleteDatabase(UserDbUtils.DB_NAME);
				}
				CommonUtils.simplyHandleError(result.status);
			}
		} else {
			SplashActivity a = activity();
			if (a != null)
				a.startActivity(new Intent(a, LoginActivity.class));
		}
	}

	@Override
	protected void postExecOnUI() throws Exception {
	}

}
