/*
 * Runs the feed jobs on a Robolectric device against the test server: publishing text, picture and
 * voice feeds, the paged timeline, the feed detail with comments and likes, a user's or provider's
 * own feed list, notification messages and the auditor screen. Seed data is written straight
 * through protocol posts (share, comment, praise, auditAll) under other accounts' tokens, while
 * the device account acts through clicks and taps. Outcomes are read from the device lists via
 * rows() and from FeedState.feeds(server), which lists the server's feeds in posting order. The
 * device feed tables are emptied before each test, so cached rows from earlier tests cannot
 * satisfy the row counts.
 */
package com.dorronex.sweetlover.activity2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.dorronex.sweetlover.activity2.fragment.FragmentFeed;
import com.dorronex.sweetlover.activity2.operation.AddCommentOp;
import com.dorronex.sweetlover.activity2.operation.PublishFeedOp;
import com.dorronex.sweetlover.activity2.tx.MakeFeedCommentTx;
import com.dorronex.sweetlover.activity2.tx.PublishFeedTx;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.FeedMsgList;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.model.FeedComment;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.FeedMessageItem;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.stubserver.FeedState;
import com.dorronex.sweetlover.utils.AccountPicCloud;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * The feed jobs from the launcher, against the API server stand-in: timeline, publishing, detail,
 * a user's own feeds, notifications and the audit of new feeds.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedJobsTest extends LauncherFlowTest {

    /** The device's feed cache and notifications start empty (the local database outlives a test). */
    @Before
    public void clearFeedCache() {
        Context c = RuntimeEnvironment.getApplication();
        // All four feed tables are truncated, covering the timeline, personal feeds, comments and
        // notification messages.
        DBUtil4SweetLoverBasic.truncateFeedItem(c);
        DBUtil4SweetLoverBasic.truncatePersonalFeedItem(c);
        DBUtil4SweetLoverBasic.truncateFeedComment(c);
        DBUtil4SweetLoverBasic.truncateFeedMessageItem(c);
    }

    /** A user with a complete profile; a provider's feeds need no audit. */
    private Protocol.User account(String mobile, String name, int provider) {
        Protocol.User u = server.addAccount(mobile, "pw", name);
        // A set gender is what makes the profile complete; provider 1 publishes without audit, and
        // 0 makes the feed wait with status 0.
        u.userGender = 1;
        u.isServiceProvider = provider;
        return u;
    }

    /** A finger lifted inside v (the screens' touch buttons). */
    private static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        // A down event and then an up event at (1,1), inside any view that is not empty; the
        // screens act on the touch itself rather than on a click listener.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    private static byte[] get(String url) throws Exception {
        InputStream in = new URL(url).openStream();
        try {
            // Reads the whole body; the finally block closes the stream even when the read throws.
            return in.readAllBytes();
        } finally {
            in.close();
        }
    }

    private Protocol.CreateUserShare.S2C share(String token, String text, String... pics) throws Exception {
        Protocol.CreateUserShare.C2S req = new Protocol.CreateUserShare.C2S();
        req.token = token;
        // A share with no pictures is type 1 and one with pictures is type 2; that is the same
        // value the published picture feed is later checked for.
        req.type = pics.length == 0 ? 1 : 2;
        req.picUrl = pics;
        req.content = text;
        // a picture carries one label, named as the text
        if (pics.length > 0) {
            Protocol.ShareAccessory label = new Protocol.ShareAccessory();
            label.tag = text;
            req.accessories = new Protocol.ShareAccessory[] { label };
        }
        return post("CreateUserShare", req, new Protocol.CreateUserShare.S2C());
    }

    private void comment(String token, long objId, String text) throws Exception {
        Protocol.CreateUserComment.C2S req = new Protocol.CreateUserComment.C2S();
        req.token = token;
        // Type 4 is the object type used for feeds, both here and in praise().
        req.type = 4;
        req.objId = objId;
        req.content = text;
        req.contentType = 1;
        // A null error is what success means for the comment post.
        assertEquals(null, post("CreateUserComment", req, new Protocol.CreateUserComment.S2C()).error);
    }

    private Protocol.ErrorInfo praise(String token, long objId) throws Exception {
        Protocol.CreateUserPraise.C2S req = new Protocol.CreateUserPraise.C2S();
        req.token = token;
        req.objId = objId;
        req.type = 4;
        // The error is returned instead of asserted, so callers can ignore it.
        return post("CreateUserPraise", req, new Protocol.CreateUserPraise.S2C()).error;
    }

    /** An auditor's verdict on every waiting feed: pass (0) or reject (1). */
    private void auditAll(String token, int result) throws Exception {
        Protocol.PreAuditShare.C2S req = new Protocol.PreAuditShare.C2S();
        req.token = token;
        req.acquireNum = 10;
        req.firstTime = 1;
        // Each returned share gets the same verdict; a later test shows a rejected feed ending up
        // with status 2 and this reason.
        for (Protocol.UserShare f : post("PreAuditShare", req, new Protocol.PreAuditShare.S2C()).shares) {
            Protocol.AuditShare.C2S a = new Protocol.AuditShare.C2S();
            a.token = token;
            a.shareId = f.id;
            a.auditResult = result;
            // Only a rejection carries a reason; a pass sends null.
            a.extraReason = result == 0 ? null : "Not allowed";
            assertEquals(null, post("AuditShare", a, new Protocol.AuditShare.S2C()).error);
        }
    }

    private FragmentFeed feedTab(MainActivity main) {
        main.findViewById(R.id.rb_feed).performClick();
        ShadowLooper.idleMainLooper();
        // the tabs' newbie guides are no part of these jobs
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The fragment is found by container id, so this works whether or not the tab had already
        // been shown.
        return (FragmentFeed) main.getFragmentManager().findFragmentById(R.id.fragement_feed);
    }

    /** The feeds a list shows, once it shows n of them. */
    private static ArrayList<FeedItem> rows(final ListView list, final int n) throws Exception {
        final ArrayList<FeedItem> l = new ArrayList<FeedItem>();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The list is rebuilt on each poll, so the count reflects the adapter as it is now
                // and not an accumulation of polls.
                l.clear();
                for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                    // Header, footer and other rows that are not FeedItem are skipped, so n counts
                    // feeds only.
                    if (list.getAdapter().getItem(i) instanceof FeedItem) {
                        l.add((FeedItem) list.getAdapter().getItem(i));
                    }
                }
                return l.size() == n;
            }
        });
        return l;
    }

    private static ListView timeline(FragmentFeed feed) {
        return (ListView) feed.getView().findViewById(R.id.dynamic_listView);
    }

    private PubFeedActivity openPublish(MainActivity main) throws Exception {
        feedTab(main);
        // The right title button is a touch button, so it is driven by tap() and not by
        // performClick().
        tap(main.getVTTitle().title_right);
        return next(PubFeedActivity.class);
    }

    private void waitForFeeds(final int n) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The server's feed count is the signal that a publish reached the server; the
                // toasts and list views can lag behind it.
                return FeedState.feeds(server).size() == n;
            }
        });
    }

    @Test
    public void userPublishesTextPictureAndVoiceFeedsThatWaitForAudit() throws Exception {
        account("13800000001", "Ann", 0);
        MainActivity main = login("13800000001", "pw");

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
        // A 40x30 PNG is written to the cache and then handed back as the gallery result below.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        pub.findViewById(R.id.iv_select).performClick();
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The picker intent the app started is answered with the file's URI, as a gallery would
        // do.
        shadowOf(pub).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pic)));
        type(pub, R.id.content, "Look");
        tap(pub.getVTTitle().title_right);
        waitForFeeds(2);
        Protocol.UserShare picture = FeedState.feeds(server).get(1);
        assertEquals(Integer.valueOf(2), picture.type);
        // The upload must match the compressed copy the app leaves at the user-logo path, not
        // pick.png itself.
        assertArrayEquals(Files.readAllBytes(new File(AccountPicCloud.getUserLogoDestFilePath()).toPath()),
                get(picture.picUrl[0]));

        // the voice the recorder left is uploaded the same way
        File voice = new File(RuntimeEnvironment.getApplication().getCacheDir(), "v.amr");
        // An AMR header followed by a few bytes; the content only has to come back byte for byte
        // from the URL.
        Files.write(voice.toPath(), new byte[] { '#', '!', 'A', 'M', 'R', '\n', 1, 2, 3 });
        FeedItem item = new FeedItem();
        item.setType(8);
        item.setContent("");
        item.setTimelen(3);
        item.setAnonymous(0);
        PublishFeedTx tx = new PublishFeedTx();
        tx.feed = item;
        tx.audioLocalAddr = voice.getPath();
        // The publish op is submitted directly with a prepared transaction and the recorded file
        // path; a freshly opened publish screen serves as its host.
        CmdCoordinator.submit(new PublishFeedOp(openPublish(main), tx));
        waitForFeeds(3);
        Protocol.UserShare sound = FeedState.feeds(server).get(2);
        // The timelen of 3 set on the item comes back as the feed's vlength.
        assertEquals(Integer.valueOf(3), sound.vlength);
        assertArrayEquals(Files.readAllBytes(voice.toPath()), get(sound.audioUrl));
        for (Protocol.UserShare f : FeedState.feeds(server)) {
            // Ann is no provider, so all three feeds stay at status 0, waiting for audit.
            assertEquals(Integer.valueOf(0), f.status);
        }
    }

    @Test
    public void timelineShowsPassedFeedsNewestFirstPageByPage() throws Exception {
        account("13800000001", "Pat", 1);
        account("13800000002", "Ann", 0);
        account("13800000003", "Bob", 0);
        String pat = token("13800000001", "pw");
        for (int i = 0; i < 25; i++) {
            // Pat is a provider, so these 25 feeds pass with no audit; Ann's feed below stays
            // waiting and must not appear.
            share(pat, "feed " + i);
        }
        share(token("13800000002", "pw"), "waiting");
        // Index 24 is "feed 24", the newest of Pat's feeds; index 25 is Ann's waiting feed.
        comment(token("13800000003", "pw"), FeedState.feeds(server).get(24).objectId, "Nice");

        ListView list = timeline(feedTab(login("13800000003", "pw")));
        // The first page holds 20 feeds, newest first, and its first row carries the single
        // comment.
        ArrayList<FeedItem> page = rows(list, 20);
        assertEquals("feed 24", page.get(0).getContent());
        assertEquals(Integer.valueOf(1), page.get(0).getCommentCount());
        // Selecting the last row makes the list fetch the next page, so 20 grows to 25.
        list.setSelection(list.getCount() - 1);
        ShadowLooper.idleMainLooper();
        ArrayList<FeedItem> all = rows(list, 25);
        assertEquals("feed 0", all.get(24).getContent());
        for (FeedItem f : all) {
            // Ann's waiting feed is the only one that does not start with "feed ", so this check
            // shows it was left out.
            assertTrue(f.getContent().startsWith("feed "));
        }
    }

    @Test
    public void anotherUserCommentsOnAndLikesAPassedFeedInItsDetail() throws Exception {
        account("13800000001", "Ann", 1);
        account("13800000003", "Bob", 0);
        long obj = share(token("13800000001", "pw"), "Hello").objectId;
        String ann = token("13800000001", "pw");
        for (int i = 0; i < 21; i++) {
            // 21 comments are one more than a page, so the detail must load a second page to show
            // them all.
            comment(ann, obj, "thanks " + i);
        }

        ListView list = timeline(feedTab(login("13800000003", "pw")));
        rows(list, 1);
        // The position is offset by the header count so the click lands on the first feed row.
        shadowOf(list).performItemClick(list.getHeaderViewsCount());
        final FeedDetailActivity detail = next(FeedDetailActivity.class);
        // the comments a page at a time, oldest first
        final ListView thread = (ListView) detail.findViewById(R.id.dynamic_detail_listView);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The first page shows 20 comments, plus the thread's header views.
                return thread.getAdapter() != null && thread.getAdapter().getCount() == 20 + thread.getHeaderViewsCount();
            }
        });
        thread.setSelection(thread.getCount() - 1);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Idling is done inside the poll so that the load triggered by selecting the last
                // row can run between checks.
                ShadowLooper.idleMainLooper();
                return thread.getAdapter().getCount() == 21 + thread.getHeaderViewsCount();
            }
        });
        assertEquals("thanks 20", ((FeedComment) thread.getAdapter().getItem(thread.getCount() - 1)).getContent());
        type(detail, R.id.et_comment, "Nice");
        detail.findViewById(R.id.comment_btn).performClick();
        detail.findViewById(R.id.dynamic_detail_praise).performClick();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The wait covers three updates: 1 like, 22 comments (21 plus Bob's "Nice"), and
                // Bob as the liker.
                return "1".equals(text(detail, R.id.dynamic_detail_praise_count))
                        && "22".equals(text(detail, R.id.dynamic_detail_message))
                        && "Bob".equals(text(detail, R.id.dynamic_detail_praise_container));
            }
        });

        // a voice comment is uploaded first and carries the URL it is served at
        File voice = new File(RuntimeEnvironment.getApplication().getCacheDir(), "c.amr");
        Files.write(voice.toPath(), new byte[] { '#', '!', 'A', 'M', 'R', '\n', 4, 5 });
        FeedComment c = new FeedComment();
        c.setObjectId(FeedState.feeds(server).get(0).objectId);
        c.setContentType(2);
        c.setTimeLen(2);
        MakeFeedCommentTx tx = new MakeFeedCommentTx();
        tx.comment = c;
        tx.localAddr = voice.getPath();
        CmdCoordinator.submit(new AddCommentOp(detail, tx));
        waitUntil(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                // 23 comments: the 21 seeded, Bob's "Nice", and the voice comment.
                return listComments().length == 23;
            }
        });
        Protocol.UserComment[] comments = listComments();
        assertEquals("Nice", comments[21].content);
        assertEquals("Bob", comments[21].realName);
        // The voice comment's content has the form {url:"…",timelen:2}; the regex keeps only the
        // quoted URL, which is then fetched.
        String url = comments[22].content.replaceAll("\\{url:\"(.*)\",timelen:2\\}", "$1");
        assertArrayEquals(Files.readAllBytes(voice.toPath()), get(url));

        // The praise block opens the list of likers, which should hold Bob alone.
        detail.findViewById(R.id.dynamic_detail_praise_block).performClick();
        PraiseListActivity likers = next(PraiseListActivity.class);
        final ListView names = (ListView) likers.findViewById(R.id.listview);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return names.getAdapter() != null && names.getAdapter().getCount() == 1
                        && "Bob".equals(((FriendItem) names.getAdapter().getItem(0)).getName());
            }
        });
    }

    private Protocol.UserComment[] listComments() throws Exception {
        Protocol.ListUserComment.C2S req = new Protocol.ListUserComment.C2S();
        // Comments are listed with Ann's token for the first feed on the server.
        req.token = token("13800000001", "pw");
        req.objIds = new long[] { FeedState.feeds(server).get(0).objectId };
        return post("ListUserComment", req, new Protocol.ListUserComment.S2C()).comments;
    }

    @Test
    public void userSeesOwnFeedsWithTheirAuditStateAndDeletesOne() throws Exception {
        account("13800000002", "Ann", 0);
        account("13800000009", "Rex", 0);
        String ann = token("13800000002", "pw");
        share(ann, "kept");
        // Rex rejects "kept" with the reason "Not allowed" before Ann logs in.
        auditAll(token("13800000009", "pw"), 1);

        // a feed just published is listed as waiting for audit
        MainActivity main = login("13800000002", "pw");
        PubFeedActivity pub = openPublish(main);
        type(pub, R.id.content, "gone");
        tap(pub.getVTTitle().title_right);
        waitForFeeds(2);
        main.findViewById(R.id.rb_mine).performClick();
        ShadowLooper.idleMainLooper();
        // The guide the Mine tab may start is discarded so that next() gets the feed list.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(R.id.my_feed_rl).performClick();
        UserFeedListActivity mine = next(UserFeedListActivity.class);
        final ListView list = (ListView) mine.findViewById(R.id.listview);
        ArrayList<FeedItem> feeds = rows(list, 2);
        assertEquals("gone", feeds.get(0).getContent());
        // The newest feed comes first; status 0 means waiting for audit, and 2 means rejected with
        // a reason.
        assertEquals(Integer.valueOf(0), feeds.get(0).getStatus());
        assertEquals(Integer.valueOf(2), feeds.get(1).getStatus());
        assertEquals("Not allowed", feeds.get(1).getReason());

        // Position 0 is the newest row, "gone"; deleting it removes the feed on the server as
        // well.
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_delete).performClick();
        assertEquals("kept", rows(list, 1).get(0).getContent());
        assertEquals(1, FeedState.feeds(server).size());
        assertEquals("kept", FeedState.feeds(server).get(0).content);
    }

    @Test
    public void providerSeesOwnFeedPageWithCountsAndDeletesAFeed() throws Exception {
        account("13800000001", "Pat", 1);
        account("13800000003", "Bob", 0);
        String pat = token("13800000001", "pw");
        share(pat, "first");
        // Bob likes "second", giving the provider page a like count of 1.
        praise(token("13800000003", "pw"), share(pat, "second").objectId);

        MainActivity main = login("13800000001", "pw");
        main.findViewById(R.id.rb_mine).performClick();
        ShadowLooper.idleMainLooper();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(R.id.my_feed_rl).performClick();
        final MyFeedActivity mine = next(MyFeedActivity.class);
        // The provider page hosts its own feed fragment under the tag "my_feed", and that fragment
        // has the same timeline list.
        ListView list = timeline((FragmentFeed) mine.getFragmentManager().findFragmentByTag("my_feed"));
        assertEquals("second", rows(list, 2).get(0).getContent());
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The count views may not exist yet, so the null check keeps the poll from
                // throwing.
                return mine.findViewById(R.id.feed_count_tv) != null && "2".equals(text(mine, R.id.feed_count_tv))
                        && "1".equals(text(mine, R.id.praise_count_tv));
            }
        });

        // Header views shift the adapter positions, so the first feed, "second", sits at the
        // header count.
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.tv_delete).performClick();
        assertEquals("first", rows(list, 1).get(0).getContent());
        assertEquals("first", FeedState.feeds(server).get(0).content);
        assertEquals(1, FeedState.feeds(server).size());
    }

    @Test
    public void authorIsNotifiedOfAuditCommentsAndLikesAndReadsThem() throws Exception {
        account("13800000002", "Ann", 0);
        account("13800000003", "Bob", 0);
        account("13800000009", "Rex", 0);
        PubFeedActivity pub = openPublish(login("13800000002", "pw"));
        type(pub, R.id.content, "Hello");
        tap(pub.getVTTitle().title_right);
        waitForFeeds(1);
        long obj = FeedState.feeds(server).get(0).objectId;
        // Rex passes the feed, which produces the first of the three messages Ann is expected to
        // get.
        auditAll(token("13800000009", "pw"), 0);
        String bob = token("13800000003", "pw");
        comment(bob, obj, "Nice");
        praise(bob, obj);

        // the timeline brings the author's feed, passed, with its comment and like; the main
        // screen, started again, counts them
        rows(timeline(feedTab(Robolectric.buildActivity(MainActivity.class).setup().get())), 1);
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        feedTab(main);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "3".equals(text(main, R.id.tv_new_feed_msg_count));
            }
        });

        // The left title button opens the message screen by action, so the screen is built from
        // that intent.
        tap(main.getVTTitle().title_left);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FeedMessageActivity.ACTION_FEED_MESSAGE, open.getAction());
        FeedMessageActivity messages = Robolectric.buildActivity(FeedMessageActivity.class, open).setup().get();
        final ListView list = (ListView) messages.findViewById(R.id.praise_message_listView);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() == 1;
            }
        });
        FeedMsgList row = (FeedMsgList) list.getAdapter().getItem(0);
        String kinds = "";
        for (FeedMessageItem m : row.items) {
            // A message with an audit status counts as the pass; the others read as
            // author:comment, so the like, which has no comment text, shows up as "Bob:null".
            kinds += m.getAuditStatus() != null ? " passed" : " " + m.getAuthorRealName() + ":" + m.getCommentContent();
        }
        assertEquals(3, row.items.size());
        assertTrue(kinds, kinds.contains(" passed") && kinds.contains(" Bob:Nice") && kinds.contains(" Bob:null"));
        // Opening the message screen marks all three as read.
        assertEquals(0, TmlrFacade.getInstance().getFeed().getUnReadFeedMessageCount());

        // the row opens the feed, with the like and the comment
        list.getAdapter().getView(0, null, list).performClick();
        final FeedDetailActivity detail = next(FeedDetailActivity.class);
        final ListView thread = (ListView) detail.findViewById(R.id.dynamic_detail_listView);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "Bob".equals(text(detail, R.id.dynamic_detail_praise_container))
                        && thread.getAdapter().getCount() == 1 + thread.getHeaderViewsCount()
                        && "Nice".equals(((FeedComment) thread.getAdapter().getItem(thread.getHeaderViewsCount())).getContent());
            }
        });
    }

    @Test
    public void auditorPassesOneFeedRejectsAnotherWithAReasonAndGivesBackTheRest() throws Exception {
        account("13800000002", "Ann", 0);
        account("13800000009", "Rex", 0);
        String ann = token("13800000002", "pw");
        share(ann, "one");
        // Only the second share has a picture; its URL points at the test server.
        share(ann, "two", "http://" + server.getAddress() + "/files/two.jpg");
        share(ann, "three");

        login("13800000009", "pw");
        AuditFeedNoticeActivity notice = Robolectric.buildActivity(AuditFeedNoticeActivity.class).setup().get();
        tap(notice.findViewById(R.id.goto_next));
        final AuditNewFeedActivity audit = next(AuditNewFeedActivity.class);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The pass button only becomes enabled once the first feed has loaded.
                return audit.findViewById(R.id.feed_pass).isEnabled() && "one".equals(text(audit, R.id.dynamic_pic_text));
            }
        });
        tap(audit.findViewById(R.id.feed_pass));
        // a rejection needs a reason
        tap(audit.findViewById(R.id.feed_failed));
        assertEquals("two", text(audit, R.id.dynamic_pic_text));
        assertEquals(View.VISIBLE, audit.findViewById(R.id.dynamic_pic_image).getVisibility());
        // The label from share() arrives as the feed's first accessory.
        assertEquals("two", audit.current.getAccessories().get(0).getTag());
        type(audit, R.id.failed_cause, "Not allowed");
        tap(audit.findViewById(R.id.feed_failed));
        assertEquals("three", text(audit, R.id.dynamic_pic_text));
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The verdict reaches the server asynchronously, so the test waits for the
                // rejection (status 2).
                return FeedState.feeds(server).get(1).status == 2;
            }
        });
        // Closing the screen hands back the feed still on screen, "three", returning it to status
        // 0.
        audit.finish();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return FeedState.feeds(server).get(2).status == 0;
            }
        });
        // The passed feed "one" ends up with status 1.
        assertEquals(Integer.valueOf(1), FeedState.feeds(server).get(0).status);
        assertEquals("Not allowed", FeedState.feeds(server).get(1).reason);
    }
}
