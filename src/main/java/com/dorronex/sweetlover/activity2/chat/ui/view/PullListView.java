/*
 * Header views and callbacks for a pull-to-refresh chat list: addHeaderView inflates the header
 * and keeps its tips text and clock progress bar, which the release, pull and done callbacks then
 * show, start and stop. init stores the two parties, the message list and the anonymous value that
 * the refresh callback hands to LeChatDataHelper to fetch messages asynchronously. The header
 * callbacks use fields set in addHeaderView, so it must have run before them, and refresh sends no
 * request until init has supplied a list.
 */
package com.dorronex.sweetlover.activity2.chat.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.Log;

import java.util.List;

public class PullListView extends AbstractPullListView {
	private static String TAG = "PullListView";

	private TextView tipsTextview;
    private ClockProgressBar syncImage;
	private LayoutInflater inflater;
	private List<LeChatInfo> lst;
	private String from;
	private String to;
    private int anonymous;
	private View headView;

	public PullListView(Context context) {
		super(context);
	}

	public PullListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Only references are kept, so lst is read at refresh time and later changes to the caller's
	 * list decide which id is sent.
	 */
	public void init(String from, String to, List<LeChatInfo> lst, int anonymous) {
		this.from = from;
		this.to = to;
		this.lst = lst;
        this.anonymous = anonymous;
	}

	@Override
	public void changeHeaderForRelease() {
		Log.d(TAG, "changeHeaderForRelease");
		tipsTextview.setVisibility(View.VISIBLE);
	}

	@Override
	public void changeHeaderForPull() {
		Log.d(TAG, "changeHeaderForPull");
        syncImage.autoStart(true);
	}

	@Override
	public void changeHeaderForRefresh() {
		Log.i(TAG, "changeHeaderForRefresh");
		// With lst still null no request is made; with an empty list startId stays null and is
		// passed on as null, otherwise it is the id of the list's first item.
		if (lst != null) {
			String startId = null;
			if (null != lst && lst.size() > 0) {
				startId = lst.get(0).getId();
			}
			LeChatDataHelper.getInstance().getMsgLstAsyn(from, to, startId, anonymous);
		}
	}

	@Override
	public void changeHeaderForDone() {
         Log.d(TAG, "changeHeaderForDone");
         syncImage.stop();
	}

	@Override
	public void onRefreshComplete() {
		super.onRefreshComplete();
	}

	@Override
	public View addHeaderView(Context context) {
		inflater = LayoutInflater.from(context);
		headView = (LinearLayout) inflater.inflate(R.layout.dialog_pulllist_head, null);
		tipsTextview = (TextView) headView.findViewById(R.id.head_tipsTextView);
        syncImage = (ClockProgressBar) headView.findViewById(R.id.sync_anim);
		return headView;
	}
}
