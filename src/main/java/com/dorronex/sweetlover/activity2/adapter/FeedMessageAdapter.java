/*
 * Binds one FeedMsgList per item_feed_msg row. The portrait, name, time, feed text and comment are
 * drawn from the first FeedMessageItem of the list. The status line is picked in a fixed order of
 * precedence. Each bind sets a new click listener that looks the feed up in the feed cache by the
 * list's feedId and opens FeedDetailActivity with it.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorronex.sweetlover.activity2.FeedDetailActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.FeedMsgList;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.FeedMessageItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;

/**
 * One row per feed with unread notifications, showing the newest one: an audit result, a comment
 * or a like. A row opens the feed when it is cached.
 */
public class FeedMessageAdapter extends ListDataAdapter<FeedMsgList> {

	public FeedMessageAdapter(Context ctx) {
		super(ctx);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(ctx).inflate(R.layout.item_feed_msg, null);
		}
		final FeedMsgList list = data.get(position);
		// Every list must hold at least one item, because the first is read without a check.
		FeedMessageItem m = list.items.get(0);
		ImageView portrait = (ImageView) convertView.findViewById(R.id.iv_author_portrait);
		ImageManager.setImageDrawableByUrl(ctx, Picture.getPictureUrl(m.getAuthorUserImgUrl(), Picture.PICTURE.PHONE_SMALL),
				DefaultPortraitAssetUtil.getDefaultPortrait(ctx, null, PostProcess.POSTEFFECT.ROUNDED), portrait,
				PostProcess.POSTEFFECT.ROUNDED, false);
		((TextView) convertView.findViewById(R.id.iv_author_name)).setText(m.getAuthorRealName());
		String status;
		// An audit result takes precedence over everything else: status 0 gives the pass text and
		// any other value the fail text.
		if (m.getAuditStatus() != null) {
			status = ctx.getString(m.getAuditStatus() == 0 ? R.string.feed_msg_audit_pass : R.string.feed_msg_audit_fail);
		} else if (!TextUtils.isEmpty(m.getCommentContent())) {
			status = ctx.getString(R.string.feed_msg_status_text_comment);
		} else if (list.items.size() > 1) {
			status = ctx.getString(R.string.feed_msg_status_text_more_parise, list.items.size());
		} else {
			status = ctx.getString(R.string.feed_msg_status_text_parise);
		}
		((TextView) convertView.findViewById(R.id.tv_msg_status_text)).setText(status);
		((TextView) convertView.findViewById(R.id.tv_msg_time))
				.setText(m.getCreateAt() == null ? "" : CommonUtils.getFeedTimeStringText(m.getCreateAt()));
		((TextView) convertView.findViewById(R.id.tv_feed_content)).setText(m.getContentText());
		TextView cmt = (TextView) convertView.findViewById(R.id.tv_cmt_content);
		// The comment line is hidden when empty and its text is set either way, so a recycled row
		// does not show an earlier comment.
		cmt.setVisibility(TextUtils.isEmpty(m.getCommentContent()) ? View.GONE : View.VISIBLE);
		cmt.setText(m.getCommentContent());
		// Set anew on each bind, so the click opens this row's feed and not the one a recycled row
		// showed before.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FeedItem feed = TmlrFacade.getInstance().getFeed().getFeedItemFromCache(list.feedId);
				// When the feed is missing from the cache, the click does nothing.
				if (feed != null) {
					Intent intent = new Intent(ctx, FeedDetailActivity.class);
					intent.putExtra(FeedDetailActivity.KEY_FEED, feed);
					ctx.startActivity(intent);
				}
			}
		});
		return convertView;
	}
}
