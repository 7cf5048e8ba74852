/*
 * Shows a paged list of people whose source depends on the type_url_key extra. The adapter's
 * load-more callback asks for the next page, starting at the number already loaded. Replies are
 * merged on the UI thread into people, without duplicates, and a copy is pushed to the adapter.
 * The special key POST_TOP_PROVIDERS_LIST loads one full list with GetTopProviderOp and never
 * pages.
 */
package com.dorronex.sweetlover.activity2;

import android.widget.ListView;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.adapter.SelectLoverAdapter;
import com.dorronex.sweetlover.activity2.operation.GetNewLoversOp;
import com.dorronex.sweetlover.activity2.operation.GetTopProviderOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.MarketActionItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;

import java.util.ArrayList;

/**
 * A promoted list of people (GetNewLoversOp, paged): extras "GroupListActivity.type_rank" (the
 * promotion's category: providers or users), "GroupListActivity.type_url_key" (the config key of
 * the list's address) and "GroupListActivity.type_title".
 */
public class GroupListActivity extends BaseActivity implements ListDataActivity {
	/**
	 * A reply with a full page turns the adapter's load-more on; a shorter reply turns it off.
	 */
	private static final int PAGE_SIZE = 50;
	private String urlKey;
	private SelectLoverAdapter adapter;
	private ArrayList<FriendItem> people = new ArrayList<FriendItem>();

	@Override
	protected void initView() {
		setContentView(R.layout.act_rank_list);
		vt_title = new VT_informatic_title();
		vt_title.initViews(this);
		vt_title.setTitleMidTextTxt(getIntent().getStringExtra("GroupListActivity.type_title"));
		urlKey = getIntent().getStringExtra("GroupListActivity.type_url_key");
		// Without the extra, the common-lovers category is assumed; only the users category gives
		// adapter type 2, and every other value gives type 1.
		int rank = getIntent().getIntExtra("GroupListActivity.type_rank", MarketActionItem.CATEGORY_COMMON_LOVERS);
		adapter = new SelectLoverAdapter(this, new SelectLoverAdapter.LoadMore() {
			@Override
			public void onLoadingMore() {
				// The next page starts after what is loaded: for example, after one page of 50,
				// start is 50.
				load(people.size());
			}
		});
		adapter.setType(rank == MarketActionItem.CATEGORY_COMMON_USERS ? 2 : 1);
		adapter.setExpandable(false);
		((ListView) findViewById(R.id.listview)).setAdapter(adapter);
		load(0);
	}

	private void load(int start) {
		if ("POST_TOP_PROVIDERS_LIST".equals(urlKey)) {
			// the top providers come whole, of both genders, with no further page
			if (start == 0) {
				CmdCoordinator.submit(new GetTopProviderOp<GroupListActivity>(this, this, false));
			}
			return;
		}
		// -1: both genders
		CmdCoordinator.submit(new GetNewLoversOp<GroupListActivity>(this, start, PAGE_SIZE, -1, urlKey));
	}

	@Override
	public void refreshActivity() {
	}

	@Override
	public void setData(final int type, final int status, final ArrayList data, boolean more) {
		// the cached first page comes from the op's worker thread
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (status != 0 || data == null) {
					return;
				}
				// Type 116 replaces the list with a first page, type 133 adds to it, and any other
				// type is ignored.
				if (type == 116) {
					people.clear();
				} else if (type != 133) {
					return;
				}
				for (Object o : data) {
					// contains relies on FriendItem's equals, so people repeated across pages are
					// added once.
					if (!people.contains(o)) {
						people.add((FriendItem) o);
					}
				}
				// Example: a page of 50 keeps load-more on; a page of 30 ends the paging.
				adapter.setExpandable(data.size() >= PAGE_SIZE);
				// The adapter gets a copy, so later merges into people do not change what it is
				// showing.
				adapter.setData(new ArrayList<FriendItem>(people));
				adapter.notifyDataSetChanged();
			}
		});
	}
}
