/*
 * Lists the open quick orders for a provider and lets one be grabbed. Each refresh submits
 * GetActiveFastOrderListOp, whose result comes back through setData and replaces all of the
 * adapter's rows. The adapter's grab callback passes the chosen FastIncomingOrder to grab, which
 * turns it into bytes and starts FastGrabOrderActivity with them.
 */
package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.adapter.IncomingOrderAdapter;
import com.dorronex.sweetlover.activity2.operation.GetActiveFastOrderListOp;
import com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;

import java.util.ArrayList;

/**
 * For a provider: the quick-date requests still open (GetActiveFastOrderListOp, type 146),
 * reloaded each time the screen shows. Grabbing one opens FastGrabOrderActivity with it.
 */
public class RefreshGrabOrderActivity extends BaseActivity implements ListDataActivity {
	/**
	 * The adapter is built when the field is initialised, so it exists before initView attaches it
	 * to the list. Its grab callback only forwards to grab.
	 */
	private IncomingOrderAdapter adapter = new IncomingOrderAdapter(this, new IncomingOrderAdapter.OnGrabListener() {
		@Override
		public void onGrab(FastIncomingOrder order) {
			grab(order);
		}
	});
	private TextView empty;

	@Override
	protected void initView() {
		setContentView(R.layout.act_refresh_grab_order);
		vt_title = new VT_informatic_title();
		vt_title.initViews(this);
		vt_title.setTitleMidTextTxt(getString(R.string.entry_grab_order));
		ListView list = (ListView) findViewById(R.id.grab_order_listView);
		empty = (TextView) findViewById(R.id.tv_content);
		// While the adapter holds no rows, the ListView shows tv_content instead, so an empty
		// first load still leaves a message on screen.
		list.setEmptyView(empty);
		list.setAdapter(adapter);
		findViewById(R.id.btn_refresh).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				refreshActivity();
			}
		});
	}

	@Override
	public void refreshActivity() {
		CmdCoordinator.submit(new GetActiveFastOrderListOp(this));
	}

	@Override
	public void setData(int type, int status, ArrayList data, boolean more) {
		// Only a successful result of type 146 changes the list. Any other type or status leaves
		// the rows that were shown before.
		if (type == 146 && status == 0) {
			// Clearing first makes each load a full replacement. A null list leaves the adapter
			// empty, which brings up the empty view.
			adapter.getData().clear();
			if (data != null) {
				adapter.getData().addAll(data);
			}
			adapter.notifyDataSetChanged();
		}
	}

	private void grab(FastIncomingOrder order) {
		// The order is written into a Parcel and passed as a byte array, so FastGrabOrderActivity
		// must unmarshal FAST_ORDER in the field order that writeToParcel uses. The Parcel is
		// recycled once marshall has copied its bytes out.
		Parcel p = Parcel.obtain();
		order.writeToParcel(p, 0);
		Intent intent = new Intent(this, FastGrabOrderActivity.class);
		intent.putExtra(FastGrabOrderActivity.FAST_ORDER, p.marshall());
		p.recycle();
		startActivity(intent);
	}
}
