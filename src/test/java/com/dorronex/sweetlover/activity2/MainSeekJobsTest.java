/*
 * Drives the main screen after a real login against the local API server and checks what it shows
 * from the server's data. The first test loads sixty accounts of gender 0 onto the server and
 * waits for the Seek list to page them all in. It then checks that the once-per-day sign-in dialog
 * appears on the first sign-on and not on a second start of the main screen the same day, and
 * walks every tab. The second test adds two providers, one non-provider and a promotion, and
 * follows the banner to the ranking list. Both use the signed-out start, launcher steps and
 * polling of LauncherFlowTest, and signInDialogs counts the sign-in dialogs shown so far.
 */
package com.dorronex.sweetlover.activity2;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.dorronex.sweetlover.biz.intf.constructs.SignOnRecord;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.MarketActionItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.stubserver.CenterApi;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.view.SignInDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * The main screen and its Seek tab after login, against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainSeekJobsTest extends LauncherFlowTest {

    @Test
    public void seekListsServersUsersTabsSwitchAndSignInShowsOncePerDay() throws Exception {
        server.addAccount("13800000001", "secret", "Ann").userGender = 1;
        for (int i = 0; i < 60; i++) {
            // Padding i to four digits gives mobiles 13700000000 to 13700000059 and names Lady0 to
            // Lady59, all of gender 0, against the owner's gender 1.
            server.addAccount("1370000" + String.format("%04d", i), "pw", "Lady" + i).userGender = 0;
        }
        // Emptying the sign-on table makes this login the owner's first sign-on of the day, which
        // is what brings up the dialog checked further down.
        DBUtil4SweetLoverBasic.truncateSignOnRecord(RuntimeEnvironment.getApplication());
        final MainActivity main = login("13800000001", "secret");

        // the first page of the Seek tab, then the second as the list reaches its end
        final ListView lovers = (ListView) main.getFragmentManager().findFragmentById(R.id.lover_fragment)
                .getView().findViewById(R.id.lovers_listView);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // More than 50 rows means the first page has arrived; the exact page size is left
                // to the app.
                return lovers.getAdapter() != null && lovers.getAdapter().getCount() > 50;
            }
        });
        ListAdapter rows = lovers.getAdapter();
        // Adapter positions include the header views, so the first account row sits at
        // getHeaderViewsCount(), and it must be the first account added.
        assertEquals("Lady0", ((FriendItem) rows.getItem(lovers.getHeaderViewsCount())).getName());
        // Asking the adapter for the view of its last row is what makes the list fetch the next
        // page, without any scrolling.
        rows.getView(rows.getCount() - 1, null, lovers);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Sixty rows plus the headers means every account shows exactly once across both
                // pages, none doubled or lost.
                return lovers.getAdapter().getCount() == 60 + lovers.getHeaderViewsCount();
            }
        });

        // a new day's sign-on shows the dialog
        waitUntil(new Callable<Boolean>() {
            // Exactly one dialog: the sign-on result is shown once, not once per page load.
            public Boolean call() {
                return signInDialogs() == 1;
            }
        });

        int[] tabs = { R.id.rb_discover, R.id.rb_feed, R.id.rb_date, R.id.rb_mine, R.id.rb_seek };
        int[] fragments = { R.id.fragement_discover, R.id.fragement_feed, R.id.fragement_date,
                R.id.fragement_mine, R.id.fragement_seek };
        for (int t = 0; t < tabs.length; t++) {
            main.findViewById(tabs[t]).performClick();
            ShadowLooper.idleMainLooper();
            // The current tab index runs one ahead of the button's position and wraps: Discover at
            // t = 0 gives 1, and Seek at t = 4 gives (4 + 1) % 5 = 0.
            assertEquals((t + 1) % 5, main.getCurrentTab());
            for (int f = 0; f < fragments.length; f++) {
                Fragment fragment = main.getFragmentManager().findFragmentById(fragments[f]);
                // After each click only the fragment at the same position in fragments is visible,
                // every other one hidden.
                assertEquals(f == t, fragment.isVisible());
            }
        }

        // the same day, the main screen again signs on without the dialog
        Robolectric.buildActivity(MainActivity.class).setup();
        // The owner's id keys the sign-on record read inside the loop.
        final Long owner = CommonUtils.getOwnerInfo().getId();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                SignOnRecord r = DBUtil4SweetLoverBasic.getSignOnRecordById(RuntimeEnvironment.getApplication(), owner);
                // An isNew of 0 shows the second sign-on of the day has been answered by the
                // server and stored.
                return r != null && r.getIsNew() == 0;
            }
        });
        // The sleep and idle give the second screen time to show a dialog if it were going to; the
        // count stays 1 because the shown-dialog list still holds the first one.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals(1, signInDialogs());
    }

    @Test
    public void seekPromotionBannerOpensRankListOfBothGenders() throws Exception {
        server.addAccount("13800000001", "secret", "Ann").userGender = 1;
        for (int g = 0; g < 2; g++) {
            // One provider of each gender, so the ranking list has to hold both genders.
            Protocol.User p = server.addAccount("1370000000" + g, "pw", "Top" + g);
            p.userGender = g;
            p.isServiceProvider = 1;
        }
        // A non-provider, which the ranking list must leave out.
        server.addAccount("13700000009", "pw", "NotProvider").userGender = 0;
        Protocol.MarketAction top = new Protocol.MarketAction();
        top.type = MarketActionItem.TYPE_OPERTION_FEED;
        top.category = MarketActionItem.CATEGORY_COMMON_LOVERS;
        top.title = "Top providers";
        top.picUrl = "http://" + server.getAddress() + "/files/top.png";
        // With this link the banner's click opens GroupListActivity, as next() asserts below.
        top.linkUrl = "POST_TOP_PROVIDERS_LIST";
        CenterApi.of(server).addPromotion(top);

        final MainActivity main = login("13800000001", "secret");
        final ListView lovers = (ListView) main.getFragmentManager().findFragmentById(R.id.lover_fragment)
                .getView().findViewById(R.id.lovers_listView);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return lovers.getHeaderViewsCount() > 0;
            }
        });
        // The banner pager lives in the list's header, at adapter position 0.
        ViewPager banner = (ViewPager) lovers.getAdapter().getView(0, null, lovers).findViewById(R.id.yun_ying);
        // the pager shows its page once laid out
        ((View) (banner.getChildCount() > 0 ? banner.getChildAt(0) : banner.getAdapter().instantiateItem(banner, 0))).performClick();

        GroupListActivity rank = next(GroupListActivity.class);
        final ListView list = (ListView) rank.findViewById(R.id.listview);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Two rows: both providers and not the non-provider.
                return list.getAdapter().getCount() == 2;
            }
        });
        Set<Integer> genders = new HashSet<Integer>();
        for (int i = 0; i < 2; i++) {
            genders.add(((FriendItem) list.getAdapter().getItem(i)).getGender());
        }
        // Both genders 0 and 1 appear, whatever the row order.
        assertEquals(new HashSet<Integer>(Arrays.asList(0, 1)), genders);
    }

    /**
     * Counts SignInDialog instances among all dialogs shown during the test, dismissed ones
     * included, so the count is how many times the dialog appeared.
     */
    private static int signInDialogs() {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof SignInDialog) {
                n++;
            }
        }
        return n;
    }
}
