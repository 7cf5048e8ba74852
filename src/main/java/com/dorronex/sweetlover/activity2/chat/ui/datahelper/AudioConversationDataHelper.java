/*
 * Handles incoming call-signalling chat messages by branching on their matching state. States 1
 * and 2 get an automatic busy reply when a counted chat is already active, and otherwise open the
 * incoming-call screen. State 3 starts the media chat from a live BidirectionalChatActivity.
 * States 5, 6, 7, 10 and 11 post work to the main thread that updates the call transaction, hangs
 * up and closes that activity, and state 8 updates the current chat's time limit. The BiChatState
 * transaction from TransactionCenter is shared by these branches and is matched by peer id or
 * order id before it is changed. The base storage path runs only for state 9, the busy auto-reply,
 * and states 10 and 11 while the call activity is open; every other path returns 0.
 */
package com.dorronex.sweetlover.activity2.chat.ui.datahelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.BidirectionalChatActivity;
import com.dorronex.sweetlover.activity2.chat.intf.MsgCache;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatDataHelper;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.biz.ConfigManager;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.IMutilMediaChat;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.CommonUtils;

public class AudioConversationDataHelper extends DefaultDataHelper {

    public AudioConversationDataHelper(Context mCtxt, MsgCache mMcs) {
        super(mCtxt, mMcs);
    }

