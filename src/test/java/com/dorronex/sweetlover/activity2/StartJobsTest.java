package com.dorronex.sweetlover.activity2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.webkit.WebView;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.impl.MultiplexIMImpl;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.impl.rong.RongIMImpl;
import com.dorronex.sweetlover.biz.impl.tencent.TencentIMImpl;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.generated.SignupLoginTx;
import com.dorronex.sweetlover.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * The program's start from the launcher, against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest extends LauncherFlowTest {

    @Test
    public void oldVersionUserWithCompleteProfileReachesMain() throws Exception {
        Protocol.User ann = server.addAccount("13800000001", "secret", "Ann");
        ann.userGender = 1;
        String token = new SignupLoginTx().transact("13800000001", "secret", null, null).actual.token;
        // what the old version left: its user table and its session token
        File db = RuntimeEnvironment.getApplication().getDatabasePath("user.db");
        db.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(db, null);
        old.execSQL("CREATE TABLE user (id INTEGER, name TEXT, portrait_url TEXT, gender INTEGER, mobile TEXT)");
        old.execSQL("INSERT INTO user VALUES (?, 'Ann', NULL, 1, '13800000001')",
                new Object[] { ann.id });
        old.close();
        RuntimeEnvironment.getApplication().getSharedPreferences("account_info", 0).edit()
                .putString("account_info_token", token).commit();
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            next(MainActivity.class);
            assertEquals("Ann", CommonUtils.getOwnerInfo().getName());
        } finally {
            db.delete();
        }
    }

    @Test
    public void configOnServerReachesAppAtFirstLoginAndWithNextIMToken() throws Exception {
        server.addAccount("13800000001", "secret", "Ann").userGender = 1;
        // held by the server before the first login, over the asset's 66
        server.putConfig("CONF_REGIST_COIN", "120");
        logIn();
        waitForConfig("CONF_REGIST_COIN", "120");
        server.putConfig("WELCOME_BANNER", "/banner/winter.png");
        // signed out and in again, the IM asks for a new token and hears of the change
        TmlrFacade.getInstance().getIM().cleanup();
        TmlrFacade.getInstance().getOwner().clearUserInfo();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        logIn();
        waitForConfig("WELCOME_BANNER", "/banner/winter.png");
    }

    private static void waitForConfig(final String key, final String value) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return value.equals(ConfigManager.getInstance().getApiConfig(key));
            }
        });
    }

    /** Ann logs in from the launcher; both IM engines connect. */
    private void logIn() throws Exception {
        LoginActivity login = launch();
        type(login, R.id.login_account_edit, "13800000001");
        type(login, R.id.login_password_edit, "secret");
        login.findViewById(R.id.login_btn).performClick();
        next(MainActivity.class);
        final MultiplexIMImpl im = (MultiplexIMImpl) TmlrFacade.getInstance().getIM();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return im.primary.getState() == TencentIMImpl.CONNECTED && im.auxiliary.getState() == RongIMImpl.CONNECTED;
            }
        });
    }

    @Test
    public void helpCenterAndWebPageLoadTheirAddress() throws Exception {
        String url = "http://" + server.getAddress() + "/help.html";
        Intent help = new Intent(RuntimeEnvironment.getApplication(), HelpCenterActivity.class).putExtra("url", url);
        HelpCenterActivity page = Robolectric.buildActivity(HelpCenterActivity.class, help).setup().get();
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.notice)).getLastLoadedUrl());
        assertEquals(page.getString(R.string.text_help_center), page.getVTTitle().title_mid_text.getText().toString());

        Intent web = new Intent(RuntimeEnvironment.getApplication(), InnerWebViewActivity.class).putExtra("url", url);
        InnerWebViewActivity inner = Robolectric.buildActivity(InnerWebViewActivity.class, web).setup().get();
        assertEquals(url, shadowOf((WebView) inner.findViewById(R.id.notice)).getLastLoadedUrl());
    }
}
