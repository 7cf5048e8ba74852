/*
 * Runs the account flows a user starts from the login screen, each ending on the main screen or on
 * an error. They cover registering a new phone number and completing the profile, logging in with
 * phone and password, a wrong password, entering as a guest, and resetting a forgotten password
 * with an SMS code. Accounts and SMS codes come from the server field, and each test checks the
 * owner info saved afterwards.
 */
package com.dorronex.sweetlover.activity2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * The account jobs from the launcher, against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends LauncherFlowTest {
    @Test
    public void newUserRegistersCompletesProfileAndReachesMain() throws Exception {
        LoginActivity login = launch();
        login.findViewById(R.id.login_register_tv).performClick();
        ActivateMobileActivity activate = next(ActivateMobileActivity.class);
        type(activate, R.id.register_phone_edit, "13900000002");
        type(activate, R.id.register_password_edit, "pw1");
        activate.findViewById(R.id.btn_next).performClick();

        VerifyMobileNoActivity verify = next(VerifyMobileNoActivity.class);
        // Types the code the server issued for this number.
        type(verify, R.id.auth_code_edit, server.getSmsCode("13900000002"));
        verify.findViewById(R.id.auth_code_ok_btn).performClick();

        CompleteRegisterProfileActivity complete = next(CompleteRegisterProfileActivity.class);
        complete.findViewById(R.id.improve_profile_nick_edit).performClick();
        EditMyProfileActivity nick = next(EditMyProfileActivity.class);
        type(nick, R.id.input, "Mia");
        nick.getVTTitle().title_right.performClick();
        // Delivers the nick editor's result code and intent to the profile screen by hand, since
        // Robolectric does not pass results from one activity back to another.
        shadowOf(complete).receiveResult(started, shadowOf(nick).getResultCode(), shadowOf(nick).getResultIntent());

        complete.findViewById(R.id.tv_city).performClick();
        EditCityActivity city = next(EditCityActivity.class);
        // Picks the area first and then a city inside it; the saved city is checked against the
        // city code further down.
        pick((ListView) city.findViewById(R.id.lv_area), "440000");
        pick((ListView) city.findViewById(R.id.lv_city), "440300");
        city.getVTTitle().title_right.performClick();
        shadowOf(complete).receiveResult(started, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());

        // Choosing female is checked below as gender 0.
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
        // The account exists before the app starts, with its gender set on the returned user.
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

        // The error arrives asynchronously, so the test waits for the title bar's info area to get
        // a child view.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return login.getVTTitle().title_info.getChildCount() > 0;
            }
        });
        final TextView info = (TextView) login.getVTTitle().title_info.getChildAt(0);
        assertEquals(login.getString(R.string.ERR_200002), info.getText().toString());
        // After the failure no activity is started and no owner info is saved.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(CommonUtils.getOwnerInfo());

        // an error shows for 5 s; a second one, 3 s after the first, keeps its own 5 s
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Second try at t = 3 s; the wait below ends when a new info view replaces the first.
        login.findViewById(R.id.login_btn).performClick();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return login.getVTTitle().title_info.getChildAt(0) != info;
            }
        });
        // At t = 6 s the first error's 5 s are over, but the second error, shown near 3 s, lasts
        // until about 8 s, so the info area must still be visible.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, login.getVTTitle().title_info.getVisibility());
    }

    @Test
    public void guestGetsIn() throws Exception {
        launch().findViewById(R.id.login_visitor_btn).performClick();

        // The guest path needs no account; only the visitor-login flag is checked.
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
        // The code is requested in the background, so the test waits until the server holds a code
        // for the number.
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
}
