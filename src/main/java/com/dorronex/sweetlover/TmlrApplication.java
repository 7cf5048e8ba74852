/*
 * Bootstraps the app process when Android creates it. It stores the instance in a static field
 * first, because later steps read it back through getAppContext(). It then schedules a daily
 * repeating broadcast, builds one pooled HTTP client shared through getHttpClient(), and watches
 * SD card mount and eject. After that it starts push, config, IM, crash logging, analytics, the
 * emoji set and sharing. IM and ShareSDK start only when the current process name equals the
 * package name; the other steps run in every process.
 */
package com.dorronex.sweetlover;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;

import com.testin.agent.TestinAgent;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.dorronex.sweetlover.activity2.chat.emoj.view.LeEmojManager;
import com.dorronex.sweetlover.activity2.chat.emoj.view.LeEmojModel;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.impl.rong.IMDelegate;
import com.dorronex.sweetlover.biz.intf.IIMAgent;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.sqlite.generated.TABLES4SweetLoverBasic;
import com.dorronex.sweetlover.utils.BiConstants;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.SdcardReceiver;

import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;

public class TmlrApplication extends Application {

    /**
     * Set at the start of onCreate and returned by getAppContext(); it is null before onCreate
     * runs.
     */
    private static TmlrApplication mContext;
    private HttpClient httpClient;
    /**
     * Read from manifest meta-data; the value "NOCHANNELID" is replaced before use.
     */
    private String      channelId;
    private static final String  TAG              = "TmlrApplication";
    
    @Override
    public void onCreate() {
        Log.d("TmlrApplication:", "TmlrApplication onCreate");   
        super.onCreate();
        
        // Must come before initJpush() and TestinAgent.init, which call getAppContext(); otherwise
        // they would get null.
        mContext = this;

        /**
         * 注册每天重复的定时广播
         */
        initAlarmMrg();

        TABLES4SweetLoverBasic.initialize();

        httpClient = createHttpClient();
        // Media mount and eject intents carry a file: URI, so the filter needs the "file" data
        // scheme or it would not match them.
        IntentFilter sdcard_filter = new IntentFilter();
        sdcard_filter.addAction(Intent.ACTION_MEDIA_EJECT);
        sdcard_filter.addAction(Intent.ACTION_MEDIA_MOUNTED);
        sdcard_filter.addDataScheme("file");
        this.registerReceiver(this.sdcardrx, sdcard_filter);
        
        //初始化Jpush
        initJpush();
	    
        ConfigManager.getInstance().init();
        //初始化IM
		initIM();
	    
	    //捕获异常日志
	    CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.init(this);
        
        /**
         * 友盟统计SDK禁止自动收集崩溃信息
         * */
        MobclickAgent.setCatchUncaughtExceptions(false);
        
        /**
         * 获取渠道号
         * */
        
        channelId = CommonUtils.getMetaAsString("channelId");
        // If the meta value is "NOCHANNELID", both Umeng and Testin receive "privatebuild"; any
        // other value is passed on unchanged.
        if ("NOCHANNELID".equals(channelId)) {
        	channelId = "privatebuild";
        }
        /**
         * 设置渠道号
         * */
        AnalyticsConfig.setChannel(channelId);
        
        // Reads the channelId assigned just above, so this call must stay after it.
        TestinAgent.init(this, 
        					"YOUR_TESTIN_APP_KEY", 
        					TmlrApplication.getAppContext().getChannelId());
        
        MobclickAgent.openActivityDurationTrack(false);
        
        registerActivityLifecycleCallbacks(ActivityTracker.getAT().getATHelper() );
        
        // 初始化本组件
    	BiConstants.initialize();

        // These are JVM-wide settings and only affect sockets opened after this point.
        System.setProperty("java.net.preferIPv4Stack", "true");
        System.setProperty("java.net.preferIPv6Addresses", "false");
        
		// 表情包
		LeEmojManager lm = LeEmojManager.getInstance(getApplicationContext());
		LeEmojModel lem = lm.parseEmojXmlAsset(
				"emoj_normal.xml", getApplicationContext());
		lm.emojList.add(lem);
		
		// 初始化ShareSDK
		initShareSDK();
    }
    
