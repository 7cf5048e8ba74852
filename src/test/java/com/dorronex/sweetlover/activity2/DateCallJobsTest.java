/*
 * Drives whole user flows through the app's screens under Robolectric: a paid date ordered from a
 * chat, started by the provider, ended and rated, a paid voice call charged by the minute, random
 * voice chat from both sides, and the refusals when the balance is short. Every test seeds
 * accounts on the inherited server, logs in, clicks through activities and checks the UI, the
 * local database or the server-side balance inside waitUntil callbacks. The peer acts either by
 * switching the logged-in account or by posting protocol requests and entering the voice room
 * directly. The local chat table, the LeChatDataHelper map and the since timestamp keep one test's
 * data out of the next.
 */
package com.dorronex.sweetlover.activity2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dorronex.sweetlover.activity2.adapter.OpenDatingListAdapter;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat;
import com.dorronex.sweetlover.model.CommentItem;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.view.MediaChatRequestDialog;
import com.tencent.av.sdk.AVContext;
import com.tencent.av.sdk.AVRoomMulti;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Paid dates in the chat, paid voice calls and random voice chat, from the launcher against the
 * API server stand-in. The peer's side posts to the server with the peer's own token.
 */
@RunWith(RobolectricTestRunner.class)
public class DateCallJobsTest extends LauncherFlowTest {
    /** The local database outlives a test: orders older than this are another test's. */
    private final long since = System.currentTimeMillis();

    /** Chats that another test stored, with invitations another server made, start cleared. */
    @Before
    public void clearChats() {
        // Both the stored rows and the singleton's in-memory map are cleared, so a chat cached by
        // an earlier test cannot come back from either one.
        DBUtil4SweetLoverBasic.truncateLeChatInfo(RuntimeEnvironment.getApplication());
        LeChatDataHelper.getInstance().getMapInfo().clear();
    }

