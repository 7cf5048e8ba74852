/*
 * Runs a quick date: the user picks a topic from a grid, posts a 20-minute order through
 * PostOrderOp, and then waits while RetrProgressUpdate reports back through machingTextChange,
 * changeImage, noResponseOrder or changeToSuccUI. The shared state is orderTx, set when an order
 * is made, and waiting, which is true from a successful post until the order ends or is matched.
 * When the screen opens it asks at once for the free-minutes count and for the topics. The hot
 * topics (type 119) must arrive before the regular ones (type 120), because they are only merged
 * in when the regular list comes.
 */
package com.dorronex.sweetlover.activity2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatTool;
import com.dorronex.sweetlover.activity2.operation.CancelFastOrderOp;
import com.dorronex.sweetlover.activity2.operation.GetFastOrderTopicsOp;
import com.dorronex.sweetlover.activity2.operation.GetFree20MinCountOp;
import com.dorronex.sweetlover.activity2.operation.MakeFastOrder;
import com.dorronex.sweetlover.activity2.operation.RetrProgressUpdate;
import com.dorronex.sweetlover.activity2.tx.FastOrderTx;
import com.dorronex.sweetlover.activity2.tx.GetFastOrderTopicTx;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.intf.constructs.FastIncomingOrder;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;

import java.util.ArrayList;

/**
 * Quick date: the user picks a topic and posts a 20-minute order, then waits while providers look
 * at it (RetrProgressUpdate) until one takes it or it expires. Leaving while waiting cancels it.
 */
public class FastDateActivity extends BaseActivity implements ListDataActivity {

	/**
	 * Only the first page of topics is requested (start 0), so this is also the most regular
	 * topics the grid can show.
	 */
	private static final int TOPIC_PAGE = 20;

	private TextView free20mins;
	private GridView gvTopics;
	private TextView tvStatus;
	private ImageView ivMatching;
	private Button btnMaching;
	private Button btnStartDate;

	/**
	 * Held apart until the regular topics arrive so they can be put at the head of the list; each
	 * type-119 reply replaces it rather than adding to it.
	 */
	private ArrayList<String> hotTopics = new ArrayList<String>();
	/**
	 * This is the adapter's own backing list, so it is changed in place (clear/addAll); assigning
	 * a new list would leave the adapter showing the old one.
	 */
	private ArrayList<String> topics = new ArrayList<String>();
	private ArrayAdapter<String> topicAdapter;

	/**
	 * Set by makeOrder and read by finish, noResponseOrder, changeToSuccUI and the start-date
	 * button; every path that stops the wait calls endTx on it.
	 */
	private FastOrderTx orderTx;
	private FriendItem lover;
	/**
	 * Guards the cancel in finish, so an order is only cancelled while it is actually waiting for
	 * a provider.
	 */
	private boolean waiting;

	@Override
	protected void initView() {
		setContentView(R.layout.act_fast_date);
		vt_title = new VT_informatic_title();
		vt_title.initViews(this);
		vt_title.setTitleMidTextTxt(getString(R.string.discover_fast_date_ta));

		free20mins = (TextView) findViewById(R.id.free_20mins);
		gvTopics = (GridView) findViewById(R.id.gv_topics);
		tvStatus = (TextView) findViewById(R.id.tv_status);
		ivMatching = (ImageView) findViewById(R.id.i_matching_anim1);
		btnMaching = (Button) findViewById(R.id.btn_maching);
		btnStartDate = (Button) findViewById(R.id.btn_start_date);

		// The single-choice row layout matters because makeOrder reads the pick through
		// getCheckedItemPosition.
		topicAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice, topics);
		gvTopics.setAdapter(topicAdapter);

