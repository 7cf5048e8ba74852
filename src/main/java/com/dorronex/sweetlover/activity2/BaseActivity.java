/*
 * Base for the app's activities. onCreate creates mHandler, calls the subclass's initView, and
 * then, unless initView already finished the activity, wires the title's left button to finish. It
 * supplies a transient info bar inside the title (text or any view, hidden after a number of
 * seconds), a loading dialog that is created lazily and always touched on the UI thread, analytics
 * page start and end on resume and pause, and a draggable float button. Title features only work
 * if initView assigns vt_title, and refreshActivity runs at the start of each onResume.
 */
package com.dorronex.sweetlover.activity2;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.BiConstants;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.FloatViewHelper;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.view.HalfAlphaClickDetect;
import com.dorronex.sweetlover.view.LoadingDialog;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;

public abstract class BaseActivity extends Activity {
	/**
	 * Created in onCreate before initView, so subclasses can already post to it there.
	 */
	protected Handler mHandler;
	private LoadingDialog loading;
	/**
	 * Last scheduled hide task, cancelled whenever a new message is shown.
	 */
	private Runnable infoHider;
	protected VT_informatic_title vt_title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		mHandler = new Handler();
		initView();

		// If initView called finish, the title is not wired.
		if (!isFinishing()) {
			initTitleBar();
		}
	}

	protected void initTitleBar(){
		if (vt_title != null) {

			vt_title.setTitleLeftOnTouchListener(new HalfAlphaClickDetect() {

				@Override
				protected void onClick(View v, MotionEvent event) {
					finish();
					// The exact-class compare means only FastDateActivity itself, not a subclass,
					// records the back event.
					if(BaseActivity.this.getClass() == FastDateActivity.class){
						TmlrFacade.getInstance().getBizIntel().rdRegularEvent(BiConstants.TM_FAST_ORDER_BACK);
					}
				}
			});
		}
	}
	
	public VT_informatic_title getVTTitle(){
		return vt_title;
	}

	protected abstract void initView();

	public abstract void refreshActivity();

	/**
	 * Codes without a known string fall back to ERR_unknown, shown for 5 seconds.
	 */
	public void showErrorText(int err) {
		String errtxt = CommonUtils.getErrorString(err,
				getString(R.string.ERR_unknown));
		showInfo(errtxt, 5);
	}

	public void showInfo(CharSequence txt, int lasting) {
		showInfo(txt, lasting, null);
	}

	public void showInfo(CharSequence txt, int lasting,
			final View.OnClickListener onclick) {
		TextView info = new TextView(this);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		float mDensity = dm.density;
		// Height scales with width measured against a 380dp baseline: height = scale·density·40,
		// rounded. At 1080 px and density 3 the width is 360dp, scale ≈ 0.947, and the height is
		// 114 px.
		float mScale = dm.widthPixels / dm.density / 380;

		info.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, (int) ((mScale
						* mDensity * 40) + 0.5)));
		info.setGravity(Gravity.CENTER);
		info.setTextColor(Color.parseColor("#FFFFFF"));
		info.setBackgroundColor(Color.parseColor("#d2d2d2"));
		info.setText(txt);

		showInfo(info, lasting, onclick);
	}

	public void clearInfo() {
		if (vt_title != null)
			vt_title.setTitleInfoVisible(View.GONE);
	}

	public void showInfo(View view, int lasting) {
		showInfo(view, lasting, null);
	}

	public void showInfo(final View view, int lasting,
			final View.OnClickListener onclick) {
		if (vt_title != null) {
			final VT_informatic_title title = vt_title;
			// Cancelling the earlier hide task stops an older timer from hiding this new message
			// early.
			mHandler.removeCallbacks(infoHider);
			title.title_info.removeAllViews();
			title.title_info.addView(view);
			title.setTitleInfoVisible(View.VISIBLE);
			if (onclick != null) {
				// A tap runs the caller's listener, then hides the bar and detaches the listener
				// so it fires once.
				title.setTitleInfoOnTouchListener(new HalfAlphaClickDetect() {
					@Override
					protected void onClick(View v, MotionEvent event) {
						onclick.onClick(v);
						title.setTitleInfoVisible(View.GONE);
						title.setTitleInfoOnTouchListener(null);
					}
				});
			} else {
				title.setTitleInfoOnTouchListener(null);
			}
			// With lasting of zero or less the bar stays until tapped or cleared; otherwise
			// lasting is in seconds.
			if (lasting > 0) {
				infoHider = new Runnable() {
					@Override
					public void run() {
						title.setTitleInfoVisible(View.GONE);
						title.setTitleInfoOnTouchListener(null);
						vt_title.refreshViews(BaseActivity.this);
					}
				};
				mHandler.postDelayed(infoHider, lasting * 1000);
			}
		}
	}

	protected void clickLeftTitle() {
		this.finish();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		Log.d("BaseActivity", getClass() + ", onNewIntent:" + intent);
		super.onNewIntent(intent);
	}

	public void showLoadingDialog(final int tip) {
		// Checked here and again inside the runnable, because the activity may start finishing
		// before the runnable runs.
		if (isFinishing()) {
			return;
		}
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// One dialog is created per activity and reused.
				if (loading == null) {
					loading = new LoadingDialog(BaseActivity.this);
					loading.setCanceled(true);
				}
				// -1 keeps the dialog's current tip.
				if (tip != -1) {
					loading.setTip(tip);
				}
				if (!isFinishing() && !loading.isShowing()) {
					loading.show();
				}
			}
		});
	}

	public void dismissLoadingDialog() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if (loading != null && loading.isShowing()) {
					loading.dismiss();
				}
			}
		});

	}

	@Override
	public void finish() {
		// The dialog is dismissed before finishing so it is not left showing over a closing
		// activity.
		dismissLoadingDialog();
		super.finish();
	}
	
	@Override
	protected void onResume() {
		// The subclass refreshes before super.onResume, and the title views refresh last.
		refreshActivity();
		super.onResume();
		activityFlowStatsOnResume();
		
		if (vt_title != null) {
			vt_title.refreshViews(this);
		}
	}

	protected void activityFlowStatsOnResume() {
		// The page name comes from the class name via getActivityReadable, and the same name
		// closes the page in activityFlowStatsOnPause.
		String activityname = getClass().getName();
		String rname = CommonUtils.getActivityReadable(activityname);
		MobclickAgent.onPageStart(rname); // 统计页面
		MobclickAgent.onResume(this);
	}

	protected void activityFlowStatsOnPause() {
		String activityname = getClass().getName();
		String rname = CommonUtils.getActivityReadable(activityname);
		MobclickAgent.onPageEnd(rname);
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		activityFlowStatsOnPause();
	}

	public void changePubBtnStatus(int status) {
		// The right title button is re-enabled whatever the status. Status 0 is success, worded by
		// whether the owner is a provider (1); anything else shows the failure text.
		vt_title.setTitleRightEnable(true);
		if (status == 0) {
			if(Integer.valueOf(1).equals(CommonUtils.getOwnerInfo().getIsProvider())) {
				ToastUtil.showMessage(this, getResources().getString(R.string.pub_feed_success));
			}else {
				ToastUtil.showMessage(this,getResources().getString(R.string.pub_user_feed_success));
			}
		} else {
			ToastUtil.showMessage(this, getResources().getString(R.string.pub_feed_fail));
		}
	}
	
	public void showToLogin(){
		Intent intent = new Intent(this, ActivateMobileActivity.class);
		startActivity(intent);
	}
	
	//浮动按钮的控制
	private View floatView;
	public void addFloatView() {
		// The float layout is inflated straight into the decor view, and floatView keeps its
		// rl_btn_phone child for later show and hide calls.
		FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
		View phone = View.inflate(this, R.layout.phone_float_view, null);
		decorView.addView(phone);
		floatView = phone.findViewById(R.id.rl_btn_phone);
		moveFloatView(floatView);
	}

	public void showFloatView() {
		if (floatView != null) {
			floatView.setVisibility(View.VISIBLE);
			// Only for providers: the phone icon shows as off when random-chat availability is
			// null or 0.
			if(Integer.valueOf(1).equals(CommonUtils.getOwnerInfo().getIsProvider())) {
				Integer available = TmlrFacade.getInstance().getOwner().getCurrentPreference().getRandomChatAvailable();
				ImageView phone = ((ImageView) floatView.findViewById(R.id.iv_phone));
				if (available == null || TmlrFacade.getInstance().getOwner().getCurrentPreference().getRandomChatAvailable() == 0) {
					phone.setImageResource(R.drawable.pm_float_btn_phone_off);
				}else {
					phone.setImageResource(R.drawable.pm_float_btn_phone);
				}
			}
		}
	}

	public void hintFloatView() {
		if (floatView != null) {
			floatView.setVisibility(View.GONE);
		}
	}

	private void moveFloatView(View view) {
		FloatViewHelper helper = FloatViewHelper.getInstance();
		helper.setFloatView(this, view);
		helper.setMargin(10, 140, 10, 100);
		helper.setVibrator(true);
		helper.setOnFloatViewClickLisenter(new FloatViewHelper.OnFloatViewClickLisenter() {
			@Override
			public void onLongClick(View v) {

			}

			@Override
			public void onClick(View v) {
				// Visitors are sent to the login screen instead of random matching.
				if(CommonUtils.isVisitorLogin()){
					showToLogin();
				}else {
					startActivity(new Intent(BaseActivity.this, RandomMatchingActivity.class));
				}
			}
		});
	}
	
	/**
	 * The file of a picture picked from the gallery: the media store's path of it, else the uri's own.
	 */
	protected String getPickedPath(Uri uri) {
		// File URIs skip the media store query. Content URIs read the DATA column, and the code
		// falls back to the URI's own path when no row or a null value comes back.
		Cursor c = "file".equals(uri.getScheme()) ? null : getContentResolver().query(uri,
				new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		if (c != null) {
			try {
				if (c.moveToFirst() && c.getString(0) != null) {
					return c.getString(0);
				}
			} finally {
				c.close();
			}
		}
		return uri.getPath();
	}
}
