/*
 * Builds and repaints the "mine" tab of the main activity from the owner cached in TmlrFacade:
 * profile, balance, scores, counts and service controls. onCreateView binds the generated view
 * template and sends every tap to onClick, which either starts another activity or submits an
 * operation to CmdCoordinator. refreshFragment switches the layout between a provider view and a
 * non-provider view, and it asks for related friend counts, which return through setData. The
 * fragment repaints after changeStatus and after subscribe or unsubscribe broadcasts, but only
 * while it is not hidden. The receiver registered in onActivityCreated is unregistered in
 * onDestroy, so those two callbacks must stay paired.
 */
package com.dorronex.sweetlover.activity2.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.activity2.ActivateMobileActivity;
import com.dorronex.sweetlover.activity2.ApplyBecomeLoversActivity;
import com.dorronex.sweetlover.activity2.EditPhoneChatPriceActivity;
import com.dorronex.sweetlover.activity2.LoginActivity;
import com.dorronex.sweetlover.activity2.MainActivity;
import com.dorronex.sweetlover.activity2.MyAccountActivity;
import com.dorronex.sweetlover.activity2.MyFeedActivity;
import com.dorronex.sweetlover.activity2.MyOfferActivity;
import com.dorronex.sweetlover.activity2.MyProfileActivity;
import com.dorronex.sweetlover.activity2.MyRelatedFriendsActivity;
import com.dorronex.sweetlover.activity2.NewbieGuideActivity;
import com.dorronex.sweetlover.activity2.RandomChatSettingActivity;
import com.dorronex.sweetlover.activity2.RecentVisitorsActivity;
import com.dorronex.sweetlover.activity2.SettingActivity;
import com.dorronex.sweetlover.activity2.ShareActivity;
import com.dorronex.sweetlover.activity2.UserFeedListActivity;
import com.dorronex.sweetlover.activity2.operation.ChangeServiceStatus;
import com.dorronex.sweetlover.activity2.operation.GetRelatedFriendCountOp;
import com.dorronex.sweetlover.activity2.operation.RefreshUserInfo;
import com.dorronex.sweetlover.activity2.tx.GetRelatedFriendCountTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IOwner;
import com.dorronex.sweetlover.biz.intf.constructs.LevelBean;
import com.dorronex.sweetlover.biz.intf.constructs.OwnerPreference;
import com.dorronex.sweetlover.biz.intf.constructs.RelatedFriendCount;
import com.dorronex.sweetlover.biz.intf.constructs.ReservedInfo;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.SPUtils;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.viewtemplate.generated.VT_mine_fragment;

/**
 * Serves as the single click listener for the template, as an OptFragment whose refreshFragment
 * redraws the screen, and as a SingleDataActivity, so operations can hand results to setData after
 * isOpAttached accepts them.
 */