		btnMaching.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				makeOrder();
			}
		});
		btnStartDate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// By this point changeToSuccUI has cleared waiting, so the finish that follows
				// does not cancel the matched order.
				LeChatTool.talkto(FastDateActivity.this, lover, 0, orderTx.order.getAnonymousOrder());
				finish();
			}
		});

		CmdCoordinator.submit(new FreeCountOp(this));
		GetFastOrderTopicTx ttx = new GetFastOrderTopicTx();
		ttx.start = 0;
		ttx.count = TOPIC_PAGE;
		// Asks for the hot topics as well; they come back separately as type 119.
		ttx.needHotTopic = 1;
		CmdCoordinator.submit(new GetFastOrderTopicsOp<FastDateActivity>(this, ttx));
	}

	@Override
	public void refreshActivity() {
	}

	@Override
	public void setData(int type, int status, ArrayList data, boolean more) {
		// A failed or empty reply leaves the current topics as they are.
		if (status != 0 || data == null) {
			return;
		}
		// 119 brings the hot topics, 120 the regular ones; hot ones are listed first.
		if (type == 119) {
			hotTopics = new ArrayList<String>(data);
		} else if (type == 120) {
			// Example: hot [a, b] and regular [c] give the grid [a, b, c]; if no hot topics have
			// been stored yet, only [c] is shown.
			topics.clear();
			topics.addAll(hotTopics);
			topics.addAll(data);
			topicAdapter.notifyDataSetChanged();
		}
	}

	private void showFreeCount(Integer count) {
		// A null or zero count shows the "used" text instead of a number.
		if (count != null && count > 0) {
			free20mins.setText(getString(R.string.desc_fast_order_free_twenty, count));
		} else {
			free20mins.setText(R.string.desc_fast_order_free_used);
		}
	}

	private void makeOrder() {
		FastIncomingOrder order = new FastIncomingOrder();
		// type 4 counts days as minutes: a 20-minute date
		order.setType(4);
		order.setDays(20);
		order.setAnonymousOrder(0);
		// With nothing checked the order is posted with no topic; the size check covers a list
		// that has been refilled since the pick.
		int pos = gvTopics.getCheckedItemPosition();
		if (pos != AdapterView.INVALID_POSITION && pos < topics.size()) {
			order.setAnonymousTopic(topics.get(pos));
		}
		orderTx = TransactionCenter.inst.getUniqueTx(true, FastOrderTx.class);
		orderTx.order = order;
		orderTx.timeStamp = System.currentTimeMillis();
		// The button and grid stay disabled until the post fails or no provider answers, so a
		// second order cannot be posted alongside the first.
		btnMaching.setEnabled(false);
		gvTopics.setEnabled(false);
		CmdCoordinator.submit(new PostOrderOp(this, orderTx));
	}

	private void orderPosted(int status) {
		if (status == 0) {
			waiting = true;
			// Polling is started only after the server accepted the order; on any other status the
			// controls are re-enabled so the user can try again.
			CmdCoordinator.submit(new RetrProgressUpdate(this));
		} else {
			btnMaching.setEnabled(true);
			gvTopics.setEnabled(true);
		}
	}

	/**
	 * Called by RetrProgressUpdate on its worker thread when polling starts.
	 */
	public void machingTextChange() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				tvStatus.setText(R.string.lover_maching_loading);
			}
		});
	}

	/**
	 * Providers who have seen the order so far; the latest one's portrait is shown.
	 */
	public void changeImage(ArrayList<FriendItem> competitors) {
		// An empty report leaves the status text unchanged.
		if (competitors == null || competitors.isEmpty()) {
			return;
		}
		tvStatus.setText(getString(R.string.maching_text_hint, competitors.size()));
		// The portrait of the last provider in the list is shown.
		showPortrait(competitors.get(competitors.size() - 1));
	}

	public void noResponseOrder() {
		waiting = false;
		orderTx.endTx();
		tvStatus.setText(R.string.fast_date_result_text1);
		btnMaching.setEnabled(true);
		gvTopics.setEnabled(true);
	}

	/**
	 * Stores the matched provider for the start-date button and swaps the match button for it.
	 */
	public void changeToSuccUI(FriendItem lover) {
		waiting = false;
		orderTx.endTx();
		this.lover = lover;
		tvStatus.setText(getString(R.string.lover_maching_success, lover.getName()));
		showPortrait(lover);
		btnMaching.setVisibility(View.GONE);
		btnStartDate.setVisibility(View.VISIBLE);
	}

	private void showPortrait(FriendItem f) {
		ImageManager.setImageDrawableByUrl(this,
				Picture.getPictureUrl(f.getPortraitUrl(), Picture.PICTURE.PHONE_MID),
				DefaultPortraitAssetUtil.getDefaultPortrait(this, f.getGender(), PostProcess.POSTEFFECT.ROUNDED),
				ivMatching, PostProcess.POSTEFFECT.ROUNDED, false);
	}

	@Override
	public void finish() {
		// Waiting is cleared before the cancel is submitted, so a second finish call cannot cancel
		// the same order twice.
		if (waiting) {
			waiting = false;
			CmdCoordinator.submit(new CancelOrderOp(this, orderTx.order.getId()));
			orderTx.endTx();
		}
		super.finish();
	}

	private static class FreeCountOp extends GetFree20MinCountOp {
		FreeCountOp(FastDateActivity a) {
			super(a);
		}

		@Override
		protected void postExecOnUI() throws Exception {
			// The free count is shown only when standHandleErr returns the activity and the status
			// is 0.
			FastDateActivity a = (FastDateActivity) standHandleErr(result.status);
			if (a != null && result.status == 0) {
				a.showFreeCount(result.actual);
			}
		}
	}

	/**
	 * Submitted while finishing, so it must run after the activity is gone.
	 */
	private static class CancelOrderOp extends CancelFastOrderOp {
		CancelOrderOp(FastDateActivity a, String orderId) {
			super(a, orderId);
		}

		@Override
		public boolean runOnDeadActivity() {
			return true;
		}
	}

	private static class PostOrderOp extends MakeFastOrder {
		PostOrderOp(FastDateActivity a, FastOrderTx tx) {
			super(a, tx);
		}

		@Override
		protected void postExecOnUI() throws Exception {
			// Unlike FreeCountOp, this hands failed statuses to orderPosted as well, which is what
			// re-enables the controls after a failed post.
			FastDateActivity a = (FastDateActivity) standHandleErr(result.status);
			if (a != null) {
				a.orderPosted(result.status);
			}
		}
	}
}
