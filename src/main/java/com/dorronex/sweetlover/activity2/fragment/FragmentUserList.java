/*
 * Lists users fetched by GetFreshUsersOp for one gender, used as the user page of
 * FragmentSeekList. The seek fragment sets its isLoading, isFirstLoading and gender fields, and
 * refreshFragment fetches only while isLoading is true. Results come back through setData, which
 * posts to the UI thread. Type 116 replaces the list and type 133 appends to it. The time of the
 * last successful refresh is kept in shared preferences and shown in the pull-down header.
 */
package com.dorronex.sweetlover.activity2.fragment;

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
import com.dorronex.sweetlover.activity2.operation.GetFreshUsersOp;
import com.dorronex.sweetlover.activity2.operation.GetMassUserInfoOp;
import com.dorronex.sweetlover.activity2.operation.GetTopProviderOp;
import com.dorronex.sweetlover.activity2.viewconstruct.DynamicActivityItem;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.widget.list.PullDownView;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.MarketActionItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.OperationUtils;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;
import com.dorronex.sweetlover.viewtemplate.generated.VT_lover_list_fragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class FragmentUserList extends BaseFragment implements ListDataActivity,OptFragment {
	
	VT_informatic_title   vt_title;
	VT_lover_list_fragment vt = new VT_lover_list_fragment();
	private DynamicActivityItem item;
	
	private SelectLoverAdapter adapter;
	
	private ArrayList<FriendItem> users = new ArrayList<FriendItem>();
	protected static final int PAGE_SIZE = 50;
	
	private int currGender = 0;

    /**
     * Set by FragmentSeekList while this page is on screen; refreshFragment fetches only while it
     * is true.
     */
    private boolean isLoading = false;
    /**
     * Starts true, so the first fetch shows a loading dialog. setData clears it when the first
     * result arrives.
     */
    private boolean isFirstLoading = true;
    
	public boolean isLoading() {
		return isLoading;
	}

	public void setLoading(boolean isLoading) {
		this.isLoading = isLoading;
	}

	public boolean isFirstLoading() {
		return isFirstLoading;
	}

	public void setFirstLoading(boolean isFirstLoading) {
		this.isFirstLoading = isFirstLoading;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.lover_list_fragment, null);
		vt.initViews(view);
		
		// The starting gender comes from the seek fragment when it is found; otherwise it stays 0.
		FragmentSeekList fragment = (FragmentSeekList) getActivity().getFragmentManager().findFragmentById(R.id.fragement_seek);
		if(fragment != null){
			currGender = fragment.getUserGender();
		}
		
		vt.pulldown_view.setUpdateDate(getUpdateTime());
		vt.pulldown_view.setUpdateListener(new PullDownView.UpdateListener() {
			
			@Override
			public void onUpdate() {
				// Pull-down always reloads from the start, using the gender most recently set
				// through setGender.
				refreshUserList(currGender, false);
			}
		});
		
        ArrayList<MarketActionItem> opdatas = OperationUtils.getOpdatas(MarketActionItem.TYPE_OPERTION_FEED);
        if(opdatas != null && opdatas.size() > 0){
        	item = new DynamicActivityItem(getActivity());
        	item.setOpertionData(opdatas);
        	vt.lovers_listView.addHeaderView(item);
        }
        
		adapter = new SelectLoverAdapter(getActivity(), new SelectLoverAdapter.LoadMore()
		{
			@Override
			public void onLoadingMore()
			{
			}
		});
		
		adapter.setType(2);
		adapter.setExpandable(false);
		
		vt.setLoversListViewAdapter(adapter);
		
		return view;
	}
	
	public String getUpdateTime() {
		SharedPreferences preferences = TmlrApplication.getAppContext().getSharedPreferences("seek_prerference", Context.MODE_PRIVATE);
		long time = preferences.getLong("feed_update_date", 0);
		String timestr = handleUpdateTime(time);
		return timestr;
	}
	
	/**
	 * 0 means no refresh has been stored yet and gives the recent-update text. A time from today
	 * gives the today label plus HH:mm, for example " 14:05". An earlier day gives the update
	 * label plus yyyy-MM-dd. Both dates are formatted in the device's time zone.
	 */
	public static String handleUpdateTime(long time){
		String timestr = "";
		if(time == 0){
			timestr = TmlrApplication.getAppContext().getResources().getString(R.string.pulldown_update_recently);
		}else{
			String currData = DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()).toString();
			Date date = new Date(time);
			SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
			SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
			if (currData.equals(sdf1.format(date))) {
				timestr = TmlrApplication.getAppContext().getResources().getString(R.string.pulldown_update_time_today)+" "+sdf2.format(date);
			}else{
				timestr = TmlrApplication.getAppContext().getResources().getString(R.string.pulldown_update_time)+" "+sdf1.format(date);
			}
		}
		return timestr;
	}
	
	protected void refreshUserList(int gender, boolean isLoadingMore) {
		// The cast requires the host activity to be MainActivity. The dialog is dismissed in
		// setData.
		if(isFirstLoading){
			((MainActivity) getActivity()).showLoadingDialog(-1);
		}
		// A full reload scrolls back to the top first; isLoadingMore affects only this scroll.
		if(users.size() > 0 && !isLoadingMore){
			vt.lovers_listView.setSelection(0);
		}
		// The fetch runs asynchronously with this fragment as its ListDataActivity callback, so
		// results arrive through setData.
		GetFreshUsersOp loversOp = new GetFreshUsersOp<ListDataActivity>(getActivity() , gender, this);
		CmdCoordinator.submit(loversOp);
	}

	@Override
	public void refreshFragment() {
		super.refreshFragment();
		if(isLoading){
		refreshUserList(currGender, false);
		}
		vt.refreshViews(getActivity());
	}
	
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if(!hidden){
			vt.setTransaction(false);
			if(vt_title != null){
				vt_title.setTransaction(false);
			}
		}else{
			vt.setTransaction(true);
			if(vt_title != null){
				vt_title.setTransaction(true);
			}
		}
	}

	@Override
	public void setData(final int type, final int status, final ArrayList data, final boolean isLoadingMore)
	{
		// Results can arrive from a background thread, so all list and view changes are posted to
		// the UI thread.
		getActivity().runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				if(isFirstLoading){
					((MainActivity)getActivity()) . dismissLoadingDialog();
					isFirstLoading = false;
				}
				switch (type)
				{
					// A null result only ends the pull-down animation and leaves the current list
					// in place.
					case 116:      //刷新
						vt.pulldown_view.endUpdate();
						adapter.setExpandable(false);
						if(data != null){  
							adapter.notifyDataSetChanged();
							users.clear();
							users.addAll(data);
							
							// The update time is stored and shown only when status is 0.
							if(status == 0){
								long current = System.currentTimeMillis();   
								vt.pulldown_view.setUpdateDate(handleUpdateTime(current));
								SharedPreferences preferences = TmlrApplication.getAppContext().getSharedPreferences("seek_prerference", Context.MODE_PRIVATE);
								SharedPreferences.Editor editor = preferences.edit();
								editor.putLong("feed_update_date", current);
								editor.apply();
							}
							
							updataUI();
						}
						break;
						
					case 133:     //加载更多
						// A full page of 50 or more items turns on expansion for further loading.
						// This case reads data.size() directly, so it expects a list.
						adapter.setExpandable(PAGE_SIZE <= data.size());
						adapter.notifyDataSetChanged();
						users.addAll(data);
						updataUI();
						break;
				}
			}
		});
	}
	
	private void updataUI() {
		// The list view receives a copy, so later changes to users do not touch the list it is
		// showing until updataUI runs again.
		ArrayList<FriendItem> tmp = new ArrayList<FriendItem>();
		tmp.addAll(users);
		vt.setLoversListViewData(tmp);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		this.refreshFragment();
	}

	@Override
	public int isOpAttached(IOperation op) {
		int ret = 0;
		if (op instanceof GetTopProviderOp || op instanceof GetMassUserInfoOp) {
			ret = 1;
		}
		return ret;
	}

	@Override
    public void onPause()
    {
    	super.onPause();
  
    	MediaPlayerMgr.getMgr().stopPlaying();
    }
    
    /**
     * Only stores the gender; the caller must call refreshFragment for it to take effect.
     */
    public void setGender(int gender) {
		this.currGender = gender;
	}
}
