/*
 * Binds FeedItem rows of two kinds for a ListView. getItemViewType splits them on whether the feed
 * carries a gift. getView either hands a gift feed to a DynamicGiftItem view or fills a
 * dynamic_pic_item layout through a ViewHolder kept in the row's tag. Each optional part of a
 * plain feed is hidden when empty. The delete button is wired to the listener given at
 * construction only for feeds whose user id equals the owner's.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorronex.sweetlover.activity2.viewconstruct.DynamicGiftItem;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;

/**
 * Rows of a feed list: a gift feed shows as DynamicGiftItem, any other feed as dynamic_pic_item.
 * With a delete listener set, the owner's own feeds get a delete button.
 */
public class FeedListAdapter extends ListDataAdapter<FeedItem> {

	/**
	 * Called with the row's feed when its delete button is tapped.
	 */
	public interface OnDeleteFeedListener {
		void onDelete(FeedItem item);
	}

	/**
	 * May be null, in which case no row shows a delete button.
	 */
	private OnDeleteFeedListener deleteListener;

	public FeedListAdapter(Context ctx, OnDeleteFeedListener deleteListener) {
		super(ctx);
		this.deleteListener = deleteListener;
	}

	@Override
	public int getViewTypeCount() {
		// Must stay in step with getItemViewType, which returns only 0 or 1. That lets the
		// ListView recycle gift and plain rows separately, so one kind's view is never passed to
		// the other.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return data.get(position).getGift() != null ? 1 : 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final FeedItem feed = data.get(position);
		if (getItemViewType(position) == 1) {
			// The instanceof check still guards the reuse, so a view that is not a DynamicGiftItem
			// is replaced by a new one.
			DynamicGiftItem item = convertView instanceof DynamicGiftItem ? (DynamicGiftItem) convertView
					: new DynamicGiftItem(ctx);
			item.setFeedData(feed);
			return item;
		}
		ViewHolder holder;
		// A fresh row looks up its child views once and keeps them in its tag. A recycled plain
		// row therefore carries a ViewHolder tag, because view type 0 only ever gets rows built
		// here.
		if (convertView == null) {
			convertView = LayoutInflater.from(ctx).inflate(R.layout.dynamic_pic_item, null);
			holder = new ViewHolder();
			holder.portrait = (ImageView) convertView.findViewById(R.id.dynamic_pic_portrait_image);
			holder.name = (TextView) convertView.findViewById(R.id.dynamic_pic_name);
			holder.time = (TextView) convertView.findViewById(R.id.dynamic_pic_time);
			holder.topic = (TextView) convertView.findViewById(R.id.feed_topic);
			holder.text = (TextView) convertView.findViewById(R.id.dynamic_pic_text);
			holder.image = (ImageView) convertView.findViewById(R.id.dynamic_pic_image);
			holder.voice = (TextView) convertView.findViewById(R.id.dynamic_voice_length);
			holder.praise = (TextView) convertView.findViewById(R.id.dynamic_praise_count);
			holder.comment = (TextView) convertView.findViewById(R.id.tv_comment_count);
			holder.delete = (TextView) convertView.findViewById(R.id.tv_delete);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The author can be missing. In that case the portrait URL is null, the default portrait
		// is picked with a null gender, and the name falls back to the feed's user id.
		FriendItem author = feed.getAuthor();
		Integer gender = author == null ? null : author.getGender();
		ImageManager.setImageDrawableByUrl(ctx,
				author == null ? null : Picture.getPictureUrl(author.getPortraitUrl(), Picture.PICTURE.PHONE_SMALL),
				DefaultPortraitAssetUtil.getDefaultPortrait(ctx, gender, PostProcess.POSTEFFECT.ROUNDED),
				holder.portrait, PostProcess.POSTEFFECT.ROUNDED, false);
		holder.name.setText(author == null || author.getName() == null ? String.valueOf(feed.getUserId()) : author.getName());
		holder.time.setText(feed.getCreateAt() == null ? "" : CommonUtils.getFeedTimeStringText(feed.getCreateAt()));
		// Every optional part is explicitly hidden or shown, because a recycled row keeps the
		// visibility it had for the feed it showed before.
		if (TextUtils.isEmpty(feed.getTopic())) {
			holder.topic.setVisibility(View.GONE);
		} else {
			holder.topic.setVisibility(View.VISIBLE);
			// The topic is wrapped in hash marks, so the topic run shows as #run#.
			holder.topic.setText("#" + feed.getTopic() + "#");
		}
		if (TextUtils.isEmpty(feed.getContent())) {
			holder.text.setVisibility(View.GONE);
		} else {
			holder.text.setVisibility(View.VISIBLE);
			holder.text.setText(feed.getContent());
		}
		if (TextUtils.isEmpty(feed.getFirstPicUrl())) {
			holder.image.setVisibility(View.GONE);
		} else {
			holder.image.setVisibility(View.VISIBLE);
			ImageManager.setImageDrawableByUrl(ctx,
					Picture.getPictureUrl(feed.getFirstPicUrl(), Picture.PICTURE.PHONE_PIC_WALL_MID), null,
					holder.image, PostProcess.POSTEFFECT.ORIGINAL, false);
		}
		if (TextUtils.isEmpty(feed.getAudioUrl())) {
			holder.voice.setVisibility(View.GONE);
		} else {
			holder.voice.setVisibility(View.VISIBLE);
			// The voice length gets a trailing double quote: a timelen of 15 shows as 15" and a
			// null one as 0".
			holder.voice.setText((feed.getTimelen() == null ? 0 : feed.getTimelen()) + "\"");
		}
		// Null like and comment counts show as 0.
		holder.praise.setText(String.valueOf(feed.getUserpraise() == null ? 0 : feed.getUserpraise()));
		holder.comment.setText(String.valueOf(feed.getCommentCount() == null ? 0 : feed.getCommentCount()));
		Long ownerId = CommonUtils.getOwnerInfo() == null ? null : CommonUtils.getOwnerInfo().getId();
		// The button appears only when a listener was given, the owner is known, and the feed's
		// user id equals the owner's id. The comparison uses equals on the boxed ids.
		if (deleteListener != null && ownerId != null && ownerId.equals(feed.getUserId())) {
			holder.delete.setVisibility(View.VISIBLE);
			// A new listener is set on each bind, so it captures this position's feed rather than
			// the one the recycled row showed earlier.
			holder.delete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					deleteListener.onDelete(feed);
				}
			});
		} else {
			holder.delete.setVisibility(View.GONE);
			// Clearing the listener drops the handler that a recycled row held for an earlier
			// feed.
			holder.delete.setOnClickListener(null);
		}
		return convertView;
	}

	/**
	 * Caches the plain row's child views so recycled rows skip findViewById.
	 */
	static class ViewHolder {
		ImageView portrait;
		TextView name;
		TextView time;
		TextView topic;
		TextView text;
		ImageView image;
		TextView voice;
		TextView praise;
		TextView comment;
		TextView delete;
	}
}
