/*
 * Lists the owner's notices in pages of PAGE_COUNT and marks a notice read when it is tapped.
 * initData submits a request for the first page, allowing cache, and a market move request. The
 * results arrive through setMessageList and setMarketMove. Scrolling to the end asks for the next
 * page, and asked stops that request from repeating while the list size stays the same.
 */
package com.dorronex.sweetlover.activity2;

import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorronex.sweetlover.activity2.adapter.MyMessageAdapter;
import com.dorronex.sweetlover.activity2.operation.GetMarketMoveOp;
import com.dorronex.sweetlover.activity2.operation.GetMessageListOp;
import com.dorronex.sweetlover.activity2.operation.GetMoreMessageListOp;
import com.dorronex.sweetlover.activity2.operation.MarkMessageReadOp;
import com.dorronex.sweetlover.activity2.tx.GetNoticeTx;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.MarketActionItem;
import com.dorronex.sweetlover.model.MessageItem;
import com.dorronex.sweetlover.newapp.R;

import java.util.ArrayList;
import java.util.List;

public class MyMessageActivity extends BaseActivity implements MarketingActivity {

	private MyMessageAdapter adapter;
	private TextView titleMid;
	 private TextView titleLeft;
	 private TextView titleRight;
	 private ListView messageLv;
	 private ImageView banner;
	 private List<MessageItem> messages = new ArrayList<MessageItem>(30);
	 private MessageItem mCurrentMsg;
	 private static final int PAGE_COUNT = 20;
	 // the list size when the page after it was asked for
	 private int asked;
	 
	@Override
	protected void initView() {
		// Must come before setContentView; requesting a window feature after content is set throws
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);	
		setContentView(R.layout.act_my_message);
		messageLv = (ListView) findViewById(R.id.listview);
		adapter = new MyMessageAdapter(this);
		messageLv.setAdapter(adapter);
		messageLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position indexes straight into messages, so the adapter must list items in
				// the same order.
				mCurrentMsg = messages.get(position);
				updateMessage();
			}
		});
		messageLv.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int first, int visible, int total) {
				// the end of the list asks once for the page after its last notice
				if (total > asked && first + visible >= total) {
					// Example: a first page of 20 is scrolled to its end, asked becomes 20 and one
					// request goes out. Later scroll calls with total 20 do nothing until the next
					// page grows the list.
					asked = total;
					GetNoticeTx tx = new GetNoticeTx();
					tx.count = PAGE_COUNT;
					// The next page is keyed on the id and message time of the last loaded notice.
					tx.lastId = messages.get(total - 1).getId();
					tx.seq = messages.get(total - 1).getMessageTime();
					CmdCoordinator.submit(new GetMoreMessageListOp(MyMessageActivity.this, tx));
				}
			}
		});
		// setMessageList dismisses this dialog when the first page arrives.
		showLoadingDialog(R.string.loading_for_wait);
		initData();
	}
	
	private void initData(){
		GetMarketMoveOp<MyMessageActivity> op2 = new GetMarketMoveOp<MyMessageActivity>(MyMessageActivity.this, 2);
	    CmdCoordinator.submit(op2);
		GetNoticeTx tx = new GetNoticeTx();
		tx.count = PAGE_COUNT;
		tx.useCache = true;
		CmdCoordinator.submit(new GetMessageListOp(this, tx));
	}
	
	private void updateMessage(){
		if(mCurrentMsg != null){
			// The notice is marked read locally and on the adapter at once, while the server
			// update is submitted separately.
			mCurrentMsg.setRead(1);
			MarkMessageReadOp mark = new MarkMessageReadOp(MyMessageActivity.this,mCurrentMsg.getId());
			CmdCoordinator.submit(mark);
			adapter.updateItem(mCurrentMsg);
		}
	}

	@Override
	public void setMarketMove(MarketActionItem move, Object tag) {
		move.getPicUrl();
	}
	
	public void setMessageList(ArrayList<MessageItem> actual, boolean more){
		dismissLoadingDialog();
		// A follow-up page is appended. A fresh load replaces the list and resets asked so paging
		// starts over.
		if (more) {
			messages.addAll(actual);
		} else {
			messages  = actual;
			asked = 0;
		}
		adapter.setList(messages);
	}
	
	public void deleteNotice(Long id){
		// Expects a tapped message in mCurrentMsg. The notice is removed only when its id equals
		// the one given, compared as long values.
		if(mCurrentMsg.getId().longValue() == id.longValue()){
			messages.remove(mCurrentMsg);
			adapter.setList(messages);
			mCurrentMsg = null;
		}
	}

	@Override
	public void refreshActivity() {
		// Reloads the first page and the market move without showing the loading dialog.
		initData();
	}
}
