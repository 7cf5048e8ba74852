/*
 * Lists date conversations whose rows are either PaidOrderItem or FriendItem, held in one raw
 * list. getItem maps an order to its lover, so both kinds give a FriendItem peer, and getView uses
 * that peer for the portrait and name. getView then reads the last message and its time from the
 * LeChatDataHelper session, keyed by the peer id and the adapter's anonymous mode. For order rows,
 * bindOrderStatus adds a status label that submits a cancel or a start command through
 * CmdCoordinator.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatSession;
import com.dorronex.sweetlover.activity2.operation.StartDateOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.view.LoverListCtrl;

import java.util.ArrayList;

/**
 * Rows of the date list: paid orders (PaidOrderItem) and plain chats (FriendItem), each with the
 * peer, the last message and its time. An order not started yet offers start (to its provider)
 * or cancel (to its creator).
 */
public class OpenDatingListAdapter extends BaseAdapter {
	/**
	 * Handed to ImageManager with each portrait request. It is public, so the owner of the list
	 * assigns it, and it stays null if never set.
	 */
	public LoverListCtrl ctrl;
	private Activity act;
	/**
	 * Chat mode used as part of the session key, so each row shows the session of this mode only.
	 */
	private int anonymous;
	private ArrayList data = new ArrayList();

	public OpenDatingListAdapter(Activity act, int anonymous) {
		this.act = act;
		this.anonymous = anonymous;
	}

	public ArrayList getData() {
		return data;
	}

	public void setData(ArrayList data) {
		this.data = data;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	/**
	 * The peer to talk to: the lover of an order, or the friend of a chat.
	 */
	@Override
	public Object getItem(int position) {
		Object o = data.get(position);
		if (o instanceof PaidOrderItem) {
			return ((PaidOrderItem) o).getOrderLover();
		}
		return o;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(act).inflate(R.layout.item_dating, parent, false);
		}
		Object o = data.get(position);
		// For an order this is its lover, which can be null. For a chat row it is the FriendItem
		// itself.
		FriendItem f = (FriendItem) getItem(position);
		String peer;
		TextView status = (TextView) convertView.findViewById(R.id.dating_item_status_tv);
		// Recycled rows may still carry the listener and visibility of an earlier order. Clearing
		// both first means chat rows, and orders whose state matches no case, show no status.
		status.setOnClickListener(null);
		status.setVisibility(View.GONE);
		if (o instanceof PaidOrderItem) {
			PaidOrderItem order = (PaidOrderItem) o;
			// An order's peer comes from its lover id, not the lover object, so the session lookup
			// works even when the lover object is missing.
			peer = order.getOrderLoverId().toString();
			bindOrderStatus(status, order);
		} else {
			peer = f.getId().toString();
		}

		ImageView icon = (ImageView) convertView.findViewById(R.id.dating_item_icon_iv);
		TextView title = (TextView) convertView.findViewById(R.id.dating_item_title_tv);
		// Without a friend object the default portrait is picked with a null gender.
		Integer gender = f != null ? f.getGender() : null;
		Drawable def = DefaultPortraitAssetUtil.getDefaultPortrait(act, gender, PostProcess.POSTEFFECT.ROUNDED);
		if (f != null) {
			ImageManager.setImageDrawableByUrl(act, Picture.getPictureUrl(f.getPortraitUrl(), Picture.PICTURE.PHONE_SMALL),
					def, icon, PostProcess.POSTEFFECT.ROUNDED, ctrl, null, null);
			title.setText(f.getName());
		} else {
			// With no friend object the row shows the default portrait and, as its title, the peer
			// id string.
			icon.setImageDrawable(def);
			title.setText(peer);
		}

		TextView time = (TextView) convertView.findViewById(R.id.dating_item_time_tv);
		TextView desc = (TextView) convertView.findViewById(R.id.dating_item_desc_tv);
		// A missing session or last message leaves both texts empty, which also clears whatever a
		// recycled row showed.
		LeChatSession s = LeChatDataHelper.getInstance().getChatSession(peer, anonymous, null, null);
		LeChatInfo last = s != null ? s.getLastPiece() : null;
		time.setText(s != null && s.getLatestChatTime() != null ? CommonUtils.getFeedTimeStringText(s.getLatestChatTime()) : "");
		desc.setText(last != null && last.getContent() != null ? last.getContent() : "");
		return convertView;
	}

	// State 1 is a date going on; state -1 one not started, which its provider may start and its
	// creator cancel.
	private void bindOrderStatus(TextView status, final PaidOrderItem order) {
		Integer state = order.getOrderState();
		// A null state leaves the status as getView cleared it: hidden and without a listener.
		if (state == null) {
			return;
		}
		if (state == 1) {
			status.setVisibility(View.VISIBLE);
			status.setText(R.string.btn_dating);
		} else if (state == -1) {
			status.setVisibility(View.VISIBLE);
			// The order counts as the owner's only when the creator id and the owner info are both
			// present and the ids are equal. Otherwise the label offers start.
			if (order.getCreatorId() != null && CommonUtils.getOwnerInfo() != null
					&& order.getCreatorId().equals(CommonUtils.getOwnerInfo().getId())) {
				status.setText(R.string.btn_cancel_order);
				status.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						CmdCoordinator.submit(new CancelDate(act, order));
					}
				});
			} else {
				status.setText(R.string.btn_start_order);
				status.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The activity is cast to BaseActivity only when start is clicked, so the
						// cast fails at that point if the adapter was built with another activity.
						CmdCoordinator.submit(new StartDateOp((BaseActivity) act, order));
					}
				});
			}
		}
	}
}
