package com.dorronex.sweetlover.activity2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dorronex.sweetlover.activity2.adapter.CityListAdapter;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.stubserver.ApiServer;
import com.dorronex.sweetlover.stubserver.LocalApiServer;
import com.dorronex.sweetlover.utils.CommonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

/**
 * The account jobs from the launcher, against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private ApiServer server;
    private Intent started;

    @Before
    public void setUp() throws Exception {
        server = LocalApiServer.start();
        TmlrFacade.init(RuntimeEnvironment.getApplication());
        // the local database outlives a test: start signed out
        TmlrFacade.getInstance().getOwner().clearUserInfo();
    }

    @After
    public void tearDown() {
        TmlrFacade.getInstance().getOwner().clearUserInfo();
        server.stop();
    }

    @Test
    public void newUserRegistersCompletesProfileAndReachesMain() throws Exception {
        LoginActivity login = launch();
        login.findViewById(R.id.login_register_tv).performClick();
        ActivateMobileActivity activate = next(ActivateMobileActivity.class);
        type(activate, R.id.register_phone_edit, "13900000002");
        type(activate, R.id.register_password_edit, "pw1");
        activate.findViewById(R.id.btn_next).performClick();

        VerifyMobileNoActivity verify = next(VerifyMobileNoActivity.class);
        type(verify, R.id.auth_code_edit, server.getSmsCode("13900000002"));
        verify.findViewById(R.id.auth_code_ok_btn).performClick();

        CompleteRegisterProfileActivity complete = next(CompleteRegisterProfileActivity.class);
        complete.findViewById(R.id.improve_profile_nick_edit).performClick();
        EditMyProfileActivity nick = next(EditMyProfileActivity.class);
        type(nick, R.id.input, "Mia");
        nick.getVTTitle().title_right.performClick();
        shadowOf(complete).receiveResult(started, shadowOf(nick).getResultCode(), shadowOf(nick).getResultIntent());

        complete.findViewById(R.id.tv_city).performClick();
        EditCityActivity city = next(EditCityActivity.class);
        pick((ListView) city.findViewById(R.id.lv_area), "440000");
        pick((ListView) city.findViewById(R.id.lv_city), "440300");
        city.getVTTitle().title_right.performClick();
        shadowOf(complete).receiveResult(started, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());

        complete.findViewById(R.id.improve_profile_gender_female).performClick();
        complete.findViewById(R.id.improve_profile_save_btn).performClick();
        next(MainActivity.class);
        OwnerInfo owner = CommonUtils.getOwnerInfo();
        assertEquals("Mia", owner.getName());
        assertEquals("440300", owner.getCity());
        assertEquals(Integer.valueOf(0), owner.getGender());
        assertEquals("13900000002", owner.getPhoneNo());
    }

    @Test
    public void ownerLogsInWithPhoneAndPassword() throws Exception {
        server.addAccount("13800000001", "secret", "Ann").userGender = 1;
        LoginActivity login = launch();
        type(login, R.id.login_account_edit, "13800000001");
        type(login, R.id.login_password_edit, "secret");
        login.findViewById(R.id.login_btn).performClick();

        next(MainActivity.class);
        assertEquals("Ann", CommonUtils.getOwnerInfo().getName());
    }

    @Test
    public void wrongPasswordShowsServersError() throws Exception {
        server.addAccount("13800000001", "secret", "Ann");
        final LoginActivity login = launch();
        type(login, R.id.login_account_edit, "13800000001");
        type(login, R.id.login_password_edit, "guess");
        login.findViewById(R.id.login_btn).performClick();

        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return login.getVTTitle().title_info.getChildCount() > 0;
            }
        });
        TextView info = (TextView) login.getVTTitle().title_info.getChildAt(0);
        assertEquals(login.getString(R.string.ERR_200002), info.getText().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(CommonUtils.getOwnerInfo());
    }

    @Test
    public void guestGetsIn() throws Exception {
        launch().findViewById(R.id.login_visitor_btn).performClick();

        next(MainActivity.class);
        assertTrue(CommonUtils.isVisitorLogin());
    }

    @Test
    public void forgottenPasswordIsResetWithSmsCode() throws Exception {
        server.addAccount("13800000003", "forgotten", "Bo").userGender = 1;
        launch().findViewById(R.id.login_forget_password_tv).performClick();
        ForgetPasswdActivity forget = next(ForgetPasswdActivity.class);
        type(forget, R.id.find_password_phone_edit, "13800000003");
        forget.findViewById(R.id.find_password_code_request_btn).performClick();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return server.getSmsCode("13800000003") != null;
            }
        });
        String code = server.getSmsCode("13800000003");
        type(forget, R.id.find_password_code_edit, code);
        forget.findViewById(R.id.find_password_login_btn).performClick();

        next(MainActivity.class);
        assertEquals("Bo", CommonUtils.getOwnerInfo().getName());
        // the code is the new password
        assertEquals(0, TmlrFacade.getInstance().getOwner().login("13800000003", code).status);
    }

    /** The launcher sends a signed-out user to the login screen. */
    private LoginActivity launch() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return next(LoginActivity.class);
    }

    /** Waits for the next started activity, checks its class and starts it. */
    private <T extends Activity> T next(Class<T> c) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return started != null;
            }
        });
        assertEquals(c.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(c, started).setup().get();
    }

    private static void waitUntil(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }

    private static void type(Activity a, int id, String text) {
        assertNotNull(text);
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void pick(ListView lv, String code) {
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
