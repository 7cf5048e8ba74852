/*
 * Launches the app through SplashActivity under Robolectric and checks where it lands. The device
 * is first seeded with what an earlier install leaves behind: a one-row user table in "user.db"
 * and a session token in the "account_info" preferences. A user with gender set to 1 reaches the
 * main screen. A user without it goes to profile completion. A token the server refuses ends on
 * the login screen after one toast. A further test checks that config held on the server reaches
 * ConfigManager at login and again after signing in once more. The last test loads the help and
 * inner web pages. The server field and the next, login, switchTo and waitUntil helpers come from
 * LauncherFlowTest.
 */
package com.dorronex.sweetlover.activity2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.generated.SignupLoginTx;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * The program's start from the launcher, against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest extends LauncherFlowTest {

    /** What the old version left on the device: its user table with one user, and its session token. */
    private static void oldVersionLeft(Protocol.User u, String token) {
        // The path is resolved through the app so the launch code opens this same file.
        File db = RuntimeEnvironment.getApplication().getDatabasePath("user.db");
        // A fresh test app may have no databases directory yet, and openOrCreateDatabase cannot
        // create a file under a missing parent.
        db.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(db, null);
        // Portrait is left NULL, so only id, name, gender and mobile come from the user.
        old.execSQL("CREATE TABLE user (id INTEGER, name TEXT, portrait_url TEXT, gender INTEGER, mobile TEXT)");
        // Bound arguments fill the ? slots in the order id, name, gender, mobile, so names need no
        // quoting.
        old.execSQL("INSERT INTO user VALUES (?, ?, NULL, ?, ?)",
                new Object[] { u.id, u.userName, u.userGender, u.mobileNo });
        old.close();
        // commit() writes synchronously, so the token is stored before the activity built on the
        // next line reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("account_info", 0).edit()
                .putString("account_info_token", token).commit();
    }

    @After
    public void dropOldVersion() {
        // Removing the file means the next test starts without the old table; the return is
        // ignored because the config and help tests never create it.
        RuntimeEnvironment.getApplication().getDatabasePath("user.db").delete();
    }

    @Test
    public void oldVersionUserWithCompleteProfileReachesMainAndMineTab() throws Exception {
        Protocol.User ann = server.addAccount("13800000001", "secret", "Ann");
        ann.userGender = 1;
        // The token comes from a real login against the server, so the server accepts it at
        // launch.
        oldVersionLeft(ann, new SignupLoginTx().transact("13800000001", "secret", null, null).actual.token);
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = next(MainActivity.class);
        // Idling the main looper runs the posted tab switch before the fragment's view is read.
        main.findViewById(R.id.rb_mine).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Ann", ((TextView) main.getFragmentManager().findFragmentById(R.id.fragement_mine).getView()
                .findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void oldVersionUserWithIncompleteProfileGoesOnToCompleteIt() throws Exception {
        Protocol.User ann = server.addAccount("13800000001", "secret", "Ann");
        // Gender is left unset here, unlike the previous test, and that difference sends the
        // launch to profile completion with the nick prefilled.
        oldVersionLeft(ann, new SignupLoginTx().transact("13800000001", "secret", null, null).actual.token);
        Robolectric.buildActivity(SplashActivity.class).setup();
        CompleteRegisterProfileActivity complete = next(CompleteRegisterProfileActivity.class);
        assertEquals("Ann", ((TextView) complete.findViewById(R.id.improve_profile_nick_edit)).getText().toString());
    }

    @Test
    public void oldVersionUserWithRefusedTokenEndsOnLoginOnceWithItsText() throws Exception {
        Protocol.User ann = server.addAccount("13800000001", "secret", "Ann");
        ann.userGender = 1;
        // The server never issued this token, so it refuses it.
        oldVersionLeft(ann, "token-of-the-old-server");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // the session is gone: the app starts again from the launcher, which opens the login screen
        next(SplashActivity.class);
        LoginActivity login = next(LoginActivity.class);
        // The toast must carry the ERR_2091 text.
        assertEquals(login.getString(R.string.ERR_2091), ShadowToast.getTextOfLatestToast());
        // A null next activity shows that the login screen was opened only once.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void configOnServerReachesAppAtFirstLoginAndWithNextIMToken() throws Exception {
        server.addAccount("13800000001", "secret", "Ann").userGender = 1;
        // held by the server before the first login, over the asset's 66
        server.putConfig("CONF_REGIST_COIN", "120");
        login("13800000001", "secret");
        // Waits until the first login has pulled "120" into the cache.
        waitForConfig("CONF_REGIST_COIN", "120");
        // The value is put after the first login, so only the second session can bring it in.
        server.putConfig("WELCOME_BANNER", "/banner/winter.png");
        // signed out and in again, the IM asks for a new token and hears of the change
        switchTo("13800000001", "secret");
        waitForConfig("WELCOME_BANNER", "/banner/winter.png");
    }

    /**
     * Polls through waitUntil until ConfigManager holds the value; value.equals(...) gives false
     * while the key is still missing.
     */
    private static void waitForConfig(final String key, final String value) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return value.equals(ConfigManager.getInstance().getApiConfig(key));
            }
        });
    }

    @Test
    public void helpCenterAndWebPageLoadTheirAddress() throws Exception {
        // The page lives on the local server, so the test needs no outside network.
        String url = "http://" + server.getAddress() + "/help.html";
        Intent help = new Intent(RuntimeEnvironment.getApplication(), HelpCenterActivity.class).putExtra("url", url);
        HelpCenterActivity page = Robolectric.buildActivity(HelpCenterActivity.class, help).setup().get();
        // The shadow records the URL given to the WebView, which shows the "url" extra was loaded.
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.notice)).getLastLoadedUrl());
        assertEquals(page.getString(R.string.text_help_center), page.getVTTitle().title_mid_text.getText().toString());

        // The same "url" extra key drives the inner web page.
        Intent web = new Intent(RuntimeEnvironment.getApplication(), InnerWebViewActivity.class).putExtra("url", url);
        InnerWebViewActivity inner = Robolectric.buildActivity(InnerWebViewActivity.class, web).setup().get();
        assertEquals(url, shadowOf((WebView) inner.findViewById(R.id.notice)).getLastLoadedUrl());
    }
}
