/*
 * Shows a paged list of FriendItem entries in a pull-down list, with a header banner whose content
 * depends on whether the login is a visitor login. Pulling down, loading more and refreshFragment
 * all go through refreshLoverList, which submits a GetFriendListOp to CmdCoordinator with this
 * fragment as callback. Results return through setData, which on the UI thread either replaces
 * lovers or appends new entries, then hands the view a copy. onCreateView must run before
 * refreshFragment, since it creates the views and the adapter that the loading path uses. The time
 * of the last successful refresh is stored in shared preferences and formatted for the pull-down
 * header.
 */
package com.dorronex.sweetlover.activity2.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.MainActivity;
import com.dorronex.sweetlover.activity2.adapter.SelectLoverAdapter;
import com.dorronex.sweetlover.activity2.chat.audio.MediaPlayerMgr;
import com.dorronex.sweetlover.activity2.fragment.intf.MarketingFragment;
import com.dorronex.sweetlover.activity2.operation.GetCachedRecommendList;
import com.dorronex.sweetlover.activity2.operation.GetFragmentMarketMoveOp;
import com.dorronex.sweetlover.activity2.operation.GetFriendListOp;
import com.dorronex.sweetlover.activity2.operation.GetMassUserInfoOp;
import com.dorronex.sweetlover.activity2.operation.GetTopProviderOp;
import com.dorronex.sweetlover.activity2.viewconstruct.DynamicActivityItem;
import com.dorronex.sweetlover.activity2.viewconstruct.VisitorOpertionItem;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.widget.list.PullDownView;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.MarketActionItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.OperationUtils;
import com.dorronex.sweetlover.view.DiscoverListCtrl;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;
import com.dorronex.sweetlover.viewtemplate.generated.VT_lover_list_fragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

public class FragmentLoverList extends BaseFragment implements ListDataActivity, OptFragment, MarketingFragment {
	protected static final String TAG = "FragmentLoverList";
	VT_lover_list_fragment vt = new VT_lover_list_fragment();

	VT_informatic_title vt_title;	
	// 点滴栏
	private DynamicActivityItem item;
	// 游客操作栏
	private VisitorOpertionItem visttorOperitem;

	private ArrayList<FriendItem> lovers = new ArrayList<FriendItem>();
	protected static final int PAGE_SIZE = 50;
	/**
	 * One instance serves as both the adapter's controller and the list's scroll listener, so both
	 * see the same scroll state.
	 */
	private DiscoverListCtrl ctrl = new DiscoverListCtrl(3.0);
	private SelectLoverAdapter adapter;
	private int currGender = 0;
	private boolean isLoading = true;

	public boolean isLoading() {
		return isLoading;
	}

	public void setLoading(boolean isLoading) {
		this.isLoading = isLoading;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.lover_list_fragment, null);
		vt.initViews(view);
		// Takes the starting gender from the seek fragment when it is present; otherwise
		// currGender stays 0.
		FragmentSeekList seek = (FragmentSeekList) getActivity().getFragmentManager().findFragmentById(R.id.fragement_seek);
		if (seek != null) {
			this.currGender = seek.getLoverGender();
		}

		vt.pulldown_view.setUpdateDate(getUpdateTime());

		vt.pulldown_view.setUpdateListener(new PullDownView.UpdateListener() {

			@Override
			public void onUpdate() {
				// A pull-down always reloads from offset 0 with more=false, so the result replaces
				// the whole list.
				refreshLoverList(0, currGender, false);
			}
		});

