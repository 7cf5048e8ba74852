/*
 * Default handler for chat messages. It sends outgoing messages through the IM service and stores
 * received ones in the message cache and the sender's session. It keeps LeChatDataHelper's
 * in-memory per-session lists in step and posts EventChat events on LeEventBus for status changes.
 * The lists are keyed by a session id built from from, to and anonymity, with the ids swapped for
 * opposing messages so that both directions share one list. The persist flag gates list insertion,
 * the receive event and the sent-status event. Subclasses override receiveInLst and reuse
 * isMsgBlocked.
 */
package com.dorronex.sweetlover.activity2.chat.ui.datahelper;

import android.content.Context;

import com.lenovo.vcs.weaverth.event.LeEventBus;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.event.EventChat;
import com.dorronex.sweetlover.activity2.chat.intf.LocalMsgCache;
import com.dorronex.sweetlover.activity2.chat.intf.MsgCache;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatSession;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatTool;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.model.BlacklistedUser;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.Log;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class DefaultDataHelper{

    public static final String TAG = "DefaultDataHelper";
    /**
     * The LocalMsgCache default is always overwritten by the constructor argument.
     */
    protected MsgCache mcs = new LocalMsgCache();
    protected Context ctx;
    /**
     * Static, so every helper instance shares one queue of surprise messages, drained in FIFO
     * order by getSpSending.
     */
    protected static Queue<LeChatInfo> surpriseSendingQueue = new LinkedList<LeChatInfo>();

    public int type = 0;

    public DefaultDataHelper(Context mCtxt, MsgCache mMcs) {
        this.ctx = mCtxt;
        this.mcs = mMcs;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Status 1 is set before sending so that postSentStatus2UI reports it as event 0; the method
     * returns true only when the IM layer returns 0.
     */
    public boolean sendMsg(LeChatInfo info) {
        info.setMsgStatus(1);
        return TmlrFacade.getInstance().getIM().sendMessage(info) == 0 ? true
                : false;
    }

    public boolean receiveMsg(LeChatInfo info) {
        Log.d(TAG, "receiveMsg:" + info.toString());
        boolean success = false;
        if (info.isPersist()) {
            EventChat msg = new EventChat(5, info.getTo(), info.getFrom(), info.getAnonymous());
            msg.info = info;
            LeEventBus.getDefault().post(msg);
            success = true;
        }
        return success;
    }

    /**
     * A failure becomes status 5 and anything else status 3, which postSentStatus2UI turns into
     * events 1 and 2.
     */
    public void updateStatus(LeChatInfo newInfo, LeChatInfo oldInfo) {
        oldInfo.setMsgStatus(newInfo.isFailed()
                ? 5 : 3);

        // A successfully resent message takes the current time and the list is re-sorted.
        if(oldInfo.getMsgStatus() == 3 && oldInfo.isReSend()) {
            oldInfo.setLocalmsgtime(System.currentTimeMillis());
            // The list for the recipient is re-sorted so the resent message moves to its new time
            // position.
            List<LeChatInfo> lst = LeChatDataHelper.getInstance().getMsgLst(oldInfo.getTo(), newInfo.getAnonymous());
            LeChatDataHelper.sortMessages(lst);
        }
    }

    public void addInLst(LeChatInfo info) {
        Log.d(TAG, "addInLst info" + info.toString());
        if (info.isPersist()) {
            String sesId = LeChatSession.getIdStr(info.getFrom(), info.getTo(), info.getAnonymous());
            // For example, an opposing message from B to A uses the id built from (A, B), the same
            // as a message from A to B.
            if (info.isOpposing()) {
                sesId = LeChatSession.getIdStr(info.getTo(), info.getFrom(), info.getAnonymous());
            }
            List<LeChatInfo> list = LeChatDataHelper.getInstance().getMapInfo().get(sesId);
            if (list == null) {
                list = new ArrayList<LeChatInfo>();
                LeChatDataHelper.getInstance().getMapInfo().put(sesId, list);
            }
            // Removing before adding moves an equal entry to the end instead of duplicating it,
            // which relies on LeChatInfo's equality.
            list.remove(info);
            list.add(info);
        }
    }

    /**
     * The order matters: sendMsg sets status 1 before the list insert and the UI event, so the UI
     * first shows the message as sending.
     */
    public void sendInLst(LeChatInfo info) {

        Log.d("DefaultDataHelper", "sendInLst info" + info.toString());
        TmlrFacade.getInstance().getBizIntel().rdTMSendMsg(info.getType());

        sendMsg(info);
        addInLst(info);
        postSentStatus2UI(info);
    }

    /**
     * Returns 1 for a blocked sender, in which case nothing is stored, and 0 otherwise. The
     * message is written to the cache, the session is saved only when setLastPiece reports a
     * change, and then the receive event and the list insert follow.
     */
    public int receiveInLst(LeChatInfo info) {
        int ret = 0;
        Log.d("DefaultDataHelper", "receiveInLst info" + info.toString());
        // Check the peer first.
        if (isMsgBlocked(info))
        {
            ret = 1;
        }
        else
        {
            mcs.insertOrUpdateMsg(info, false);
            LeChatDataHelper lh = LeChatDataHelper.getInstance();
            LeChatSession ses = lh.getChatSession(info.getFrom(), info.getAnonymous(), null, null);
            if (ses.setLastPiece(info)) {
                lh.saveSession(ses);
            }

            receiveMsg(info);
            addInLst(info);
        }

        return ret;
    }

    protected boolean isMsgBlocked(LeChatInfo info) {
        boolean blocked = false;
        // Check the peer first.
        ArrayList<BlacklistedUser> blacklist = TmlrFacade.getInstance().getFeedback().getBlackListFromCache();
        // The loop runs over an array copy of the cached blacklist rather than the list itself.
        BlacklistedUser[] blacklistArray = blacklist.toArray(new BlacklistedUser[0]);
        for (BlacklistedUser entry : blacklistArray) {
            // Long.parseLong throws NumberFormatException if the sender id is not numeric.
            if (entry.getBadguyId().equals(Long.parseLong(info.getFrom()))) {

                String blocked_message = TmlrApplication.getAppContext().getString(R.string.text_blacklist_blocked_message);
                // No notice is sent in reply to an incoming blocked notice, so two blocked clients
                // do not keep answering each other.
                if (!blocked_message.equals(info.getContent())) {
                    LeChatInfo binfo = LeChatInfoFactory.makeBlackListedInfo(info.getTo(), info.getFrom(),
                            blocked_message, System.currentTimeMillis(), false);
                    LeChatDataHelper.getInstance().sendInfoNoLimit(binfo);
                }
                blocked = true;
                break;
            }
        }
        return blocked;
    }

    /**
     * The message is always added to the list and cache. Only when isNeedTOHistory is set is an
     * event of kind 4 posted, with the ids oriented by the opposing flag.
     */
    public void addStoreInLst(LeChatInfo info, boolean isNeedTOHistory) {
        Log.d("DefaultDataHelper", "addStoreInLst info" + info.toString());
        addInLst(info);
        mcs.insertOrUpdateMsg(info, false);
        if (isNeedTOHistory) {
            EventChat msg = new EventChat(4, info.isOpposing() ? info.getTo()
                    : info.getFrom(), info.isOpposing() ? info.getFrom() : info.getTo(), info.getAnonymous());
            msg.info = info;
            LeEventBus.getDefault().post(msg);
        }
    }

    public void updateSendResult(LeChatInfo info) {
        // The stored copy is looked up first among the recipient's pending media sends, where a
        // match is removed as finished, and then in the session list.
        List<LeChatInfo> resendlist = LeChatDataHelper.getInstance()
                .getMapMediaSending().get(info.getTo());
        LeChatInfo ci = LeChatTool.pickInfoInList(resendlist, info);
        if (ci != null) {
            resendlist.remove(ci);
        } else {
            String sesId = LeChatSession.getIdStr(info.getFrom(),
                    info.getTo(), info.getAnonymous());
            if (info.isOpposing()) {
                sesId = LeChatSession.getIdStr(info.getTo(), info.getFrom(), info.getAnonymous());
            }
            List<LeChatInfo> list = LeChatDataHelper.getInstance().getMapInfo().get(sesId);
            ci = LeChatTool.pickInfoInList(list, info);
        }

        Log.d(TAG, "updateSendResult:" + info + ", old info:" + ci);

        // Messages of type 24 get no status update.
        if (info.getType() != 24) {
            if (ci != null) {
                updateStatus(info, ci);
                postSentStatus2UI(ci);
                if (!ci.isFailed())
                    TmlrFacade.getInstance().getBizIntel()
                            .rdTMSentMsgSuccess(ci.getType());
            } else {
                // With no stored copy found, the incoming result itself is cached and reported.
                postSentStatus2UI(info);
            }
        }
    }

    /**
     * Persisted messages are cached, then failed ones post event 1, status 3 posts event 2 and
     * status 1 posts event 0; any other status posts nothing.
     */
    private void postSentStatus2UI(LeChatInfo ci) {
        if (ci.isPersist()) {
            mcs.insertOrUpdateMsg(ci, false);
            if (ci.isFailed()) {
                EventChat msg = new EventChat(1, ci.getFrom(), ci.getTo(), ci.getAnonymous());
                msg.info = ci;
                LeEventBus.getDefault().post(msg);
            } else {
                if (ci.getMsgStatus() == 3) {
                    EventChat msg = new EventChat(2, ci.getFrom(), ci.getTo(), ci.getAnonymous());
                    msg.info = ci;
                    LeEventBus.getDefault().post(msg);
                } else if (ci.getMsgStatus() == 1) {
                    EventChat msg = new EventChat(0, ci.getFrom(), ci.getTo(), ci.getAnonymous());
                    msg.info = ci;
                    LeEventBus.getDefault().post(msg);
                }
            }
        }
    }

    /**
     * Copies the play flag onto the list entry with the same id and posts a refresh event; it
     * returns false when no such entry exists.
     */
    public boolean insertOrUpdateMsgPlay(LeChatInfo info) {
        boolean isSuccess = false;
        LeChatInfo ci = getLstInfo(info);
        Log.d("DefaultDataHelper", "insertOrUpdateMsgPlay newinfo"
                + info.toString());
        if (ci != null) {
            Log.d("DefaultDataHelper", "insertOrUpdateMsgPlay oldinfo"
                    + ci.toString());
            ci.setIsPlay(info.getIsPlay());
            isSuccess = true;
        } else {
            Log.d("DefaultDataHelper",
                    "insertOrUpdateMsgStatus error , list is null");
        }
        if (ci != null) {
            refreshUi(ci);
        }
        return isSuccess;
    }

    /**
     * The message is recorded as a pending send before sending, so updateSendResult can find and
     * remove it; the session list is not touched.
     */
    public void resendInLst(LeChatInfo info) {
        addSendInfo(info);
        sendMsg(info);
    }

    protected LeChatInfo getLstInfo(LeChatInfo info) {
        LeChatInfo ci = null;
        String sesId = LeChatSession.getIdStr(info.getFrom(), info.getTo(), info.getAnonymous());
        if (info.isOpposing()) {
            sesId = LeChatSession.getIdStr(info.getTo(), info.getFrom(), info.getAnonymous());
        }
        List<LeChatInfo> list = LeChatDataHelper.getInstance()
                .getMapInfo().get(sesId);
        if (list != null) {
            for (LeChatInfo item : list) {
                // A null or empty id never matches, so such messages cannot be found in the list.
                if (info.getId() != null && !info.getId().isEmpty()
                        && info.getId().equals(item.getId())) {
                    ci = item;
                    break;
                }
            }
        }
        return ci;
    }

    protected void addSendInfo(LeChatInfo info) {
        LeChatDataHelper.getInstance().saveSendingInfo(info);
    }

    protected List<LeChatInfo> getSendInfo(String to) {
        List<LeChatInfo> resultLst = null;
        // Returns null when the pending-send map is missing or has no entry for the recipient.
        if (LeChatDataHelper.getInstance().getMapMediaSending() != null
                && LeChatDataHelper.getInstance().getMapMediaSending()
                .containsKey(to)) {
            resultLst = LeChatDataHelper.getInstance().getMapMediaSending()
                    .get(to);
        }
        return resultLst;
    }

    public void addSpSendingQueue(LeChatInfo info) {
        surpriseSendingQueue.add(info);
    }

    public  LeChatInfo getSpSending() {
        LeChatInfo info = null;
        // Returns null on an empty queue; otherwise it removes and returns the head.
        if (surpriseSendingQueue != null && surpriseSendingQueue.peek() != null) {
            info = surpriseSendingQueue.poll();
        }
        return info;
    }


    private void refreshUi(LeChatInfo info) {
        Thread.dumpStack();
        // An event of kind 8 carries the ids in the same orientation as addStoreInLst, but no
        // message info is attached.
        EventChat msg = new EventChat(8, info.isOpposing() ? info.getTo()
                : info.getFrom(), info.isOpposing() ? info.getFrom() : info.getTo(), info.getAnonymous());
        LeEventBus.getDefault().post(msg);
    }

}
