/*
 * Shows one feed in a list header, with its likes and a paged comment list below it. It reloads
 * the feed with GetFeedDetailOp and its first comment page with GetFeedCommentListOp, and it asks
 * for further pages when the list is scrolled to the bottom. Replies arrive on both setData
 * overloads and are moved onto the UI thread. The comment types are 117 for comments, 118 for
 * likers, 4233 for the feed and 4353 for the comment total. Liking, commenting and gifting each
 * submit an op whose UI callback rebinds the header or the list. A visitor login is sent to the
 * login screen instead.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.activity2.adapter.FeedCommentAdapter;
import com.dorronex.sweetlover.activity2.fragment.GiftFragment;
import com.dorronex.sweetlover.activity2.fragment.intf.OnBuyGiftListener;
import com.dorronex.sweetlover.activity2.operation.AddCommentOp;
import com.dorronex.sweetlover.activity2.operation.EndorsementOp;
import com.dorronex.sweetlover.activity2.operation.GetEndorsementListOp;
import com.dorronex.sweetlover.activity2.operation.GetFeedCommentListOp;
import com.dorronex.sweetlover.activity2.operation.GetFeedDetailOp;
import com.dorronex.sweetlover.activity2.operation.GetMoreFeedCommentListOp;
import com.dorronex.sweetlover.activity2.operation.PayGiftOp;
import com.dorronex.sweetlover.activity2.tx.EndorsementTx;
import com.dorronex.sweetlover.activity2.tx.GetFeedCommentTx;
import com.dorronex.sweetlover.activity2.tx.GetFeedDetailTx;
import com.dorronex.sweetlover.activity2.tx.MakeFeedCommentTx;
import com.dorronex.sweetlover.activity2.tx.PayGiftTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.model.FeedComment;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GiftItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.view.GiftListDialog;
import com.dorronex.sweetlover.viewtemplate.generated.VT_dynamic_detail_activity;

import java.util.ArrayList;

/**
 * One feed with its likes and comments: like it, comment on it, send its author a gift. The feed
 * comes in the KEY_FEED extra and is reloaded with GetFeedDetailOp.
 */
