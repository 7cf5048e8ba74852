/*
 * Binds each FeedComment to a dynamic_detail_comment_item row, reusing a recycled row when the
 * list passes one. Missing fields fall back rather than fail: the portrait becomes a rounded
 * default, the name becomes the user id, and the time becomes blank.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorronex.sweetlover.feed.model.FeedComment;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;

/**
 * Comment rows of a feed's detail: portrait, name, time and text.
 */
public class FeedCommentAdapter extends ListDataAdapter<FeedComment> {

	public FeedCommentAdapter(Context ctx) {
		super(ctx);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated with no parent, so the root's layout_ attributes from the XML are not
			// applied against the list.
			convertView = LayoutInflater.from(ctx).inflate(R.layout.dynamic_detail_comment_item, null);
		}
		FeedComment c = data.get(position);
		ImageView portrait = (ImageView) convertView.findViewById(R.id.dynamic_detail_comment_imageView);
		TextView name = (TextView) convertView.findViewById(R.id.dynamic_detail_comment_item_text);
		TextView time = (TextView) convertView.findViewById(R.id.dynamic_detail_comment_item_time);
		TextView content = (TextView) convertView.findViewById(R.id.dynamic_detail_comment_item_content);
		// Loads the small-size portrait with rounding, using a rounded default portrait chosen
		// without a gender.
		ImageManager.setImageDrawableByUrl(ctx, Picture.getPictureUrl(c.getUserImgUrl(), Picture.PICTURE.PHONE_SMALL),
				DefaultPortraitAssetUtil.getDefaultPortrait(ctx, null, PostProcess.POSTEFFECT.ROUNDED), portrait,
				PostProcess.POSTEFFECT.ROUNDED, false);
		// A comment with no real name shows its user id; for example, user 42 shows as the text
		// 42.
		name.setText(c.getRealName() == null ? String.valueOf(c.getUserid()) : c.getRealName());
		// A null creation time leaves the time blank instead of being formatted.
		time.setText(c.getCreateAt() == null ? "" : CommonUtils.getFeedTimeStringText(c.getCreateAt()));
		content.setText(c.getContent());
		return convertView;
	}
}
