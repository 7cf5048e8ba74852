package com.dorronex.sweetlover.activity2;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;

import com.umeng.analytics.MobclickAgent;
import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatSession;
import com.dorronex.sweetlover.activity2.fragment.BaseFragment;
import com.dorronex.sweetlover.activity2.fragment.OptFragment;
import com.dorronex.sweetlover.activity2.operation.CheckUpdateOp;
import com.dorronex.sweetlover.activity2.operation.RefreshBalanceOp;
import com.dorronex.sweetlover.activity2.operation.SignOnOp;
import com.dorronex.sweetlover.activity2.operation.SyncBlackListOp;
import com.dorronex.sweetlover.activity2.operation.SyncShortChatStatus;
import com.dorronex.sweetlover.activity2.operation.UpdatePushTokenOp;
import com.dorronex.sweetlover.activity2.operation.UploadChatUsage;
import com.dorronex.sweetlover.activity2.tx.AudioActionTx;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.impl.tencent.UnattendedDelegate;
import com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.model.PicWallItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.profile2.picwall.PicWallGalleryAdapter;
import com.dorronex.sweetlover.profile2.picwall.widget.PicWallGalleryView;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.view.SelectDialog;
import com.dorronex.sweetlover.viewtemplate.generated.VT_main_activity;

import java.util.ArrayList;

public class MainActivity extends BaseActivity implements IOperation.OpPrioritySorter {
	private int currentTab = -1;
	private boolean isShowing = false;
	private BaseFragment[] mFragments = new BaseFragment[5];
	private boolean postInit = false;
	private Handler mRandomChatHandler = null;
	public static final int TAB_SEEK_INDEX = 0;
	public static final int TAB_DISCOVER_INDEX  = 1;
	public static final int TAB_FEED_INDEX  = 2;
	public static final int TAB_DATE_INDEX  = 3;
	public static final int TAB_MINE_INDEX  = 4;
	
	VT_main_activity vt = new VT_main_activity();
	
	private PicWallGalleryView mPicGallery = null;
	private PicWallGalleryAdapter mPicGalleryadapter = null;
	
