package com.dorronex.sweetlover.activity2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter;

import java.util.ArrayList;

/**
 * Rows of the users who liked a feed: portrait, name and introduction.
 */
public class PraiseListAdapter extends BaseAdapter implements ParcelableListAdapter<FriendItem> {

	private Context ctx;
	private ArrayList<FriendItem> data = new ArrayList<FriendItem>();

	public PraiseListAdapter(Context ctx) {
		this.ctx = ctx;
	}

	@Override
	public ArrayList<FriendItem> getData() {
		return data;
	}

	@Override
	public void setData(ArrayList<FriendItem> data) {
		this.data = data;
	}

	@Override
	public int getCount() {
		return data == null ? 0 : data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(ctx).inflate(R.layout.praise_list_item, null);
		}
		FriendItem f = data.get(position);
		ImageView portrait = (ImageView) convertView.findViewById(R.id.iv_portrait);
		ImageManager.setImageDrawableByUrl(ctx, Picture.getPictureUrl(f.getPortraitUrl(), Picture.PICTURE.PHONE_SMALL),
				DefaultPortraitAssetUtil.getDefaultPortrait(ctx, f.getGender(), PostProcess.POSTEFFECT.ROUNDED),
				portrait, PostProcess.POSTEFFECT.ROUNDED, false);
		((TextView) convertView.findViewById(R.id.tv_name)).setText(f.getName());
		((TextView) convertView.findViewById(R.id.introduce)).setText(f.getIntroduce());
		return convertView;
	}
}
