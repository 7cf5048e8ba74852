/*
 * Shows the gifts a user received, for the id passed in USER_ID. initView requests up to 100 gifts
 * in one GetUserGiftsOp. setData posts the result to the UI thread, where it replaces the
 * adapter's rows. GiftAdapter draws each PersonalGiftItem as a UserGiftItem view and also gives it
 * the user id.
 */
package com.dorronex.sweetlover.activity2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.activity2.adapter.ListDataAdapter;
import com.dorronex.sweetlover.activity2.operation.GetUserGiftsOp;
import com.dorronex.sweetlover.activity2.tx.GetUserGiftsTx;
import com.dorronex.sweetlover.activity2.viewconstruct.UserGiftItem;
import com.dorronex.sweetlover.biz.intf.constructs.PersonalGiftItem;
import com.dorronex.sweetlover.biz.intf.constructs.PersonalGiftListInfo;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;

/**
 * All gifts a user received, one row per gift with its sender.
 */
public class UserGiftListActivity extends BaseActivity implements SingleDataActivity {
	/**
	 * Key of the long extra that holds the id of the user whose gifts are listed.
	 */
	public static final String USER_ID = "UserGiftListActivity.userId";

	private long userId;
	private GiftAdapter adapter = new GiftAdapter();

	@Override
	protected void initView() {
		setContentView(R.layout.act_user_gift_list);
		vt_title = new VT_informatic_title();
		vt_title.initViews(this);
		vt_title.setTitleMidTextTxt(getString(R.string.title_text_gift_list));
		// A missing extra gives -1, which is still sent as the user id.
		userId = getIntent().getLongExtra(USER_ID, -1);
		((ListView) findViewById(R.id.user_gift_lv)).setAdapter(adapter);

		GetUserGiftsTx tx = new GetUserGiftsTx();
		tx.userId = userId;
		// One request from offset 0 for 100 gifts. Gifts after the hundredth are never fetched,
		// because no further page is asked for.
		tx.start = 0;
		tx.count = 100;
		tx.order = 0;
		CmdCoordinator.submit(new GetUserGiftsOp<UserGiftListActivity>(this, tx));
	}

	@Override
	public void setData(final Object obj, final int type, final int status) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Only a successful type 4247 result with an object replaces the rows. A null item
				// list clears them and leaves the list empty.
				if (4247 == type && status == 0 && obj != null) {
					PersonalGiftListInfo info = (PersonalGiftListInfo) obj;
					adapter.getData().clear();
					if (info.getItems() != null) {
						adapter.getData().addAll(info.getItems());
					}
					adapter.notifyDataSetChanged();
				}
			}
		});
	}

	@Override
	public void refreshActivity() {
	}

	private class GiftAdapter extends ListDataAdapter<PersonalGiftItem> {
		GiftAdapter() {
			super(UserGiftListActivity.this);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Reuses the recycled row only when it is already a UserGiftItem; otherwise a new one
			// is built.
			UserGiftItem item = convertView instanceof UserGiftItem ? (UserGiftItem) convertView
					: new UserGiftItem(UserGiftListActivity.this);
			// The row gets this screen's user id along with the gift item.
			item.setItemData(data.get(position), userId);
			return item;
		}
	}
}