public class FeedDetailActivity extends BaseActivity implements ListDataActivity, SingleDataActivity<FeedItem>,
		OnBuyGiftListener {

	/**
	 * It carries a parcelable FeedItem; without one the screen finishes at once.
	 */
	public static final String KEY_FEED = "com.dorronex.sweetlover.activity2.FeedDetailActivity.feed";

	/**
	 * Used both for the comment page size and for the number of comments asked for with the feed;
	 * a page shorter than this means there are no more comments.
	 */
	private static final int PAGE_SIZE = 20;

	private VT_dynamic_detail_activity vt = new VT_dynamic_detail_activity();
	private FeedCommentAdapter adapter;
	private View header;
	private GiftListDialog giftListDialog;

	private FeedItem feed;
	/**
	 * Comments in the order they arrived, with no duplicate ids; the list view is given copies of
	 * this list, never the list itself.
	 */
	private ArrayList<FeedComment> comments = new ArrayList<FeedComment>();
	private boolean hasMore = false;
	/**
	 * Blocks further next-page requests until the type-117 reply with more set comes back.
	 */
	private boolean loadingMore = false;

	@Override
	protected void initView() {
		setContentView(R.layout.dynamic_detail_activity);
		vt.initViews(this);
		vt_title = vt.informatic_title;
		vt_title.setTitleMidTextTxt(getString(R.string.dynamic_detail_title));

		feed = getIntent().getParcelableExtra(KEY_FEED);
		if (feed == null) {
			finish();
			// Returns before the header is inflated; none of the header code below could run
			// without the feed.
			return;
		}
		header = LayoutInflater.from(this).inflate(R.layout.dynamic_detail_header_item, null);
		// The header is added as not selectable, so taps on its blank area do not count as item
		// clicks.
		vt.dynamic_detail_listView.addHeaderView(header, null, false);
		adapter = new FeedCommentAdapter(this);
		vt.setDynamicDetailListViewAdapter(adapter);
		vt.dynamic_detail_listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// This fires on every scroll callback while the last row is in view (for example
				// first 0 + visible 10 >= total 10), so loadMoreComments guards against repeat
				// requests itself.
				if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
					loadMoreComments();
				}
			}
		});

		header.findViewById(R.id.dynamic_detail_praise).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				praise();
			}
		});
		header.findViewById(R.id.dynamic_detail_praise_block).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(FeedDetailActivity.this, PraiseListActivity.class);
				intent.putExtra(PraiseListActivity.KEY_FEED_ID, feed.getId());
				intent.putExtra(PraiseListActivity.KEY_OBJ_ID, feed.getObjectId());
				startActivity(intent);
			}
		});
		vt.setCommentBtnOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendComment();
			}
		});

		giftListDialog = new GiftListDialog(this);
		giftListDialog.setDialogShowListener(new GiftListDialog.DialogShowListener() {
			@Override
			public void dialogShowed() {
				GiftFragment f = (GiftFragment) getFragmentManager().findFragmentById(R.id.gift_market);
				if (f != null) {
					f.setLoadingCompleted();
				}
			}
		});
		vt.setGiftIvOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (CommonUtils.isVisitorLogin()) {
					showToLogin();
				} else if (!giftListDialog.isShowing()) {
					giftListDialog.show();
				}
			}
		});

		bindFeed();

		GetFeedDetailTx tx = new GetFeedDetailTx();
		tx.fId = feed.getId();
		tx.cmtCount = PAGE_SIZE;
		CmdCoordinator.submit(new GetFeedDetailOp<FeedDetailActivity>(this, tx));
		loadComments();
	}

	private void loadComments() {
		GetFeedCommentTx tx = new GetFeedCommentTx();
		tx.feedId = feed.getObjectId();
		tx.count = PAGE_SIZE;
		// Only the first page is allowed to come from the cache; the next pages are always
		// fetched.
		tx.useCache = true;
		CmdCoordinator.submit(new GetFeedCommentListOp<FeedDetailActivity>(this, tx));
	}

	private void loadMoreComments() {
		// Without a last comment there is no cursor to continue from, and without hasMore there is
		// nothing left to fetch.
		if (!hasMore || loadingMore || comments.isEmpty()) {
			return;
		}
		loadingMore = true;
		FeedComment last = comments.get(comments.size() - 1);
		GetFeedCommentTx tx = new GetFeedCommentTx();
		tx.feedId = feed.getObjectId();
		tx.count = PAGE_SIZE;
		// The last comment's create time and id together mark where the next page starts.
		tx.seq = last.getCreateAt();
		tx.lastId = last.getCommentId();
		CmdCoordinator.submit(new GetMoreFeedCommentListOp<FeedDetailActivity>(this, tx));
	}

	private FriendItem getAuthor() {
		if (feed.getAuthor() != null) {
			return feed.getAuthor();
		}
		// Falls back to the cached friend info for the feed's user id; this can still be null, and
		// every caller checks for that.
		return TmlrFacade.getInstance().getIFriends().getFriendInfoFromCache(feed.getUserId());
	}

	private void bindFeed() {
		FriendItem author = getAuthor();
		ImageView portrait = (ImageView) header.findViewById(R.id.dynamic_detail_portrait_image);
		// When the author is unknown, the gender is null and the URL is null, so only the default
		// portrait is shown.
		Integer gender = author == null ? null : author.getGender();
		ImageManager.setImageDrawableByUrl(this,
				author == null ? null : Picture.getPictureUrl(author.getPortraitUrl(), Picture.PICTURE.PHONE_SMALL),
				DefaultPortraitAssetUtil.getDefaultPortrait(this, gender, PostProcess.POSTEFFECT.ROUNDED), portrait,
				PostProcess.POSTEFFECT.ROUNDED, false);
		((TextView) header.findViewById(R.id.dynamic_detail_name))
				.setText(author == null || author.getName() == null ? String.valueOf(feed.getUserId()) : author.getName());
		((TextView) header.findViewById(R.id.dynamic_detail_time))
				.setText(feed.getCreateAt() == null ? "" : CommonUtils.getFeedTimeStringText(feed.getCreateAt()));
		TextView text = (TextView) header.findViewById(R.id.dynamic_detail_text);
		// Example: topic "trip" and content "hi" give "#trip# hi"; with no topic the content is
		// shown as is, and the text view is hidden when it is empty.
		String content = TextUtils.isEmpty(feed.getTopic()) ? feed.getContent()
				: "#" + feed.getTopic() + "# " + (feed.getContent() == null ? "" : feed.getContent());
		text.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
		text.setText(content);
		ImageView image = (ImageView) header.findViewById(R.id.dynamic_detail_image);
		if (TextUtils.isEmpty(feed.getFirstPicUrl())) {
			image.setVisibility(View.GONE);
		} else {
			image.setVisibility(View.VISIBLE);
			ImageManager.setImageDrawableByUrl(this,
					Picture.getPictureUrl(feed.getFirstPicUrl(), Picture.PICTURE.PHONE_PIC_WALL_MID), null, image,
					PostProcess.POSTEFFECT.ORIGINAL, false);
		}
		TextView voice = (TextView) header.findViewById(R.id.dynamic_voice_length);
		voice.setVisibility(TextUtils.isEmpty(feed.getAudioUrl()) ? View.GONE : View.VISIBLE);
		// Example: a length of 12 shows 12"; the label is only visible when the feed has an audio
		// URL.
		voice.setText((feed.getTimelen() == null ? 0 : feed.getTimelen()) + "\"");
		bindPraises();
		bindCommentCount();

		OwnerInfo owner = CommonUtils.getOwnerInfo();
		boolean own = owner != null && owner.getId().equals(feed.getUserId());
		// The gift button is hidden on the owner's own feeds, and also when no author is known,
		// since onBuyAction needs the author to send to.
		vt.setGiftIvVisible(!own && author != null ? View.VISIBLE : View.GONE);
	}

	private void bindPraises() {
		// A null like count shows as 0.
		int count = feed.getUserpraise() == null ? 0 : feed.getUserpraise();
		((TextView) header.findViewById(R.id.dynamic_detail_praise_count)).setText(String.valueOf(count));
		StringBuilder names = new StringBuilder();
		if (feed.getPraiseUser() != null) {
			for (int i = 0; i < feed.getPraiseUser().size(); i++) {
				if (i > 0) {
					names.append(", ");
				}
				names.append(feed.getPraiseUser().get(i).getRealName());
			}
		}
		((TextView) header.findViewById(R.id.dynamic_detail_praise_container)).setText(names);
		// The like button is disabled only when hasPraised is exactly 1; a null value leaves it
		// enabled.
		header.findViewById(R.id.dynamic_detail_praise).setEnabled(
				feed.getHasPraised() == null || feed.getHasPraised() != 1);
	}

	private void bindCommentCount() {
		// When the server total is not known, the number of comments loaded so far is shown
		// instead.
		int count = feed.getCommentCount() == null ? comments.size() : feed.getCommentCount();
		((TextView) header.findViewById(R.id.dynamic_detail_message)).setText(String.valueOf(count));
	}

	private void praise() {
		if (CommonUtils.isVisitorLogin()) {
			showToLogin();
			return;
		}
		if (feed.getHasPraised() != null && feed.getHasPraised() == 1) {
			return;
		}
		// The button is disabled before the request so that it cannot be tapped twice; bindPraises
		// in the callback sets it again from hasPraised.
		header.findViewById(R.id.dynamic_detail_praise).setEnabled(false);
		EndorsementTx tx = new EndorsementTx();
		tx.f = feed;
		EndorsementOp op = new EndorsementOp(this, tx) {
			@Override
			protected void postExecOnUI() throws Exception {
				super.postExecOnUI();
				bindPraises();
				// Reloads the likers; their reply arrives in setData as type 118.
				CmdCoordinator.submit(new GetEndorsementListOp(FeedDetailActivity.this, feed.getObjectId(), 7));
			}
		};
		CmdCoordinator.submit(op);
	}

	private void sendComment() {
		if (CommonUtils.isVisitorLogin()) {
			showToLogin();
			return;
		}
		String text = vt.et_comment.getText().toString().trim();
		if (TextUtils.isEmpty(text)) {
			return;
		}
		OwnerInfo owner = CommonUtils.getOwnerInfo();
		// It is final so that the callback can add this same object to the list once the server
		// accepts it.
		final FeedComment c = new FeedComment();
		c.setObjectId(feed.getObjectId());
		c.setToUserid(feed.getUserId());
		c.setUserid(owner.getId());
		c.setRealName(owner.getName());
		c.setUserImgUrl(owner.getPortraitUrl());
		c.setContent(text);
		c.setContentType(1);
		c.setCreateAt(System.currentTimeMillis());
		MakeFeedCommentTx tx = new MakeFeedCommentTx();
		tx.comment = c;
		// The button stays disabled until the reply comes back, and it is re-enabled whatever the
		// status; the text is cleared only on success.
		vt.comment_btn.setEnabled(false);
		AddCommentOp op = new AddCommentOp(this, tx) {
			@Override
			protected void postExecOnUI() throws Exception {
				super.postExecOnUI();
				vt.comment_btn.setEnabled(true);
				if (result.status == 0) {
					vt.et_comment.setText("");
					comments.add(c);
					// Bumps the local total so the header count moves without a reload.
					feed.setCommentCount((feed.getCommentCount() == null ? 0 : feed.getCommentCount()) + 1);
					updateComments();
				}
			}
		};
		CmdCoordinator.submit(op);
	}

	private void updateComments() {
		// A fresh copy is handed over so the adapter never shares the comments list.
		ArrayList<FeedComment> tmp = new ArrayList<FeedComment>();
		tmp.addAll(comments);
		vt.setDynamicDetailListViewData(tmp);
		bindCommentCount();
	}

	@Override
	public void setData(final int type, final int status, final ArrayList data, final boolean more) {
		// Replies can come from a worker thread, so all state changes are posted to the UI thread.
		runOnUiThread(new Runnable() {
			@SuppressWarnings("unchecked")
			@Override
			public void run() {
				if (type == 117) { // comments: the first page, or the next one
					// more marks a next-page reply, which is appended and releases loadingMore;
					// otherwise it is a first page, which replaces the list.
					if (more) {
						loadingMore = false;
					} else {
						comments.clear();
					}
					if (data != null) {
						for (Object o : data) {
							FeedComment c = (FeedComment) o;
							// Duplicates are skipped by comment id, so overlapping pages, or the
							// first-page reload after a gift, do not show a comment twice.
							if (indexOf(c.getCommentId()) < 0) {
								comments.add(c);
							}
						}
						// Example: a page of 20 sets hasMore; a page of 7 clears it. A null page
						// leaves hasMore unchanged.
						hasMore = data.size() >= PAGE_SIZE;
					}
					updateComments();
				} else if (type == 118 && status == 0 && data != null) { // likers
					feed.setPraiseUser(data);
					// The like count is raised to at least the number of likers returned, and is
					// never lowered here.
					if (feed.getUserpraise() == null || feed.getUserpraise() < data.size()) {
						feed.setUserpraise(data.size());
					}
					bindPraises();
				}
			}
		});
	}

	private int indexOf(Long commentId) {
		for (int i = 0; i < comments.size(); i++) {
			if (comments.get(i).getCommentId() != null && comments.get(i).getCommentId().equals(commentId)) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public void setData(final FeedItem obj, final int type, final int status) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (type == 4233 && status == 0 && obj != null) { // the feed itself
					// Keeps the author already known when the reloaded feed comes without one, so
					// the header does not fall back to the default portrait.
					if (obj.getAuthor() == null) {
						obj.setAuthor(feed.getAuthor());
					}
					feed = obj;
					bindFeed();
				} else if (type == 4353 && obj.getCommentCount() != null) { // the total comment count
					feed.setCommentCount(obj.getCommentCount());
					// Example: with 20 comments loaded and a total of 35, hasMore becomes true.
					hasMore = comments.size() < obj.getCommentCount();
					bindCommentCount();
				}
			}
		});
	}

	@Override
	public void onBuyAction(ArrayList<GiftItem> gifts) {
		// The dialog is closed first, even when nothing is sent.
		if (giftListDialog.isShowing()) {
			giftListDialog.dismiss();
		}
		FriendItem author = getAuthor();
		if (author == null || gifts == null || gifts.isEmpty()) {
			return;
		}
		PayGiftTx tx = new PayGiftTx();
		tx.to = author;
		// Only the first selected gift is sent, once, under the user's own name (anonymous 0).
		tx.gift = gifts.get(0);
		tx.count = 1;
		tx.anonymous = 0;
		CmdCoordinator.submit(new PayGiftOp(this, tx));
	}

	/**
	 * Called by PayGiftOp after a gift was sent from this screen.
	 */
	public void updateSendCommentInfo(GiftItem gift, FriendItem to) {
		showInfo(getString(R.string.dynamic_feed_send, gift.getName()) + " " + to.getName(), 3);
		// Reloads the first comment page, which replaces the list, with duplicates dropped by id.
		loadComments();
	}

	@Override
	public void refreshActivity() {
	}
}
