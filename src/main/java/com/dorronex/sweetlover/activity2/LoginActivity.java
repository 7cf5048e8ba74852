/*
 * Collects login input and hands each way of logging in to a background operation through
 * CmdCoordinator.submit, showing a loading dialog first. Mobile login checks that both fields are
 * filled before it submits LoginAsMobileOp. QQ login gets an access token from the Tencent SDK and
 * submits LoginAsQQ. Guest login submits a VisitorLoginOp keyed by the device's Android ID and
 * handles that operation's result here on the UI thread. Registration and password recovery just
 * start their own screens. initView must run before any click, since it binds every listener and
 * both input fields.
 */
package com.dorronex.sweetlover.activity2;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dorronex.sweetlover.activity2.operation.LoginAsMobileOp;
import com.dorronex.sweetlover.activity2.operation.LoginAsQQ;
import com.dorronex.sweetlover.activity2.operation.VisitorLoginOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import org.json.JSONObject;

/**
 * Log in with mobile and password, with QQ, or as a guest; the ways on to registration and to
 * the forgotten password.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Application id passed to Tencent.createInstance each time the QQ button is tapped.
	 */
	private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

	private EditText accountEdit;
	private EditText passwordEdit;

	@Override
	protected void initView() {
		setContentView(R.layout.login_activity);
		vt_title = new VT_informatic_title();
		vt_title.initViews(this);
		vt_title.setTitleMidTextTxt(getString(R.string.login_title));
		vt_title.setTitleRightVisible(View.GONE);

		accountEdit = (EditText) findViewById(R.id.login_account_edit);
		passwordEdit = (EditText) findViewById(R.id.login_password_edit);
		findViewById(R.id.login_btn).setOnClickListener(this);
		findViewById(R.id.login_qq_btn).setOnClickListener(this);
		findViewById(R.id.login_visitor_btn).setOnClickListener(this);
		findViewById(R.id.login_register_tv).setOnClickListener(this);
		findViewById(R.id.login_forget_password_tv).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_btn:
			loginAsMobile();
			break;
		case R.id.login_qq_btn:
			// A Tencent instance is created on every tap, and only onComplete is handled here. The
			// response is read as a JSONObject, and optString gives an empty token when
			// access_token is absent, which still goes to LoginAsQQ.
			Tencent.createInstance(QQ_APP_ID, getApplicationContext()).login(this, "all",
					new IUiListener() {
						@Override
						public void onComplete(Object response) {
							String token = ((JSONObject) response).optString("access_token");
							showLoadingDialog(-1);
							CmdCoordinator.submit(new LoginAsQQ(LoginActivity.this, token));
						}
					});
			break;
		case R.id.login_visitor_btn:
			loginAsVisitor();
			break;
		case R.id.login_register_tv:
			startActivity(new Intent(this, ActivateMobileActivity.class));
			break;
		case R.id.login_forget_password_tv:
			startActivity(new Intent(this, ForgetPasswdActivity.class));
			break;
		}
	}

	private void loginAsMobile() {
		// The account is trimmed but the password is not, so spaces around the password reach
		// LoginAsMobileOp as typed. An account made only of spaces counts as empty.
		String mobile = accountEdit.getText().toString().trim();
		String pwd = passwordEdit.getText().toString();
		if (TextUtils.isEmpty(mobile)) {
			showInfo(getString(R.string.login_account_empty), 3);
		} else if (TextUtils.isEmpty(pwd)) {
			showInfo(getString(R.string.login_password_empty), 3);
		} else {
			showLoadingDialog(-1);
			CmdCoordinator.submit(new LoginAsMobileOp(this, mobile, pwd));
		}
	}

	/**
	 * VisitorLoginOp leaves the outcome in result: on 0 the guest goes to the main screen.
	 */
	private void loginAsVisitor() {
		// The Settings.Secure ANDROID_ID identifies this device to the guest login.
		String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		showLoadingDialog(-1);
		CmdCoordinator.submit(new VisitorLoginOp(this, deviceId) {
			@Override
			protected void postExecOnUI() throws Exception {
				// The operation can finish after the screen is gone. activity() then returns null
				// and all UI work is skipped.
				Activity a = activity();
				if (a == null) {
					return;
				}
				LoginActivity login = (LoginActivity) a;
				login.dismissLoadingDialog();
				// With a null result the dialog is only dismissed. A non-zero status goes to
				// showErrorText and the login screen stays open.
				if (result != null && result.status == 0) {
					login.startActivity(new Intent(login, MainActivity.class));
					// Finishing removes the login screen, so Back from MainActivity does not
					// return to it.
					login.finish();
				} else if (result != null) {
					login.showErrorText(result.status);
				}
			}
		});
	}

	@Override
	public void refreshActivity() {
	}
}
