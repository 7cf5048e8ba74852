/*
 * Runs the inherited web view screen setup, then replaces the title with the help center text.
 */
package com.dorronex.sweetlover.activity2;

import com.dorronex.sweetlover.newapp.R;

public class HelpCenterActivity extends InnerWebViewActivity {

    @Override
    protected void initView()
    {
        super.initView();
        vt_title.setTitleMidTextTxt(getString(R.string.text_help_center));
    }

}