	@Override
	protected void initView() {
		setContentView(R.layout.main_activity);
		vt.initViews(this);
		
		this.vt_title = this.vt.informatic_title;
		
		// Slots are filled by the TAB_* constants. Every slot must be non-null because each one is
		// hidden or shown on every tab switch.
		mFragments[TAB_FEED_INDEX] = vt.fragement_feed;
		mFragments[TAB_DISCOVER_INDEX] = vt.fragement_discover;
		mFragments[TAB_DATE_INDEX] = vt.fragement_date;
		mFragments[TAB_MINE_INDEX] = vt.fragement_mine;
		mFragments[TAB_SEEK_INDEX] = vt.fragement_seek;
		
		// Hides all five fragments first, so that showTab leaves exactly the checked tab visible.
		FragmentTransaction fragmentTransaction = getFragmentManager()
				.beginTransaction();
		for (int i = 0; i < mFragments.length; i++) {
			fragmentTransaction.hide(mFragments[i]);
		}
		fragmentTransaction.commit();

		currentTab = vt.getMainTabMenuChecked();
		showTab();
		
		CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				
				if(isChecked) {
					int checkedId = buttonView.getId();
					if(checkedId == R.id.rb_date) {
						currentTab = TAB_DATE_INDEX;
					} else if(checkedId == R.id.rb_feed) {
						currentTab = TAB_FEED_INDEX;
					} else if(checkedId == R.id.rb_mine) {
						currentTab = TAB_MINE_INDEX;
					} else if(checkedId == R.id.rb_seek) {
						currentTab = TAB_SEEK_INDEX;
					} else if(checkedId == R.id.rb_discover) {
						currentTab = TAB_DISCOVER_INDEX;
					}
					
					vt.setMainTabMenuSelected(currentTab);
					showTab();
					
				}
				
			}
		};
		
		vt.setMainTabMenuOnCheckedListener(checkedListener);

		mPicGallery = (PicWallGalleryView)findViewById(R.id.profile_pic_wall_gallery);
		mPicGalleryadapter = new PicWallGalleryAdapter(this);
		mPicGallery.setAdapter(mPicGalleryadapter);
		OwnerInfo ownerInfo = CommonUtils.getOwnerInfo();
		if(ownerInfo != null && ownerInfo.getIsProvider() != null && ownerInfo.getIsProvider() == 1) {
			vt.rb_discover.setText(R.string.entry_grab_order);
		}
		
		
		addFloatView();
		
	}


	private void postInit() {
		
		if (!CommonUtils.isVisitorLogin()) {
			UpdatePushTokenOp update = new UpdatePushTokenOp(this);
			CmdCoordinator.submit(update);
			
			SyncShortChatStatus op = new SyncShortChatStatus(this);
			CmdCoordinator.submit(op);
			
			SignOnOp sign = new SignOnOp(this);
			CmdCoordinator.submit(sign);
			SyncBlackListOp sop = new SyncBlackListOp(this);
			CmdCoordinator.submit(sop);
			
			UploadChatUsage uploadUsage = new UploadChatUsage(this);
			CmdCoordinator.submit(uploadUsage);
			RefreshBalanceOp refreshBalance = new RefreshBalanceOp(this);
			CmdCoordinator.submit(refreshBalance);
			initRandomChat();
		}
		CheckUpdateOp check = new CheckUpdateOp(this) {
			@Override
			protected void postExecOnUI() throws Exception {
				
			}
		};
		
		CmdCoordinator.submit(check);
		// Visitors get a local welcome message in the assistant session. It is added only while
		// that session has no last piece, so it is seeded once.
		if(CommonUtils.isVisitorLogin()) {
			String to = ConfigManager.getInstance().getApiConfig("USER_ASSISTANT_ID");
			LeChatSession ses = LeChatDataHelper.getInstance().getChatSession(to, 0,null,null);
			if(ses != null && ses.getLastPiece() == null ) {
				LeChatInfo ci = new LeChatInfo();
				ci.setPersist(true);
				ci.setLocalmsgtime(System.currentTimeMillis());
				ci.setRemotemsgtime(System.currentTimeMillis());
				ci.setTo(CommonUtils.getOwnerInfo().getId().toString());
				ci.setFrom(to);
				ci.setOpposing(true);
				ci.setType(30);
				ci.setAnonymous(0);
				ci.setIsRead(0);
				ses.setLastPiece(ci);
				ci.setTitle(TmlrApplication.getAppContext().getString(R.string.tourist_help_title));
				ci.setContent(TmlrApplication.getAppContext().getString(R.string.tourist_help_content));
				ci.setImageNetUrl(TmlrApplication.getAppContext().getString(R.string.tourist_help_pic));
				ci.setNetURL(TmlrApplication.getAppContext().getString(R.string.tourist_help_link));
				LeChatDataHelper.getInstance().onIncomingMessage(ci,ci.getMsgStatus());
			}
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("FloatViewHelper", "onCreate");
	}

	@Override
	protected void onDestroy() {
		if (mRandomChatHandler != null) {
			mRandomChatHandler.removeCallbacksAndMessages(null);
		}
		super.onDestroy();
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (!this.postInit) {
			postInit();
			this.postInit = true;
		}

	}

	@Override
	protected void onResume() {
		// isShowing is set before super.onResume and cleared before super.onPause, so it is
		// already current during the base class callbacks.
		isShowing = true;
		super.onResume();
		showTab();
		setUnreadChatSessionIndicator();
		setFeedMsgCountIndicator();
		
		if (currentTab == 0) {
			showFloatView();
		} else {
			hintFloatView();
		}
		if(vt != null)
			vt.refreshViews(this);
	}

	
	
	@Override
	public void finish() {
		// Finishing this activity also finishes every activity tracked by ActivityTracker.
		super.finish();
		ActivityTracker.getAT().killall();
	}

	@Override
	protected void onPause() {
		isShowing = false;
		super.onPause();
	
		// Only a transaction in state 2 is ended when the activity pauses.
		AudioActionTx aat = (AudioActionTx) TransactionCenter.inst.getUniqueTx( false, AudioActionTx.class);
		if (aat !=null && aat.state == 2) {
			aat.endTx();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (intent != null) {
			// The "toTab" extra is optional. Without it the current tab is reselected.
			int tabIndex = intent.getIntExtra("toTab", currentTab);
			vt.setMainTabMenuSelected(tabIndex);
			}
		// The provider flag may have changed since initView, so the label is reset both ways here.
		OwnerInfo ownerInfo = CommonUtils.getOwnerInfo();
		if(ownerInfo != null && ownerInfo.getIsProvider() != null && ownerInfo.getIsProvider() == 1) {
			vt.rb_discover.setText(R.string.entry_grab_order);
		} else {
			vt.rb_discover.setText(R.string.tab_discover);
		}
	}

	/**
	 * Switches to the given tab; the fragments are only swapped while the
	 * activity is showing and not finishing.
	 * 
	 * @param tabIndex
	 *            index of the tab to display
	 */
	public void showTab(int tabIndex) {
		if (tabIndex != currentTab) {
			currentTab = tabIndex;
			if (isShowing && !isFinishing())
				showTab();
		}
	}

	private void showTab() {
		FragmentTransaction fragmentTransaction = getFragmentManager()
				.beginTransaction();
		for (int i = 0; i < mFragments.length; i++) {
			if(i != currentTab) {
				fragmentTransaction.hide(mFragments[i]);
			} else if(i == currentTab) {
				fragmentTransaction.show(mFragments[currentTab]);
			}
		}
		fragmentTransaction.commit();
		// Tab 0 (TAB_SEEK_INDEX) is the only tab that shows the float view.
		if(currentTab == 0) {
			showFloatView();
		} else {
			hintFloatView();
		}
	}

	@Override
	protected void activityFlowStatsOnResume() {
		MobclickAgent.onResume(this);
	}

	@Override
	protected void activityFlowStatsOnPause() {
		MobclickAgent.onPause(this);
	}

	/**
	 * Posted through runOnUiThread, so this can be called from any thread. Nothing is shown or
	 * hidden without an owner.
	 */
	public void setUnreadChatSessionIndicator() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				OwnerInfo ownerInfo = CommonUtils.getOwnerInfo();
				if(ownerInfo != null) {
					int c = LeChatDataHelper.getInstance().getAllUnReadCount(-1);
					
					if (c > 0) {
						MainActivity.this.vt.setTvTotalUnreadCountVisible(View.VISIBLE);
						MainActivity.this.vt.setTvTotalUnreadCountTxt(String.valueOf(c));
						
					} else {
						MainActivity.this.vt.setTvTotalUnreadCountVisible(View.GONE);
					}
				}
			}
		});
	}


	/**
	 * Ranks an operation belonging to the visible tab above one that does not. An operation is
	 * mapped to the last OptFragment that reports it attached (isOpAttached == 1), or -1 when none
	 * does. If both map to the same tab, or neither maps to the current tab, the result is 0.
	 */
	@Override
	public int compareOp(IOperation op1, IOperation op2) {
		int result = 0;
		int op1tab = -1;
		int op2tab = -1;
		for (int index = 0; index < mFragments.length; index++) {
			Fragment fragment = mFragments[index];
			if (fragment instanceof OptFragment) {
				OptFragment optf = (OptFragment) fragment;
				if (optf.isOpAttached(op1)==1) {
					op1tab = index;
				}
				if (optf.isOpAttached(op2)==1) {
					op2tab = index;
				}
			}
		}
		// operations of the visible tab come first
		if (op1tab != op2tab) {
			if(op1tab==currentTab){
				result =1;
			}else if(op2tab==currentTab){
				result = -1;
			}
		}
		return result;
	}

	@Override
	public void onBackPressed() {
		// Back closes the picture gallery first and leaves the activity only when the gallery is
		// not visible.
		if(mPicGallery.getVisibility() == View.VISIBLE) {
			mPicGallery.setVisibility(View.INVISIBLE);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void refreshActivity() {
		TmlrFacade.getInstance().getIM().ensureConnection();
	}
	public void showGallery(ArrayList<PicWallItem> pics) {
		mPicGalleryadapter.setData(pics);
		mPicGalleryadapter.notifyDataSetChanged();
		mPicGallery.setVisibility(View.VISIBLE);
		mPicGallery.setPageCount();
		mPicGallery.setSelection(0);
	}

	public void showGallery(FriendItem friend) {
		// The portrait comes first and the friend's pictures follow. For example, a friend with 3
		// pictures gives 4 pages, with page 0 showing the portrait.
		PicWallItem p = new PicWallItem();
		p.setPicUrl(friend.getPortraitUrl());
		p.setType(PicWallItem.Portrait);
		ArrayList<PicWallItem> tmp = new ArrayList<PicWallItem>();
		tmp.add(p);
		if(friend.getPics() != null) {
			tmp.addAll(friend.getPics());
		}
		showGallery(tmp);
	}
	public void setFeedMsgCountIndicator() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				OwnerInfo ownerInfo = CommonUtils.getOwnerInfo();
				if(ownerInfo != null) {
					int c = TmlrFacade.getInstance().getFeed().getUnReadFeedMessageCount();
					
					if (c > 0) {
						MainActivity.this.vt.setTvNewFeedMsgCountVisible(View.VISIBLE);
						MainActivity.this.vt.setTvNewFeedMsgCountTxt(String.valueOf(c));
						
						// The feed fragment is refreshed only when the feed tab is the one on
						// screen.
						if(currentTab == TAB_FEED_INDEX) {
							vt.fragement_feed.refreshFragment();
						} 
					} else {
						MainActivity.this.vt.setTvNewFeedMsgCountVisible(View.GONE);
						
					}
				}
			}
		});

	}
	public int getCurrentTab() {
		return currentTab;
	}

	public void setCurrentTab(int currentTab) {
		this.currentTab = currentTab;
	}

	/**
	 * Only runs for providers. The stored hint marker is this process's pid, so the prompt shows
	 * once per process. A new process has a different pid and prompts again. Within the same
	 * process, matching starts directly if the owner had opted in.
	 */
	private void initRandomChat() {
		OwnerPreference opf = TmlrFacade.getInstance().getOwner().getCurrentPreference();
	
		if (CommonUtils.getOwnerInfo().getIsProvider() != null && CommonUtils.getOwnerInfo().getIsProvider()==1) {
			Integer randomChatAvailable = opf.getRandomChatAvailable();
	
			Integer progressPid = opf.getFisrtRandomChatOpenHint();
			int pid = android.os.Process.myPid();
			if (progressPid != null && progressPid==pid) {
				// already hint, not first time any longer, match directly if
				// it's enabled already
				if (randomChatAvailable == 1) {
					startRandomMatching();
				}
			} else {
				// Availability is reset to 0 and persisted before the prompt. Only the right-hand
				// button turns it back on.
				opf.setFisrtRandomChatOpenHint(pid);
				opf.setRandomChatAvailable(0);
				TmlrFacade.getInstance().getOwner().persistOwnerPreferenceCahce();
	
				// hint 
				Handler handler = new Handler();
				mRandomChatHandler = handler;
				// The prompt is posted 4000 ms after startup on the Handler of the calling thread,
				// which is the UI thread when reached from onStart.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (isFinishing()) {
							return;
						}
						SelectDialog s = new SelectDialog(MainActivity.this);
						s.build(getResources().getString(R.string.rc_title), getResources().getString(R.string.rc_content), 
								getResources().getString(R.string.rc_left), getResources().getString(R.string.rc_right),
								new SelectDialog.OnPopSelectDialogClick() {
										
									@Override
									public void OnRightClicked() {
										
											startRandomMatching();
									}
										
									@Override
									public void OnLeftClicked() {
								}
						});
						s.show();
					}
				}, 4000l);
			}
		}
	}

	/**
	 * Persists availability 1 so a later initRandomChat in the same process skips the prompt and
	 * matches directly.
	 */
	private void startRandomMatching() {
		TmlrFacade.getInstance().getOwner().getCurrentPreference().setRandomChatAvailable(1);
		TmlrFacade.getInstance().getOwner().persistOwnerPreferenceCahce();
		TmlrFacade.getInstance().getMultiMediaChat().initNewMatching(new UnattendedDelegate(), null, null);
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (MainActivity.this.currentTab == 0) {
					MainActivity.this.showFloatView();
				} else {
					MainActivity.this.hintFloatView();
				}
			}
		});
	}
}