public class FragmentMine extends BaseFragment implements View.OnClickListener,
		OptFragment, SingleDataActivity {
	@SuppressWarnings("unused")
	private static final String TAG = FragmentMine.class.getSimpleName();

	/**
	 * The template's widgets exist only after initViews runs in onCreateView. Every setter and
	 * direct widget field (level, user_portrait_iv, service_status_btn, total_lover_score) depends
	 * on that call.
	 */
	private VT_mine_fragment vt = new VT_mine_fragment();

	private ImageView messageNewIcon;// 未读消息提醒

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent, so the root takes no layout params from the container; the
		// fragment manager attaches the returned view.
		View rootView = inflater.inflate(R.layout.mine_fragment, null);
		// initViews must run before initView, because initView sets listeners on the widgets that
		// initViews binds.
		vt.initViews(rootView);
		initView();
		return rootView;
	}

	private void initView() {

		// Every row and button here dispatches by view id in onClick. The visitor banner
		// rl_oper_view is not wired here; refreshFragment wires it, and only for visitor logins.
		vt.setMyDetailInfoRlOnClickListener(this);
		vt.setMyFeedRlOnClickListener(this);
		vt.setMyCountRlOnClickListener(this);
		vt.setLoverPriceRlOnClickListener(this);
		vt.setShareSendScoreRlOnClickListener(this);

		vt.setMyLoversLlOnClickListener(this);
		vt.setMyConstemLlOnClickListener(this);
		vt.setWhoSeeLlOnClickListener(this);
		vt.setMyRandomChatOnClickListener(this);

		// 设置手机聊天报价
		vt.setLoverPhoneChatPriceOnClickListener(this);
		vt.setServiceStatusBtnOnClickListener(this);
		vt.setBecomeLoverBtnOnClickListener(this);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Only the subscribe and unsubscribe service broadcasts reach serviceSubReceiver. It is
		// registered on the activity, so onDestroy must unregister the same instance.
		IntentFilter intentFit = new IntentFilter();
		intentFit.addAction("android.intent.action.SUBSERVICE");
		intentFit.addAction("android.intent.action.UNSUBSERVICE");
		getActivity().registerReceiver(serviceSubReceiver, intentFit);

		if (!CommonUtils.isVisitorLogin()) {
			// 游客登录状态 不去刷新用户数据
			RefreshUserInfo op = new RefreshUserInfo(getActivity());
			// The refresh is handed to CmdCoordinator rather than run inline, so this method
			// returns without waiting for fresh user data.
			CmdCoordinator.submit(op);
		}

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	private void getFriendsCountsData() {
		// The transaction's s field points back to this fragment. The count result is then handled
		// in setData, which isOpAttached lets through for GetRelatedFriendCountOp.
		GetRelatedFriendCountTx tx = new GetRelatedFriendCountTx();
		tx.s = this;
		GetRelatedFriendCountOp op = new GetRelatedFriendCountOp(getActivity(),
				tx);
		CmdCoordinator.submit(op);
	}

	@Override
	public void refreshFragment() {
		IOwner owner = TmlrFacade.getInstance().getOwner();
		OwnerInfo ownerInfo = owner.getCurrentUserFromCache();
		// Nothing is redrawn when the cache holds no current user.
		if (ownerInfo != null) {
			UserAuth userAuth = owner.getCurrentAuth();
			Integer provider = ownerInfo.getIsProvider();
			// Provider layout: random chat, customers, price rows, level icon and lover score bar
			// are shown; the feed row, user score and pay badges are hidden.
			if (provider == 1) {
				vt.setMyRandomChatVisible(View.VISIBLE);
				vt.setMyConstemLlVisible(View.VISIBLE);
				vt.setMyFeedRlVisible(View.GONE);
				vt.setLoverPriceRlVisible(View.VISIBLE);

				vt.setLevelVisible(View.VISIBLE);
				vt.setNewUserVisible(View.GONE);
				vt.setPayUserVisible(View.GONE);
				vt.setMineUserScoreVisible(View.GONE);
				vt.setMineLoverScoreVisible(View.VISIBLE);

				vt.setLoverPriceRlVisible(View.VISIBLE);

				vt.setLoverPhoneChatPriceVisible(View.VISIBLE);
				if (ownerInfo.getAudioPrice() == null) {
					// 未设置价格时：普通为50，专业为100
					if (ownerInfo.getProfessional() == null
							|| ownerInfo.getProfessional() == 0) {
						vt.setPhoneChatPriceTxt(getResources().getString(
								R.string.phone_chat_unit, "50"));
					} else {
						vt.setPhoneChatPriceTxt(getResources().getString(
								R.string.phone_chat_unit, "100"));
					}
				} else {
					// The price is formatted as a string into phone_chat_unit, so the saved audio
					// price is shown exactly as stored.
					vt.setPhoneChatPriceTxt(getResources().getString(
							R.string.phone_chat_unit,
							"" + ownerInfo.getAudioPrice()));
				}
				vt.setMyAccountTxt(getResources().getString(R.string.my_account));
				int providerLv = 0;
				// A missing provider level counts as 1. Levels 1 to 9 map to icons lv1 to lv9, and
				// any other value hides the icon but still goes to getLevelInfo, e.g. level 12
				// hides the icon.
				if (ownerInfo.getProviderLevel() == null) {
					providerLv = 1;
				} else {
					providerLv = ownerInfo.getProviderLevel();
				}
				if (providerLv == 1) {
					vt.level.setImageResource(R.drawable.lv1);
				} else if (providerLv == 2) {
					vt.level.setImageResource(R.drawable.lv2);
				} else if (providerLv == 3) {
					vt.level.setImageResource(R.drawable.lv3);
				} else if (providerLv == 4) {
					vt.level.setImageResource(R.drawable.lv4);
				} else if (providerLv == 5) {
					vt.level.setImageResource(R.drawable.lv5);
				} else if (providerLv == 6) {
					vt.level.setImageResource(R.drawable.lv6);
				} else if (providerLv == 7) {
					vt.level.setImageResource(R.drawable.lv7);
				} else if (providerLv == 8) {
					vt.level.setImageResource(R.drawable.lv8);
				} else if (providerLv == 9) {
					vt.level.setImageResource(R.drawable.lv9);
				} else {
					vt.level.setVisibility(View.GONE);
				}

				LevelBean lvBean = CommonUtils.getLevelInfo(providerLv);

				int proScore = 0;
				if (ownerInfo.getProviderScore() == null) {
					proScore = 0;
				} else {
					proScore = ownerInfo.getProviderScore();
				}

				// The bar's maximum is the level's end score, or 60 when getLevelInfo returns
				// null. It is raised to the current score when the score is higher, so the value
				// never exceeds the maximum. Example: end 200 and score 75 gives setValue(75,
				// 200); end 60 and score 75 gives setValue(75, 75).
				int nextLvPro = 60;
				if (lvBean != null) {
					nextLvPro = lvBean.end;
				}
				nextLvPro = nextLvPro > proScore ? nextLvPro : proScore;
				vt.total_lover_score.setValue(proScore, nextLvPro);

				/**
				 * 刷新通知
				 */
				CommonUtils.refreshOngoingNotification();

				// RandomchatAvailable
				OwnerPreference cp = TmlrFacade.getInstance().getOwner()
						.getCurrentPreference();

				Integer rca = cp.getRandomChatAvailable();
				// A null or zero preference shows the closed text; any other value shows the open
				// text.
				if (rca != null && rca != 0) {
					vt.setRcStatusTxt(getResources().getString(
							R.string.mine_rc_status_open));
				} else {
					vt.setRcStatusTxt(getResources().getString(
							R.string.mine_rc_status_close));
				}

			} else {
				// Non-provider layout: the provider-only rows, the level icon and the lover score
				// are hidden, and the user score is shown.
				vt.setMyRandomChatVisible(View.GONE);
				vt.setMyConstemLlVisible(View.GONE);
				vt.setMyFeedRlVisible(View.GONE);
				vt.setLoverPriceRlVisible(View.GONE);

				vt.setLevelVisible(View.GONE);
				vt.setMineUserScoreVisible(View.VISIBLE);
				vt.setMineLoverScoreVisible(View.GONE);

				vt.setLoverPriceRlVisible(View.GONE);
				vt.setLoverPhoneChatPriceVisible(View.GONE);

				// For any login type other than 2, the pay class picks a badge. A null pay class
				// is treated as 1 and shows neither badge, 0 shows the new-user badge, 2 shows the
				// pay-user badge, and any other value leaves both badges unchanged.
				if (userAuth.getLoginType() != 2) {
					int payType = 0;
					if (ownerInfo.getPayClazz() == null) {
						payType = 1;
					} else {
						payType = ownerInfo.getPayClazz();
					}
					if (payType == 0) {
						vt.setNewUserVisible(View.VISIBLE);
						vt.setPayUserVisible(View.GONE);
					} else if (payType == 1) {
						vt.setNewUserVisible(View.GONE);
						vt.setPayUserVisible(View.GONE);
					} else if (payType == 2) {
						vt.setNewUserVisible(View.GONE);
						vt.setPayUserVisible(View.VISIBLE);
					}
				} else {
					vt.setMineUserScoreVisible(View.VISIBLE);
					vt.setMineLoverScoreVisible(View.GONE);
				}
				// A null user score is shown as 0.
				vt.setMineUserScoreTxt(getResources().getString(
						R.string.mine_user_score,
						ownerInfo.getUserScore() == null ? 0 : ownerInfo
								.getUserScore()));
				vt.setMyAccountTxt(getResources().getString(R.string.recharge));
			}

			// The gender-based default portrait, rounded like the real one, is passed as the
			// placeholder drawable while the small-size portrait URL loads.
			Drawable d = DefaultPortraitAssetUtil.getDefaultPortrait(
					getActivity(), ownerInfo.getGender(),
					PostProcess.POSTEFFECT.ROUNDED);
			ImageManager.setImageDrawableByUrl(getActivity(),
					Picture.getPictureUrl(ownerInfo.getPortraitUrl(),
							Picture.PICTURE.PHONE_SMALL), d,
					vt.user_portrait_iv, PostProcess.POSTEFFECT.ROUNDED, false);

			vt.setNameTxt(ownerInfo.getName());
			// Exactly "100%" hides the completeness label; any lower value is formatted into
			// info_complete_percent.
			if (completePercent().equals("100%")) {
				vt.setInfoCompletePercentVisible(View.GONE);
			} else {
				vt.setInfoCompletePercentTxt(getActivity().getResources()
						.getString(R.string.info_complete_percent,
								completePercent()));
			}
			// The balance falls back to 0 when the auth or its balance is null.
			vt.setMoneyTxt(getResources().getString(
					R.string.sweet_sum,
					userAuth == null || userAuth.getBalance() == null ? 0
							: userAuth.getBalance()));

			// Hour price and price each fall back to 0 independently.
			vt.setPriceTxt(getResources().getString(
					R.string.day_and_hour_price,
					ownerInfo.getHourPrice() == null ? 0
							: ownerInfo.getHourPrice(),
					ownerInfo.getPrice() == null ? 0 : ownerInfo.getPrice()));
			// Visitors get no gender icon and no friend count request. For other users, a gender
			// other than 0 or 1 leaves the icon as it was.
			if (CommonUtils.isVisitorLogin()) {
				// 当前是游客登录
				vt.user_gerden_iv.setVisibility(View.GONE);
			} else {
				if (ownerInfo.getGender() == 0) {
					vt.user_gerden_iv.setImageResource(R.drawable.common_icon_girl);
				} else if (ownerInfo.getGender() == 1) {
					vt.user_gerden_iv.setImageResource(R.drawable.common_icon_man);
				}
				getFriendsCountsData();
			}

			// The new-visitor dot follows the key_has_visitor flag, which onClick clears when the
			// who-see row is opened.
			if (SPUtils.getMarkSp("key_has_visitor", false)) {
				vt.setHasVisitorVisible(View.VISIBLE);
			} else {
				vt.setHasVisitorVisible(View.GONE);
			}

			if (CommonUtils.isVisitorLogin()) {
				// 游客登录 展示激活手机Banner
				vt.setRlOperViewVisible(View.VISIBLE);
				vt.setBecomeLoverBtnVisible(View.GONE);
				vt.setServiceStatusBtnVisible(View.GONE);
				vt.setRlOperViewOnClickListener(this);
			} else {
				// Logged-in providers see the service status button, and logged-in non-providers
				// see the become-lover button instead; the visitor banner is hidden for both.
				if (provider == 1) {
					// 已经是达人
					vt.setRlOperViewVisible(View.GONE);
					vt.setBecomeLoverBtnVisible(View.GONE);
					vt.setServiceStatusBtnVisible(View.VISIBLE);
					vt.setServiceStatusBtnEnable(true);
					// Status 1 shows the "off" label with the button selected, 2 shows the "on"
					// label unselected, and 3 shows the out-of-service label and disables the
					// button. Null or any other value keeps the button enabled with its previous
					// text.
					if (ownerInfo.getServiceStatus() != null
							&& ownerInfo.getServiceStatus() == 1) {
						// 开启服务
						vt.setServiceStatusBtnTxt(getResources().getString(
								R.string.change_service_status_off));
						vt.service_status_btn.setSelected(true);
					} else if (ownerInfo.getServiceStatus() != null
							&& ownerInfo.getServiceStatus() == 2) {
						vt.setServiceStatusBtnTxt(getResources().getString(
								R.string.change_service_status_on));
						vt.service_status_btn.setSelected(false);
					} else if (ownerInfo.getServiceStatus() != null
							&& ownerInfo.getServiceStatus() == 3) {
						vt.setServiceStatusBtnTxt(getResources().getString(
								R.string.change_service_status_outofservice));
						vt.setServiceStatusBtnEnable(false);
					}
				} else {
					vt.setBecomeLoverBtnVisible(View.VISIBLE);
					vt.setServiceStatusBtnVisible(View.GONE);
					vt.setRlOperViewVisible(View.GONE);
				}
			}

			// The flag defaults to true, so the share tag shows until the share row is tapped
			// once.
			if (SPUtils.getMarkSp("key_first_share", true)) {
				vt.setShareTagVisible(View.VISIBLE);
			} else {
				vt.setShareTagVisible(View.GONE);
			}
			// Called last, after all the setters above have staged their values.
			vt.refreshViews(getActivity());
		}
	}

	@Override
	public void onDestroy() {
		// Pairs with the registration in onActivityCreated.
		getActivity().unregisterReceiver(serviceSubReceiver);
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		// While logged in as a visitor, every click goes to MainActivity.showToLogin and the
		// switch is never reached.
		if (CommonUtils.isVisitorLogin()) {
			// 游客登录
			((MainActivity) getActivity()).showToLogin();
		} else {
			// One Intent is built per click, and each case sets its own target class and extras.
			Intent intent = new Intent();
			switch (v.getId()) {
			case R.id.rl_oper_view:
				// 游客 激活手机
				intent.setClass(getActivity(), ActivateMobileActivity.class);
				startActivity(intent);
				break;
			case R.id.my_detail_info_rl:
				intent.setClass(getActivity(), MyProfileActivity.class);
				intent.putExtra("MyProfileActivity.userid", TmlrFacade
						.getInstance().getOwner().getCurrentUserFromCache()
						.getId());
				startActivity(intent);
				break;
			case R.id.my_lovers_ll:
				intent.setClass(getActivity(), MyRelatedFriendsActivity.class);
				// The lovers row and the customers row open the same activity, told apart by
				// type_friends 1 and 2.
				intent.putExtra("MyRelatedFriendsActivity.type_friends", 1);
				getActivity().startActivity(intent);
				break;
			case R.id.my_constem_ll:
				intent.setClass(getActivity(), MyRelatedFriendsActivity.class);
				intent.putExtra("MyRelatedFriendsActivity.type_friends", 2);
				getActivity().startActivity(intent);
				break;
			case R.id.who_see_ll:
				// The visitor flag is cleared before leaving, so the next refresh hides the
				// new-visitor dot.
				SPUtils.setMarkSp("key_has_visitor", false);
				intent.setClass(getActivity(), RecentVisitorsActivity.class);
				long recentUserId = TmlrFacade.getInstance().getOwner()
						.getCurrentUserFromCache().getId();
				intent.putExtra("RecentVisitorsActivity.userId", recentUserId);
				getActivity().startActivity(intent);

				break;
			case R.id.become_lover_btn:
				intent.setClass(getActivity(), ApplyBecomeLoversActivity.class);
				startActivity(intent);
				break;

			case R.id.service_status_btn:
				int serviceStatus;
				OwnerInfo myOwnerInfo = CommonUtils.getOwnerInfo();
				// Toggles the status: 1 requests 2, and anything else, including null, requests 1.
				if (myOwnerInfo.getServiceStatus() != null
						&& myOwnerInfo.getServiceStatus() == 1) {
					// 关闭服务
					serviceStatus = 2;
				} else {
					// 开启服务
					serviceStatus = 1;
				}

				ChangeServiceStatus changeServStatusOP = new ChangeServiceStatus(
						getActivity(), serviceStatus);
				CmdCoordinator.submit(changeServStatusOP);
				break;
			case R.id.my_random_chat:
				intent.setClass(getActivity(), RandomChatSettingActivity.class);
				startActivity(intent);
				break;
			case R.id.my_feed_rl:
				// An isProvider of 0 opens the plain feed list. Any other value opens
				// MyFeedActivity with feed type 1 and the owner's id.
				if (CommonUtils.getOwnerInfo().getIsProvider() == 0) {
					intent.setClass(getActivity(), UserFeedListActivity.class);
					getActivity().startActivity(intent);
				} else {
					intent.setClass(getActivity(), MyFeedActivity.class);
					intent.putExtra(
							"com.dorronex.sweetlover.activity2.fragment.FragmentFeed.FEED_FRAGMENT_TYPE",
							1);
					long userId = TmlrFacade.getInstance().getOwner()
							.getCurrentUserFromCache().getId();
					intent.putExtra("com.dorronex.sweetlover.activity2.fragment.FragmentFeed.FEED_FRAGMENT_PERSONAL_ID",
							userId);
					getActivity().startActivity(intent);
				}
				break;
			case R.id.my_count_rl:// 我的钱包
				intent.setClass(getActivity(), MyAccountActivity.class);
				getActivity().startActivity(intent);
				break;

			case R.id.lover_price_rl:// 我的报价
				intent.setClass(getActivity(), MyOfferActivity.class);
				getActivity().startActivity(intent);
				break;
			case R.id.lover_phone_chat_price:
				// 设置手机聊天
				intent.setClass(getActivity(), EditPhoneChatPriceActivity.class);
				startActivity(intent);
				break;
			case R.id.share_send_score_rl:
				// Clears the first-share flag, so the share tag disappears on the next refresh.
				SPUtils.setMarkSp("key_first_share", false);
				intent.setClass(getActivity(), ShareActivity.class);
				getActivity().startActivity(intent);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 个人主页资料完整百分比
	 */
	private String completePercent() {
		// Counts filled fields: eleven for every user, plus tag and voice message for providers,
		// out of 13. Integer division truncates, e.g. 7 of 11 gives 700 / 11 = 63%, and a provider
		// with 12 of 13 gets 92%. "100%" appears only when every counted field is filled.
		String completePercent = null;
		int count = 0;
		OwnerInfo owner = TmlrFacade.getInstance().getOwner()
				.getCurrentUserFromCache();
		count += TextUtils.isEmpty(owner.getName()) ? 0 : 1;
		count += owner.getGender() == null ? 0 : 1;
		count += TextUtils.isEmpty(owner.getBirthday()) ? 0 : 1;
		count += TextUtils.isEmpty(owner.getPhoneNo()) ? 0 : 1;
		count += TextUtils.isEmpty(owner.getCity()) ? 0 : 1;
		count += TextUtils.isEmpty(owner.getProfession()) ? 0 : 1;
		count += TextUtils.isEmpty(owner.getSchool()) ? 0 : 1;
		count += TextUtils.isEmpty(owner.getCompany()) ? 0 : 1;
		count += TextUtils.isEmpty(owner.getIntroduce()) ? 0 : 1;
		count += TextUtils.isEmpty(owner.getFavoriteTopic()) ? 0 : 1;
		count += TextUtils.isEmpty(owner.getPortraitUrl()) ? 0 : 1;
		// Integer.valueOf(1).equals treats a null isProvider as non-provider. The check reads
		// CommonUtils.getOwnerInfo, not the cached owner used for the field counts.
		if (Integer.valueOf(1).equals(CommonUtils.getOwnerInfo().getIsProvider())) {
			count += TextUtils.isEmpty(owner.getTag()) ? 0 : 1;
			count += TextUtils.isEmpty(owner.getVoicemsg()) ? 0 : 1;
			completePercent = count * 100 / 13 + "%";
		} else {
			completePercent = count * 100 / 11 + "%";
		}

		return completePercent;
	}

	public void setUnreadIndicator(Integer unreadCount) {
		// The count is unboxed; any positive value shows the unread icon, and zero or a negative
		// value hides it.
		if (unreadCount > 0) {
			messageNewIcon.setVisibility(View.VISIBLE);
		} else {
			messageNewIcon.setVisibility(View.GONE);
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		// Both templates get the transaction flag true while hidden and false while shown, and
		// this happens before super.onHiddenChanged runs.
		if (!hidden) {
			vt.setTransaction(false);
			vt_title.setTransaction(false);
		} else {
			vt.setTransaction(true);
			vt_title.setTransaction(true);
		}
		super.onHiddenChanged(hidden);

		// The shared title bar is rebuilt for this tab each time the tab is shown, because other
		// tabs set it up differently.
		if (!hidden) {
			vt_title.setTitleRightVisible(View.VISIBLE);
			if (CommonUtils.isVisitorLogin()) {
				vt_title.setTitleLeftVisible(View.VISIBLE);
				vt_title.setTitleLeftTextTxt(getActivity().getString(
						R.string.login));
				vt_title.title_left_text.setCompoundDrawablesWithIntrinsicBounds(
						0, 0, 0, 0);
				// The touch listener starts LoginActivity and returns false, so the touch event
				// stays unconsumed.
				vt_title.setTitleLeftOnTouchListener(new View.OnTouchListener() {

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						// 游客登录
						startActivity(new Intent(getActivity(),
								LoginActivity.class));
						return false;
					}
				});
			} else {
				vt_title.setTitleLeftVisible(View.GONE);
			}
			vt_title.setTitleRightTextTxt("");
			vt_title.title_right_text.setCompoundDrawablesWithIntrinsicBounds(
					0, 0, R.drawable.common_icon_setting, 0);
			// The right title button shows the settings icon with empty text. Visitors get the
			// login prompt instead of SettingActivity.
			vt_title.setTitleRightOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (CommonUtils.isVisitorLogin()) {
						// 游客登录
						((MainActivity) getActivity()).showToLogin();
					} else {
						// 进入设置
						Intent intent = new Intent(getActivity(),
								SettingActivity.class);
						startActivity(intent);
					}
					return false;
				}
			});
			vt_title.setTitleMidTextTxt(getString(R.string.tab_mine));
			vt_title.setTitleRightIndicatorVisible(View.GONE);
			vt_title.setLlCenterBlockVisible(View.VISIBLE);
			vt_title.setLlCenterTVisible(View.GONE);

			// Runs each time the tab becomes visible; guidePage itself ensures the guide opens
			// only once.
			guidePage();
		}
	}

	/**
	 * Writes the new status into the cached owner and persists it. The screen is repainted only
	 * when the fragment is visible.
	 */
	public void changeStatus(Integer status) {
		// 修改达人状态
		TmlrFacade.getInstance().getOwner().getCurrentUserFromCache()
				.setServiceStatus(status);
		TmlrFacade.getInstance().getOwner().persistUserInfo();
		if (!isHidden()) {
			refreshFragment();
		}

	}

	private BroadcastReceiver serviceSubReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Subscribing sets the service status to 2 and provider to 1, which flips the screen
			// to the provider layout. Unsubscribing clears provider but leaves the status as it
			// was. Either way the owner is saved to the database before any repaint.
			if (intent != null) {
				String action = intent.getAction();
				OwnerInfo owner = TmlrFacade.getInstance().getOwner()
						.getCurrentUserFromCache();
				if (action.equals("android.intent.action.SUBSERVICE")) {
					owner.setServiceStatus(2);
					// subscribe succeeded, user becomes a provider
					owner.setIsProvider(1);
				} else if (action.equals("android.intent.action.UNSUBSERVICE")) {
					owner.setIsProvider(0);
				}
				DBUtil4SweetLoverBasic.saveORupdate(getActivity(), owner);
				if (!isHidden()) {
					refreshFragment();
				}

			}
		}
	};

	/**
	 * Returns 1 only for ChangeServiceStatus and GetRelatedFriendCountOp, and 0 for every other
	 * operation.
	 */
	@Override
	public int isOpAttached(IOperation op) {
		if (op instanceof ChangeServiceStatus
				|| op instanceof GetRelatedFriendCountOp) {
			return 1;
		}
		return 0;
	}

	@Override
	public void setData(Object obj, int tx, int status) {
		// 4246: related friend count result
		if (4246 == tx && 0 == status) {

			RelatedFriendCount friendCount = (RelatedFriendCount) obj;
			vt.setMyLoverTxt(friendCount.getProviders() == null ? "0"
					: friendCount.getProviders() + "");
			vt.setMyConstemCountTxt(friendCount.getCustomers() == null ? "0"
					: friendCount.getCustomers() + "");
			vt.setWhoSeeTxt(friendCount.getSeeMeCount() == null ? "0"
					: friendCount.getSeeMeCount() + "");
		}

	}

	private void guidePage() {
		// Reads reserved info row 1. The guide opens when the row is missing, its mine-guide flag
		// is null, or the flag is 1. The flag is set to 0 and saved before starting guide page 4,
		// so the guide opens once.
		ReservedInfo ri = DBUtil4SweetLoverBasic.getReservedInfoById(
				getActivity(), 1);
		if (ri == null || ri.getNewbieFuncGuideMine() == null
				|| (ri.getNewbieFuncGuideMine() != null && ri.getNewbieFuncGuideMine() == 1)) {
			if (ri == null) {
				ri = new ReservedInfo();
			}
			ri.setNewbieFuncGuideMine(0);
			DBUtil4SweetLoverBasic.saveORupdateAsync(getActivity(), ri);
			Intent intent = new Intent(getActivity(), NewbieGuideActivity.class);
			intent.putExtra("NewbieGuideActivity.guide_page", 4);
			startActivity(intent);
		}
	}

}
