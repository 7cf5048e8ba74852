/*
 * Checks that the application's onCreate, which Robolectric runs before the test, finishes its
 * setup. The application must be the app context, install CrashHandler as the default
 * uncaught-exception handler, load the emoji list and register the activity tracker.
 */
package com.dorronex.sweetlover;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.dorronex.sweetlover.activity2.chat.emoj.view.LeEmojManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TmlrApplicationTest {

    @Test
    public void onCreateRunsToItsEnd() {
        TmlrApplication app = (TmlrApplication) RuntimeEnvironment.getApplication();

        assertSame(app, TmlrApplication.getAppContext());
        // CrashHandler is read through getInstance, so the installed handler must be that very
        // instance.
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        assertFalse(LeEmojManager.getInstance(app).emojList.isEmpty());
        // the activity tracker is registered
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(a, ActivityTracker.getAT().getPossibleTop());
    }
}
