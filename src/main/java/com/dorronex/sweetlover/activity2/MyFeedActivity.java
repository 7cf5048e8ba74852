/*
 * Shows a feed fragment for the user id passed in the intent, or a general feed when none is
 * passed, and lets the viewer send that user a gift. Touching the send button opens a gift list
 * dialog. When a gift is bought, onBuyAction passes the first one to buyGiftForFriends. That
 * method submits a PayGiftOp through CmdCoordinator, first fetching the recipient when it is not
 * in the friend cache.
 */
package com.dorronex.sweetlover.activity2;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.view.MotionEvent;
import android.view.View;

import com.dorronex.sweetlover.activity2.fragment.FragmentFeed;
import com.dorronex.sweetlover.activity2.fragment.GiftFragment;
import com.dorronex.sweetlover.activity2.fragment.intf.OnBuyGiftListener;
import com.dorronex.sweetlover.activity2.operation.FindUserInfoCtx;
import com.dorronex.sweetlover.activity2.operation.PayGiftOp;
import com.dorronex.sweetlover.activity2.tx.PayGiftTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GiftItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.view.GiftListDialog;
import com.dorronex.sweetlover.viewtemplate.generated.VT_my_feed_activity;

import java.util.ArrayList;

public class MyFeedActivity extends BaseActivity implements OnBuyGiftListener {
	
	private VT_my_feed_activity vt = new VT_my_feed_activity();
	
	private GiftListDialog giftListDialog;
	private long userId;
	
	@Override
	protected void initView() {
		setContentView(R.layout.my_feed_activity);
		vt.initViews(this);
		vt_title = vt.informatic_title;
		
		giftListDialog = new GiftListDialog(MyFeedActivity.this);
		giftListDialog.setDialogShowListener(new GiftListDialog.DialogShowListener() {
			
			@Override
			public void dialogShowed() {
				// findFragmentById returns null when no fragment with that id is present, hence
				// the check before marking loading complete.
				GiftFragment f = (GiftFragment) MyFeedActivity.this.getFragmentManager().findFragmentById(R.id.gift_market);
				if(f != null){
					f.setLoadingCompleted();
				}
			}
		});
		
		vt_title.setUnreadDynamicsVisible(View.GONE);
		
		// 0 is both the default and the value for no user. It gives the plain feed title and
		// leaves send_gift as the layout defines it.
		userId = getIntent().getLongExtra("com.dorronex.sweetlover.activity2.fragment.FragmentFeed.FEED_FRAGMENT_PERSONAL_ID", 0);
		if (userId != 0) {
			// To personal dynamics
			if (CommonUtils.getOwnerInfo().getId().equals(userId)) {
				vt_title.setTitleMidTextTxt(getResources().getString(R.string.my_feed));
				vt.setSendGiftVisible(View.GONE);
			} else {
				vt.setSendGiftVisible(View.VISIBLE);
				FriendItem item = TmlrFacade.getInstance().getIFriends().getFriendInfoFromCache(userId);
				String s = "";
				if (item == null)
					s = getResources().getString(R.string.feed);
				else
					s = getResources().getString(R.string.text_top_provider_feed, item.getName());
				vt_title.setTitleMidTextTxt(s);
			}
		} else {
			vt_title.setTitleMidTextTxt(getResources().getString(R.string.feed));
		}
		
		vt.send_gift.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning true consumes every touch event. The isShowing check keeps the down,
				// move and up events of one touch from reopening the dialog.
				if(giftListDialog != null && !giftListDialog.isShowing()){
					giftListDialog.show();
				}
				return true;
			}
		});
		
		FragmentFeed fragmentFeed = new FragmentFeed();
		FragmentManager fManager = getFragmentManager();
		FragmentTransaction fTransaction = fManager.beginTransaction();
		// The fragment goes into my_feed_ll under the tag my_feed; commit() applies the change
		// asynchronously.
		fTransaction.add(R.id.my_feed_ll, fragmentFeed, "my_feed");
		fTransaction.commit();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every start, so the unread badge stays cleared and hidden and the back arrow is
		// reapplied.
		vt_title.setUnreadDynamicsTxt("");
		vt_title.unread_dynamics.setVisibility(View.GONE);
		vt_title.unread_dynamics.setBackgroundDrawable(null);
		vt_title.title_left_text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.title_left_arrow, 0);
	}

	@Override
	public void refreshActivity() {
		
	}

	@Override
	public void onBuyAction(ArrayList<GiftItem> gifts) {
		// Only the first gift is bought, so the list must hold at least one item.
		buyGiftForFriends(gifts.get(0));
		if(giftListDialog != null && giftListDialog.isShowing()){
			giftListDialog.dismiss();
		}
		
	}
	
	public void buyGiftForFriends(final GiftItem gifts) {
		// On the general feed there is no recipient, so nothing is bought.
		if(userId == 0)
			return;
		FriendItem item = TmlrFacade.getInstance().getIFriends().getFriendInfoFromCache(userId);
		if(item == null){
			FindUserInfoCtx get = new FindUserInfoCtx(MyFeedActivity.this, userId) {
				@Override
				protected void postExecOnUI() throws Exception {
					// Only status 0 goes on to pay; any other status drops the purchase with no
					// further action here.
					if(result.status == 0){
						
						PayGiftTx tx = new PayGiftTx();
						tx.to = result.actual;
						tx.gift = gifts;
						tx.count = 1;
						tx.anonymous = 0;
						PayGiftOp pay = new PayGiftOp(MyFeedActivity.this, tx);
						CmdCoordinator.submit(pay);
					}
				}
			};
			
			CmdCoordinator.submit(get);
			
		}else {
			
			// Builds the same order as the lookup branch: one gift, count 1, anonymous 0, sent to
			// the cached friend.
			PayGiftTx tx = new PayGiftTx();
			tx.to = item;
			tx.gift = gifts;
			tx.count = 1;
			tx.anonymous = 0;
			PayGiftOp pay = new PayGiftOp(MyFeedActivity.this, tx);
			CmdCoordinator.submit(pay);
		}
	}
	
}
