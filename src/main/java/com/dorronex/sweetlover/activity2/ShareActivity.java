/*
 * Shows the act_share layout under a title bar reading mine_share_text. refreshActivity is empty,
 * so the screen loads no data.
 */
package com.dorronex.sweetlover.activity2;

import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;

/**
 * The share screen: a title bar with back.
 */
public class ShareActivity extends BaseActivity {

	@Override
	protected void initView() {
		setContentView(R.layout.act_share);
		vt_title = new VT_informatic_title();
		vt_title.initViews(this);
		vt_title.setTitleMidTextTxt(getString(R.string.mine_share_text));
	}

	@Override
	public void refreshActivity() {
	}
}
