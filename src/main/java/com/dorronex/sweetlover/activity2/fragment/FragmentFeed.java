/*
 * Shows a paged list of feed items, with optional header rows, and keeps it in step with
 * asynchronous feed operations. refreshFragment submits a first-page request and reaching the
 * list's end submits next-page requests. Both are built by newTx, so every reply comes back
 * through the two setData callbacks on the UI thread. The feeds list is the one copy of the data:
 * replies, a newly published feed and deletions all edit it, then updateUI pushes a snapshot to
 * the view. hasMore and loadingMore gate paging, and in the all-feeds mode the title bar gets
 * message and publish buttons when the fragment is shown.
 */
package com.dorronex.sweetlover.activity2.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.activity2.FeedDetailActivity;
import com.dorronex.sweetlover.activity2.FeedMessageActivity;
import com.dorronex.sweetlover.activity2.PubFeedActivity;
import com.dorronex.sweetlover.activity2.adapter.FeedListAdapter;
import com.dorronex.sweetlover.activity2.operation.DeleteFeedOp;
import com.dorronex.sweetlover.activity2.operation.GetMoreFeedListOp;
import com.dorronex.sweetlover.activity2.operation.MassGetFeedCommentOp;
import com.dorronex.sweetlover.activity2.operation.MassGetFeedPraisesOp;
import com.dorronex.sweetlover.activity2.operation.RefreshAllFeedListOp;
import com.dorronex.sweetlover.activity2.tx.DeleteFeedTx;
import com.dorronex.sweetlover.activity2.tx.GetUserFeedTx;
import com.dorronex.sweetlover.activity2.viewconstruct.DynamicFeedUserHeaderItem;
import com.dorronex.sweetlover.activity2.viewconstruct.DynamicOfficialItem;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.FeedCommentList;
import com.dorronex.sweetlover.biz.intf.constructs.FeedPraiseList;
import com.dorronex.sweetlover.biz.intf.constructs.OngoingEvent;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.FeedUserInfoHeader;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.viewtemplate.generated.VT_dynamic_fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The feed: everyone's (the Feed tab), or one user's when the host's intent carries
 * FEED_FRAGMENT_TYPE 1 and FEED_FRAGMENT_PERSONAL_ID. Results of the feed ops arrive in setData.
 */
public class FragmentFeed extends BaseFragment implements ListDataActivity, SingleDataActivity<Object>, OptFragment {

	public static final String FEED_FRAGMENT_TYPE = "com.dorronex.sweetlover.activity2.fragment.FragmentFeed.FEED_FRAGMENT_TYPE";
	public static final String FEED_FRAGMENT_PERSONAL_ID = "com.dorronex.sweetlover.activity2.fragment.FragmentFeed.FEED_FRAGMENT_PERSONAL_ID";

	public static final int TYPE_ALL = 0;
	public static final int TYPE_PERSONAL = 1;

	/**
	 * Used both as the requested page size and as the test for more pages: a reply with a full
	 * page of 20 suggests another page may follow.
	 */
	private static final int PAGE_SIZE = 20;
	private static final int REQUEST_PUB_FEED = 1;

	private VT_dynamic_fragment vt = new VT_dynamic_fragment();
	private FeedListAdapter adapter;
	private DynamicOfficialItem officialItem;
	private DynamicFeedUserHeaderItem userHeaderItem;