		if (CommonUtils.isVisitorLogin()) {
			// A visitor gets the scrolling operation header; any other user gets the promotion
			// header, and the server is asked for one as well.
			ArrayList<String> opdatas = OperationUtils.getVisitOperDatas();
			if (opdatas != null && opdatas.size() > 0) {
				visttorOperitem = new VisitorOpertionItem(getActivity());
				visttorOperitem.setOpertionData(opdatas);
				vt.lovers_listView.addHeaderView(visttorOperitem);
				visttorOperitem.startScrollText();
			}
		} else {
			ArrayList<MarketActionItem> opdatas = OperationUtils.getOpdatas(MarketActionItem.TYPE_OPERTION_FEED);
			if (opdatas != null && opdatas.size() > 0) {
				item = new DynamicActivityItem(getActivity());
				item.setOpertionData(opdatas);
				vt.lovers_listView.addHeaderView(item);
			}
			// the promotion shown above is refreshed from the server
			CmdCoordinator.submit(new GetFragmentMarketMoveOp(getActivity(), this));
		}
		adapter = new SelectLoverAdapter(getActivity(), new SelectLoverAdapter.LoadMore() {

			@Override
			public void onLoadingMore() {
				// The next page starts at the current list size: after one full page of 50, the
				// request asks for offset 50.
				refreshLoverList(lovers.size(), currGender, true);

			}
		});
		// Expansion stays off until setData learns from a full page that more may exist.
		adapter.setType(1);
		adapter.setExpandable(false);
		adapter.setCtrl(ctrl);
		vt.setLoversListViewAdapter(adapter);
		vt.lovers_listView.setOnScrollListener(ctrl);
		return view;

	}

	/**
	 * Reads the same preference key that setData writes after a successful refresh; 0 means no
	 * refresh has been stored yet.
	 */
	public String getUpdateTime() {
		SharedPreferences preferences = TmlrApplication.getAppContext().getSharedPreferences("seek_prerference", Context.MODE_PRIVATE);
		long time = preferences.getLong("feed_update_date", 0);
		return handleUpdateTime(time);
	}

	/**
	 * Returns the "recently" text for 0. If the time falls on the current calendar day, it returns
	 * the today label plus " HH:mm" (for example " 14:05"). Otherwise it returns the other label
	 * plus " yyyy-MM-dd".
	 */
	public static String handleUpdateTime(long time) {
		String updateTime;
		if (time == 0) {
			updateTime = TmlrApplication.getAppContext().getResources().getString(R.string.pulldown_update_recently);
		} else {
			CharSequence str = DateFormat.format("yyyy-MM-dd", System.currentTimeMillis());
			String today = str.toString();
			Date date = new Date(time);
			SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
			SimpleDateFormat hour = new SimpleDateFormat("HH:mm");
			if (today.equals(day.format(date))) {
				updateTime = TmlrApplication.getAppContext().getResources().getString(R.string.pulldown_update_time_today) + " " + hour.format(date);
			} else {
				updateTime = TmlrApplication.getAppContext().getResources().getString(R.string.pulldown_update_time) + " " + day.format(date);
			}
		}
		return updateTime;
	}

	public void refreshLoverList(int start, int gender, boolean more) {
		// While the list is empty, a cached-list operation is submitted together with the paged
		// request, and both get this fragment as callback.
		if (lovers == null || lovers.isEmpty()) {
			GetCachedRecommendList cache = new GetCachedRecommendList(getActivity(), this);
			CmdCoordinator.submit(cache);
		}

		// The loading dialog appears only until the first setData call clears isFirstLoading.
		if (isFirstLoading) {
			((MainActivity) getActivity()).showLoadingDialog(-1);
		}
		// A fresh refresh of a non-empty list scrolls back to the top, so the replaced content is
		// seen from its first row.
		if (lovers.size() > 0 && !more) {
			vt.lovers_listView.setSelection(0);
		}
		GetFriendListOp init = new GetFriendListOp(getActivity(), start, PAGE_SIZE, this, gender);
		CmdCoordinator.submit(init);
	}

	@Override
	public void refreshFragment() {
		super.refreshFragment();
		// Reloads only while isLoading is true, which is its initial value; callers can switch
		// this off through setLoading.
		if (isLoading == true) {
			refreshLoverList(0, currGender, false);
		}
		vt.refreshViews(getActivity());
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
	}

	@Override
	public void setData(final int type, final int status, @SuppressWarnings("rawtypes") final ArrayList data,
			final boolean more) {
		final Activity activity = getActivity();
		// A detached fragment has no activity, so the result is dropped rather than touching the
		// views.
		if (activity == null) {
			return;
		}
		// The list and view changes are posted to the UI thread.
		activity.runOnUiThread(new Runnable() {
			public void run() {
				if (isFirstLoading) {
					((MainActivity) activity).dismissLoadingDialog();
					isFirstLoading = false;
				}
				switch (type) {
				// refreshed list
				case 116:
					vt.pulldown_view.endUpdate();
					if (status == 0 && data != null && data.size() != 0) {

						// A page as large as PAGE_SIZE suggests more exist: 50 items turns
						// expansion on, 30 turns it off.
						adapter.setExpandable(PAGE_SIZE <= data.size());
						lovers.clear();
						lovers.addAll(data);
						if (status == 0) {
							long time = System.currentTimeMillis();
							vt.pulldown_view.setUpdateDate(handleUpdateTime(time));
							SharedPreferences preferences = TmlrApplication.getAppContext().getSharedPreferences(
									"seek_prerference", Context.MODE_PRIVATE);
							SharedPreferences.Editor editor = preferences.edit();
							editor.putLong("feed_update_date", time);
							editor.apply();
						}
						// Empty, null or failed refresh results leave the existing list and the
						// stored time unchanged; only the pull-down spinner ends.
						updataUI();
					}
					break;
				// next page
				case 133:
					if (status == 0) {

						// Uses the same full-page rule as the refresh case.
						adapter.setExpandable(PAGE_SIZE > data.size() ? false : true);
						Iterator iterator = data.iterator();
						while (iterator.hasNext()) {
							FriendItem fi = (FriendItem) iterator.next();
							// Skips entries that lovers already contains according to FriendItem
							// equality, so overlapping pages add no duplicates.
							if (!lovers.contains(fi)) {
								lovers.add(fi);
							}
						}
						updataUI();
					}
					break;
				default:
				}
			}
		});

	}

	/**
	 * Passes a new list so that later clear and add calls on lovers do not change the list the
	 * view was given.
	 */
	private void updataUI() {
		ArrayList<FriendItem> tmp = new ArrayList<FriendItem>();
		tmp.addAll(lovers);
		vt.setLoversListViewData(tmp);

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Triggers the first load once the activity exists, after onCreateView has built vt and
		// the adapter.
		refreshFragment();
	}

	@Override
	public int isOpAttached(IOperation op) {
		// Returns 1 for GetTopProviderOp and GetMassUserInfoOp operations, and 0 for every other
		// operation.
		if (op instanceof GetTopProviderOp || op instanceof GetMassUserInfoOp) {
			return 1;
		}
		return 0;
	}

	@Override
	public void onPause() {
		super.onPause();
		// 释放播放器
		MediaPlayerMgr.getMgr().stopPlaying();
	}

	@Override
	public Integer getMarketType() {
		return MarketActionItem.TYPE_OPERTION_FEED;
	}

	/**
	 * Shows the promotion fetched from the server above the list, when none is shown yet.
	 */
	@Override
	public void setMarketMove(MarketActionItem move) {
		// No header is added once the fragment is detached, and none if onCreateView already
		// placed a promotion header.
		if (move != null && item == null && getActivity() != null) {
			ArrayList<MarketActionItem> opdatas = new ArrayList<MarketActionItem>();
			opdatas.add(move);
			item = new DynamicActivityItem(getActivity());
			item.setOpertionData(opdatas);
			vt.lovers_listView.addHeaderView(item);
		}
	}

	public void setGender(int gender) {
		// Only changes the gender used by later requests; it does not reload the list.
		currGender = gender;
	}

	public boolean isFirstLoading() {
		return isFirstLoading;
	}

	public void setFirstLoading(boolean isFirstLoading) {
		this.isFirstLoading = isFirstLoading;
	}

	/**
	 * Declared last, but like the other fields it is set to true at construction, so the dialog
	 * shows on the first load.
	 */
	private boolean isFirstLoading = true;
}
