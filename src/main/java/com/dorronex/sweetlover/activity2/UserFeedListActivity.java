/*
 * Loads one page of the owner's own feeds in initView through RefreshUserPersonalFeedListOp; the
 * transaction carries this activity as both l and s. The FeedItem list comes back through the
 * four-argument setData. A map of audit states comes back through the three-argument setData,
 * which writes status and reason into rows already in the adapter. Deleting a row submits
 * DeleteFeedOp, and refreshUI drops that feed from the list.
 */
package com.dorronex.sweetlover.activity2;

import android.widget.ListView;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.activity2.adapter.FeedListAdapter;
import com.dorronex.sweetlover.activity2.operation.DeleteFeedOp;
import com.dorronex.sweetlover.activity2.operation.RefreshUserPersonalFeedListOp;
import com.dorronex.sweetlover.activity2.tx.DeleteFeedTx;
import com.dorronex.sweetlover.activity2.tx.GetUserFeedTx;
import com.dorronex.sweetlover.biz.intf.constructs.UserFeedAuditInfo;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * A plain user's own feeds, with their audit state; a feed can be deleted here.
 */
public class UserFeedListActivity extends BaseActivity implements ListDataActivity,
		SingleDataActivity {
	/**
	 * Size of the single page requested; the more flag is ignored, so no further page is loaded.
	 */
	private static final int PAGE_COUNT = 20;
	private FeedListAdapter adapter;

	@Override
	protected void initView() {
		setContentView(R.layout.act_user_feed_list);
		vt_title = new VT_informatic_title();
		vt_title.initViews(this);
		vt_title.setTitleMidTextTxt(getString(R.string.my_feed));

		adapter = new FeedListAdapter(this, new FeedListAdapter.OnDeleteFeedListener() {
			@Override
			public void onDelete(FeedItem item) {
				// Fired by the adapter's delete button, which FeedListAdapter shows only on the
				// owner's own feeds.
				DeleteFeedTx tx = new DeleteFeedTx();
				tx.item = item;
				tx.from = 2;
				CmdCoordinator.submit(new DeleteFeedOp(UserFeedListActivity.this, tx));
			}
		});
		((ListView) findViewById(R.id.listview)).setAdapter(adapter);

		GetUserFeedTx tx = new GetUserFeedTx();
		// Requires owner info to be present, because the feeds asked for are the owner's own.
		tx.userId = CommonUtils.getOwnerInfo().getId();
		tx.count = PAGE_COUNT;
		tx.cmtCount = 0;
		tx.praiseCount = 0;
		// l and s both point at this activity, so the op can hand back both the list and the audit
		// map. useCache allows a cached page.
		tx.useCache = true;
		tx.l = this;
		tx.s = this;
		CmdCoordinator.submit(new RefreshUserPersonalFeedListOp(this, tx));
	}

	@Override
	public void refreshActivity() {
	}

	/**
	 * The cached page arrives from the op's worker thread, so the list is set on the UI thread.
	 */
	@Override
	public void setData(final int type, final int status, final ArrayList data, boolean more) {
		runOnUiThread(new Runnable() {
			@SuppressWarnings("unchecked")
			@Override
			public void run() {
				// Only a successful type 128 result with a list replaces the adapter data;
				// anything else leaves the rows as they were.
				if (type == 128 && status == 0 && data != null) {
					adapter.setData((ArrayList<FeedItem>) data);
					adapter.notifyDataSetChanged();
				}
			}
		});
	}

	@SuppressWarnings("unchecked")
	@Override
	public void setData(Object obj, int type, int status) {
		// The audit map is keyed by feed id, and rows with no entry keep their status. If the list
		// has not arrived yet, the loop has no rows to update and the map is not kept.
		if (type == 4352 && status == 0 && obj != null) {
			HashMap<Long, UserFeedAuditInfo> infos = (HashMap<Long, UserFeedAuditInfo>) obj;
			for (FeedItem f : adapter.getData()) {
				UserFeedAuditInfo info = infos.get(f.getId());
				if (info != null) {
					f.setStatus(info.status);
					f.setReason(info.reason);
				}
			}
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Drops a deleted feed from the list.
	 */
	public void refreshUI(FeedItem item) {
		Iterator<FeedItem> iter = adapter.getData().iterator();
		while (iter.hasNext()) {
			// Ids are objects, so they are compared with equals. The iterator's remove keeps the
			// loop valid while every row with the deleted id is taken out.
			if (iter.next().getId().equals(item.getId())) {
				iter.remove();
			}
		}
		adapter.notifyDataSetChanged();
	}
}
