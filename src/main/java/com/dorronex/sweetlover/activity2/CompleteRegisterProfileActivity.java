/*
 * Lets a new account fill in nickname, gender and city before reaching the main screen. Values
 * start from OwnerInfo.deriveFrom on the owner's info and are held in edit. The nickname and city
 * are edited in EditMyProfileActivity and EditCityActivity and come back through onActivityResult,
 * while gender is read from the radio group only at save. save checks that a nickname and a gender
 * are set, then submits UpdateProfileInfoOp; on success MainActivity is started and this screen
 * finishes.
 */
package com.dorronex.sweetlover.activity2;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.activity2.operation.UpdateProfileInfoOp;
import com.dorronex.sweetlover.area.AreaManager;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;

/**
 * A new account's profile: nickname, gender and city, saved with UpdateProfileInfoOp, then the
 * main screen.
 */
public class CompleteRegisterProfileActivity extends BaseActivity implements View.OnClickListener {
	private static final int REQUEST_CITY = 1;

	private OwnerInfo edit;
	private TextView nickText;
	private TextView cityText;
	private RadioGroup genderGroup;

	@Override
	protected void initView() {
		setContentView(R.layout.improve_profile_activity);
		vt_title = new VT_informatic_title();
		vt_title.initViews(this);
		vt_title.setTitleMidTextTxt(getString(R.string.improve_profile_title));
		vt_title.setTitleRightVisible(View.GONE);

		edit = OwnerInfo.deriveFrom(CommonUtils.getOwnerInfo());
		nickText = (TextView) findViewById(R.id.improve_profile_nick_edit);
		cityText = (TextView) findViewById(R.id.tv_city);
		genderGroup = (RadioGroup) findViewById(R.id.gender_rg);
		nickText.setText(edit.getName());
		cityText.setText(AreaManager.readArea(edit.getCity(), AreaManager.LANGUAGE.ZH));
		// Gender 1 checks male and any other value checks female; with null nothing is checked, so
		// save will ask for a choice.
		if (edit.getGender() != null) {
			genderGroup.check(edit.getGender() == 1 ? R.id.improve_profile_gender_male
					: R.id.improve_profile_gender_female);
		}
		nickText.setOnClickListener(this);
		cityText.setOnClickListener(this);
		findViewById(R.id.improve_profile_save_btn).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.improve_profile_nick_edit:
			startActivityForResult(new Intent(this, EditMyProfileActivity.class)
					.putExtra(EditMyProfileActivity.KEY_EDIT, EditMyProfileActivity.REQUEST_NAME)
					.putExtra(EditMyProfileActivity.KEY_EDIT_INPUT, edit.getName()),
					EditMyProfileActivity.REQUEST_NAME);
			break;
		case R.id.tv_city:
			// The city picker is told it comes from first login, and it gets the current city
			// under the profile editor's input key.
			startActivityForResult(new Intent(this, EditCityActivity.class)
					.putExtra(EditCityActivity.FROM, EditCityActivity.FROM_FIRST_LOGIN)
					.putExtra(EditMyProfileActivity.KEY_EDIT_INPUT, edit.getCity()), REQUEST_CITY);
			break;
		case R.id.improve_profile_save_btn:
			save();
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker or missing data changes nothing.
		if (resultCode != Activity.RESULT_OK || data == null) {
			return;
		}
		// Both pickers send their value under KEY_EDIT_INPUT; the request code tells which field
		// it belongs to.
		String input = data.getStringExtra(EditMyProfileActivity.KEY_EDIT_INPUT);
		if (requestCode == EditMyProfileActivity.REQUEST_NAME) {
			edit.setName(input);
			nickText.setText(input);
		} else if (requestCode == REQUEST_CITY) {
			edit.setCity(input);
			cityText.setText(AreaManager.readArea(input, AreaManager.LANGUAGE.ZH));
		}
	}

	private void save() {
		int checked = genderGroup.getCheckedRadioButtonId();
		// City is not checked; an empty name or no gender (-1 from the radio group) stops the save
		// with a message.
		if (TextUtils.isEmpty(edit.getName()) || checked == -1) {
			showInfo(getString(R.string.need_complete), 3);
			return;
		}
		// Male is stored as 1, female as 0.
		edit.setGender(checked == R.id.improve_profile_gender_male ? 1 : 0);
		showLoadingDialog(-1);
		CmdCoordinator.submit(new UpdateProfileInfoOp(this, edit) {
			@Override
			protected void postExecOnUI() throws Exception {
				Activity a = activity();
				if (a == null) {
					return;
				}
				BaseActivity b = (BaseActivity) a;
				b.dismissLoadingDialog();
				// On success the main screen replaces this one. A failed result shows the text for
				// its status, and a null result only closes the dialog.
				if (result != null && result.status == 0) {
					b.startActivity(new Intent(b, MainActivity.class));
					b.finish();
				} else if (result != null) {
					b.showErrorText(result.status);
				}
			}
		});
	}

	@Override
	public void refreshActivity() {
	}
}
