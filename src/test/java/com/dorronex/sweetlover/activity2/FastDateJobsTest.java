/*
 * Runs the quick-date jobs end to end on a Robolectric device, with the server's other side played
 * by direct protocol calls made with a second account's token. Each test seeds Ann (a user) and Bo
 * (a provider) through accounts(), logs one of them in, and reaches the quick-date screen through
 * entry(), which drains activities the Discover tab starts on its own. The device side is driven
 * by clicks, and results are polled with waitUntil. The server side is checked through the
 * open-order list, the grab call and the order result call.
 */
package com.dorronex.sweetlover.activity2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorronex.sweetlover.activity2.chat.ui.LeChatActivity;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.generated.FastOrderResultTx;
import com.dorronex.sweetlover.proto.generated.GetActiveFastOrderListTx;
import com.dorronex.sweetlover.proto.generated.GrabOrderTx;
import com.dorronex.sweetlover.proto.generated.PostFastOrderTx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * Quick dates from the launcher: a user posts one and waits, a provider gets the push, sees the
 * request and grabs it. The other side acts with its own token against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FastDateJobsTest extends LauncherFlowTest {

    @Test
    public void userPostsQuickDateAndWaitingScreenTurnsToTheProviderWhoTookIt() throws Exception {
        accounts();
        // Ann is the device user here; Bo only acts through his token.
        final FastDateActivity fast = entry(login("13800000001", "pw"), FastDateActivity.class);
        final GridView topics = (GridView) fast.findViewById(R.id.gv_topics);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Both the eight topics and the free-count label fill in asynchronously, so the
                // assertions below wait for both rather than for the screen alone.
                return topics.getCount() == 8 && text(fast, R.id.free_20mins).length() > 0;
            }
        });
        assertEquals("Free 20-minute dates left: 3", text(fast, R.id.free_20mins));
        // The topic at position 1 is the one the server later reports as "Travel", so this index
        // and the assertion on order.topic must change together.
        topics.setItemChecked(1, true);
        fast.findViewById(R.id.btn_maching).performClick();

        final String bo = token("13800000002", "pw");
        waitUntil(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                // Bo's open-order list is the only sign on the server side that Ann's request was
                // posted.
                return open(bo).length == 1;
            }
        });
        Protocol.FastOrder order = open(bo)[0];
        assertEquals("Travel", order.topic);
        // A success value of 1 means the grab took; the waiting screen should then react without
        // any input on the device.
        assertEquals(1, (int) new GrabOrderTx().transact(bo, order.id).actual.success);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "Bo took your date".equals(text(fast, R.id.tv_status));
            }
        });
        assertEquals(View.VISIBLE, fast.findViewById(R.id.btn_start_date).getVisibility());
        // Once grabbed, the order no longer counts as open for Bo.
        assertEquals(0, open(bo).length);
    }

    @Test
    public void freeDatesCountDownACancelledOneLeavesTheListAndNoneLeftIsRefused() throws Exception {
        accounts();
        // This overrides the 3 that accounts() just set, so Ann starts with exactly one free date.
        server.putConfig("20MIN_FREE_TRIAL_TIMES", "1");
        MainActivity main = login("13800000001", "pw");
        final String bo = token("13800000002", "pw");
        final FastDateActivity fast = entry(main, FastDateActivity.class);
        waitFor(fast, R.id.free_20mins, "Free 20-minute dates left: 1");
        fast.findViewById(R.id.btn_maching).performClick();
        waitFor(fast, R.id.tv_status, "Looking for a provider…");
        // A single click posts exactly one request.
        assertEquals(1, open(bo).length);
        // leaving the waiting screen withdraws the request
        fast.finish();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return open(bo).length == 0;
            }
        });

        // A fresh entry re-reads the count, which is now 0 because the withdrawn date was still
        // used up.
        final FastDateActivity again = entry(main, FastDateActivity.class);
        waitFor(again, R.id.free_20mins, "No free 20-minute dates left");
        again.findViewById(R.id.btn_maching).performClick();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The button going back to enabled is taken as the sign that the refused attempt
                // has finished.
                return again.findViewById(R.id.btn_maching).isEnabled();
            }
        });
        assertEquals("No free quick dates left",
                ((TextView) again.getVTTitle().title_info.getChildAt(0)).getText().toString());
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The owner's cached preference is also brought down to zero free trials.
                return TmlrFacade.getInstance().getOwner().getCurrentPreference().getFreeTrialTimes() == 0;
            }
        });
        // The refusal posts nothing, so Bo still sees no open order.
        assertEquals(0, open(bo).length);
    }

    @Test
    public void providerGetsThePushOpensItAndGrabsTheRequest() throws Exception {
        accounts();
        // Here the device belongs to the provider, and Ann posts from outside.
        MainActivity main = login("13800000002", "pw");
        final String ann = token("13800000001", "pw");
        // the main screen sends this device's push id (UpdatePushTokenOp); sent here too, so that
        // the request posted next surely reaches this device
        TmlrFacade.getInstance().getUtility().refreshPushToken();
        // The returned order id is also the tag under which the notification is filed.
        final String id = post(ann, "Movies");
        final NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Notifications are looked up by tag and numeric id; this code posts them with the
                // order id as tag and the grab layout's resource id as id.
                return shadowOf(nm).getNotification(id, R.layout.activity_fastgraborder) != null;
            }
        });
        Notification n = shadowOf(nm).getNotification(id, R.layout.activity_fastgraborder);
        assertEquals("Ann wants a quick date", shadowOf(n).getContentText().toString());
        Protocol.FastOrderResult.S2C seen = new FastOrderResultTx().transact(ann, id).actual;
        // Before any grab, the poster's result has state 1 and already lists Bo among the
        // competitors.
        assertEquals(1, (int) seen.state);
        assertEquals("Bo", seen.competitors[0].userName);

        // the discover tab lists it too
        RefreshGrabOrderActivity list = entry(main, RefreshGrabOrderActivity.class);
        final ListView rows = (ListView) list.findViewById(R.id.grab_order_listView);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return rows.getAdapter().getCount() == 1;
            }
        });

        // Tapping the notification goes through ExternalEntryActivity first, which grabScreen()
        // then follows.
        n.contentIntent.send();
        next(ExternalEntryActivity.class);
        FastGrabOrderActivity grab = grabScreen();
        assertEquals("Ann", text(grab, R.id.author));
        assertEquals("Movies", text(grab, R.id.lover_topic_tv));
        grab.findViewById(R.id.btn_grab_order).performClick();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "You grabbed the quick date".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        Protocol.FastOrderResult.S2C taken = new FastOrderResultTx().transact(ann, id).actual;
        // After the grab the state moves from 1 to 2, and the order names Bo as its lover.
        assertEquals(2, (int) taken.state);
        assertEquals("Bo", taken.order.lover.userName);
        // the chat with the poster opens a moment later
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(LeChatActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void requestTakenByAnotherProviderCannotBeGrabbed() throws Exception {
        accounts();
        // Cy is a second provider, so someone else can take the order before Bo does.
        Protocol.User cy = server.addAccount("13800000003", "pw", "Cy");
        cy.isServiceProvider = 1;
        MainActivity main = login("13800000002", "pw");
        String id = post(token("13800000001", "pw"), "Music");
        RefreshGrabOrderActivity list = entry(main, RefreshGrabOrderActivity.class);
        final ListView rows = (ListView) list.findViewById(R.id.grab_order_listView);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return rows.getAdapter().getCount() == 1;
            }
        });
        // Cy grabs through the API while Bo's list still shows the order.
        assertEquals(1, (int) new GrabOrderTx().transact(token("13800000003", "pw"), id).actual.success);

        // The row's own grab button is clicked on a freshly built row view, not on a list row in
        // layout.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.btn_grab).performClick();
        final FastGrabOrderActivity grab = next(FastGrabOrderActivity.class);
        grab.findViewById(R.id.btn_grab_order).performClick();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return grab.isFinishing();
            }
        });
        // The toast includes a time difference in seconds, so the test matches it with a pattern
        // instead of an exact string.
        assertTrue(ShadowToast.getTextOfLatestToast().matches("Someone was [0-9.]+ s faster. Try the next one."));
    }

    /** Ann, a user, and Bo, a provider; a new user has three free quick dates. */
    private void accounts() {
        server.putConfig("20MIN_FREE_TRIAL_TIMES", "3");
        // Ann's gender is set so that her profile counts as complete; Bo is both male (0) and a
        // provider.
        server.addAccount("13800000001", "pw", "Ann").userGender = 1;
        Protocol.User bo = server.addAccount("13800000002", "pw", "Bo");
        bo.userGender = 0;
        bo.isServiceProvider = 1;
    }

    /** The quick-date entry of the Discover tab: the request screen, or a provider's grab list. */
    private <T extends Activity> T entry(MainActivity main, Class<T> c) throws Exception {
        main.findViewById(R.id.rb_discover).performClick();
        // Idling lets the tab switch finish and any guide launch get queued before the queue is
        // drained.
        ShadowLooper.idleMainLooper();
        // the tab's first showing may open its guide
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        // The fast-date entry lives in the Discover fragment's view, so it is looked up there and
        // not on the activity.
        main.getFragmentManager().findFragmentById(R.id.fragement_discover).getView()
                .findViewById(R.id.rl_fast_date).performClick();
        return next(c);
    }

    /** The entry screen hands the order on to the grab screen by its action. */
    private FastGrabOrderActivity grabScreen() {
        // The intent has no explicit component; it is resolved through the package manager so the
        // test can check where its action leads.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(i);
        assertEquals(FastGrabOrderActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(i, 0).activityInfo.name);
        // The grab screen is built from the very intent the entry screen sent, so any extras that
        // intent carries reach it.
        return Robolectric.buildActivity(FastGrabOrderActivity.class, i).setup().get();
    }

    private static String post(String token, String topic) throws Exception {
        // The order id is read from the response; only the token and the topic vary between
        // callers.
        return new PostFastOrderTx().transact(token, 20, 4, null, 0, 0, topic, 0).actual.order.id;
    }

    private static Protocol.FastOrder[] open(String token) throws Exception {
        // The list returned is the set of requests currently open, as seen by the given token.
        return new GetActiveFastOrderListTx().transact(token).actual.activeOrders;
    }

    private static void waitFor(final Activity a, final int id, final String text) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(text(a, id));
            }
        });
    }
}
