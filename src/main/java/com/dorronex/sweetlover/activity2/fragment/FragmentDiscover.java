/*
 * Discover tab with a random chat entry and a second button whose text and target depend on
 * whether the owner is a provider: a value of 0 gives the fast-date labels and FastDateActivity,
 * any other value the lover labels and RefreshGrabOrderActivity. Every click first sends visitor
 * logins to the login prompt on MainActivity. Each time the tab is shown it sets up the shared
 * title and may launch a one-time newbie guide, whose seen flag is kept in the reserved info
 * record with id 1.
 */
package com.dorronex.sweetlover.activity2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorronex.sweetlover.activity2.FastDateActivity;
import com.dorronex.sweetlover.activity2.MainActivity;
import com.dorronex.sweetlover.activity2.NewbieGuideActivity;
import com.dorronex.sweetlover.activity2.RandomMatchingActivity;
import com.dorronex.sweetlover.activity2.RefreshGrabOrderActivity;
import com.dorronex.sweetlover.activity2.operation.CancelFastOrderOp;
import com.dorronex.sweetlover.activity2.operation.GetFree20MinCountOp;
import com.dorronex.sweetlover.activity2.operation.MakeFastOrder;
import com.dorronex.sweetlover.activity2.operation.RetrProgressUpdate;
import com.dorronex.sweetlover.biz.intf.constructs.ReservedInfo;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_discover;

public class FragmentDiscover extends BaseFragment implements OptFragment {
	VT_act_discover vt = new VT_act_discover();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.act_discover, null);
		vt.initViews(view);

		// Without owner info the layout is returned with no click listeners attached, so the
		// buttons do nothing.
		if (CommonUtils.getOwnerInfo() == null) {
			return view;
		}

		vt.setRlRandomChatOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (CommonUtils.isVisitorLogin()) {
					((MainActivity) getActivity()).showToLogin();
				} else {
					getActivity().startActivity(new Intent(getActivity(), RandomMatchingActivity.class));
				}
			}
		});

		// intValue() needs getIsProvider to be non-null here.
		if (CommonUtils.getOwnerInfo().getIsProvider().intValue() == 0) {
			vt.setTvPhoneTextTxt(getResources().getString(R.string.discover_random_chat_btn));
			vt.setTvPhoneText2Txt(getResources().getString(R.string.discover_random_chat_text1));
			vt.setTvFdTextTxt(getResources().getString(R.string.discover_fast_date_btn));
			vt.setRlFastDateOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (CommonUtils.isVisitorLogin()) {
						((MainActivity) getActivity()).showToLogin();
					} else {
						getActivity().startActivity(new Intent(getActivity(), FastDateActivity.class));
					}
				}
			});
		} else {
			vt.setTvPhoneText2Txt(getResources().getString(R.string.discover_random_chat_lover_text1));
			vt.setTvPhoneTextTxt(getResources().getString(R.string.discover_random_chat_lover_btn));
			vt.setTvFdTextTxt(getResources().getString(R.string.discover_grab_order_btn));
			vt.setRlFastDateOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (CommonUtils.isVisitorLogin()) {
						((MainActivity) getActivity()).showToLogin();
					} else {
						getActivity().startActivity(new Intent(getActivity(), RefreshGrabOrderActivity.class));
					}
				}
			});
		}

		return view;
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		// Here super runs first, so the base refresh and analytics happen before the title is set
		// up; passing zeros clears the right text's compound drawables on each show.
		super.onHiddenChanged(hidden);
		if (!hidden) {
			vt_title.setTransaction(false);
		} else {
			vt_title.setTransaction(true);
		}
		if (!hidden) {
			vt_title.setTitleLeftVisible(View.GONE);
			vt_title.setTitleRightVisible(View.GONE);
			vt_title.setLlCenterBlockVisible(View.VISIBLE);
			vt_title.setLlCenterTVisible(View.GONE);
			vt_title.setTitleMidTextTxt(getResources().getString(R.string.discover_title));
			vt_title.title_right_text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0); // 设置离文本左上右下的drawable
			// The guide check runs on every show, but once the stored flag is 0 it is skipped.
			guidePage();
		}
	}

	@Override
	public void refreshFragment() {
		super.refreshFragment();
	}

	@Override
	public int isOpAttached(IOperation op) {
		// Returns 1 for the four operation types tied to this tab and 0 for any other.
		if (op instanceof RetrProgressUpdate || op instanceof MakeFastOrder || op instanceof GetFree20MinCountOp || op instanceof CancelFastOrderOp) {
			return 1;
		}
		return 0;
	}

	private void guidePage() {
		// 新用户引导页面
		ReservedInfo ri = DBUtil4SweetLoverBasic.getReservedInfoById(getActivity(), 1);
		// The guide is shown when no record exists, its flag is unset, or the flag is 1; any other
		// value skips it.
		if (ri == null || ri.getNewbieFuncGuideDiscover() == null || ri.getNewbieFuncGuideDiscover() == 1) {
			if (ri == null) {
				ri = new ReservedInfo();
			}
			// The flag is set to 0 and the record saved asynchronously before the guide starts, a
			// fresh record being created when none was found.
			ri.setNewbieFuncGuideDiscover(0);
			DBUtil4SweetLoverBasic.saveORupdateAsync(getActivity(), ri);
			Intent intent = new Intent(getActivity(), NewbieGuideActivity.class);
			intent.putExtra("NewbieGuideActivity.guide_page", 3);
			startActivity(intent);
		}
	}
}
