/*
 * Drives chats between two accounts on one device through the app's screens. The first test sends
 * text, a picture and a voice from A to B and checks what B sees and plays back. B then replies
 * and blocks A, and the test checks who ends up with which messages. The second test checks that a
 * short chat stops at 10 messages and that the count is read back from the server. The accounts
 * take turns through switchTo, each check reads the owner's chat lists from LeChatDataHelper, and
 * because the work runs on other threads the tests poll with waitUntil.
 */
package com.dorronex.sweetlover.activity2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.dorronex.sweetlover.activity2.chat.ui.LeChatActivity;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.operation.BlacklistOp;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.proto.generated.GetShortChatListTx;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_my_profile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Chats through both IM engines, from the launcher, against the API server stand-in and the IM
 * stand-ins. Two users of one device take turns: the other signs out first.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest extends LauncherFlowTest {
    /**
     * Bytes written to pic.png and sent as the picture message.
     */
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R',
            0, 0, 0, 1, 0, 0, 0, 1, 8, 6, 0, 0, 0, 0x1f, 0x15, (byte) 0xc4, (byte) 0x89, 0, 0, 0, 10, 'I', 'D', 'A',
            'T', 0x78, (byte) 0x9c, 0x63, 0, 1, 0, 0, 5, 0, 1, 0x0d, 0x0a, 0x2d, (byte) 0xb4, 0, 0, 0, 0, 'I', 'E',
            'N', 'D', (byte) 0xae, 0x42, 0x60, (byte) 0x82};
    /**
     * Bytes of the voice file; the file B plays back must equal them byte for byte.
     */
    private static final byte[] AMR = "#!AMR\n voice".getBytes();

    @Test
    public void usersChatWithTextPictureVoiceAndABlockedPeerIsRefused() throws Exception {
        // Four throwaway accounts come first, so Amy and Bob get ids that no earlier test used.
        otherUsers(4);
        server.addAccount("13800000001", "pa", "Amy").userGender = 1;
        Protocol.User bob = server.addAccount("13800000002", "pb", "Bob");
        bob.userGender = 0;
        // Amy's id is bob.id - 1, since her account is added just before Bob's.
        final String a = String.valueOf(bob.id - 1);
        final String b = String.valueOf(bob.id);

        // A opens a chat from B's profile and sends a text, a picture and a voice
        MainActivity main = login("13800000001", "pa");
        LeChatActivity chat = openFromProfile(main, bob.id);
        // with no storage to record to, holding the voice button sends nothing
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        View hold = chat.findViewById(R.id.btn_send_voice);
        // Holds the voice button for 2.1 s. With storage removed, the release must leave the chat
        // with b empty.
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Thread.sleep(2100);
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        settle();
        assertEquals(0, LeChatDataHelper.getInstance().getMsgLst(b, 0).size());
        type(chat, R.id.et_sendmessage, "Hello Bob");
        chat.findViewById(R.id.btn_send).performClick();
        chat.findViewById(R.id.ib_chat_more_add).performClick();
        // Answers the picker started by the add button with RESULT_OK and a file URI for the
        // picture.
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file("pic.png", PNG))));
        // Sends the voice file directly with a length of 3, which B's side later reports as its
        // time length.
        chat.sendVoice(file("voice.amr", AMR).getPath(), 3);
        // Waits until all three of A's messages count as sent.
        waitSent(b, 3);

        // B's Dates tab lists the chat with A, which shows all three in order
        chat = openFromDates(switchTo("13800000002", "pb"), "Amy");
        final ListView lv = (ListView) chat.findViewById(R.id.chat_list);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return lv.getAdapter().getCount() == 3;
            }
        });
        ListAdapter rows = lv.getAdapter();
        assertEquals("Hello Bob", ((LeChatInfo) rows.getItem(0)).getContent());
        final ImageView pic = (ImageView) rows.getView(1, null, lv).findViewById(R.id.iv_chatcontent_image);
        LeChatInfo voice = (LeChatInfo) rows.getItem(2);
        // The picture arrives as a URL under the server's /files/ path.
        assertTrue(((LeChatInfo) rows.getItem(1)).getImageNetUrl().startsWith("http://" + server.getAddress() + "/files/"));
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return pic.getDrawable() instanceof BitmapDrawable;
            }
        });
        assertEquals(Integer.valueOf(3), voice.getTimeLen());
        rows.getView(2, null, lv).findViewById(R.id.tv_chatcontent_text).performClick();
        // Playback stores the voice in the cache directory's voice folder, named by the hex hash
        // code of its net URL. The test waits until that file has the full length.
        final File played = new File(new File(chat.getCacheDir(), "voice"), Integer.toHexString(voice.getNetURL().hashCode()));
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return played.length() == AMR.length;
            }
        });
        assertArrayEquals(AMR, java.nio.file.Files.readAllBytes(played.toPath()));

        // B replies, then blocks A
        type(chat, R.id.et_sendmessage, "Hi Amy");
        chat.findViewById(R.id.btn_send).performClick();
        waitSent(a, 1);
        // Submits the blacklist operation for A, then waits until B's cached blacklist holds one
        // entry.
        CmdCoordinator.submit(new BlacklistOp(chat, Long.valueOf(a)));
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return TmlrFacade.getInstance().getFeedback().getBlackListFromCache().size() == 1;
            }
        });

        // A gets the reply once, though both engines deliver it; A's next message is refused
        main = switchTo("13800000001", "pa");
        // A must see exactly one copy of the reply; settle then gives any late copy time to show
        // up before the content check.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return from(b, b).size() == 1;
            }
        });
        settle();
        assertEquals("Hi Amy", from(b, b).get(0).getContent());
        chat = openFromDates(main, "Bob");
        type(chat, R.id.et_sendmessage, "Still there?");
        chat.findViewById(R.id.btn_send).performClick();
        // Counts four of A's messages as sent, the earlier three included; the refusal happens on
        // B's side.
        waitSent(b, 4);

        // B's side refuses it and sends A the blocked note
        switchTo("13800000002", "pb");
        final String blocked = chat.getString(R.string.text_blacklist_blocked_message);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // B's own messages to A are the reply and the blocked note, which makes 2.
                return from(a, b).size() == 2;
            }
        });
        settle();
        assertEquals(blocked, from(a, b).get(1).getContent());
        // B still holds only A's first three messages, because "Still there?" was refused.
        assertEquals(3, from(a, a).size());

        switchTo("13800000001", "pa");
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return from(b, b).size() == 2;
            }
        });
        settle();
        assertEquals(blocked, from(b, b).get(1).getContent());
        // The note also reaches A, as B's second message, with type 24.
        assertEquals(Integer.valueOf(24), from(b, b).get(1).getType());
    }

    @Test
    public void shortChatsStopAtTheLimitTheServerCountsAndReadsBack() throws Exception {
        otherUsers(2);
        server.addAccount("13800000001", "pa", "Amy").userGender = 1;
        final Protocol.User bob = server.addAccount("13800000002", "pb", "Bob");
        LeChatActivity chat = openFromProfile(login("13800000001", "pa"), bob.id);
        // Eleven sends, for i from 0 to 10; only the first ten may be stored.
        for (int i = 0; i <= 10; i++) {
            type(chat, R.id.et_sendmessage, "Hello " + i);
            chat.findViewById(R.id.btn_send).performClick();
        }
        assertEquals(10, LeChatDataHelper.getInstance().getMsgLst(String.valueOf(bob.id), 0).size());
        // Once ten messages are stored, the send button is disabled.
        assertFalse(chat.findViewById(R.id.btn_send).isEnabled());
        waitUntil(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                Protocol.GetShortChatList.S2C.Short_chats[] l = new GetShortChatListTx()
                        .transact(CommonUtils.getToken()).actual.shortChats;
                // The server's list must show one short chat, with Bob, at 10 chats out of a limit
                // of 10.
                return l.length == 1 && l[0].userId.equals(bob.id) && l[0].chats == 10 && l[0].chatLimit == 10;
            }
        });

        // on a device without the local counts, the main screen's sync reads the server's back
        TmlrFacade.getInstance().getShortChat().cleanShortChats();
        // Switching to the same account runs the main screen's sync, which must bring back the
        // count of 10 cleared above.
        MainActivity main = switchTo("13800000001", "pa");
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return TmlrFacade.getInstance().getShortChat().getShortChatStatus(bob.id).actual.getChats() == 10;
            }
        });
        chat = openFromProfile(main, bob.id);
        // Reopened with the restored count, the chat keeps the send button disabled.
        assertFalse(chat.findViewById(R.id.btn_send).isEnabled());
    }

    /**
     * Users ids of their own: the local database and the IM stand-ins keep blacklists and mail of
     * the users of other tests, whose ids the server gives again.
     */
    private void otherUsers(int n) {
        // For n = 4 the numbers run from 13900000000 to 13900000003, all with password p.
        for (int i = 0; i < n; i++) {
            server.addAccount("1390000000" + i, "p", "Other");
        }
    }

    /** B's profile, reached from the main screen, opens the chat with B. */
    private LeChatActivity openFromProfile(MainActivity main, long id) throws Exception {
        main.startActivity(new Intent(main, MyProfileActivity.class).putExtra(MyProfileActivity.USER_ID, id));
        // Reads the screen's private vt field by reflection to reach the date button.
        final VT_act_my_profile vt = (VT_act_my_profile) field(next(MyProfileActivity.class), "vt");
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Waits until the button has a click listener before clicking it.
                return vt.free_date_ll.hasOnClickListeners();
            }
        });
        vt.free_date_ll.performClick();
        return next(LeChatActivity.class);
    }

    /** The Dates tab lists one chat, with name; it opens. */
    private LeChatActivity openFromDates(MainActivity main, String name) throws Exception {
        main.findViewById(R.id.rb_date).performClick();
        // The Dates tab's list lives in the fragment with id fragement_date.
        final ListView dates = (ListView) main.getFragmentManager().findFragmentById(R.id.fragement_date)
                .getView().findViewById(R.id.dating_lv);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return dates.getAdapter().getCount() == 1;
            }
        });
        assertEquals(name, ((FriendItem) dates.getAdapter().getItem(0)).getName());
        // Clicks row 0, passing no view and id 0.
        dates.performItemClick(null, 0, 0);
        return next(LeChatActivity.class);
    }

    /** The infos of the owner's chat with peer that sender sent. */
    private static List<LeChatInfo> from(String peer, String sender) {
        List<LeChatInfo> l = new ArrayList<LeChatInfo>();
        // Filters a copy, so the owner's list may change while it is being filtered.
        for (LeChatInfo ci : new ArrayList<LeChatInfo>(LeChatDataHelper.getInstance().getMsgLst(peer, 0))) {
            if (sender.equals(ci.getFrom())) {
                l.add(ci);
            }
        }
        return l;
    }

    /** Waits until the owner's chat with peer holds n infos of the owner, all sent. */
    private static void waitSent(final String peer, final int n) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                List<LeChatInfo> l = LeChatDataHelper.getInstance().getMsgLst(peer, 0);
                int sent = 0;
                for (LeChatInfo ci : new ArrayList<LeChatInfo>(l)) {
                    // Counts only the owner's own messages (not opposing) whose status is 3; a
                    // null status counts as not sent.
                    sent += !ci.isOpposing() && ci.getMsgStatus() != null && ci.getMsgStatus() == 3 ? 1 : 0;
                }
                return sent == n;
            }
        });
    }

    /** Lets a late second copy of a message arrive. */
    private static void settle() throws Exception {
        // Takes about 300 ms in all: 30 rounds, each a 10 ms sleep followed by a run of the main
        // looper's pending work.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    private static File file(String name, byte[] data) throws Exception {
        // Written to the app's files directory, replacing any existing file of that name.
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        FileOutputStream out = new FileOutputStream(f);
        out.write(data);
        out.close();
        return f;
    }

    private static Object field(Object o, String name) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        // Lets a private field be read.
        f.setAccessible(true);
        return f.get(o);
    }
}
