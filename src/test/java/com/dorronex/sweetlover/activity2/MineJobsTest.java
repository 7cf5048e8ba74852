/*
 * Checks the Mine tab, the wallet screens and the notice list after a login against the local API
 * server. Each test loads the server first, logs in, then opens the Mine tab through mineTab,
 * which empties the reserved info so the first-visit guide appears, and then closes it. That way
 * the next() calls that follow find the activity each click starts. date writes orders straight
 * into the server's private order list by reflection. visit signs another account in under its own
 * token to view a profile, so the Mine tab's counts come from server data the app did not create.
 * waitForText and waitForRows poll through waitUntil, since the views fill from background
 * requests.
 */
package com.dorronex.sweetlover.activity2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.MessageItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.generated.GetAccountInfoTx;
import com.dorronex.sweetlover.proto.generated.GetUserInfoTx;
import com.dorronex.sweetlover.proto.generated.SignupLoginTx;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.stubserver.ApiServer;
import com.dorronex.sweetlover.stubserver.CenterApi;
import com.dorronex.sweetlover.view.SelectDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The Mine tab, the wallet and the notices after login, against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest extends LauncherFlowTest {

    /** The Mine tab; its guide shows over it the first time, and a tap closes it. */
    private void mineTab(MainActivity main) throws Exception {
        // The local database outlives a test, so the reserved-info table is emptied before the
        // click; the guide then shows as on a first visit and next() can require it.
        DBUtil4SweetLoverBasic.truncateReservedInfo(RuntimeEnvironment.getApplication());
        main.findViewById(R.id.rb_mine).performClick();
        NewbieGuideActivity guide = next(NewbieGuideActivity.class);
        guide.findViewById(R.id.iv_guide).performClick();
        // Checked here, so a guide that stays open fails at this step and not in a later next().
        assertTrue(guide.isFinishing());
    }

    /** A date of buyer with provider, as the date area records it in the server's orders. */
    @SuppressWarnings("unchecked")
    private void date(Protocol.User buyer, Protocol.User provider) throws Exception {
        // The order goes straight into the server's private orders list by reflection. creatorId
        // takes the buyer, orderLoverId the provider, and no other field is set.
        java.lang.reflect.Field f = ApiServer.class.getDeclaredField("orders");
        f.setAccessible(true);
        Protocol.Order o = new Protocol.Order();
        o.creatorId = buyer.id;
        o.orderLoverId = provider.id;
        ((List<Protocol.Order>) f.get(server)).add(o);
    }

    /** Another user, signed in on their own device, views the profile of user. */
    private static void visit(String mobile, Protocol.User user) throws Exception {
        // Signs in as its own session with the password "pw" that every visiting account here
        // uses, leaving the owner's session untouched.
        String token = new SignupLoginTx().transact(mobile, "pw", null, null).actual.token;
        // A null error means the server answered the profile request, which counts as a visit to
        // user.
        assertNull(new GetUserInfoTx().transact(token, user.id).actual.error);
    }

    private static void waitForText(final Activity a, final int id, final String text) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The view is looked up again on every poll, and the text must match exactly.
                return text.equals(((TextView) a.findViewById(id)).getText().toString());
            }
        });
    }

    private static void waitForRows(final ListView lv, final int rows) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Polls the adapter's count, which includes any header views.
                return lv.getAdapter().getCount() == rows;
            }
        });
    }

    @Test
    public void mineTabShowsServersCountsAndOpensEachList() throws Exception {
        Protocol.User ann = server.addAccount("13800000001", "pw", "Ann");
        // Ann is the owner and a provider, so the Mine tab shows the provider's counts.
        ann.isServiceProvider = 1;
        ann.userGender = 0;
        Protocol.User bob = server.addAccount("13800000002", "pw", "Bob");
        Protocol.User cid = server.addAccount("13800000003", "pw", "Cid");
        date(ann, bob);
        date(cid, ann);
        // Ann bought from Bob once, and Cid and then Bob bought from Ann: one provider and two
        // buyers for Ann, with Bob's order added after Cid's.
        date(bob, ann);

        MainActivity main = login("13800000001", "pw");
        // Two other accounts view Ann's profile after she logs in, so who_see should read 2.
        visit("13800000002", ann);
        visit("13800000003", ann);
        mineTab(main);
        waitForText(main, R.id.who_see, "2");
        // my_lover counts the one order Ann created, and my_constem_count the two in which she is
        // the provider.
        assertEquals("1", ((TextView) main.findViewById(R.id.my_lover)).getText().toString());
        assertEquals("2", ((TextView) main.findViewById(R.id.my_constem_count)).getText().toString());

        main.findViewById(R.id.my_lovers_ll).performClick();
        ListView lv = (ListView) next(MyRelatedFriendsActivity.class).findViewById(R.id.listview);
        waitForRows(lv, 1);
        // Bob is the one provider Ann bought from.
        assertEquals("Bob", ((FriendItem) lv.getAdapter().getItem(0)).getName());
        main.findViewById(R.id.my_constem_ll).performClick();
        lv = (ListView) next(MyRelatedFriendsActivity.class).findViewById(R.id.listview);
        waitForRows(lv, 2);
        // Bob heads the buyers list; his order was added after Cid's.
        assertEquals("Bob", ((FriendItem) lv.getAdapter().getItem(0)).getName());
        main.findViewById(R.id.who_see_ll).performClick();
        lv = (ListView) next(RecentVisitorsActivity.class).findViewById(R.id.listview);
        waitForRows(lv, 2);
        // Cid viewed Ann last and heads the visitors list.
        assertEquals("Cid", ((FriendItem) lv.getAdapter().getItem(0)).getName());
        main.findViewById(R.id.share_send_score_rl).performClick();
        next(ShareActivity.class);
        // The title's right view is reached with a raw ACTION_UP touch at time 0 and point (0, 0),
        // not with performClick.
        main.getVTTitle().title_right.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        next(SettingActivity.class);
    }

    @Test
    public void rechargeStaysUnpaidAndOnlyACardTheServerHoldsRaisesTheBalance() throws Exception {
        server.addAccount("13800000001", "pw", "Ann").userGender = 0;
        // The server holds a single prepaid card, number C-1 with secret S-1; only that pair is
        // accepted later.
        CenterApi.of(server).addPrepaidCard("C-1", "S-1", 20);
        MainActivity main = login("13800000001", "pw");
        mineTab(main);
        main.findViewById(R.id.my_count_rl).performClick();
        MyAccountActivity account = next(MyAccountActivity.class);
        // A new account's wallet reads 0.
        assertEquals("0", ((TextView) account.findViewById(R.id.my_sweet_bean)).getText().toString());

        // the pay channel answers unpaid: the recharge the server created is not paid
        account.findViewById(R.id.btn_pay).performClick();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The unpaid answer of the pay channel ends in a SelectDialog, awaited as the
                // latest dialog.
                return ShadowDialog.getLatestDialog() instanceof SelectDialog;
            }
        });
        // The dialog's message is the app's own pay_result_hite string, formatted with "4000".
        assertEquals(account.getString(R.string.pay_result_hite, "4000"),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString());

        // The card route: the second spinner entry, then a number and secret.
        account.findViewById(R.id.shenzhou_rl).performClick();
        final RechargeCardActivity card = next(RechargeCardActivity.class);
        ((Spinner) card.findViewById(R.id.money)).setSelection(1);
        // C-2 with the right secret is a card the server does not hold.
        type(card, R.id.card_number, "C-2");
        type(card, R.id.card_password, "S-1");
        card.findViewById(R.id.btn_pay).performClick();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The title's info strip becoming visible marks the app's answer to the refused
                // card.
                return card.getVTTitle().title_info.getVisibility() == View.VISIBLE;
            }
        });
        String token = TmlrFacade.getInstance().getOwner().getToken();
        // The refused card changes nothing: the server's balance and the owner's local one both
        // stay 0.
        assertEquals(Integer.valueOf(0), new GetAccountInfoTx().transact(token).actual.balance);
        assertEquals(Integer.valueOf(0), TmlrFacade.getInstance().getOwner().getCurrentAuth().getBalance());

        // the card is accepted: the user is told so and the wallet shows the new balance
        type(card, R.id.card_number, "C-1");
        // The same secret with the held number C-1 is accepted.
        card.findViewById(R.id.btn_pay).performClick();
        // The expected text is the app's pay_result_9000 string formatted with 2000, the amount
        // the wallet shows afterwards.
        final String done = card.getString(R.string.pay_result_9000, 2000);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return done.equals(((TextView) card.getVTTitle().title_info.getChildAt(0)).getText().toString());
            }
        });
        // Finishing the card screen and clicking again starts a fresh MyAccountActivity, which
        // reads the new balance instead of keeping the old one.
        card.finish();
        main.findViewById(R.id.my_count_rl).performClick();
        assertEquals("2000", ((TextView) next(MyAccountActivity.class).findViewById(R.id.my_sweet_bean)).getText().toString());
    }

    @Test
    public void noticesShowTheServersNoticesPageAndAReadOneStaysRead() throws Exception {
        Protocol.User ann = server.addAccount("13800000001", "pw", "Ann");
        ann.userGender = 0;
        Protocol.User helper = server.addAccount("13800000009", "pw", "Helper");
        // Twenty-five notices from Helper to Ann, numbered 1 to 25 in the order they are added.
        for (int i = 1; i <= 25; i++) {
            CenterApi.of(server).addNotice(ann.id, helper.id, "Notice " + i);
        }
        login("13800000001", "pw");

        MyMessageActivity notices = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        final ListView lv = (ListView) notices.findViewById(R.id.listview);
        // The first page holds 20 notices, newest first, so row 0 is Notice 25.
        waitForRows(lv, 20);
        assertEquals("Notice 25", ((MessageItem) lv.getAdapter().getItem(0)).getMessageContent());
        // Selecting row 19, the last of the first page, makes the list load the rest; 25 rows
        // follow, with Notice 1 last.
        lv.setSelection(19);
        waitForRows(lv, 25);
        assertEquals("Notice 1", ((MessageItem) lv.getAdapter().getItem(24)).getMessageContent());

        // Position 1 is Notice 24; clicking it opens it and marks it read.
        lv.performItemClick(null, 1, 1);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                // Asks the server through the notice service, not the screen; item 1 of the answer
                // is the clicked notice, and a read flag of 1 means the server has stored the
                // read.
                return TmlrFacade.getInstance().getNotice().getNoticeUpdatesWithServer(null, 2, null).actual.get(1).getRead() == 1;
            }
        });
        // A fresh screen reloads the list, so the read flag has to come from stored data and not
        // from the old adapter.
        ListView reloaded = (ListView) Robolectric.buildActivity(MyMessageActivity.class).setup().get().findViewById(R.id.listview);
        waitForRows(reloaded, 20);
        // Row 0 (Notice 25) stays unread while row 1 reads as read.
        assertEquals(Integer.valueOf(0), ((MessageItem) reloaded.getAdapter().getItem(0)).getRead());
        assertEquals(Integer.valueOf(1), ((MessageItem) reloaded.getAdapter().getItem(1)).getRead());
    }

    @Test
    public void aProviderSeesTheBalanceAndTheWithdrawableBeansApart() throws Exception {
        Protocol.User ann = server.addAccount("13800000001", "pw", "Ann");
        ann.userGender = 0;
        ann.isServiceProvider = 1;
        // The provider's balance of 300 is set on the server before login.
        server.setBalance(ann.id, 300);
        MainActivity main = login("13800000001", "pw");
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The owner's local balance reaches 300 once the login has brought it over from
                // the server.
                return Integer.valueOf(300).equals(TmlrFacade.getInstance().getOwner().getCurrentAuth().getBalance());
            }
        });
        mineTab(main);
        main.findViewById(R.id.my_count_rl).performClick();
        MyAccountActivity account = next(MyAccountActivity.class);
        // For a provider the user-account row is hidden and the 300 shows as left beans.
        assertEquals(View.GONE, account.findViewById(R.id.rl_user_account).getVisibility());
        assertEquals("300", ((TextView) account.findViewById(R.id.tv_left_beans)).getText().toString());
        account.findViewById(R.id.rl_recharge_beans).performClick();
        // The recharge-beans screen reads 0, so the provider's 300 is not counted there.
        assertEquals("0", ((TextView) next(MySweetBeanActivity.class).findViewById(R.id.tv_sweet_bean)).getText().toString());
    }
}
