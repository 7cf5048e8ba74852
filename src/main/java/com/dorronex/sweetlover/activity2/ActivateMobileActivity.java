/*
 * Takes a phone number and a password and checks that neither is empty. It fills the MobileRegTx
 * handed out by TransactionCenter with them and submits MobileActivationOp behind a loading
 * dialog. When the op finishes on the UI thread with status 0, the screen opens
 * VerifyMobileNoActivity and closes itself; otherwise it only drops the dialog and stays open.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dorronex.sweetlover.activity2.operation.MobileActivationOp;
import com.dorronex.sweetlover.activity2.tx.MobileRegTx;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;

/**
 * Registration with a mobile number, for a new user or a guest: the number and a password, then
 * an SMS code is requested and VerifyMobileNoActivity takes the code.
 */
public class ActivateMobileActivity extends BaseActivity {
	private EditText phoneEdit;
	private EditText passwordEdit;

	@Override
	protected void initView() {
		setContentView(R.layout.register_activity);
		vt_title = new VT_informatic_title();
		vt_title.initViews(this);
		vt_title.setTitleMidTextTxt(getString(R.string.btn_register));
		vt_title.setTitleRightVisible(View.GONE);

		phoneEdit = (EditText) findViewById(R.id.register_phone_edit);
		passwordEdit = (EditText) findViewById(R.id.register_password_edit);
		findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				requestCode();
			}
		});
	}

	private void requestCode() {
		// The number is trimmed but the password is taken as typed, so spaces in it count.
		String phoneNo = phoneEdit.getText().toString().trim();
		String pwd = passwordEdit.getText().toString();
		if (TextUtils.isEmpty(phoneNo)) {
			showInfo(getString(R.string.login_input_account), 3);
			return;
		}
		if (TextUtils.isEmpty(pwd)) {
			showInfo(getString(R.string.register_input_pass), 3);
			return;
		}
		MobileRegTx tx = TransactionCenter.inst.getUniqueTx(true, MobileRegTx.class);
		tx.phoneNo = phoneNo;
		tx.passwd = pwd;
		showLoadingDialog(-1);
		CmdCoordinator.submit(new MobileActivationOp(this, tx) {
			@Override
			protected void postExecOnUI() throws Exception {
				super.postExecOnUI();
				// Nothing is touched when activity() gives null, and a failed or missing result
				// leaves the form as filled in.
				BaseActivity a = activity();
				if (a != null) {
					a.dismissLoadingDialog();
					if (result != null && result.status == 0) {
						a.startActivity(new Intent(a, VerifyMobileNoActivity.class));
						a.finish();
					}
				}
			}
		});
	}

	@Override
	public void refreshActivity() {
	}
}