    @Override
    public int receiveInLst(final LeChatInfo info) {
        // The persist flag must be set before any return, because the base receiveMsg and addInLst
        // only post the receive event and add to the session list for persisted messages.
        info.setPersist(info.getMatchingState() == 5
                || info.getMatchingState() == 6
                || info.getMatchingState() == 9
                || info.getMatchingState() == 10
                || info.getMatchingState() == 11);
        // Someone is calling me.
        if (info.getMatchingState() == 1
                || info.getMatchingState() == 2) {
            IMutilMediaChat.ChatContext cctx = TmlrFacade.getInstance()
                    .getMultiMediaChat().getCurrentChatCtx();
            // An incoming call while a chat counts as in-room is refused: a busy note and a state
            // 10 call info go back to the caller, and the incoming info is still stored through
            // the base path.
            if (cctx != null && cctx.isCountedAsInRoom()) {
                // Already in a chat, auto-refuse.
                {
                    LeChatDataHelper.getInstance().sendSystemNoteToRemote(info.getFrom(), ctx.getString(R.string.text_bidirectional_call_busy), 0, false);
                    // To and from are swapped so that the reply is addressed to the caller.
                    LeChatInfo ci = LeChatInfoFactory.makeCallInfo(info.getTo(), info.getFrom(), 10,
                            info.getRoomId(), info.getOrderId(), System.currentTimeMillis(), false);
                    LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
                }

                return super.receiveInLst(info);
            }

            // When not busy, the incoming-call screen is launched; no later branch matches state 1
            // or 2, so the method ends by returning 0 without storing.
            getMatcherAndShowInfo(info);

        }

        // State 9 is only stored and gets no call handling.
        if (info.getMatchingState() == 9) {
            return super.receiveInLst(info);
        }

        // This may be null, and every branch below checks for that before touching the
        // transaction.
        final IMutilMediaChat.ChatContext.BiChatState calltx = (IMutilMediaChat.ChatContext.BiChatState) TransactionCenter.inst
                .getUniqueTx(false, IMutilMediaChat.ChatContext.BiChatState.class);

        // For the caller to handle accepts from peers.
        if (info.getMatchingState() == 3) {
            Activity top = ActivityTracker.getAT().getPossibleTop();
            // An accept is honoured only when the sender is the transaction's peer and the top
            // activity is a live BidirectionalChatActivity; for example, a from of "42" matches
            // when peerId is 42L.
            boolean shouldChat = calltx != null
                    && Long.valueOf(info.getFrom()).equals(calltx.peerId)
                    && top != null && !top.isFinishing() && top instanceof BidirectionalChatActivity;
            if (shouldChat) {
                calltx.state = 3;
                calltx.orderId = info.getOrderId();

                // Starting the chat and changing the activity's call state are posted to the main
                // looper because they drive the activity.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        // Integer.parseInt throws NumberFormatException if either config value is
                        // missing or not numeric.
                        int joinlimit = Integer.parseInt(ConfigManager
                                .getInstance().getApiConfig(
                                        "RANDOM_CHAT_JOIN_TIMEOUT"));
                        int matchlimit = Integer.parseInt(ConfigManager
                                .getInstance().getApiConfig(
                                        "RANDOM_CHAT_MATCH_TIMEOUT"));
                        // The top activity is cast to AVStatusChanged, so a
                        // BidirectionalChatActivity that did not implement it would throw
                        // ClassCastException here.
                        IMutilMediaChat.ChatContext cctx = TmlrFacade.getInstance()
                                .getMultiMediaChat()
                                .startChat(Long.parseLong(info.getFrom()),
                                        (IMutilMediaChat.AVStatusChanged) top,
                                        info.getRoomId(), joinlimit,
                                        matchlimit, info.getTimeLen());
                        // Linking the transaction to the new chat context lets later code reach
                        // the call's state through the chat.
                        cctx.chatState = calltx;

                        ((BidirectionalChatActivity) top).changeCallState(info.getMatchingState());
                    }

                });
            } else {
                // Either the activity is not alive or the peer
                // is not the original one.
                LeChatInfo ci = LeChatInfoFactory
                        .makeCallInfo(info.getTo(), info.getFrom(),
                                7,
                                info.getRoomId(), info.getOrderId(),
                                System.currentTimeMillis(), false);

                // An accept that cannot be honoured is answered with state 7, and the pending
                // transaction is dropped.
                LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
                TransactionCenter.inst.clearTx(calltx);
            }
        }

        if (info.getMatchingState() == 4) {
            Activity activity = ActivityTracker.getAT().getPossibleTop();
            // Unlike the accept, this match uses the order id, which the accept branch copied into
            // the transaction.
            boolean shouldClear = calltx != null
                    && info.getOrderId() == calltx.orderId.longValue()
                    && activity != null && !activity.isFinishing()
                    && activity instanceof BidirectionalChatActivity;
            if (shouldClear) {
                calltx.state = 4;
                BidirectionalChatActivity top = (BidirectionalChatActivity) activity;
                top.changeCallState(info.getMatchingState());
            } else {
                // If no matching live call screen exists, a state 7 reply with the cancelled text
                // goes back to the sender.
                String content = ctx.getString(R.string.text_bidirectional_call_peer_cancelled);
                LeChatInfo ci = LeChatInfoFactory
                        .makeCallInfo(info.getTo(), info.getFrom(),
                                7,
                                info.getRoomId(), info.getOrderId(), content,
                                System.currentTimeMillis(), false, false);
                LeChatDataHelper.getInstance().sendInfoNoLimit(ci);
            }
        }

        if (info.getMatchingState() == 6
                || info.getMatchingState() == 5
                || info.getMatchingState() == 7
                || info.getMatchingState() == 10
                || info.getMatchingState() == 11) {
            // The activity is searched anywhere in the stack, not only on top, so a call screen
            // under another activity is still closed.
            BidirectionalChatActivity top = (BidirectionalChatActivity) ActivityTracker
                    .getAT().getUniqueActivityInStack(BidirectionalChatActivity.class.getName());

            boolean shouldClose = top != null
                    && !top.isFinishing();
            if (shouldClose) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        if (calltx != null) {
                            calltx.state = info.getMatchingState();
                            // If the local user is the payer, the message must carry the
                            // transaction's order id; otherwise it must come from the
                            // transaction's peer. For example, with payerId equal to the owner id
                            // 100, only the order id is compared.
                            boolean shouldStop = calltx.payerId == CommonUtils
                                    .getOwnerInfo().getId().longValue() ? info
                                    .getOrderId() == calltx.orderId.longValue()
                                    : Long.parseLong(info.getFrom()) == calltx.peerId
                                            .longValue();
                            if (shouldStop) {
                                // A room id of 0 means no room was joined, so there is nothing to
                                // hang up.
                                if (info.getRoomId() != 0) {
                                    TmlrFacade.getInstance()
                                            .getMultiMediaChat()
                                            .hangup(info.getRoomId());
                                }

                                if (info.getMatchingState() == 7) {
                                    LeChatDataHelper
                                            .getInstance()
                                            .sendNotification(
                                                    calltx.peerId.toString(),
                                                    ctx.getString(R.string.text_bidirectional_call_peer_cancelled),
                                                    0,
                                                    true,
                                                    37);
                                    top.close(TmlrApplication.getAppContext().getString(R.string.text_bidirectional_call_failed_cancelled));
                                } else if (info.getMatchingState() == 10) {
                                    top.close(TmlrApplication.getAppContext().getString(R.string.text_bidirectional_call_busy));
                                } else if (info.getMatchingState() == 11) {
                                    top.close(TmlrApplication.getAppContext().getString(R.string.text_bidirectional_call_no_response));
                                } else {
                                    // States 5 and 6 both end here, posting the refuse
                                    // notifications and closing with the refuse text.
                                    LeChatDataHelper
                                            .getInstance()
                                            .sendNotification(
                                                    calltx.peerId.toString(),
                                                    ctx.getString(R.string.text_bidirectional_call_refuse),
                                                    0,
                                                    true,
                                                    21);
                                    LeChatDataHelper
                                            .getInstance()
                                            .sendNotification(
                                                    calltx.peerId.toString(),
                                                    ctx.getString(R.string.text_bidirectional_call_peer_refuse),
                                                    0,
                                                    true,
                                                    37);
                                    top.close(TmlrApplication.getAppContext().getString(R.string.text_bidirectional_call_refuse));
                                }
                            }
                        }
                    }

                });

                // This storage runs on the receiving thread right after posting, so the message
                // can be stored before the posted close has run.
                if (info.getMatchingState() == 10) {
                    info.setContent(ctx.getString(R.string.text_bidirectional_call_peer_busy));
                    return super.receiveInLst(info);
                }
                if (info.getMatchingState() == 11) {
                    info.setContent(ctx.getString(R.string.text_bidirectional_call_peer_no_response));
                    return super.receiveInLst(info);
                }
            }
        }

        if (info.getMatchingState() == 8) {
            IMutilMediaChat.ChatContext cctx = TmlrFacade.getInstance()
                    .getMultiMediaChat().getCurrentChatCtx();
            // The time limit is updated only when the sender and room both match the current chat;
            // the room id is boxed so it can be compared with the context's roomId by value.
            if (cctx != null && cctx.peerId.equals(Long.parseLong(info.getFrom()))
                    && new Integer(info.getRoomId()).equals(cctx.roomId)) {
                cctx.chatLimit = info.getTimeLen();
            }
        }

        return 0;
    }

    /**
     * Builds the incoming-call intent. The call info and peer are marshalled through Parcels into
     * byte extras, so the receiver must unmarshall them with the same classes. An uncached peer is
     * made from the message's title and image URL. The URI path is "user" for state 1 and
     * "provider" for any other state.
     */
    private void getMatcherAndShowInfo(LeChatInfo info) {
        Long peerId = Long.valueOf(info.getFrom());
        FriendItem friend  = TmlrFacade.getInstance().getIFriends().getFriendInfoFromCache(peerId);
        if(friend == null) {
            friend = new FriendItem();
            friend.setId(peerId);
            friend.setName(info.getTitle());
            friend.setPortraitUrl(info.getImageNetUrl());
        }

        Intent intent = new Intent("com.dorronex.sweetlover.entry.IncomingCall");
        Parcel in = Parcel.obtain();
        info.writeToParcel(in, 0);
        byte[] body = in.marshall();
        // The marshalled bytes are independent of the parcel, so the parcel can be recycled at
        // once.
        in.recycle();
        intent.putExtra("callinfo", body);


        Parcel fin = Parcel.obtain();
        friend.writeToParcel(fin, 0);
        byte[] fbody = fin.marshall();
        fin.recycle();
        intent.putExtra("peer", fbody);



        if (info.getMatchingState() == 1) {
            intent.setData(Uri.parse("entry://call/user/" + info.getFrom()));
        } else {
            intent.setData(Uri.parse("entry://call/provider/" + info.getFrom()));
        }
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context rather than from an activity.
        TmlrApplication.getAppContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
