package com.dorronex.sweetlover.utils;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.Toast;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousInitial;
import com.dorronex.sweetlover.biz.intf.constructs.AnonymousOpponent;
import com.dorronex.sweetlover.biz.intf.constructs.LevelBean;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.model.BlacklistedUser;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CommonUtils {

	private static final String TAG = "CommonUtils";

	/**
	 * Server code for a session that is no longer valid (signed in elsewhere or token revoked).
	 */
	public static final int ERR_KICKED = 2091;

	/**
	 * UserAuth.loginType of a visitor account.
	 */
	public static final int LOGIN_TYPE_VISITOR = 2;

	private static final int ONGOING_NOTIFICATION_ID = 0x5101;

	/**
	 * Provider score at which each level 1..9 ends.
	 */
	private static final int[] LEVEL_ENDS = {60, 150, 300, 500, 800, 1200, 1800, 2600, 3600};

	private static Context ctx() {
		return TmlrApplication.getAppContext();
	}

	private static void runOnUI(Runnable r) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			r.run();
		} else {
			new Handler(Looper.getMainLooper()).post(r);
		}
	}

	public static String getMetaAsString(String key) {
		try {
			Context c = ctx();
			ApplicationInfo ai = c.getPackageManager().getApplicationInfo(c.getPackageName(),
					PackageManager.GET_META_DATA);
			if (ai.metaData == null) {
				return null;
			}
			Object v = ai.metaData.get(key);
			return v == null ? null : v.toString();
		} catch (PackageManager.NameNotFoundException e) {
			LogHelper.logException(e);
			return null;
		}
	}

	/**
	 * host:port of the API server, from the SERVER_ADDR meta-data.
	 */
	public static String getServerAddr() {
		return getMetaAsString("SERVER_ADDR");
	}

	/**
	 * Full url of an api named in the config, or null when the config has no path for it.
	 */
	public static String getHttpApi(String key) {
		String path = ConfigManager.getInstance().getApiConfig(key);
		if (path == null || !path.startsWith("/")) {
			return null;
		}
		return "http://" + getServerAddr() + path;
	}

	public static String getCurProcessName(Context context) {
		int pid = android.os.Process.myPid();
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> procs = am.getRunningAppProcesses();
		if (procs != null) {
			for (ActivityManager.RunningAppProcessInfo p : procs) {
				if (p.pid == pid) {
					return p.processName;
				}
			}
		}
		return null;
	}

	public static void printStack(Thread t) {
		StringBuilder sb = new StringBuilder(t.getName()).append(" ").append(t.getState());
		for (StackTraceElement e : t.getStackTrace()) {
			sb.append("\n\tat ").append(e);
		}
		Log.d(TAG, sb.toString());
	}

	// ---- owner session ----

	/**
	 * The owner the facade keeps (read from the local database once), so a change made to it is
	 * what persistUserInfo saves.
	 */
	public static OwnerInfo getOwnerInfo() {
		return TmlrFacade.getInstance().getOwner().getCurrentUserFromCache();
	}

	private static UserAuth getOwnerAuth() {
		return TmlrFacade.getInstance().getOwner().getCurrentAuth();
	}

	public static String getToken() {
		UserAuth auth = getOwnerAuth();
		return auth == null ? null : auth.getToken();
	}

	public static boolean isVisitorLogin() {
		UserAuth auth = getOwnerAuth();
		return auth != null && auth.getLoginType() != null && auth.getLoginType() == LOGIN_TYPE_VISITOR;
	}

	public static boolean isBlackUser(long userId) {
		OwnerInfo o = getOwnerInfo();
		if (o == null) {
			return false;
		}
		ArrayList<BlacklistedUser> list = DBUtil4SweetLoverBasic.queryBlacklistedUser(ctx(), null, null);
		for (BlacklistedUser b : list) {
			if (b.getBadguyId() != null && b.getBadguyId() == userId && o.getId().equals(b.getUserId())) {
				return true;
			}
		}
		return false;
	}

	// ---- errors ----

	public static boolean isKicked(int err) {
		return err == ERR_KICKED;
	}

	/**
	 * The session is gone: drops the local account, closes every screen and starts the app again,
	 * whose launcher sends a signed-out user to the login screen, and tells the user to log in again.
	 */
	public static void handleBeKiked() {
		runOnUI(new Runnable() {
			@Override
			public void run() {
				Context c = ctx();
				TmlrFacade.getInstance().getOwner().clearUserInfo();
				ActivityTracker.getAT().killall();
				Intent i = c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
				if (i != null) {
					i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					c.startActivity(i);
				}
				toastErr(ERR_KICKED);
			}
		});
	}

	/**
	 * The ERR_&lt;code&gt; string, or def when there is none.
	 */
	public static String getErrorString(int err, String def) {
		Context c = ctx();
		int id = c.getResources().getIdentifier("ERR_" + err, "string", c.getPackageName());
		return id == 0 ? def : c.getString(id);
	}

	public static void toastErr(int err) {
		final String txt = getErrorString(err, ctx().getString(R.string.ERR_unknown));
		runOnUI(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(ctx(), txt, Toast.LENGTH_SHORT).show();
			}
		});
	}

	public static void simplyHandleError(int err) {
		if (isKicked(err)) {
			handleBeKiked();
		} else {
			toastErr(err);
		}
	}

	// ---- notification ----

	/**
	 * Shows the ongoing notification while the owner has dates in progress, removes it otherwise.
	 */
	public static void refreshOngoingNotification() {
		Context c = ctx();
		NotificationManager nm = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
		OwnerInfo o = getOwnerInfo();
		int dating = 0;
		if (o != null) {
			ArrayList<PaidOrderItem> orders = DBUtil4SweetLoverBasic.queryPaidOrderItem(c, null, null);
			for (PaidOrderItem p : orders) {
				if (p.inDating() == 1) {
					dating++;
				}
			}
		}
		if (dating == 0) {
			nm.cancel(ONGOING_NOTIFICATION_ID);
			return;
		}
		boolean provider = o.getIsProvider() != null && o.getIsProvider() == 1;
		Intent i = c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
		PendingIntent pi = i == null ? null : PendingIntent.getActivity(c, 0, i, 0);
		Notification n = new Notification.Builder(c)
				.setSmallIcon(c.getApplicationInfo().icon != 0 ? c.getApplicationInfo().icon : android.R.drawable.stat_notify_chat)
				.setContentTitle(c.getString(R.string.app_name))
				.setContentText(c.getString(provider ? R.string.my_customer_notify : R.string.my_lover_notify) + " " + dating)
				.setContentIntent(pi)
				.setOngoing(true)
				.build();
		nm.notify(ONGOING_NOTIFICATION_ID, n);
	}

	// ---- files ----

	/**
	 * 1 when external storage is mounted, 0 otherwise.
	 */
	public static int getSDCardStatus() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? 1 : 0;
	}

	/**
	 * Folder for recorded audio.
	 */
	public static String getAudioPath() {
		File base = ctx().getExternalFilesDir(null);
		if (base == null) {
			base = ctx().getFilesDir();
		}
		return new File(base, "audio").getAbsolutePath();
	}

	// ---- text and time ----

	public static String getActivityReadable(String className) {
		if (TextUtils.isEmpty(className)) {
			return className;
		}
		return className.substring(className.lastIndexOf('.') + 1);
	}

	/**
	 * The day of ms as yyyyMMdd.
	 */
	public static int getDateAsInt(long ms) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(ms);
		return c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * HH:mm today, MM-dd HH:mm this year, yyyy-MM-dd before.
	 */
	public static String getFeedTimeStringText(long ms) {
		Calendar now = Calendar.getInstance();
		Calendar t = Calendar.getInstance();
		t.setTimeInMillis(ms);
		String pattern;
		if (getDateAsInt(ms) == getDateAsInt(now.getTimeInMillis())) {
			pattern = "HH:mm";
		} else if (t.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
			pattern = "MM-dd HH:mm";
		} else {
			pattern = "yyyy-MM-dd";
		}
		return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(ms));
	}

	/**
	 * Seconds as mm:ss, or H:mm:ss from one hour on.
	 */
	public static String timeFomart(int seconds) {
		int h = seconds / 3600;
		int m = seconds % 3600 / 60;
		int s = seconds % 60;
		if (h > 0) {
			return String.format(Locale.US, "%d:%02d:%02d", h, m, s);
		}
		return String.format(Locale.US, "%02d:%02d", m, s);
	}

	// ---- misc ----

	/**
	 * The faces an anonymous order shows, the user's and the lover's, as the server's order gives
	 * them.
	 */
	public static void fillPaidOrderCover(PaidOrderItem item, Protocol.Order order) {
		if (order.userCover != null) {
			AnonymousInitial c = new AnonymousInitial();
			c.setId(order.userCover.id);
			c.setName(order.userCover.userName);
			c.setPortraitUrl(order.userCover.userPortraitUrl);
			item.setUserCover(c);
		}
		if (order.loverCover != null) {
			AnonymousOpponent c = new AnonymousOpponent();
			c.setId(order.loverCover.id);
			c.setName(order.loverCover.userName);
			c.setPortraitUrl(order.loverCover.userPortraitUrl);
			item.setLoverCover(c);
		}
	}

	/**
	 * Range of a provider level 1..9, or null for any other level.
	 */
	public static LevelBean getLevelInfo(int level) {
		if (level < 1 || level > LEVEL_ENDS.length) {
			return null;
		}
		return new LevelBean(level, LEVEL_ENDS[level - 1]);
	}

	public static String getThirdPartyApkVersion(String packageName) {
		try {
			return ctx().getPackageManager().getPackageInfo(packageName, 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "not installed";
		}
	}

	/**
	 * Widens the touch area of view by the given pixels on each side.
	 */
	public static void expandViewTouchDelegate(final View view, final int top, final int bottom,
			final int left, final int right) {
		final View parent = (View) view.getParent();
		parent.post(new Runnable() {
			@Override
			public void run() {
				Rect bounds = new Rect();
				view.getHitRect(bounds);
				bounds.top -= top;
				bounds.bottom += bottom;
				bounds.left -= left;
				bounds.right += right;
				parent.setTouchDelegate(new TouchDelegate(bounds, view));
			}
		});
	}
}
