/*
 * Lists blacklisted users from GetBlackListOp; a reply of type 137 replaces the adapter's rows on
 * the UI thread. Each row's remove button submits RemoveNameFromBlackListOp with the owner as user
 * and the row's user as badguy. refreshUI drops that row from the list when it is called.
 */
package com.dorronex.sweetlover.activity2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.adapter.ListDataAdapter;
import com.dorronex.sweetlover.activity2.operation.GetBlackListOp;
import com.dorronex.sweetlover.activity2.operation.RemoveNameFromBlackListOp;
import com.dorronex.sweetlover.activity2.tx.RemoveNameFromBlackListTx;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.BlacklistedUser;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;

import java.util.ArrayList;

/**
 * The owner's blacklist; each row can be taken off the list.
 */
public class BlackListActivity extends BaseActivity implements ListDataActivity {

	private BlackAdapter adapter = new BlackAdapter();

	@Override
	protected void initView() {
		setContentView(R.layout.act_black_list);
		vt_title = new VT_informatic_title();
		vt_title.initViews(this);
		vt_title.setTitleMidTextTxt(getString(R.string.black_list));
		((ListView) findViewById(R.id.black_list_lv)).setAdapter(adapter);
		CmdCoordinator.submit(new GetBlackListOp(this));
	}

	@Override
	public void setData(final int type, final int status, final ArrayList data, boolean more) {
		// GetBlackListOp delivers from its worker thread too.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// A reply with another type, a non-zero status or null data leaves the rows
				// unchanged.
				if (137 == type && status == 0 && data != null) {
					adapter.getData().clear();
					adapter.getData().addAll(data);
					adapter.notifyDataSetChanged();
				}
			}
		});
	}

	/**
	 * Drops the row of a user taken off the blacklist.
	 */
	public void refreshUI(FriendItem item) {
		// Removal goes by the list's equals, so the same FriendItem, or one equal to it, has to be
		// passed.
		adapter.getData().remove(item);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Builds the removal request only; the row itself stays in the list until refreshUI removes
	 * it.
	 */
	private void remove(FriendItem item) {
		RemoveNameFromBlackListTx tx = new RemoveNameFromBlackListTx();
		tx.user = new BlacklistedUser();
		tx.user.setUserId(CommonUtils.getOwnerInfo().getId());
		tx.user.setBadguyId(item.getId());
		tx.item = item;
		CmdCoordinator.submit(new RemoveNameFromBlackListOp(this, tx));
	}

	@Override
	public void refreshActivity() {
	}

	private class BlackAdapter extends ListDataAdapter<FriendItem> {
		BlackAdapter() {
			super(BlackListActivity.this);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are inflated once and then reused as convertView.
			if (convertView == null) {
				convertView = LayoutInflater.from(BlackListActivity.this).inflate(
						R.layout.black_list_item, parent, false);
			}
			final FriendItem item = data.get(position);
			ImageView portrait = (ImageView) convertView.findViewById(R.id.image_view);
			// The portrait loads rounded from its URL, with a rounded default portrait chosen by
			// gender passed as the fallback.
			ImageManager.setImageDrawableByUrl(BlackListActivity.this, item.getPortraitUrl(),
					DefaultPortraitAssetUtil.getDefaultPortrait(BlackListActivity.this,
							item.getGender(), PostProcess.POSTEFFECT.ROUNDED),
					portrait, PostProcess.POSTEFFECT.ROUNDED, false);
			((TextView) convertView.findViewById(R.id.name)).setText(item.getName());
			// The listener is set again on each bind, since a reused row would otherwise remove
			// the user it showed before.
			convertView.findViewById(R.id.remove_black_btn).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							remove(item);
						}
					});
			return convertView;
		}
	}
}
