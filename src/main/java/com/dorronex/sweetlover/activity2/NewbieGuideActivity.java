package com.dorronex.sweetlover.activity2;

import android.view.View;
import android.widget.ImageView;

import com.dorronex.sweetlover.newapp.R;

/**
 * The one-time guide over a tab: extra "NewbieGuideActivity.guide_page" names the tab (0 seek, 3
 * discover, 4 mine). A tap anywhere closes it.
 */
public class NewbieGuideActivity extends BaseActivity {

	@Override
	protected void initView() {
		setContentView(R.layout.act_newbie_guide);
		ImageView guide = (ImageView) findViewById(R.id.iv_guide);
		int page = getIntent().getIntExtra("NewbieGuideActivity.guide_page", 0);
		if (page == 3) {
			guide.setImageResource(R.drawable.newbie_guide_discover);
		} else if (page == 4) {
			guide.setImageResource(R.drawable.newbie_guide_mine);
		} else {
			guide.setImageResource(R.drawable.newbie_guide_seek);
		}
		guide.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public void refreshActivity() {
	}
}
