/*
 * Lists feed messages and clears their unread state. refreshActivity submits GetFeedMessageOp,
 * whose result comes back through setData. A result of type 136 fills the list, then every feed
 * message is marked read and the launcher badge is set to the remaining unread count. Audio
 * playback is stopped when a panel closes, and when the activity is destroyed an active audio
 * transaction is ended.
 */
package com.dorronex.sweetlover.activity2;

import android.view.Menu;

import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.adapter.FeedMessageAdapter;
import com.dorronex.sweetlover.activity2.chat.audio.MediaPlayerMgr;
import com.dorronex.sweetlover.activity2.operation.GetFeedMessageOp;
import com.dorronex.sweetlover.activity2.tx.AudioActionTx;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.viewtemplate.generated.VT_praise_message_activity;

import java.util.ArrayList;

import me.leolin.shortcutbadger.ShortcutBadgeException;
import me.leolin.shortcutbadger.ShortcutBadger;

public class FeedMessageActivity extends BaseActivity implements ListDataActivity{

    public static final String ACTION_FEED_MESSAGE = "com.dorronex.sweetlover.activity2.FeedMessageActivity";
    
    private FeedMessageAdapter adapter;
    
    private VT_praise_message_activity vt = new VT_praise_message_activity();
    
    @Override
    protected void initView() {
        this.setContentView(R.layout.praise_message_activity);
        vt.initViews(this);
        vt_title = vt.informatic_title;
        vt_title.setTitleMidTextTxt(getResources().getString(R.string.feed_message));
        adapter = new FeedMessageAdapter(this);
        vt.setPraiseMessageListViewAdapter(adapter);
    }

    /**
     * Called only from refreshActivity, so the list is reloaded on each refresh rather than once
     * in initView.
     */
    private void initDatas() {
        GetFeedMessageOp get = new GetFeedMessageOp(this);
        CmdCoordinator.submit(get);
    }
    
    @Override
    public void refreshActivity() {
        initDatas();
    }

    @Override
    public void setData(int type, int resCode, ArrayList list, boolean refresh) {
        // 136: feed message data
        if(type == 136) {
            vt.setPraiseMessageListViewData(list);
            // Runs after the list is filled, so messages are marked read only once they have been
            // delivered for display.
            changeReadStatus();
        }
    }

    private void UpdateUI(){
    
    }
    
    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        super.onPanelClosed(featureId, menu);
        MediaPlayerMgr.getMgr().stopPlaying();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        closePlaying();
    }
    
    private void changeReadStatus() {
        TmlrFacade.getInstance().getFeed().changeFeedMsgToRead();
        try {
            // The count is read after marking read, so the badge shows what is still unread; a
            // badge failure is printed and otherwise ignored.
            ShortcutBadger.setBadge(this, TmlrFacade.getInstance().getFeed().getUnReadFeedMessageCount());
        } catch (ShortcutBadgeException e) {
            e.printStackTrace();
        }
    }
    
    private void closePlaying() {
        // Looked up with false, and the result is checked for null; only a transaction in state 2
        // is ended.
        AudioActionTx pvt = (AudioActionTx)TransactionCenter.inst.getUniqueTx(false, AudioActionTx.class);
        if (pvt != null && pvt.state == 2) {
            pvt.endTx();
        }
    }

}
