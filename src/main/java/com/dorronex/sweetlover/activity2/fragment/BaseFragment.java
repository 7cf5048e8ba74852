/*
 * Base for the app's fragments: it takes the title view template from the host BaseActivity once
 * the activity is created, refreshes it when the fragment resumes or is shown, and reports page
 * start and end to MobclickAgent when visibility changes. drawtime holds the decor view's drawing
 * time at the last refresh, so a resume or show calls refreshFragment only when that time has
 * moved on; it starts at -1, so the first visible resume normally refreshes.
 */
package com.dorronex.sweetlover.activity2.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;

public abstract class BaseFragment extends Fragment {
	protected boolean isShowing;
	protected VT_informatic_title vt_title;
	protected long drawtime = -1;

	@Override
	public void onPause() {
		super.onPause();
		isShowing = false;
	}

	public void refreshFragment() {
		if (vt_title != null) {
			vt_title.refreshViews(getActivity());
			long dt = getActivity().getWindow().getDecorView().getDrawingTime();
			drawtime = dt;
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// The host is cast directly, so any activity holding these fragments must be a
		// BaseActivity.
		vt_title = ((BaseActivity) getActivity()).getVTTitle();
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onResume() {
		long dt = getActivity().getWindow().getDecorView().getDrawingTime();
		if (!isHidden() && dt != drawtime) {
			refreshFragment();
			drawtime = dt;
		}
		super.onResume();

		isShowing = true;
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		Log.d("onHiddenChanged", this + ":" + hidden);
		long dt = getActivity().getWindow().getDecorView().getDrawingTime();
		if (!isHidden() && dt != drawtime) {
			refreshFragment();
			drawtime = dt;
		}
		super.onHiddenChanged(hidden);
		String rname = CommonUtils.getActivityReadable(getClass().getName());
		if (hidden) {
			if (vt_title != null) {
				vt_title.setTitleInfoVisible(View.GONE);
			}

			MobclickAgent.onPageEnd(rname);
		} else {
			MobclickAgent.onPageStart(rname);
		}
	}
}