	private int type = TYPE_ALL;
	/**
	 * Null in the all-feeds mode, so newTx then sends no user id.
	 */
	private Long userId;
	private ArrayList<FeedItem> feeds = new ArrayList<FeedItem>();
	/**
	 * False until a reply arrives; set either from the page-size rule or from the total count
	 * reported under type 147.
	 */
	private boolean hasMore = false;
	/**
	 * Set by loadMore and cleared only by a type-128 reply with more set, so scroll events in
	 * between submit nothing.
	 */
	private boolean loadingMore = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dynamic_fragment, null);
		vt.initViews(view);

		// An id of 0 counts as absent: type 1 without an id falls back to the all-feeds mode.
		Intent intent = getActivity().getIntent();
		long id = intent.getLongExtra(FEED_FRAGMENT_PERSONAL_ID, 0);
		if (intent.getIntExtra(FEED_FRAGMENT_TYPE, TYPE_ALL) == TYPE_PERSONAL && id != 0) {
			type = TYPE_PERSONAL;
			userId = id;
		}

		// Only the owner's own feed page can delete; DeleteFeedOp then finds this fragment by its
		// "my_feed" tag.
		FeedListAdapter.OnDeleteFeedListener deleter = null;
		// userId is non-null here because TYPE_PERSONAL is only set together with it.
		if (type == TYPE_PERSONAL && userId.equals(CommonUtils.getOwnerInfo().getId())) {
			deleter = new FeedListAdapter.OnDeleteFeedListener() {
				@Override
				public void onDelete(FeedItem item) {
					DeleteFeedTx tx = new DeleteFeedTx();
					tx.item = item;
					tx.from = 1;
					DeleteFeedOp op = new DeleteFeedOp(getActivity(), tx);
					CmdCoordinator.submit(op);
				}
			};
		}
		adapter = new FeedListAdapter(getActivity(), deleter);
		vt.setDynamicListViewAdapter(adapter);

		vt.dynamic_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long rowId) {
				// Header rows are added with null data, so they fail the instanceof test and open
				// nothing.
				Object o = parent.getItemAtPosition(position);
				if (o instanceof FeedItem) {
					Intent detail = new Intent(getActivity(), FeedDetailActivity.class);
					detail.putExtra(FeedDetailActivity.KEY_FEED, (FeedItem) o);
					startActivity(detail);
				}
			}
		});
		vt.dynamic_listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Fires on every scroll callback while the last row is visible; loadMore's guards
				// stop the repeats.
				if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
					loadMore();
				}
			}
		});
		return view;
	}

	/**
	 * Registers this fragment as the list callback, the single-item callback and the callback of
	 * the nested comment and like requests, so every reply lands in setData.
	 */
	private GetUserFeedTx newTx() {
		GetUserFeedTx tx = new GetUserFeedTx();
		tx.userId = userId;
		tx.count = PAGE_SIZE;
		tx.cmtCount = 3;
		tx.praiseCount = 7;
		tx.l = this;
		tx.s = this;
		tx.getcmts.l = this;
		tx.getpraises.l = this;
		return tx;
	}

	private void refreshFeeds() {
		GetUserFeedTx tx = newTx();
		tx.useCache = true;
		RefreshAllFeedListOp op = new RefreshAllFeedListOp(getActivity(), tx);
		CmdCoordinator.submit(op);
	}

	private void loadMore() {
		// An empty list has no cursor to page from, so it is refreshed instead of extended.
		if (!hasMore || loadingMore || feeds.isEmpty()) {
			return;
		}
		loadingMore = true;
		// The last item's creation time and id become the cursor, so the next page starts just
		// after it.
		FeedItem last = feeds.get(feeds.size() - 1);
		GetUserFeedTx tx = newTx();
		tx.seq = last.getCreateAt();
		tx.lastId = last.getId();
		GetMoreFeedListOp op = new GetMoreFeedListOp(getActivity(), tx);
		CmdCoordinator.submit(op);
	}

	@Override
	public void refreshFragment() {
		super.refreshFragment();
		// vt_title may not exist yet, and the badge is only updated while this all-feeds tab is
		// visible.
		if (type == TYPE_ALL && vt_title != null && !isHidden()) {
			setUnreadCount();
		}
		refreshFeeds();
	}

	private void setUnreadCount() {
		int c = TmlrFacade.getInstance().getFeed().getUnReadFeedMessageCount();
		// A count of 5 shows "5" on the badge; 0 hides it.
		if (c > 0) {
			vt_title.setUnreadDynamicsTxt(String.valueOf(c));
			vt_title.setUnreadDynamicsVisible(View.VISIBLE);
		} else {
			vt_title.setUnreadDynamicsVisible(View.GONE);
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		if (!hidden) {
			vt_title.setTransaction(false);
		} else {
			vt_title.setTransaction(true);
		}
		super.onHiddenChanged(hidden);
		if (!hidden && type == TYPE_ALL) {
			// Title left opens the feed messages, title right publishes a feed.
			vt_title.setTitleLeftVisible(View.VISIBLE);
			vt_title.setTitleLeftTextTxt("");
			vt_title.title_left_text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dynamic_icon_news, 0, 0, 0);
			vt_title.setTitleLeftOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// Acts once per tap on release; returning true consumes the whole gesture.
					if (event.getAction() == MotionEvent.ACTION_UP) {
						startActivity(new Intent(FeedMessageActivity.ACTION_FEED_MESSAGE));
					}
					return true;
				}
			});
			setUnreadCount();
			vt_title.setTitleRightVisible(View.VISIBLE);
			vt_title.setTitleRightTextTxt(getString(R.string.btn_publish_feed));
			vt_title.title_right_text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			vt_title.setTitleRightOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_UP) {
						if (CommonUtils.isVisitorLogin()) {
							((BaseActivity) getActivity()).showToLogin();
						} else {
							startActivityForResult(new Intent(getActivity(), PubFeedActivity.class), REQUEST_PUB_FEED);
						}
					}
					return true;
				}
			});
			vt_title.setTitleMidTextTxt(getString(R.string.dynamic_title));
			vt_title.setLlCenterBlockVisible(View.VISIBLE);
			vt_title.setLlCenterTVisible(View.GONE);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful publish that returns an item changes the list; the new feed goes first
		// as the newest.
		if (requestCode == REQUEST_PUB_FEED && resultCode == Activity.RESULT_OK && data != null) {
			FeedItem item = data.getParcelableExtra(PubFeedActivity.RESULT_FEED_ITEM);
			if (item != null) {
				feeds.add(0, item);
				updateUI();
			}
		}
	}

	/**
	 * Called by DeleteFeedOp once the server deleted the feed.
	 */
	public void removeFeed(FeedItem item) {
		// Matches by id, so every entry with that id is removed, not only the same instance.
		for (Iterator<FeedItem> iter = feeds.iterator(); iter.hasNext();) {
			if (iter.next().getId().equals(item.getId())) {
				iter.remove();
			}
		}
		updateUI();
	}

	private void updateUI() {
		// The view gets its own copy, so later edits to feeds reach it only through the next
		// updateUI.
		ArrayList<FeedItem> tmp = new ArrayList<FeedItem>();
		tmp.addAll(feeds);
		vt.setDynamicListViewData(tmp);
	}

	@Override
	public void setData(final int type, final int status, final ArrayList data, final boolean more) {
		final Activity a = getActivity();
		// A reply that arrives after the fragment left its activity is dropped.
		if (a == null) {
			return;
		}
		// Both feeds and the views are only touched on the UI thread.
		a.runOnUiThread(new Runnable() {
			@SuppressWarnings("unchecked")
			@Override
			public void run() {
				switch (type) {
				case 128: // feeds: a new first page, or the next page
					// A first page (more false) replaces the list; a next page is appended and
					// releases loadingMore.
					if (!more) {
						feeds.clear();
					} else {
						loadingMore = false;
					}
					if (data != null) {
						for (Object o : data) {
							FeedItem f = (FeedItem) o;
							// Feeds whose id is already listed are skipped, so overlapping pages
							// add no duplicates.
							if (indexOf(f.getId()) < 0) {
								feeds.add(f);
							}
						}
						if (status == 0) {
							// Example: 20 items gives true and 13 gives false; a failed status
							// keeps the earlier value.
							hasMore = data.size() >= PAGE_SIZE;
						}
					}
					updateUI();
					break;
				case 129: // ongoing official events
					// The header is created and added only once; later replies just update its
					// events.
					if (officialItem == null) {
						officialItem = new DynamicOfficialItem(a);
						vt.dynamic_listView.addHeaderView(officialItem, null, false);
					}
					officialItem.setEvents((ArrayList<OngoingEvent>) data);
					break;
				case 147: // the total number of feeds
					// Here status carries the total: 40 loaded of 57 leaves hasMore true.
					hasMore = feeds.size() < status;
					break;
				}
			}
		});
	}

	@Override
	public void setData(final Object obj, final int type, final int status) {
		final Activity a = getActivity();
		// Failed single-item replies are dropped without touching the view.
		if (a == null || status != 0) {
			return;
		}
		a.runOnUiThread(new Runnable() {
			@SuppressWarnings("unchecked")
			@Override
			public void run() {
				switch (type) {
				case 4245: // the user's header
					if (userHeaderItem == null) {
						userHeaderItem = new DynamicFeedUserHeaderItem(a);
						vt.dynamic_listView.addHeaderView(userHeaderItem, null, false);
					}
					userHeaderItem.setDatas((FeedUserInfoHeader) obj);
					break;
				case 4242: // first comments by feed object id
					// Entries are matched by object id, not feed id. Entries for feeds that are
					// not listed are ignored, and a null num leaves the count unchanged.
					for (Map.Entry<Long, FeedCommentList> e : ((HashMap<Long, FeedCommentList>) obj).entrySet()) {
						FeedItem f = byObjectId(e.getKey());
						if (f != null && e.getValue().num != null) {
							f.setCommentCount(e.getValue().num);
						}
					}
					updateUI();
					break;
				case 4243: // first likers by feed object id
					for (Map.Entry<Long, FeedPraiseList> e : ((HashMap<Long, FeedPraiseList>) obj).entrySet()) {
						FeedItem f = byObjectId(e.getKey());
						if (f != null && e.getValue().items != null) {
							f.setPraiseUser(e.getValue().items);
							// Uses num when present, else the list's size: num null with 4 likers
							// gives 4.
							f.setUserpraise(e.getValue().num != null ? e.getValue().num : e.getValue().items.size());
						}
					}
					updateUI();
					break;
				}
			}
		});
	}

	/**
	 * Linear search by feed id; -1 means not found.
	 */
	private int indexOf(Long id) {
		for (int i = 0; i < feeds.size(); i++) {
			if (feeds.get(i).getId().equals(id)) {
				return i;
			}
		}
		return -1;
	}

	private FeedItem byObjectId(Long objId) {
		for (FeedItem f : feeds) {
			// Calling equals on objId means a feed with a null object id simply does not match;
			// objId itself must not be null.
			if (objId.equals(f.getObjectId())) {
				return f;
			}
		}
		return null;
	}

	@Override
	public int isOpAttached(IOperation op) {
		// Only the four paging and comment/like ops are claimed, so DeleteFeedOp is not tied to
		// this fragment through this check.
		if (op instanceof RefreshAllFeedListOp || op instanceof GetMoreFeedListOp
				|| op instanceof MassGetFeedCommentOp || op instanceof MassGetFeedPraisesOp) {
			return 1;
		}
		return 0;
	}
}
