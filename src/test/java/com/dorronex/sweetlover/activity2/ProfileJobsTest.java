/*
 * Drives the profile screens from a real login against the local API server, and checks both what
 * the screens show and what the server holds after each change. accounts() puts Ann, a user, and
 * Bella, a provider with two wall pictures, on the server. The fields ann and bella keep those
 * server records, so a test reads the server's state from them after the app acts.
 * openBellasProfile and mine() reach the two starting points, the Seek list and the Mine tab. A
 * sub-screen's result is handed back with receiveResult, using the intent next() stored in
 * started. A peer's actions, such as buying a gift or blocking someone, go to the server with
 * post() under a token, and blacklistOfOwner reads the owner's blacklist the same way.
 */
package com.dorronex.sweetlover.activity2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dorronex.sweetlover.activity2.fragment.GiftFragment;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.PersonalGiftItem;
import com.dorronex.sweetlover.model.CommentItem;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.proto.Protocol;
import com.dorronex.sweetlover.stubserver.SharedState;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.view.CheckableFlowLayout;
import com.dorronex.sweetlover.view.FlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * The profile jobs (view, edit, provider settings, report and block) and gifts, from the launcher
 * against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest extends LauncherFlowTest {
    /**
     * Ann's record as the server holds it; tests read userName, userCity, picWallList and more
     * from it after the app saves, because the server changes this object in place.
     */
    private Protocol.User ann;
    /**
     * Bella's server record, read the same way after her price and service changes.
     */
    private Protocol.User bella;

    /** Ann (a user) and Bella (a provider with two wall pictures, a feed and a gift). */
    private void accounts() throws Exception {
        ann = server.addAccount("13800000001", "secret", "Ann");
        // Gender 1, against Bella's 0.
        ann.userGender = 1;
        bella = server.addAccount("13800000002", "secret", "Bella");
        bella.userGender = 0;
        // Bella is a provider, with professional and service status set to 1 and a score of 30,
        // which the rank test compares with other providers.
        bella.isServiceProvider = 1;
        bella.professional = 1;
        bella.serviceStatus = 1;
        bella.score = 30;
        // Two wall pictures, ids 1 and 2, given as paths on the server; Bella's profile pager
        // shows one page for each.
        bella.picWallList = new Protocol.UserPic[] { pic(1, "/files/a.jpg"), pic(2, "/files/b.jpg") };
    }

    /**
     * Builds a wall picture from an id and a path; every picture made here has type 1.
     */
    private static Protocol.UserPic pic(long id, String url) {
        Protocol.UserPic p = new Protocol.UserPic();
        p.picId = id;
        p.picUrl = url;
        p.type = 1;
        return p;
    }

    /** Shows the Mine tab; the newbie guide of its first visit is passed over. */
    private static View mine(MainActivity main) {
        main.findViewById(R.id.rb_mine).performClick();
        ShadowLooper.idleMainLooper();
        // The Mine tab starts the newbie guide on its first visit; that intent is taken off the
        // queue without being started, so the next next() sees the activity the test's own click
        // starts.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent guide = app.peekNextStartedActivity();
        if (guide != null && guide.getComponent().getClassName().equals(NewbieGuideActivity.class.getName())) {
            // When no guide is pending, or the pending intent is for another screen, nothing is
            // taken.
            app.getNextStartedActivity();
        }
        // Returns the Mine fragment's view, whose rows and buttons the tests click.
        return main.getFragmentManager().findFragmentById(R.id.fragement_mine).getView();
    }

    /** Ann opens Bella's profile from the Seek tab. */
    private MyProfileActivity openBellasProfile(MainActivity main) throws Exception {
        // The Seek list of the owner's main screen, polled until Bella heads it.
        final ListView lovers = (ListView) main.getFragmentManager().findFragmentById(R.id.lover_fragment)
                .getView().findViewById(R.id.lovers_listView);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // the cached list of an earlier login shows first; the server's page replaces it
                int row = lovers.getHeaderViewsCount();
                // The first account row after the headers must be Bella before it is clicked, so a
                // cached row from an earlier login is never opened.
                return lovers.getAdapter() != null && lovers.getAdapter().getCount() > row
                        && "Bella".equals(((FriendItem) lovers.getAdapter().getItem(row)).getName());
            }
        });
        int row = lovers.getHeaderViewsCount();
        // The row's view, taken from the adapter, receives the click that opens the profile.
        lovers.getAdapter().getView(row, null, lovers).performClick();
        return next(MyProfileActivity.class);
    }

    /** Posts a request as a peer would and reads the answer. */
    private long[] blacklistOfOwner() throws Exception {
        // Uses the owner's current token, so the answer is the server's blacklist for whoever is
        // logged in, in the server's order.
        Protocol.GetCurrentBlackList.C2S req = new Protocol.GetCurrentBlackList.C2S();
        req.token = TmlrFacade.getInstance().getOwner().getToken();
        return post("GetCurrentBlackList", req, new Protocol.GetCurrentBlackList.S2C()).uids;
    }

    private static void clickDialog(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Works on the latest dialog, the one the last click opened; an id missing from it ends in
        // a NullPointerException.
        d.findViewById(id).performClick();
    }

    @Test
    public void userSeesProvidersPicturesLastFeedGiftsAndRank() throws Exception {
        accounts();
        Protocol.User cat = server.addAccount("13800000003", "secret", "Cat");
        // Cat needs a balance to pay for the gift.
        server.setBalance(cat.id, 100);
        Protocol.BuyGiftForFriend.C2S buy = new Protocol.BuyGiftForFriend.C2S();
        buy.token = token("13800000003", "secret");
        // One unit of gift 2 for Bella, which her profile later names Chocolate.
        buy.giftId = 2L;
        buy.unit = 1;
        buy.to = bella.id;
        post("BuyGiftForFriend", buy, new Protocol.BuyGiftForFriend.S2C());
        for (String text : new String[] { "first", "hello from Bella" }) {
            Protocol.UserShare f = new Protocol.UserShare();
            // Ids taken from the text lengths, 5 for "first" and 16 for "hello from Bella", keep
            // the two feeds apart.
            f.id = (long) text.length();
            f.userId = bella.id;
            f.content = text;
            f.createAt = System.currentTimeMillis();
            SharedState.addFeed(server, f);
        }

        // Ann logs in and opens Bella's profile from the Seek list.
        final MyProfileActivity profile = openBellasProfile(login("13800000001", "secret"));
        final TextView feed = (TextView) profile.findViewById(R.id.feed_content);
        final GridView gifts = (GridView) profile.findViewById(R.id.gift_list);
        final TextView rank = (TextView) profile.findViewById(R.id.ol_lover_ranking);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Waits until the feed view shows "hello from Bella", the gift grid holds Cat's
                // one gift, and the rank reads 1.
                return "hello from Bella".equals(feed.getText().toString()) && gifts.getAdapter() != null
                        && gifts.getAdapter().getCount() == 1 && "1".equals(rank.getText().toString());
            }
        });
        // The feed count covers both feeds, though only one is shown.
        assertEquals("2", ((TextView) profile.findViewById(R.id.my_profile_feed_num_tv)).getText().toString());
        // Gift 2 comes back named Chocolate.
        assertEquals("Chocolate", ((PersonalGiftItem) gifts.getAdapter().getItem(0)).getGift().getName());
        // The picture pager has one page per wall picture: two.
        assertEquals(2, ((ViewPager) profile.findViewById(R.id.my_profile_slidepic_vp)).getAdapter().getCount());
    }

    @Test
    public void providerSeesOwnRankGapsAndRatingsNewestFirstAndByKind() throws Exception {
        accounts();
        // Rhea's 60 and Sana's 20 put one provider above and one below Bella's 30.
        for (String[] p : new String[][] { { "13800000003", "Rhea", "60" }, { "13800000004", "Sana", "20" } }) {
            Protocol.User u = server.addAccount(p[0], "secret", p[1]);
            u.isServiceProvider = 1;
            u.score = Integer.valueOf(p[2]);
        }
        float[] stars = { 5, 2, 3.5f };
        for (int i = 0; i < stars.length; i++) {
            Protocol.Comment c = new Protocol.Comment();
            c.id = i + 1L;
            // createAt 1000, 1001 and 1002 fix the order: the 3.5 rating is newest and the 5 is
            // oldest.
            c.createAt = 1000L + i;
            // A float in a string shows a decimal point, so 5 becomes "rating 5.0" and 2 becomes
            // "rating 2.0".
            c.content = "rating " + stars[i];
            c.userId = ann.id;
            c.forUserId = bella.id;
            c.starNumber = stars[i];
            SharedState.addOrderComment(server, c);
        }
        // Bella logs in and opens her own profile from the Mine tab.
        MainActivity main = login("13800000002", "secret");
        mine(main).findViewById(R.id.my_detail_info_rl).performClick();
        final MyProfileActivity profile = next(MyProfileActivity.class);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Rank 2: only Rhea's 60 is above Bella's 30.
                return "2".equals(((TextView) profile.findViewById(R.id.lover_ranking)).getText().toString());
            }
        });
        // Bella's 30 is 30 behind Rhea's 60 and 10 ahead of Sana's 20
        TextView ahead = (TextView) profile.findViewById(R.id.lover_rank_t);
        // 60 − 30 = 30 points behind Rhea.
        assertEquals("30 points behind the next one", ahead.getText().toString());
        TextView behind = (TextView) profile.findViewById(R.id.lover_rank_b);
        // 30 − 20 = 10 points ahead of Sana.
        assertEquals("10 points ahead of the one behind", behind.getText().toString());
        profile.findViewById(R.id.lover_level_ll).performClick();
        AllCommentActivity all = next(AllCommentActivity.class);
        final ListView list = (ListView) all.findViewById(R.id.all_comment_listview);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // All three ratings are listed.
                return list.getAdapter().getCount() == 3;
            }
        });
        // Newest first: 3.5 at row 0 and 5.0 at row 2.
        assertEquals("rating 3.5", ((CommentItem) list.getAdapter().getItem(0)).getContent());
        assertEquals("rating 5.0", ((CommentItem) list.getAdapter().getItem(2)).getContent());

        ((RadioButton) all.findViewById(R.id.rb_bad_comment)).setChecked(true);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Checking the bad-comment button reloads the list with one row.
                return list.getAdapter().getCount() == 1;
            }
        });
        // Only the 2-star rating is listed as bad.
        assertEquals("rating 2.0", ((CommentItem) list.getAdapter().getItem(0)).getContent());
    }

    @Test
    public void providerEditsNameSchoolCityTagAndPhotoWall() throws Exception {
        accounts();
        // Ann starts with one old picture, id 7, which the test later removes.
        ann.picWallList = new Protocol.UserPic[] { pic(7, "/files/old.jpg") };
        // a provider, so the tags show
        ann.isServiceProvider = 1;
        MainActivity main = login("13800000001", "secret");
        mine(main).findViewById(R.id.my_detail_info_rl).performClick();
        MyProfileActivity profile = next(MyProfileActivity.class);
        profile.getVTTitle().title_right.performClick();
        final EditProfileActivity edit = next(EditProfileActivity.class);
        final FlowLayout tags = (FlowLayout) edit.findViewById(R.id.edit_tag_fl);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Four tags come from the server once the edit screen has loaded.
                return tags.getChildCount() == 4;
            }
        });
        // The fourth tag's text is kept to compare with the saved userTag.
        String tag = ((TextView) tags.getChildAt(3)).getText().toString();
        tags.getChildAt(3).performClick();
        // Name and school each go through their own input screen via editText.
        editText(edit, R.id.edit_name_tv, "Anna");
        editText(edit, R.id.edit_school_tv, "Harbour U");

        edit.findViewById(R.id.edit_city_tv).performClick();
        EditCityActivity city = next(EditCityActivity.class);
        // The area is picked first, and then the city from the area's list; pick fails if a code
        // is missing.
        pick((ListView) city.findViewById(R.id.lv_area), "440000");
        pick((ListView) city.findViewById(R.id.lv_city), "440300");
        city.getVTTitle().title_right.performClick();
        // The city screen's result goes back to the edit screen by hand, with the intent next()
        // kept in started, since nothing delivers it on its own here.
        shadowOf(edit).receiveResult(started, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());

        // a picture is added: picked, uploaded and saved with the wall
        File file = File.createTempFile("wall", ".jpg");
        // Five bytes, not an image: the test checks only that they reach the server unchanged.
        byte[] picture = { 1, 2, 3, 4, 5 };
        Files.write(file.toPath(), picture);
        edit.findViewById(R.id.edit_pic_add_tv).performClick();
        Intent pick = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The pick intent is answered as a gallery would answer it, with the file's Uri.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        final FlowLayout wall =
                (FlowLayout) edit.findViewById(R.id.edit_pic_wall_fl);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Waits until both the server's wall and the screen hold two pictures: the old one
                // and the upload.
                return ann.picWallList.length == 2 && wall.getChildCount() == 2;
            }
        });
        Protocol.UserPic added = ann.picWallList[1];
        // Downloading the new picture's URL gives back the same five bytes.
        InputStream in = new URL(added.picUrl).openStream();
        assertArrayEquals(picture, in.readAllBytes());
        in.close();

        // the old one is removed
        wall.getChildAt(0).performClick();
        // Clicking a picture asks for confirmation, and the dialog's right button removes it.
        clickDialog(R.id.right_button);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return ann.picWallList.length == 1;
            }
        });
        // The picture left is the new one, so id 7 has gone from the server.
        assertEquals(added.picId, ann.picWallList[0].picId);

        // The screen finishing marks the end of the save.
        edit.findViewById(R.id.edit_profile_save_btn).performClick();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return edit.isFinishing();
            }
        });
        assertEquals("Anna", ann.userName);
        assertEquals("Harbour U", ann.userSchool);
        assertEquals("440300", ann.userCity);
        // userTag holds the text of the tag chosen before the save.
        assertEquals(tag, ann.userTag);

        // a reload shows the change, the tag chosen
        profile.getVTTitle().title_right.performClick();
        // Reopening the edit screen loads the saved profile.
        final EditProfileActivity again = next(EditProfileActivity.class);
        assertEquals("Harbour U", ((TextView) again.findViewById(R.id.edit_school_tv)).getText().toString());
        final FlowLayout tags2 = (FlowLayout) again.findViewById(R.id.edit_tag_fl);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return tags2.getChildCount() == 4;
            }
        });
        // The saved tag, index 3, is drawn in #FF5E70, the color the test expects for a chosen
        // tag.
        assertEquals(Color.parseColor("#FF5E70"), ((TextView) tags2.getChildAt(3)).getCurrentTextColor());
        final FlowLayout wall2 =
                (FlowLayout) again.findViewById(R.id.edit_pic_wall_fl);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return wall2.getChildCount() == 1;
            }
        });
        // The owner's local profile also lists the new picture first.
        assertEquals(added.picUrl, CommonUtils.getOwnerInfo().getPics().get(0).getPicUrl());
    }

    /**
     * Opens a field's input screen, types, and confirms through the title's right view, then
     * passes that screen's result code and intent back to the edit screen.
     */
    private void editText(EditProfileActivity edit, int field, String text) throws Exception {
        edit.findViewById(field).performClick();
        EditMyProfileActivity e = next(EditMyProfileActivity.class);
        type(e, R.id.input, text);
        e.getVTTitle().title_right.performClick();
        shadowOf(edit).receiveResult(started, shadowOf(e).getResultCode(), shadowOf(e).getResultIntent());
    }

    @Test
    public void providerChangesCallPriceAndTurnsServiceOffAndOn() throws Exception {
        accounts();
        // The starting audio price is 100.
        bella.audioPrice = 100;
        MainActivity main = login("13800000002", "secret");
        View mine = mine(main);
        mine.findViewById(R.id.lover_phone_chat_price).performClick();
        final EditPhoneChatPriceActivity price = next(EditPhoneChatPriceActivity.class);
        GridView prices = (GridView) price.findViewById(R.id.gv_price);
        // Clicks the fourth price cell, which the test expects to be 200.
        prices.getAdapter().getView(3, null, prices).findViewById(R.id.tv_price).performClick();
        // Sends the chosen price; the screen finishing marks the end.
        price.findViewById(R.id.btn_edit).performClick();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return price.isFinishing();
            }
        });
        assertEquals(Integer.valueOf(200), CommonUtils.getOwnerInfo().getAudioPrice());
        // The local owner and the server record both hold 200.
        assertEquals(Integer.valueOf(200), bella.audioPrice);

        mine.findViewById(R.id.lover_price_rl).performClick();
        final MyOfferActivity offer = next(MyOfferActivity.class);
        offer.findViewById(R.id.rl_hour_price).performClick();
        EditMyProfileActivity hour = next(EditMyProfileActivity.class);
        type(hour, R.id.input, "300");
        hour.getVTTitle().title_right.performClick();
        // The hour price result goes back to the offer screen by hand, like editText does for the
        // edit screen.
        shadowOf(offer).receiveResult(started, shadowOf(hour).getResultCode(), shadowOf(hour).getResultIntent());
        // The expected text is the app's own price_unit_h string formatted with 300.
        final String shown = offer.getString(R.string.price_unit_h, 300);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return shown.equals(((TextView) offer.findViewById(R.id.tv_hour_price)).getText().toString());
            }
        });
        assertEquals(Integer.valueOf(300), bella.hourPrice);

        final View service = mine.findViewById(R.id.service_status_btn);
        // The first click turns service off: status goes from 1 to 2 locally and on the server,
        // and the button is no longer selected.
        service.performClick();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return Integer.valueOf(2).equals(CommonUtils.getOwnerInfo().getServiceStatus());
            }
        });
        assertEquals(Integer.valueOf(2), bella.serviceStatus);
        assertFalse(service.isSelected());
        // The second click turns it back to 1.
        service.performClick();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return Integer.valueOf(1).equals(CommonUtils.getOwnerInfo().getServiceStatus());
            }
        });
        assertEquals(Integer.valueOf(1), bella.serviceStatus);
    }

    @Test
    // the host's legacy graphics decode no picked file: the picture's preview needs its native ones
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void userAppliesToBecomeProviderWithPictureAndVoice() throws Exception {
        accounts();
        // Ann, still a user, logs in and starts the application from the Mine tab.
        MainActivity main = login("13800000001", "secret");
        final View mine = mine(main);
        mine.findViewById(R.id.become_lover_btn).performClick();
        final ApplyBecomeLoversActivity apply = next(ApplyBecomeLoversActivity.class);
        final CheckableFlowLayout tags = (CheckableFlowLayout) apply.findViewById(R.id.select_tag_fl);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Four tags load from the server; the second is checked.
                return tags.getChildCount() == 4;
            }
        });
        ((CheckBox) tags.getChildAt(1)).setChecked(true);
        // The three text fields of the application are filled.
        type(apply, R.id.apply_username_qq, "12345");
        type(apply, R.id.apply_account, "ann@pay");
        type(apply, R.id.apply_real_name, "Ann Lee");

        File picture = File.createTempFile("portrait", ".png");
        FileOutputStream out = new FileOutputStream(picture);
        // A real 40 by 30 PNG, since the picture's preview decodes the picked file.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // picked as a gallery hands it back
        apply.findViewById(R.id.apply_picture).performClick();
        Intent pick = shadowOf(apply).getNextStartedActivity();
        // The pick intent is answered with the file's Uri, as a gallery would.
        shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Recording starts before the voice file is written, so stopping takes that file as the
        // voice.
        apply.findViewById(R.id.start_record).performClick();
        // the recorder stand-in writes nothing: the voice is the file it was given
        Files.write(new File(CommonUtils.getAudioPath(), "apply_voice.amr").toPath(), new byte[] { 9, 8, 7 });
        // Stopping, then applying, uploads the picture and the voice and sends the application.
        apply.findViewById(R.id.stop_record).performClick();
        apply.findViewById(R.id.apply).performClick();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return apply.isFinishing();
            }
        });
        // On the server Ann is now a provider with the tag "Warm", the second of the four.
        assertEquals(Integer.valueOf(1), ann.isServiceProvider);
        assertEquals("Warm", ann.userTag);
        // The uploaded voice comes back with the same three bytes.
        InputStream in = new URL(ann.voiceAddr).openStream();
        assertArrayEquals(new byte[] { 9, 8, 7 }, in.readAllBytes());
        in.close();
        // The portrait is stored under the server's files path.
        assertTrue(ann.userPortraitUrl.startsWith("http://" + server.getAddress() + "/files/"));

        // back on Main the owner is a provider, as on the server
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Waits for Main's Mine tab to switch to the provider's rows.
                return mine.findViewById(R.id.lover_phone_chat_price).getVisibility() == View.VISIBLE;
            }
        });
        assertEquals(View.GONE, mine.findViewById(R.id.become_lover_btn).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.lover_price_rl).getVisibility());
        // The local service status matches the server's.
        assertEquals(ann.serviceStatus, CommonUtils.getOwnerInfo().getServiceStatus());
    }

    @Test
    public void userBlocksUnblocksAndReportsAnother() throws Exception {
        accounts();
        MainActivity main = login("13800000001", "secret");
        final MyProfileActivity profile = openBellasProfile(main);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The menu is used only once the profile has loaded, when the title shows Bella.
                return "Bella".equals(profile.getVTTitle().title_mid_text.getText().toString());
            }
        });

        // blocked
        profile.getVTTitle().title_right.performClick();
        // The title's right view opens a menu; add_black, then the confirmation dialog's right
        // button.
        clickDialog(R.id.add_black);
        clickDialog(R.id.right_button);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The local blacklist is checked first, then the server's.
                return CommonUtils.isBlackUser(bella.id);
            }
        });
        assertArrayEquals(new long[] { bella.id }, blacklistOfOwner());

        // the blacklist shows her, and Cat, whom Ann blocked elsewhere; she is taken off it
        Protocol.User cat = server.addAccount("13800000003", "secret", "Cat");
        // Cat is blocked by a direct post under Ann's token, so the app takes no part and has to
        // learn of it from the server.
        Protocol.AddToBlacklist.C2S block = new Protocol.AddToBlacklist.C2S();
        block.token = TmlrFacade.getInstance().getOwner().getToken();
        block.uid = cat.id;
        post("AddToBlacklist", block, new Protocol.AddToBlacklist.S2C());
        // mine() takes any pending guide off the queue, so next() finds the settings screen.
        mine(main);
        long now = SystemClock.uptimeMillis();
        // The settings screen opens on a raw touch down on the title's right view, timed now.
        main.getVTTitle().title_right.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        SettingActivity settings = next(SettingActivity.class);
        settings.findViewById(R.id.black_list_rl).performClick();
        BlackListActivity blacks = next(BlackListActivity.class);
        final ListView list = (ListView) blacks.findViewById(R.id.black_list_lv);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Both blocked accounts are listed.
                return list.getAdapter().getCount() == 2;
            }
        });
        // Bella heads the list.
        assertEquals(bella.id, ((FriendItem) list.getAdapter().getItem(0)).getId());
        // The remove button in row 0's view takes Bella off.
        list.getAdapter().getView(0, null, list).findViewById(R.id.remove_black_btn).performClick();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getCount() == 1;
            }
        });
        assertEquals(cat.id, ((FriendItem) list.getAdapter().getItem(0)).getId());
        // The server keeps only Cat, and Bella is no longer blocked locally.
        assertArrayEquals(new long[] { cat.id }, blacklistOfOwner());
        assertFalse(CommonUtils.isBlackUser(bella.id));

        // reported: the report also blocks her
        profile.getVTTitle().title_right.performClick();
        // The report starts from the same profile menu.
        clickDialog(R.id.dialog_report);
        final ReportIllegalActivity report = next(ReportIllegalActivity.class);
        ((RadioButton) report.findViewById(R.id.illegal_fraud)).setChecked(true);
        type(report, R.id.report_reason_edit, "asks for money");
        report.findViewById(R.id.bt_confirm).performClick();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return report.isFinishing();
            }
        });
        // The report puts Bella back on the server's blacklist, after Cat.
        assertArrayEquals(new long[] { cat.id, bella.id }, blacklistOfOwner());
    }

    @Test
    public void giftIsRefusedWithoutBalanceThenSentAndShownInReceiversList() throws Exception {
        accounts();
        final MyProfileActivity profile = openBellasProfile(login("13800000001", "secret"));
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "Bella".equals(profile.getVTTitle().title_mid_text.getText().toString());
            }
        });
        profile.findViewById(R.id.send_gift).performClick();
        // The gift market is a fragment on the profile, shown by send_gift.
        final GiftFragment market = (GiftFragment) profile.getFragmentManager().findFragmentById(R.id.gift_market);
        final ViewPager pages = (ViewPager) market.getView().findViewById(R.id.gift_list);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // One page of gifts.
                return pages.getAdapter() != null && pages.getAdapter().getCount() == 1;
            }
        });
        // The grid is the laid-out first child, or is made from the adapter when the pager has no
        // child yet.
        GridView grid = (GridView) (pages.getChildCount() > 0 ? pages.getChildAt(0)
                : pages.getAdapter().instantiateItem(pages, 0));

        // no balance: refused with the recharge offer
        grid.getAdapter().getView(0, null, grid).performClick();
        // With no balance the send is refused.
        market.getView().findViewById(R.id.send).performClick();
        final String refused = profile.getString(R.string.ERR_10500);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                // The latest dialog may be missing or lack a message view while waiting.
                View m = d == null ? null : d.findViewById(R.id.dialog_message);
                // Done when the dialog's message is the app's ERR_10500 text.
                return m != null && refused.equals(((TextView) m).getText().toString());
            }
        });

        // with a balance the rose is sent
        server.setBalance(ann.id, 15);
        // With a balance of 15 on the server, reopening the market and sending the first gift
        // again succeeds.
        profile.findViewById(R.id.send_gift).performClick();
        grid.getAdapter().getView(0, null, grid).performClick();
        market.getView().findViewById(R.id.send).performClick();
        final GridView gifts = (GridView) profile.findViewById(R.id.gift_list);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Bella's gift grid on her profile now has one entry.
                return gifts.getAdapter() != null && gifts.getAdapter().getCount() == 1;
            }
        });
        profile.findViewById(R.id.look_gift_list).performClick();
        UserGiftListActivity received = next(UserGiftListActivity.class);
        final ListView list = (ListView) received.findViewById(R.id.user_gift_lv);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getCount() == 1;
            }
        });
        PersonalGiftItem rose = (PersonalGiftItem) list.getAdapter().getItem(0);
        assertEquals("Rose", rose.getGift().getName());
        assertEquals(Integer.valueOf(1), rose.getCount());
        // One Rose, from Ann.
        assertEquals("Ann", rose.getSenders().getName());

        // the gift's chat message, sent once the gift is bought, reaches Bella
        waitUntil(new Callable<Boolean>() {
            // Waits for the gift message in Ann's chat with Bella to reach status 3 before the
            // sign-out below.
            public Boolean call() {
                return gift(String.valueOf(bella.id)) != null && gift(String.valueOf(bella.id)).getMsgStatus() == 3;
            }
        });
        // Signs Ann out: the IM first, then the owner, then every started intent is taken off the
        // queue so login's next() starts from the splash screen.
        TmlrFacade.getInstance().getIM().cleanup();
        TmlrFacade.getInstance().getOwner().clearUserInfo();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        login("13800000002", "secret");
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // On Bella's side the gift appears in her chat with Ann.
                return gift(String.valueOf(ann.id)) != null;
            }
        });
        // There it is marked as coming from the other side.
        assertTrue(gift(String.valueOf(ann.id)).isOpposing());
    }

    /** The Rose gift message in the owner's chat with peer, or null. */
    private static LeChatInfo gift(String peer) {
        // Walks a copy of the chat list, so additions to the helper's list while the loop runs
        // don't affect the walk.
        for (LeChatInfo ci : new ArrayList<LeChatInfo>(LeChatDataHelper.getInstance().getMsgLst(peer, 0))) {
            if ("Rose".equals(ci.getGiftName())) {
                return ci;
            }
        }
        // Null until a Rose message appears; callers poll for it.
        return null;
    }
}
