/*
 * Collects a reason and free text, then submits either a report against one user or a general
 * complaint. The mode is fixed in initView from the Illegal extra: a user id picks ReportIllegal
 * and the report title, and the default -1 picks FileCompaintOp and the complaint title. submit
 * maps the checked radio button to a number through getReason and sends nothing until a reason is
 * chosen.
 */
package com.dorronex.sweetlover.activity2;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.dorronex.sweetlover.activity2.operation.FileCompaintOp;
import com.dorronex.sweetlover.activity2.operation.ReportIllegal;
import com.dorronex.sweetlover.biz.intf.constructs.Complaint;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;

/**
 * Reports a user (extra Illegal, the user id) with a reason and an optional text; the op closes
 * the screen. Opened without a user, the same form files a complaint.
 */
public class ReportIllegalActivity extends BaseActivity {
	/**
	 * Key of the long extra that holds the reported user's id; leaving it out means complaint
	 * mode.
	 */
	public static final String ILLEGAL = "Illegal";

	private long userId;
	private RadioGroup reasons;
	private EditText reasonText;

	@Override
	protected void initView() {
		setContentView(R.layout.activity_report_illegal);
		vt_title = new VT_informatic_title();
		vt_title.initViews(this);
		userId = getIntent().getLongExtra(ILLEGAL, -1);
		vt_title.setTitleMidTextTxt(getString(userId != -1 ? R.string.text_report_illegal
				: R.string.text_submit_complaint));
		reasons = (RadioGroup) findViewById(R.id.report_reason_group);
		reasonText = (EditText) findViewById(R.id.report_reason_edit);
		findViewById(R.id.bt_confirm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submit();
			}
		});
	}

	// Reasons are numbered from 1 in the order the form lists them.
	private int getReason() {
		// getCheckedRadioButtonId returns -1 when nothing is checked, which matches no branch and
		// so yields 0. For example, a checked illegal_fraud gives 3.
		int id = reasons.getCheckedRadioButtonId();
		if (id == R.id.illegal_porn) {
			return 1;
		} else if (id == R.id.illegal_advert) {
			return 2;
		} else if (id == R.id.illegal_fraud) {
			return 3;
		} else if (id == R.id.illegal_harass) {
			return 4;
		} else if (id == R.id.illegal_delict) {
			return 5;
		}
		return 0;
	}

	private void submit() {
		int reason = getReason();
		// Zero means no reason was picked, so the user is prompted and nothing is sent.
		if (reason == 0) {
			showInfo(getString(R.string.text_report_reason), 3);
			return;
		}
		// The text is optional: it is trimmed and sent even when empty.
		String txt = reasonText.getText().toString().trim();
		if (userId != -1) {
			CmdCoordinator.submit(new ReportIllegal(this, userId, reason, txt));
		} else {
			// A complaint carries no user id, only the same reason number and text.
			Complaint c = new Complaint();
			c.setReason(reason);
			c.setContent(txt);
			CmdCoordinator.submit(new FileCompaintOp(this, c));
		}
	}

	@Override
	public void refreshActivity() {
	}
}
