/*
 * Lists the owner's related users with a single request. initView builds a GetRelatedFriendListTx
 * for the type taken from the intent (default 1), covering the first PAGE_COUNT entries, and
 * submits it. The operation later delivers the list to setData. Only a type-144 reply with status
 * 0 replaces the adapter's data, and no further page is requested even when more is true.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.adapter.RelatedFriendAdapter;
import com.dorronex.sweetlover.activity2.operation.GetRelatedFriendListOp;
import com.dorronex.sweetlover.activity2.tx.GetRelatedFriendListTx;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;

import java.util.ArrayList;

/**
 * The owner's related users: type_friends 1 lists my providers, 2 my customers. A tap opens the
 * profile.
 */
public class MyRelatedFriendsActivity extends BaseActivity implements ListDataActivity {
	/**
	 * Size of the only page fetched; users past the first 100 are not requested.
	 */
	private static final int PAGE_COUNT = 100;
	private RelatedFriendAdapter adapter;

	@Override
	protected void initView() {
		setContentView(R.layout.act_related_friends);
		int type = getIntent().getIntExtra("MyRelatedFriendsActivity.type_friends", 1);
		vt_title = new VT_informatic_title();
		vt_title.initViews(this);
		// Any type other than 1 gets the my_constem title.
		vt_title.setTitleMidTextTxt(getString(type == 1 ? R.string.my_lover : R.string.my_constem));

		adapter = new RelatedFriendAdapter(this);
		ListView lv = (ListView) findViewById(R.id.listview);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				FriendItem f = (FriendItem) adapter.getItem(position);
				Intent intent = new Intent(MyRelatedFriendsActivity.this, MyProfileActivity.class);
				// The profile screen is opened with the tapped user's id.
				intent.putExtra("MyProfileActivity.userid", f.getId());
				startActivity(intent);
			}
		});

		GetRelatedFriendListTx tx = new GetRelatedFriendListTx();
		tx.type = type;
		tx.start = 0;
		tx.count = PAGE_COUNT;
		CmdCoordinator.submit(new GetRelatedFriendListOp<MyRelatedFriendsActivity>(this, tx));
	}

	@Override
	public void refreshActivity() {
	}

	@SuppressWarnings("unchecked")
	@Override
	public void setData(int type, int status, ArrayList data, boolean more) {
		// Replies of another type, or with a non-zero status, are ignored and the list stays as it
		// was.
		if (type == 144 && status == 0) {
			adapter.setData((ArrayList<FriendItem>) data);
		}
	}
}
