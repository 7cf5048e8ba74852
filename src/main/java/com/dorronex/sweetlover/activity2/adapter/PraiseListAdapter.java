/*
 * Fills each row with a user's rounded small portrait, plus the name and introduction. The
 * portrait is loaded by ImageManager, with a default picked by gender passed as the placeholder.
 * Rows come from the list kept by ListDataAdapter and are replaced through setData.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;

/**
 * Rows of the users who liked a feed: portrait, name and introduction.
 */
public class PraiseListAdapter extends ListDataAdapter<FriendItem> {

	public PraiseListAdapter(Context ctx) {
		super(ctx);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// The row is inflated without a parent, so the root layout parameters from the xml are
			// not applied, and the list view gives the row its default ones.
			convertView = LayoutInflater.from(ctx).inflate(R.layout.praise_list_item, null);
		}
		FriendItem f = data.get(position);
		ImageView portrait = (ImageView) convertView.findViewById(R.id.iv_portrait);
		// The portrait url is turned into its small phone size, and a rounded gender default is
		// passed for the portrait view.
		ImageManager.setImageDrawableByUrl(ctx, Picture.getPictureUrl(f.getPortraitUrl(), Picture.PICTURE.PHONE_SMALL),
				DefaultPortraitAssetUtil.getDefaultPortrait(ctx, f.getGender(), PostProcess.POSTEFFECT.ROUNDED),
				portrait, PostProcess.POSTEFFECT.ROUNDED, false);
		((TextView) convertView.findViewById(R.id.tv_name)).setText(f.getName());
		((TextView) convertView.findViewById(R.id.introduce)).setText(f.getIntroduce());
		return convertView;
	}
}