    /**
     * Unlike IM and ShareSDK, push starts in every process of the app.
     */
    private void initJpush() {
		// 恢复推送
		JPushInterface.resumePush(TmlrApplication.getAppContext());

		JPushInterface.setStatisticsEnable(false);
		JPushInterface.setDebugMode(true);
		JPushInterface.init(this);
    }
    
    /**
     * Skipped in secondary processes, whose names differ from the package name.
     */
    private void initShareSDK() {
    	String currentProcessName = CommonUtils.getCurProcessName(this);
        if (getPackageName().equals(currentProcessName)) {
		     ShareSDK.initSDK(this);
	    }
    }
    
	/**
	 * Listeners go to LeChatDataHelper only when a cached owner exists; with no logged-in user the
	 * IM is initialised without them. BIND_AUTO_CREATE creates the IMDelegate service if it is not
	 * already running.
	 */
	private void initIM() {
		String currentProcessName = CommonUtils.getCurProcessName(this);
        if (getPackageName().equals(currentProcessName)) {
			IIMAgent im = TmlrFacade.getInstance().getIM();
		    im.init(this);
	        OwnerInfo self = TmlrFacade.getInstance().getOwner().getCurrentUserFromCache();
	        if (self != null) {
        		im.setSentMessageStatusListener(LeChatDataHelper.getInstance());
	    		im.setIncomingMessageReceiver(LeChatDataHelper.getInstance());
			}
	        Intent intent = new Intent(this, IMDelegate.class);
			bindService(intent, sc, Context.BIND_AUTO_CREATE);
        }
	}
	
	/**
	 * Both callbacks only log; the returned binder is not kept.
	 */
	private ServiceConnection sc = new ServiceConnection() {
		
		@Override
		public void onServiceDisconnected(ComponentName name) {
			Log.d(TAG, "onServiceDisconnected");
		}
		
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			Log.d(TAG, "onServiceConnected");
		}
	};
    
    public String getChannelId() {
		return channelId;
	}
	/**
	 * Field initialisers run before onCreate, so this is non-null when registerReceiver uses it.
	 */
	private SdcardReceiver sdcardrx = new SdcardReceiver();

    public static TmlrApplication getAppContext() {
        return mContext;
    }
    
    /**
     * The thread-safe connection manager lets several threads share one client. Connect and read
     * each time out after 20 s, and bodies without a declared charset default to ISO-8859-1.
     */
    private HttpClient createHttpClient() {
        HttpParams params = new BasicHttpParams();
        HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
        HttpProtocolParams.setContentCharset(params, HTTP.ISO_8859_1);
        HttpProtocolParams.setUseExpectContinue(params, true);
        HttpConnectionParams.setConnectionTimeout(params, 20 * 1000);
        HttpConnectionParams.setSoTimeout(params, 20 * 1000);
        HttpConnectionParams.setSocketBufferSize(params, 8192);
        SchemeRegistry schReg = new SchemeRegistry();
        schReg.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
        schReg.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
        ClientConnectionManager connMgr = new ThreadSafeClientConnManager(params, schReg);
        return new DefaultHttpClient(connMgr, params);
    }

    /**
     * Closes the pooled connections; it does nothing if the client or its manager is null.
     */
    private void shutdownHttpClient() {
        if (httpClient != null && httpClient.getConnectionManager() != null) {
            httpClient.getConnectionManager().shutdown();
        }
    }

    public HttpClient getHttpClient() {
        return httpClient;
    }
    
    /**
     * Fires first at the current time, then every 86400000 ms (24 h), with an RTC_WAKEUP alarm.
     * Request code 0 and flags 0 yield the same PendingIntent on every launch, so each start
     * replaces the earlier alarm and moves its first trigger to now.
     */
    private void initAlarmMrg() {
		// Alarm Manager 注册每天重复的广播
		Intent intent1 = new Intent(
				"tmlr.action.RESET_START");
		PendingIntent pending = PendingIntent.getBroadcast(
				TmlrApplication.this.getApplicationContext(), 0, intent1, 0);
		AlarmManager am = (AlarmManager) TmlrApplication.this
				.getApplicationContext().getSystemService(
						Context.ALARM_SERVICE);
		am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
				86400000L, pending);
	}

}
