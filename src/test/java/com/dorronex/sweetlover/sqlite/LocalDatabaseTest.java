/*
 * Exercises the generated SQLite layer against Robolectric's database. Owners, picture wall items,
 * feeds with their praise users, and chat messages are saved, updated, read and deleted through
 * DBUtil4SweetLoverBasic. A config list synced through one PersistentMgr is then read back through
 * a new one. setUp initializes the generated tables before each test, and the helpers at the end
 * build the stamps and praise rows the tests use.
 */
package com.dorronex.sweetlover.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.biz.intf.constructs.DataStamp;
import com.dorronex.sweetlover.feed.model.FeedItem;
import com.dorronex.sweetlover.feed.model.FeedPraiseUser;
import com.dorronex.sweetlover.model.ApiConfig;
import com.dorronex.sweetlover.model.OwnerInfo;
import com.dorronex.sweetlover.model.PicWallItem;
import com.dorronex.sweetlover.sqlite.generated.DBUtil4SweetLoverBasic;
import com.dorronex.sweetlover.sqlite.generated.PersistentMgr;
import com.dorronex.sweetlover.sqlite.generated.TABLES4SweetLoverBasic;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {
    private Application ctx;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        TABLES4SweetLoverBasic.initialize();
    }

    @Test
    public void savesReadsUpdatesAndDeletesRows() {
        OwnerInfo owner = new OwnerInfo();
        owner.setId(7L);
        owner.setName("ann");
        PicWallItem pic = new PicWallItem();
        pic.setPicId(70L);
        pic.setPicUrl("http://127.0.0.1/p.jpg");
        pic.setIndex(0);
        ArrayList<PicWallItem> pics = new ArrayList<PicWallItem>();
        pics.add(pic);
        owner.setPics(pics);
        // The owner is saved once before its picture and again after the rename, so the later
        // count of 1 shows that the second save updated the row rather than adding one.
        DBUtil4SweetLoverBasic.saveORupdate(ctx, owner);
        DBUtil4SweetLoverBasic.saveORupdate(ctx, pic);
        owner.setName("bea");
        DBUtil4SweetLoverBasic.saveORupdate(ctx, owner);
        // A null selection reads the single owner row, and its pictures come back with it, as the
        // asserts below check.
        OwnerInfo read = DBUtil4SweetLoverBasic.queryOwnerInfoUniqueResult(ctx, null);
        assertEquals("bea", read.getName());
        assertEquals(1, DBUtil4SweetLoverBasic.countOwnerInfo(ctx, null));
        assertEquals("http://127.0.0.1/p.jpg", read.getPics().get(0).getPicUrl());
        // After deleting id 7, getOwnerInfoById finds nothing and returns null.
        DBUtil4SweetLoverBasic.deleteOwnerInfo(ctx, 7L);
        assertNull(DBUtil4SweetLoverBasic.getOwnerInfoById(ctx, 7L));

        FeedItem feed = new FeedItem();
        feed.setId(100L);
        feed.setContent("hello");
        // Praise users are added with ids 2 then 1 (created at 20 then 10). The cache returns id 1
        // first, so the read does not keep insertion order.
        feed.getPraiseUser().add(praise(2L, 100L, 20L));
        feed.getPraiseUser().add(praise(1L, 100L, 10L));
        DBUtil4SweetLoverBasic.saveORupdate(ctx, feed);
        PersistentMgr pm = new PersistentMgr(true);
        pm.setContext(ctx);
        // The feed is read through the feed cache of a fresh PersistentMgr, not straight through
        // DBUtil4SweetLoverBasic.
        FeedItem cached = pm.slFeedItemCache.syncInMemoryFeedItem(100L, null);
        assertEquals("hello", cached.getContent());
        assertEquals(Long.valueOf(1L), cached.getPraiseUser().get(0).getId());
        assertEquals(2, cached.getPraiseUser().size());
        // Deleting the feed also removes its praise rows, as the count of 0 shows.
        DBUtil4SweetLoverBasic.deleteFeedItem(ctx, 100L);
        assertNull(DBUtil4SweetLoverBasic.getFeedItemById(ctx, 100L));
        assertEquals(0, DBUtil4SweetLoverBasic.countFeedPraiseUser(ctx, null));

        LeChatInfo msg = new LeChatInfo();
        msg.setId("m1");
        msg.setFrom("7");
        msg.setTo("8");
        // The apostrophe checks that text which needs SQL quoting is stored and read back intact.
        msg.setContent("it's me");
        DBUtil4SweetLoverBasic.saveORupdate(ctx, msg);
        // convertSQL turns "8" into a literal that fits the raw where clause on COL_to.
        assertEquals("it's me", DBUtil4SweetLoverBasic.queryLeChatInfo(ctx,
                "COL_to = " + DBUtil4SweetLoverBasic.convertSQL("8"), null).get(0).getContent());
        DBUtil4SweetLoverBasic.deleteLeChatInfo(ctx, "m1");
        assertNull(DBUtil4SweetLoverBasic.getLeChatInfoById(ctx, "m1"));
    }

    @Test
    public void configListStampSurvivesRestart() {
        PersistentMgr pm = new PersistentMgr(true);
        pm.setContext(ctx);
        ApiConfig cfg = new ApiConfig();
        cfg.setApiKey("POST_X");
        cfg.setApiUri("/1.0/api/X");
        ArrayList<ApiConfig> list = new ArrayList<ApiConfig>();
        list.add(cfg);
        // Stamp 5000 marks the stored version of the list.
        pm.syncApiConfigList(stamp(5000L), list);

        // A second PersistentMgr stands in for a restart: the stamp and list it finds are the ones
        // the first one stored.
        PersistentMgr next = new PersistentMgr(true);
        next.setContext(ctx);
        DataStamp dst = next.getCurrentVersion("ListDataStamp.CONFIGVERSION");
        // Passing the stamp that was read back, with no list, returns the list already stored.
        assertEquals("/1.0/api/X", next.syncApiConfigList(dst, null).get(0).getApiUri());
        // equal stamps held in distinct Long objects are no change
        assertEquals(0, next.validateCache(stamp(new Long(5000L)), stamp(new Long(5000L))));
    }

    /**
     * Every stamp names the config list, with createAt 0 and count 1; only updateAt varies between
     * calls.
     */
    private static DataStamp stamp(Long updateAt) {
        DataStamp ds = new DataStamp();
        ds.setListName("ListDataStamp.CONFIGVERSION");
        ds.setCreateAt(0L);
        ds.setUpdateAt(updateAt);
        ds.setCount(1);
        return ds;
    }

    /**
     * objid ties the praise row to the feed with that id.
     */
    private static FeedPraiseUser praise(Long id, Long feedId, Long createAt) {
        FeedPraiseUser p = new FeedPraiseUser();
        p.setId(id);
        p.setObjid(feedId);
        p.setCreateAt(createAt);
        return p;
    }
}
