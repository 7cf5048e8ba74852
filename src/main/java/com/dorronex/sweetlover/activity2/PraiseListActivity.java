/*
 * Shows who liked a feed. initView reads the feed and object ids from the intent (0 when absent)
 * and submits GetPraiseListOp. setData later fills the list through the view template. Tapping a
 * row opens that user's profile by id.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.adapter.PraiseListAdapter;
import com.dorronex.sweetlover.activity2.operation.GetPraiseListOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.viewtemplate.generated.VT_praise_list_activity;

import java.util.ArrayList;

/**
 * The users who liked a feed (KEY_FEED_ID, KEY_OBJ_ID), loaded by GetPraiseListOp.
 */
public class PraiseListActivity extends BaseActivity implements ListDataActivity {

	public static final String KEY_FEED_ID = "com.dorronex.sweetlover.activity2.PraiseListActivity.feedId";
	public static final String KEY_OBJ_ID = "com.dorronex.sweetlover.activity2.PraiseListActivity.objId";

	/**
	 * Generated view template holding the title bar and the list; it is created with the field so
	 * initView can bind it.
	 */
	private VT_praise_list_activity vt = new VT_praise_list_activity();
	private PraiseListAdapter adapter;

	@Override
	protected void initView() {
		setContentView(R.layout.praise_list_activity);
		vt.initViews(this);
		// The title bar comes from the template rather than being built separately as on other
		// screens.
		vt_title = vt.informatic_title;
		vt_title.setTitleMidTextTxt(getString(R.string.praise_list_title));
		adapter = new PraiseListAdapter(this);
		vt.setListviewAdapter(adapter);
		vt.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				FriendItem f = (FriendItem) adapter.getItem(position);
				Intent intent = new Intent(PraiseListActivity.this, MyProfileActivity.class);
				intent.putExtra("MyProfileActivity.userid", f.getId());
				startActivity(intent);
			}
		});
		GetPraiseListOp op = new GetPraiseListOp(this, getIntent().getLongExtra(KEY_FEED_ID, 0),
				getIntent().getLongExtra(KEY_OBJ_ID, 0));
		CmdCoordinator.submit(op);
	}

	@Override
	public void setData(int type, int status, ArrayList data, boolean more) {
		// 144: the likers, latest first
		if (type == 144 && data != null) {
			// Status is not checked here. Any non-null type-144 list is copied into a new
			// FriendItem list that replaces what is shown.
			vt.setListviewData(new ArrayList<FriendItem>(data));
		}
	}

	@Override
	public void refreshActivity() {
	}
}
