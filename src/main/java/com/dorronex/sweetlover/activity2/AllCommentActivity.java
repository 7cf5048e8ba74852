/*
 * Shows a user's comments in a list fed by three ops: a first page of all comments, one rating's
 * list, or further pages of all comments requested when the list is scrolled to its end. Picking a
 * radio button calls load, which clears the list, records the type in curType and sends the
 * matching request. Replies arrive through the two setData methods, are moved to the UI thread and
 * are dropped when they do not fit curType. loading and noMore keep at most one page request open
 * and stop paging after a short page.
 */
package com.dorronex.sweetlover.activity2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.activity2.adapter.ListDataAdapter;
import com.dorronex.sweetlover.activity2.operation.GetMoreOrderCommentListOp;
import com.dorronex.sweetlover.activity2.operation.GetOrderCommentListOp;
import com.dorronex.sweetlover.activity2.operation.GetOrderRankCommentListOp;
import com.dorronex.sweetlover.activity2.tx.GetOrderCommentTx;
import com.dorronex.sweetlover.activity2.viewconstruct.CommentsInfoItem;
import com.dorronex.sweetlover.biz.intf.constructs.CommentInfo;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.CommentItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;

import java.util.ArrayList;

/**
 * A provider's order comments: all of them, paged as the list scrolls to its end, or those of one
 * rating (good, medium, bad).
 */
public class AllCommentActivity extends BaseActivity implements SingleDataActivity<CommentInfo>, ListDataActivity {
	/**
	 * Intent extra holding the user id as a long; when it is missing the id is -1.
	 */
	public static final String USER_ID = "AllCommentActivity.userId";
	private static final int TYPE_ALL = 0;
	/**
	 * Page size sent as count; a reply shorter than this means no further page exists.
	 */
	private static final int PAGE = 20;

	private long userId;
	private int curType = TYPE_ALL;
	private boolean loading;
	private boolean noMore;
	private CommentAdapter adapter = new CommentAdapter();

	@Override
	protected void initView() {
		setContentView(R.layout.act_all_comment);
		vt_title = new VT_informatic_title();
		vt_title.initViews(this);
		vt_title.setTitleMidTextTxt(getString(R.string.all_commemts));
		userId = getIntent().getLongExtra(USER_ID, -1);

		ListView list = (ListView) findViewById(R.id.all_comment_listview);
		list.setAdapter(adapter);
		list.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
					int totalItemCount) {
				// Fires once the last row is visible, e.g. first 12 + visible 8 >= total 20. An
				// empty list never fires, and loadMore stops repeated calls while a page is still
				// open.
				if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
					loadMore();
				}
			}
		});
		RadioGroup group = (RadioGroup) findViewById(R.id.all_comment_radio_group);
		group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Rating types 1, 2 and 3 go with good, medium and bad; any other checked id
				// reloads all comments.
				if (checkedId == R.id.rb_good_comment) {
					load(1);
				} else if (checkedId == R.id.rb_medium_comment) {
					load(2);
				} else if (checkedId == R.id.rb_bad_comment) {
					load(3);
				} else {
					load(TYPE_ALL);
				}
			}
		});
		load(TYPE_ALL);
	}

	private void load(int type) {
		curType = type;
		// The list is cleared before the request so rows of the previous type never mix with the
		// new ones. noMore is reset and loading is set so that paging waits for the first reply.
		adapter.getData().clear();
		adapter.notifyDataSetChanged();
		noMore = false;
		loading = true;
		GetOrderCommentTx tx = new GetOrderCommentTx();
		tx.uid = userId;
		tx.count = PAGE;
		tx.type = type;
		// Only the all list sets useCache and goes through GetOrderCommentListOp; a rating list
		// comes from GetOrderRankCommentListOp.
		if (type == TYPE_ALL) {
			tx.useCache = true;
			CmdCoordinator.submit(new GetOrderCommentListOp<AllCommentActivity>(this, tx));
		} else {
			CmdCoordinator.submit(new GetOrderRankCommentListOp<AllCommentActivity>(this, tx));
		}
	}

	// Only the list of all comments is paged.
	private void loadMore() {
		if (curType != TYPE_ALL || loading || noMore || adapter.getData().isEmpty()) {
			return;
		}
		loading = true;
		// The last shown comment's id and creation time are the cursor for the next page.
		CommentItem last = adapter.getData().get(adapter.getData().size() - 1);
		GetOrderCommentTx tx = new GetOrderCommentTx();
		tx.uid = userId;
		tx.count = PAGE;
		tx.type = TYPE_ALL;
		tx.lastId = last.getId();
		tx.seq = last.getCreateAt();
		CmdCoordinator.submit(new GetMoreOrderCommentListOp<AllCommentActivity>(this, tx));
	}

	@Override
	public void setData(final CommentInfo obj, final int type, final int status) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Handles the first page of all comments: it replaces the list, and a page of
				// fewer than 20 items, or no items, sets noMore. A reply of another type, or one
				// arriving while a rating view is shown, is ignored.
				if (4241 == type && status == 0 && curType == TYPE_ALL && obj != null) {
					loading = false;
					adapter.getData().clear();
					if (obj.items != null) {
						adapter.getData().addAll(obj.items);
					}
					noMore = obj.items == null || obj.items.size() < PAGE;
					adapter.notifyDataSetChanged();
				}
			}
		});
	}

	@Override
	public void setData(final int type, final int status, final ArrayList data, final boolean more) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// type != curType drops a reply from a tab that was left before the reply arrived.
				if (type != curType || status != 0 || data == null) {
					return;
				}
				if (type == TYPE_ALL) {
					// A page from GetMoreOrderCommentListOp; more marks a cached part with the
					// server part still to come.
					adapter.getData().addAll(data);
					if (!more) {
						loading = false;
						// For example, 13 items of a 20-item page end the paging, while exactly 20
						// lets the next scroll ask again.
						noMore = data.size() < PAGE;
					}
				} else {
					loading = false;
					adapter.getData().clear();
					adapter.getData().addAll(data);
				}
				adapter.notifyDataSetChanged();
			}
		});
	}

	@Override
	public void refreshActivity() {
	}

	private class CommentAdapter extends ListDataAdapter<CommentItem> {
		CommentAdapter() {
			super(AllCommentActivity.this);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			CommentsInfoItem item = convertView instanceof CommentsInfoItem ? (CommentsInfoItem) convertView
					: new CommentsInfoItem(AllCommentActivity.this);
			item.setCommentData(data.get(position));
			return item;
		}
	}
}