    /**
     * One long flow across both accounts. Each step reuses the order, views or account state left
     * by the step before it.
     */
    @Test
    public void userBuysDateInChatProviderStartsItUserRatesItProviderSeesTheRating() throws Exception {
        provider();
        // Ann is gender 1 and Bob gender 0, the other gender that provider() sets up.
        Protocol.User ann = server.addAccount("13800000001", "secret", "Ann");
        ann.userGender = 1;
        // 50 covers one day at Bob's price of 30 and leaves 20 (checked below), which cannot cover
        // a second day.
        server.setBalance(ann.id, 50);
        chatWith(login("13800000001", "secret"), "Bob").findViewById(R.id.wish_make_order).performClick();
        final PaidOrderItem[] order = new PaidOrderItem[1];
        // Anonymous classes can only read effectively final locals, so the result leaves the
        // callback through a one-element array.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                order[0] = latestOrder();
                return order[0] != null;
            }
        });
        assertEquals(-1, (int) order[0].getOrderState());
        // 50 minus the day price of 30 leaves 20.
        assertEquals(20, balance());

        // the provider starts the date from his Dates tab, where it shows Ann, talks to her and
        // invites her to a day's date
        MainActivity main = switchTo("13800000002", "pw");
        ListView dates = dateWith(main, "Ann");
        // getView with a null convertView builds a fresh row, so its status view can be read and
        // clicked without a laid-out list.
        TextView start = (TextView) dates.getAdapter().getView(0, null, dates).findViewById(R.id.dating_item_status_tv);
        assertEquals(main.getString(R.string.btn_start_order), start.getText().toString());
        start.performClick();
        final LeChatActivity his = next(LeChatActivity.class);
        assertEquals("Ann", ((TextView) his.findViewById(R.id.title_mid_text)).getText().toString());
        his.findViewById(R.id.guide_to_order).performClick();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The invitation text is formatted with the peer's name, and the condition is
                // rechecked until it is the chat's last row.
                return lastRow(his).endsWith(his.getString(R.string.text_invitation_sent, "Ann"));
            }
        });

        // back as Ann, from her Dates tab, the date's time runs in the chat, and the invitation
        // shows its terms: a day at Bob's day price
        dateWith(switchTo("13800000001", "secret"), "Bob").performItemClick(null, 0, 0);
        final LeChatActivity chat = next(LeChatActivity.class);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return chat.findViewById(R.id.dating_time_tv).getVisibility() == View.VISIBLE;
            }
        });
        final ListView rows = (ListView) chat.findViewById(R.id.chat_list);
        final int[] invitation = { -1 };
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The scan is repeated on every poll and keeps the last row of type 26. The index
                // stays -1 until such a row exists.
                for (int i = 0; i < rows.getAdapter().getCount(); i++) {
                    if (Integer.valueOf(26).equals(((LeChatInfo) rows.getAdapter().getItem(i)).getType())) {
                        invitation[0] = i;
                    }
                }
                return invitation[0] >= 0;
            }
        });
        // The terms are formatted with 1 and 30, one day at Bob's userPrice of 30.
        assertEquals(chat.getString(R.string.text_invitation_terms, 1, 30), ((TextView) rows.getAdapter()
                .getView(invitation[0], null, rows).findViewById(R.id.tv_chatcontent_text)).getText().toString());
        // renewing takes another day's price, which the 20 left can't cover
        chat.findViewById(R.id.wish_make_order).performClick();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The expected row is the system prefix joined directly to the failure tip.
                return lastRow(chat).equals(chat.getString(R.string.sysmsg_in_chat)
                        + chat.getString(R.string.tip_failed_to_renew_order));
            }
        });
        // The balance is still 20, so the failed renewal charged nothing.
        assertEquals(20, balance());
        chat.findViewById(R.id.ll_chat_game_truth_or_dare).performClick();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return lastRow(chat).startsWith("Truth: ");
            }
        });

        // the provider ends it (the app has no screen for that); the user rates it
        Protocol.EndService.C2S end = new Protocol.EndService.C2S();
        // Bob's token comes from the inherited helper, so the request is made as him without
        // switching the app's account.
        end.token = token("13800000002", "pw");
        end.orderId = order[0].getId();
        post("EndService", end, new Protocol.EndService.S2C());
        // Pausing and resuming the chat lets it pick up the ended order. Until then the comment
        // button isn't expected.
        back(chat);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return chat.findViewById(R.id.comment).getVisibility() == View.VISIBLE;
            }
        });
        // Once the date has ended, its running time is no longer shown.
        assertEquals(View.GONE, chat.findViewById(R.id.dating_time_tv).getVisibility());
        chat.findViewById(R.id.comment).performClick();
        // The latest dialog is the rating form that the comment click just opened.
        Dialog d = ShadowDialog.getLatestDialog();
        ((RatingBar) d.findViewById(R.id.rb_response_speed)).setRating(5);
        ((RatingBar) d.findViewById(R.id.rb_topic_content)).setRating(4);
        ((RatingBar) d.findViewById(R.id.rb_voice_score)).setRating(3);
        ((TextView) d.findViewById(R.id.et_comment)).setText("Lovely talk");
        d.findViewById(R.id.comment_btn).performClick();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // 4 is the mean of the ratings 5, 4 and 3. The same 4 is checked against the
                // stored comment's estimate below. info returns null when the strip is hidden, so
                // the check fails until the result shows.
                return chat.getString(R.string.date_chat_comment_result_1, 4f).equals(info(chat));
            }
        });
        // the rated date is offered for rating no more, also when she comes back to the chat
        assertEquals(View.GONE, chat.findViewById(R.id.comment).getVisibility());
        // A second pause and resume checks that the hidden state survives reloading the chat.
        back(chat);
        assertEquals(View.GONE, chat.findViewById(R.id.comment).getVisibility());

        // the provider's comments list, from his own profile, holds the rating
        main = switchTo("13800000002", "pw");
        main.findViewById(R.id.rb_mine).performClick();
        ShadowLooper.idleMainLooper();
        // The Mine tab may start NewbieGuideActivity. peekNextStartedActivity leaves the queue
        // untouched, and getNextStartedActivity removes the guide so next() later finds the
        // profile screen.
        Intent guide = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (guide != null && guide.getComponent().getClassName().equals(NewbieGuideActivity.class.getName())) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        main.getFragmentManager().findFragmentById(R.id.fragement_mine).getView()
                .findViewById(R.id.my_detail_info_rl).performClick();
        final View level = next(MyProfileActivity.class).findViewById(R.id.lover_level_ll);
        // The level row gets its listener only after the profile has loaded, so it is clicked only
        // then.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return level.hasOnClickListeners();
            }
        });
        level.performClick();
        final ListView comments = (ListView) next(AllCommentActivity.class).findViewById(R.id.all_comment_listview);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Exactly one comment is expected: this test's rating of Bob.
                return comments.getAdapter().getCount() == 1;
            }
        });
        CommentItem c = (CommentItem) comments.getAdapter().getItem(0);
        assertEquals("Lovely talk", c.getContent());
        assertEquals(ann.id, c.getUserId());
        assertEquals(4f, c.getEstimate(), 0.001f);
    }

    @Test
    public void dateTheBalanceCannotCoverIsRefusedWithTheRechargeOffer() throws Exception {
        // Ann gets no setBalance here, and the balance asserted below is 0.
        provider();
        server.addAccount("13800000001", "secret", "Ann").userGender = 1;
        final LeChatActivity chat = chatWith(login("13800000001", "secret"), "Bob");
        chat.findViewById(R.id.wish_make_order).performClick();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The refusal shows as the ERR_10500 text in the title's info strip.
                return chat.getString(R.string.ERR_10500).equals(info(chat));
            }
        });
        // No order created since this test began is stored locally.
        assertEquals(null, latestOrder());
        assertEquals(0, balance());
    }

    @Test
    public void paidCallConnectsIsChargedPerMinuteAndEndsWhenThePeerHangsUp() throws Exception {
        Protocol.User bob = provider();
        Protocol.User ann = server.addAccount("13800000001", "secret", "Ann");
        ann.userGender = 1;
        // 30 covers the first minute and one more at Bob's audioPrice of 10.
        server.setBalance(ann.id, 30);
        final BidirectionalChatActivity call = call(login("13800000001", "secret"));
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                IMutilMediaChat.ChatContext c = TmlrFacade.getInstance().getMultiMediaChat().getCurrentChatCtx();
                // The context and its chatState are null-checked before getStatus, because the
                // call may not have set them up yet.
                return c != null && c.chatState != null && c.getStatus() == IMutilMediaChat.ChatContext.JOIN_ROOM_COMPLETED;
            }
        });
        final IMutilMediaChat.ChatContext cctx = TmlrFacade.getInstance().getMultiMediaChat().getCurrentChatCtx();
        // Joining the room already took one minute: 30 - 10 = 20.
        assertEquals(20, balance());

        // the provider comes into the room: the call connects
        AVContext peer = joinRoom(bob, cctx.roomId);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return call.findViewById(R.id.tv_time).getVisibility() == View.VISIBLE;
            }
        });

        // a minute into the call, the next minute is paid
        waitUntil(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                // On every poll the call's start is pushed 60.5 s into the past, so the app sees a
                // minute gone and pays the next one, which leaves 20 - 10 = 10.
                cctx.chattingTs = System.currentTimeMillis() - 60500;
                return balance() == 10;
            }
        });

        // the provider hangs up: the call ends, and the server takes no more minutes for it
        long order = cctx.chatState.orderId;
        peer.exitRoom();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return call.getString(R.string.bc_hangup).equals(((TextView) call.findViewById(R.id.tv_result)).getText().toString());
            }
        });
        Protocol.BidirectionalChat.C2S pay = new Protocol.BidirectionalChat.C2S();
        pay.token = TmlrFacade.getInstance().getOwner().getToken();
        pay.orderId = order;
        // asking again for the minute paid costs nothing; it is refused once the app reported the end
        pay.chatTimestamp = 2;
        waitUntil(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                // The same request is posted until the server answers with an error.
                return post("BidirectionalChat", pay, new Protocol.BidirectionalChat.S2C()).error != null;
            }
        });
        pay.chatTimestamp = 3;
        assertNotNull(post("BidirectionalChat", pay, new Protocol.BidirectionalChat.S2C()).error);
        // Neither refused request charged anything, so 10 remains.
        assertEquals(10, balance());

        // the provider's device, which has no profile of Ann, gets the call: the popup names her
        switchTo("13800000002", "pw");
        final Intent[] incoming = new Intent[1];
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // getNextStartedActivity removes each intent it returns, so every poll consumes
                // one started activity until the IncomingCall action turns up.
                Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (i != null && "com.dorronex.sweetlover.entry.IncomingCall".equals(i.getAction())) {
                    incoming[0] = i;
                }
                return incoming[0] != null;
            }
        });
        // The popup activity is built by hand from the captured intent. Its dialog must name Ann
        // even though the provider's device holds no profile of her.
        Robolectric.buildActivity(ExternalPopupDialogActivity.class, incoming[0]).setup();
        assertEquals("Ann", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void callTheBalanceCannotCoverOffersTheRecharge() throws Exception {
        provider();
        // Without setBalance Ann has 0, too little for a minute at 10.
        server.addAccount("13800000001", "secret", "Ann").userGender = 1;
        final BidirectionalChatActivity call = call(login("13800000001", "secret"));
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return call.getString(R.string.text_bidirectional_call_failed_insufficient_balance)
                        .equals(((TextView) call.findViewById(R.id.tv_result)).getText().toString());
            }
        });
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(call.getString(R.string.dialog_recharge_price_title),
                ((TextView) d.findViewById(R.id.dialog_title)).getText().toString());
        // The dialog's right button leads to the account screen, which next() must find started.
        d.findViewById(R.id.right_button).performClick();
        next(MyAccountActivity.class);
        // Neither the failed call nor the recharge offer changed the balance.
        assertEquals(0, balance());
    }

    @Test
    public void randomChatMatchesTheUserWaitingAndShowsThePeer() throws Exception {
        server.addAccount("13800000001", "secret", "Ann").userGender = 1;
        // Bea is gender 0 and Ann gender 1. Bea's password is "pw" because waitForRandomChat logs
        // in with that password.
        Protocol.User bea = server.addAccount("13800000003", "pw", "Bea");
        bea.userGender = 0;
        // Bea is already waiting in her room before Ann asks for a match, so the match can find
        // her.
        int room = waitForRandomChat("13800000003");
        MainActivity main = login("13800000001", "secret");
        main.findViewById(R.id.rb_discover).performClick();
        main.getFragmentManager().findFragmentById(R.id.fragement_discover).getView()
                .findViewById(R.id.rl_random_chat).performClick();
        final RandomMatchingActivity match = next(RandomMatchingActivity.class);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "Bea".equals(((TextView) match.findViewById(R.id.tv_name)).getText().toString());
            }
        });
        // The match screen shows the result text only after Bea's device enters the room.
        joinRoom(bea, room);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return match.getString(R.string.random_chat_result_tag1)
                        .equals(((TextView) match.findViewById(R.id.tv_status)).getText().toString());
            }
        });
    }

    @Test
    public void providerTakingRandomCallsGetsTheIncomingPopupAndAcceptsIt() throws Exception {
        provider();
        // Ann's password is "pw" here, unlike in the other tests, because waitForRandomChat logs
        // in with "pw".
        server.addAccount("13800000001", "pw", "Ann").userGender = 1;
        int room = waitForRandomChat("13800000001");
        MainActivity main = login("13800000002", "pw");
        main.findViewById(R.id.rb_mine).performClick();
        main.getFragmentManager().findFragmentById(R.id.fragement_mine).getView()
                .findViewById(R.id.my_random_chat).performClick();
        RandomChatSettingActivity setting = next(RandomChatSettingActivity.class);
        ((CompoundButton) setting.findViewById(R.id.cb_random_chat)).setChecked(true);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof MediaChatRequestDialog
                        && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Ann", ((TextView) d.findViewById(R.id.tv_name)).getText().toString());
        d.findViewById(R.id.ll_accept).performClick();
        // Accepting dismisses the request dialog before the room screen starts.
        assertTrue(!d.isShowing());
        // the intent names the room screen by its action, as the manifest resolves it
        Intent enter = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RandomMatchingActivity.ACTION_ENTER_ROOM, enter.getAction());
        RandomMatchingActivity match = Robolectric.buildActivity(RandomMatchingActivity.class, enter).setup().get();
        IMutilMediaChat.ChatContext cctx = TmlrFacade.getInstance().getMultiMediaChat().getCurrentChatCtx();
        // The app's current chat is in the room the server returned to Ann.
        assertEquals(room, (int) cctx.roomId);
        assertEquals("Ann", ((TextView) match.findViewById(R.id.tv_name)).getText().toString());
    }

    /** The user of mobile waits for a random chat in a room of their own; returns the room. */
    private int waitForRandomChat(String mobile) throws Exception {
        // The token is fetched with the fixed password "pw", so only accounts created with that
        // password can wait this way.
        Protocol.StartRandomChat.C2S req = new Protocol.StartRandomChat.C2S();
        req.token = token(mobile, "pw");
        // The server's reply carries the room that the waiting user sits in.
        return post("StartRandomChat", req, new Protocol.StartRandomChat.S2C()).roomId;
    }

    /** The peer's device comes into the voice room. */
    private static AVContext joinRoom(Protocol.User peer, int room) {
        AVContext.Config cfg = new AVContext.Config();
        // The peer is identified to the voice SDK by its account id as a string.
        cfg.identifier = String.valueOf(peer.id);
        AVContext av = AVContext.createContext(cfg);
        // The completion callback does nothing. The looper is idled afterwards so that pending
        // main-thread work runs before the room is entered.
        av.startContext(RuntimeEnvironment.getApplication(), new AVContext.StartContextCompleteCallback() {
            public void OnComplete(int result) {
            }
        });
        ShadowLooper.idleMainLooper();
        av.enterRoom(2, new AVRoomMulti.Delegate() {
        }, new AVRoomMulti.EnterRoomParam(room, -1L, null, "", 0));
        // The context is returned so the caller can leave the room later, as the paid call test
        // does with exitRoom.
        return av;
    }

    /** From Bob's profile, a call to him: the network and price questions answered yes. */
    private BidirectionalChatActivity call(MainActivity main) throws Exception {
        // The poll below confirms each showing dialog with its right button, puts away the newbie
        // guide, and ends once some other activity is pending.
        profile(main, "Bob").findViewById(R.id.call_ll).performClick();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                if (d != null && d.isShowing()) {
                    d.findViewById(R.id.right_button).performClick();
                }
                Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
                if (i != null && i.getComponent().getClassName().equals(NewbieGuideActivity.class.getName())) {
                    // the first call shows the guide over the profile; it is put away
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                    // After the guide is removed the poll goes on, so that the call screen's start
                    // can still be awaited.
                    return false;
                }
                // Any pending activity other than the guide ends the wait. next() then expects it
                // to be the call screen.
                return i != null;
            }
        });
        return next(BidirectionalChatActivity.class);
    }

    /** Bob, a provider of the other gender, a day of his time at 30, a minute of a call at 10. */
    private Protocol.User provider() {
        // Bob is the provider in every test that calls this method, always under the mobile
        // "13800000002" and password "pw".
        Protocol.User bob = server.addAccount("13800000002", "pw", "Bob");
        bob.userGender = 0;
        bob.isServiceProvider = 1;
        bob.userPrice = 30;
        bob.audioPrice = 10;
        return bob;
    }

    /** The Dates tab, once it lists the one date of the owner, with the user named name. */
    private static ListView dateWith(MainActivity main, String name) throws Exception {
        // The Dates tab is opened first so that its fragment's list exists.
        main.findViewById(R.id.rb_date).performClick();
        final ListView dates = (ListView) main.getFragmentManager().findFragmentById(R.id.fragement_date)
                .getView().findViewById(R.id.dating_lv);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The wait holds until the adapter's data is exactly one PaidOrderItem, so the row
                // is the order itself.
                List<?> rows = ((OpenDatingListAdapter) dates.getAdapter()).getData();
                return rows.size() == 1 && rows.get(0) instanceof PaidOrderItem;
            }
        });
        assertEquals(name, ((FriendItem) dates.getAdapter().getItem(0)).getName());
        return dates;
    }

    /** From the Seek tab, the profile of the user named name. */
    private MyProfileActivity profile(MainActivity main, final String name) throws Exception {
        // The wait holds until the adapter has more items than header views, so at least one real
        // user is listed.
        final ListView lovers = (ListView) main.getFragmentManager().findFragmentById(R.id.lover_fragment)
                .getView().findViewById(R.id.lovers_listView);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return lovers.getAdapter() != null && lovers.getAdapter().getCount() > lovers.getHeaderViewsCount();
            }
        });
        // Adapter positions count the headers, so the scan starts at the first user. It assumes
        // the name is in the list and has no bound otherwise.
        int at = lovers.getHeaderViewsCount();
        while (!name.equals(((FriendItem) lovers.getAdapter().getItem(at)).getName())) {
            at++;
        }
        // Clicking the row view built by getView opens that user's profile.
        lovers.getAdapter().getView(at, null, lovers).performClick();
        final MyProfileActivity p = next(MyProfileActivity.class);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The profile counts as loaded once its free-date button has a listener, and
                // callers click that button or others on the same screen.
                return p.findViewById(R.id.free_date_ll).hasOnClickListeners();
            }
        });
        return p;
    }

    private LeChatActivity chatWith(MainActivity main, String name) throws Exception {
        // The free-date button of the named user's profile opens the chat with them.
        profile(main, name).findViewById(R.id.free_date_ll).performClick();
        return next(LeChatActivity.class);
    }

    /** The user leaves the screen a moment and comes back to it. */
    private static void back(BaseActivity a) {
        // Pause followed by resume on the same activity runs the refresh the screen does on coming
        // back.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
    }

    private static String lastRow(LeChatActivity chat) {
        ListAdapter rows = ((ListView) chat.findViewById(R.id.chat_list)).getAdapter();
        // An empty chat gives "". String.valueOf turns a null content into "null" rather than
        // throwing.
        return rows.getCount() == 0 ? "" : String.valueOf(((LeChatInfo) rows.getItem(rows.getCount() - 1)).getContent());
    }

    /** The text of the info strip under the title. */
    private static String info(BaseActivity a) {
        // Only the first child of the strip is read. The method returns null when the strip is
        // hidden or has no children.
        return a.vt_title.title_info.getVisibility() != View.VISIBLE || a.vt_title.title_info.getChildCount() == 0
                ? null : ((TextView) a.vt_title.title_info.getChildAt(0)).getText().toString();
    }

    private PaidOrderItem latestOrder() {
        // The rows are sorted newest first, so the first row is the latest order.
        List<PaidOrderItem> l = DBUtil4SweetLoverBasic.queryPaidOrderItem(RuntimeEnvironment.getApplication(), null,
                "COL_orderCreateTime desc");
        // An order created before this test instance began belongs to another test and counts as
        // none.
        return l.isEmpty() || l.get(0).getOrderCreateTime() < since ? null : l.get(0);
    }

    /** The owner's balance as the server holds it. */
    private int balance() throws Exception {
        Protocol.GetAccountInfo.C2S req = new Protocol.GetAccountInfo.C2S();
        // The token is that of the app's current owner, so after switchTo the balance read belongs
        // to the account switched to.
        req.token = TmlrFacade.getInstance().getOwner().getToken();
        return post("GetAccountInfo", req, new Protocol.GetAccountInfo.S2C()).balance;
    }
}
