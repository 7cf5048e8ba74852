/*
 * Runs both steps of SMS verification on one screen, in one of two modes chosen by
 * EXTRA_COMPLEMENT. The request button sends MobileActivationOp with the mode's transaction from
 * TransactionCenter. The confirm button writes the typed code into that same transaction and
 * submits ComplementWithMobileOp or FinishRegisterMobileOp. Both steps look the transaction up
 * again by class rather than holding it in a field, so the confirm step reads whatever state the
 * transaction holds at that moment.
 */
package com.dorronex.sweetlover.activity2;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dorronex.sweetlover.activity2.operation.ComplementWithMobileOp;
import com.dorronex.sweetlover.activity2.operation.FinishRegisterMobileOp;
import com.dorronex.sweetlover.activity2.operation.MobileActivationOp;
import com.dorronex.sweetlover.activity2.tx.MobileRegTx;
import com.dorronex.sweetlover.activity2.tx.SaveUserMobileTx;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;

/**
 * Takes the SMS code. Without extras it finishes the registration that ActivateMobileActivity
 * started (the live MobileRegTx); with EXTRA_COMPLEMENT it binds a mobile number to the signed-in
 * account.
 */
public class VerifyMobileNoActivity extends BaseActivity implements View.OnClickListener {
	public static final String EXTRA_COMPLEMENT = "complement";

	private boolean complement;
	private EditText phoneEdit;
	private EditText codeEdit;

	/**
	 * Asks the owner to verify a mobile number for the account.
	 */
	public static void checkMobile(Activity a) {
		a.startActivity(new Intent(a, VerifyMobileNoActivity.class).putExtra(EXTRA_COMPLEMENT, true));
	}

	@Override
	protected void initView() {
		setContentView(R.layout.auth_code_activity);
		vt_title = new VT_informatic_title();
		vt_title.initViews(this);
		vt_title.setTitleRightVisible(View.GONE);
		complement = getIntent().getBooleanExtra(EXTRA_COMPLEMENT, false);
		vt_title.setTitleMidTextTxt(getString(complement ? R.string.title_bind_mobile
				: R.string.auth_phone_verification_title));

		phoneEdit = (EditText) findViewById(R.id.auth_phone_num_text);
		codeEdit = (EditText) findViewById(R.id.auth_code_edit);
		findViewById(R.id.auth_code_request_btn).setOnClickListener(this);
		findViewById(R.id.auth_code_ok_btn).setOnClickListener(this);

		// In registration mode with a live MobileRegTx, the number from the earlier screen is
		// shown and locked, so the code is tied to that number. In complement mode the field stays
		// editable.
		MobileRegTx tx = TransactionCenter.inst.getUniqueTx(false, MobileRegTx.class);
		if (!complement && tx != null) {
			phoneEdit.setText(tx.phoneNo);
			phoneEdit.setEnabled(false);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.auth_code_request_btn) {
			SaveUserMobileTx tx;
			// Complement mode asks TransactionCenter with true and writes the typed number into
			// the result. Registration mode reuses the MobileRegTx, which is a SaveUserMobileTx,
			// together with its stored number.
			if (complement) {
				tx = TransactionCenter.inst.getUniqueTx(true, SaveUserMobileTx.class);
				tx.phoneNo = phoneEdit.getText().toString().trim();
			} else {
				tx = TransactionCenter.inst.getUniqueTx(false, MobileRegTx.class);
			}
			// A missing transaction or an empty number stops here with a prompt, so
			// MobileActivationOp is never sent without a number.
			if (tx == null || TextUtils.isEmpty(tx.phoneNo)) {
				showInfo(getString(R.string.login_input_account), 3);
				return;
			}
			CmdCoordinator.submit(new MobileActivationOp(this, tx));
		} else {
			// Confirm path: an empty code is refused before any transaction is looked up.
			String code = codeEdit.getText().toString().trim();
			if (TextUtils.isEmpty(code)) {
				showInfo(getString(R.string.register_input_ver), 3);
				return;
			}
			if (complement) {
				SaveUserMobileTx tx = TransactionCenter.inst.getUniqueTx(false, SaveUserMobileTx.class);
				// The code is accepted only when the transaction's state is 1. Otherwise,
				// including when no transaction exists, login_no_verify_code is shown and nothing
				// is sent.
				if (tx == null || tx.state != 1) {
					showInfo(getString(R.string.login_no_verify_code), 3);
					return;
				}
				// The code is stored on the same transaction that carries the number. The loading
				// dialog goes up before the op is submitted.
				tx.aCode = code;
				showLoadingDialog(-1);
				CmdCoordinator.submit(new ComplementWithMobileOp(this, tx));
			} else {
				MobileRegTx tx = TransactionCenter.inst.getUniqueTx(false, MobileRegTx.class);
				if (tx == null || tx.state != 1) {
					showInfo(getString(R.string.login_no_verify_code), 3);
					return;
				}
				tx.aCode = code;
				showLoadingDialog(-1);
				CmdCoordinator.submit(new FinishRegisterMobileOp(this, tx));
			}
		}
	}

	@Override
	public void refreshActivity() {
	}
}
