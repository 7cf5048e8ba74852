/*
 * Lists the visitors of a profile. initView reads the user id from the intent (0 when absent) and
 * submits GetRecentVisitorsOp, and setData later fills a RelatedFriendAdapter. It uses the same
 * layout and adapter as MyRelatedFriendsActivity; only the title, the operation and the accepted
 * reply type differ. A tap opens the visitor's profile.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.adapter.RelatedFriendAdapter;
import com.dorronex.sweetlover.activity2.operation.GetRecentVisitorsOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;

import java.util.ArrayList;

/**
 * Who viewed the profile of userId. A tap opens the visitor's profile.
 */
public class RecentVisitorsActivity extends BaseActivity implements ListDataActivity {
	private RelatedFriendAdapter adapter;

	@Override
	protected void initView() {
		setContentView(R.layout.act_related_friends);
		vt_title = new VT_informatic_title();
		vt_title.initViews(this);
		vt_title.setTitleMidTextTxt(getString(R.string.recent_visitors));

		adapter = new RelatedFriendAdapter(this);
		ListView lv = (ListView) findViewById(R.id.listview);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				FriendItem f = (FriendItem) adapter.getItem(position);
				Intent intent = new Intent(RecentVisitorsActivity.this, MyProfileActivity.class);
				intent.putExtra("MyProfileActivity.userid", f.getId());
				startActivity(intent);
			}
		});

		long userId = getIntent().getLongExtra("RecentVisitorsActivity.userId", 0);
		// The whole list comes from this one request; there is no paging.
		CmdCoordinator.submit(new GetRecentVisitorsOp<RecentVisitorsActivity>(this, userId));
	}

	@Override
	public void refreshActivity() {
	}

	@SuppressWarnings("unchecked")
	@Override
	public void setData(int type, int status, ArrayList data, boolean more) {
		// Only a type-116 reply with status 0 replaces the list; anything else leaves it
		// unchanged.
		if (type == 116 && status == 0) {
			adapter.setData((ArrayList<FriendItem>) data);
		}
	}
}
