package com.dorronex.sweetlover.activity2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dorronex.sweetlover.activity2.adapter.CityListAdapter;
import com.dorronex.sweetlover.biz.impl.MultiplexIMImpl;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.impl.rong.RongIMImpl;
import com.dorronex.sweetlover.biz.impl.tencent.TencentIMImpl;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.CmdEngine;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.proto.generated.SignupLoginTx;
import com.dorronex.sweetlover.stubserver.ApiServer;
import com.dorronex.sweetlover.stubserver.LocalApiServer;
import com.google.protobuf.nano.MessageNano;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

/**
 * What the job tests share: the API server stand-in in-process, a signed-out start, and the steps
 * from the launcher from one started activity to the next.
 */
public abstract class LauncherFlowTest {
    protected ApiServer server;
    protected Intent started;

    @Before
    public void setUp() throws Exception {
        server = LocalApiServer.start();
        TmlrFacade.init(RuntimeEnvironment.getApplication());
        // the local database outlives a test: start signed out
        TmlrFacade.getInstance().getOwner().clearUserInfo();
    }

    @After
    public void tearDown() {
        // the IM stand-ins outlive a test too: sign out of them, so no older engine gets messages
        TmlrFacade.getInstance().getIM().cleanup();
        ShadowLooper.idleMainLooper();
        TmlrFacade.getInstance().getOwner().clearUserInfo();
        server.stop();
    }

    /** The launcher sends a signed-out user to the login screen. */
    protected LoginActivity launch() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return next(LoginActivity.class);
    }

    /** Logs in from the launcher; Main opens and both IM engines connect. */
    protected MainActivity login(String mobile, String password) throws Exception {
        LoginActivity login = launch();
        type(login, R.id.login_account_edit, mobile);
        type(login, R.id.login_password_edit, password);
        login.findViewById(R.id.login_btn).performClick();
        MainActivity main = next(MainActivity.class);
        final MultiplexIMImpl im = (MultiplexIMImpl) TmlrFacade.getInstance().getIM();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return im.primary.getState() == TencentIMImpl.CONNECTED && im.auxiliary.getState() == RongIMImpl.CONNECTED;
            }
        });
        return main;
    }

    /** Signs the owner out, once the work under way has asked the server, and another user in. */
    protected MainActivity switchTo(String mobile, String password) throws Exception {
        java.lang.reflect.Field f = CmdCoordinator.class.getDeclaredField("engine");
        f.setAccessible(true);
        final CmdEngine ops = (CmdEngine) f.get(null);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return ops.getWorkingItemCount() == 0;
            }
        });
        TmlrFacade.getInstance().getIM().cleanup();
        ShadowLooper.idleMainLooper();
        TmlrFacade.getInstance().getOwner().clearUserInfo();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        return login(mobile, password);
    }

    /** Waits for the next started activity, checks its class and starts it. */
    protected <T extends Activity> T next(Class<T> c) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return started != null;
            }
        });
        assertEquals(c.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(c, started).setup().get();
    }

    protected static void waitUntil(Callable<Boolean> done) throws Exception {
        // generous: CI shares two cores among the app's threads and the server stand-in
        long end = System.currentTimeMillis() + 20000;
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }

    protected static void type(Activity a, int id, String text) {
        assertNotNull(text);
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A session token of another user, as the peer's side of a job takes one. */
    protected static String token(String mobile, String password) throws Exception {
        return new SignupLoginTx().transact(mobile, password, null, null).actual.token;
    }

    /** A request posted to the server as a peer (another user's side of a job). */
    protected <T extends MessageNano> T post(String api, MessageNano req, T answer) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://" + server.getAddress() + "/1.0/api/" + api)
                .openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(MessageNano.toByteArray(req));
        InputStream in = c.getInputStream();
        try {
            return MessageNano.mergeFrom(answer, in.readAllBytes());
        } finally {
            in.close();
        }
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Picks the city with this code from a city list. */
    protected static void pick(ListView lv, String code) {
        CityListAdapter adapter = (CityListAdapter) lv.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getList().get(i).cityID.equals(code)) {
                lv.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no " + code);
    }
}
