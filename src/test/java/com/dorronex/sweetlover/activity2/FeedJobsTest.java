package com.dorronex.sweetlover.activity2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dorronex.sweetlover.activity2.fragment.FragmentFeed;
import com.dorronex.sweetlover.activity2.operation.PublishFeedOp;
import com.dorronex.sweetlover.activity2.tx.PublishFeedTx;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.stubserver.FeedState;
import com.dorronex.sweetlover.utils.AccountPicCloud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.Callable;

/**
 * The feed jobs from the launcher, against the API server stand-in: timeline, publishing, detail,
 * a user's own feeds, notifications and the audit of new feeds.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedJobsTest extends LauncherFlowTest {

    /** A user with a complete profile; a provider's feeds need no audit. */
    private Protocol.User account(String mobile, String name, int provider) {
        Protocol.User u = server.addAccount(mobile, "pw", name);
        u.userGender = 1;
        u.isServiceProvider = provider;
        return u;
    }

    private MainActivity login(String mobile) throws Exception {
        LoginActivity login = launch();
        type(login, R.id.login_account_edit, mobile);
        type(login, R.id.login_password_edit, "pw");
        login.findViewById(R.id.login_btn).performClick();
        return next(MainActivity.class);
    }

    /** A finger lifted inside v (the screens' touch buttons). */
    private static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    private static byte[] get(String url) throws Exception {
        InputStream in = new URL(url).openStream();
        try {
            return in.readAllBytes();
        } finally {
            in.close();
        }
    }

    private PubFeedActivity openPublish(MainActivity main) throws Exception {
        main.findViewById(R.id.rb_feed).performClick();
        ShadowLooper.idleMainLooper();
        // the tabs' newbie guides are no part of these jobs
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(main.getVTTitle().title_right);
        return next(PubFeedActivity.class);
    }

    private void waitForFeeds(final int n) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return FeedState.feeds(server).size() == n;
            }
        });
    }

    @Test
    public void userPublishesTextPictureAndVoiceFeedsThatWaitForAudit() throws Exception {
        account("13800000001", "Ann", 0);
        MainActivity main = login("13800000001");

        PubFeedActivity pub = openPublish(main);
        type(pub, R.id.content, "Hello");
        tap(pub.getVTTitle().title_right);
        waitForFeeds(1);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "Posted; it shows once reviewed".equals(ShadowToast.getTextOfLatestToast());
            }
        });

        // a picture from the gallery is compressed, uploaded, and the feed carries its URL
        pub = openPublish(main);
        File pic = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
        FileOutputStream out = new FileOutputStream(pic);
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        pub.findViewById(R.id.iv_select).performClick();
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(pub).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pic)));
        type(pub, R.id.content, "Look");
        tap(pub.getVTTitle().title_right);
        waitForFeeds(2);
        Protocol.UserShare picture = FeedState.feeds(server).get(1);
        assertEquals(Integer.valueOf(2), picture.type);
        assertArrayEquals(Files.readAllBytes(new File(AccountPicCloud.getUserLogoDestFilePath()).toPath()),
                get(picture.picUrl[0]));

        // the voice the recorder left is uploaded the same way
        File voice = new File(RuntimeEnvironment.getApplication().getCacheDir(), "v.amr");
        Files.write(voice.toPath(), new byte[] { '#', '!', 'A', 'M', 'R', '\n', 1, 2, 3 });
        FeedItem item = new FeedItem();
        item.setType(8);
        item.setContent("");
        item.setTimelen(3);
        item.setAnonymous(0);
        PublishFeedTx tx = new PublishFeedTx();
        tx.feed = item;
        tx.audioLocalAddr = voice.getPath();
        CmdCoordinator.submit(new PublishFeedOp(openPublish(main), tx));
        waitForFeeds(3);
        Protocol.UserShare sound = FeedState.feeds(server).get(2);
        assertEquals(Integer.valueOf(3), sound.vlength);
        assertArrayEquals(Files.readAllBytes(voice.toPath()), get(sound.audioUrl));
        for (Protocol.UserShare f : FeedState.feeds(server)) {
            assertEquals(Integer.valueOf(0), f.status);
        }
    }
}
