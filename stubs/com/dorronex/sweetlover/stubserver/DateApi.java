/*
 * The API server stand-in's area of paid dates, paid voice calls and random voice chat. Dates are
 * orders in the server's shared list (creator: the payer, lover: the provider), paid from the
 * payer's balance; a rating of a finished date goes to the shared ratings. A call is charged a
 * minute at a time at the provider's audio price. Random chat pairs a newcomer with the user who
 * waits longest in a room of their own.
 */
package com.dorronex.sweetlover.stubserver;

import com.dorronex.sweetlover.proto.Protocol;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

class DateApi {
    /** The payer's balance does not cover the price (the app offers the recharge). */
    static final int ERR_BALANCE = 10500;
    /** The date was rated already. */
    static final int ERR_COMMENTED = 10900;
    /** No such order of the user's, or not in a state that allows the request. */
    static final int ERR_NO_ORDER = 10901;
    /** Order states: waiting for the provider to start it, going on, ended. */
    static final int WAITING = -1, DATING = 1, ENDED = 2;
    private static final long HOUR = 3600 * 1000L;

    private final ApiServer s;
    /** Ids of invitations and of paid calls. */
    private long nextOrderId = 1;
    private int nextRoomId = 1001;
    private long nextCommentId = 1;
    /** Invitations by id: {from, to, date type, days}. */
    private final Map<String, long[]> invitations = new HashMap<String, long[]>();
    /** Paid calls by order id: {payer, peer, room, minutes paid, end state, seconds talked, id}. */
    private final Map<Long, long[]> calls = new HashMap<Long, long[]>();
    /** Random chat: users waiting in a room of their own (user -> room), oldest first. */
    private final Map<Long, Integer> waiting = new java.util.LinkedHashMap<Long, Integer>();
    /** Random chat: the pairs, user -> {room, peer}. */
    private final Map<Long, long[]> pairs = new HashMap<Long, long[]>();
    private int nextQuest;
    private static final String[] QUESTS = { "Truth: what was your best date?",
            "Dare: sing the chorus of your favourite song.", "Truth: what do you notice first in a person?",
            "Dare: tell a joke in a whisper." };

    DateApi(ApiServer s) {
        this.s = s;
        s.on("/1.0/api/BuyService", this::buyService);
        s.on("/1.0/api/StartService", this::startService);
        s.on("/1.0/api/GetOrderInfo", this::getOrderInfo);
        s.on("/1.0/api/EndService", this::endService);
        s.on("/1.0/api/InitInvitation", this::initInvitation);
        s.on("/1.0/api/ChatTruthOrDare", this::chatTruthOrDare);
        s.on("/1.0/api/MakeComments", this::makeComments);
        s.on("/1.0/api/BidirectionalChat", this::bidirectionalChat);
        s.on("/1.0/api/ReportChatEnd", this::reportChatEnd);
        s.on("/1.0/api/StartRandomChat", this::startRandomChat);
        s.on("/1.0/api/LeaveRandomChat", this::leaveRandomChat);
        s.on("/1.0/api/ReportOnRandomChat", this::reportOnRandomChat);
    }

    private static int or0(Integer i) {
        return i == null ? 0 : i;
    }

    private Protocol.Order order(Long id) {
        for (Protocol.Order o : s.orders) {
            if (o.id.equals(id)) {
                return o;
            }
        }
        return null;
    }

    /** The order as viewer sees it: the lover is the other side of the date. */
    static Protocol.Order view(ApiServer s, Protocol.Order o, Protocol.User viewer) throws IOException {
        Protocol.Order v = Protocol.Order.parseFrom(MessageNano.toByteArray(o));
        if (viewer.id.equals(o.orderLoverId)) {
            v.orderLoverId = o.creatorId;
        }
        v.lover = s.userById(v.orderLoverId);
        return v;
    }

    private static long length(Protocol.Order o) {
        return o.orderType != null && o.orderType == 2 ? or0(o.orderLastTime) * 24 * HOUR : HOUR;
    }

    /**
     * Buys a date with a provider (type 2: days at the provider's day price, else an hour at the
     * hour price), or renews the going date (repeated_order, appended_id) by as long again, at
     * its price. The terms of the provider's invitation, when one is named, win; the provider then
     * has accepted. A provider sells no date that has no price set for it.
     */
    private MessageNano buyService(byte[] body) throws IOException {
        Protocol.BuyService.C2S req = Protocol.BuyService.C2S.parseFrom(body);
        Protocol.BuyService.S2C ret = new Protocol.BuyService.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            Protocol.Order renewed = or0(req.repeatedOrder) == 1 ? order(req.appendedId) : null;
            Protocol.User p = s.userById(renewed != null ? renewed.orderLoverId : req.providerId);
            long[] inv = req.invitationId == null ? null : invitations.get(req.invitationId);
            int type = renewed != null ? or0(renewed.orderType) : inv != null ? (int) inv[2] : or0(req.type);
            int days = renewed != null ? or0(renewed.orderLastTime) : inv != null ? (int) inv[3] : or0(req.days);
            if (u == null) {
                return ret;
            } else if (p == null || or0(p.isServiceProvider) != 1 || or0(type == 2 ? p.userPrice : p.hourPrice) <= 0) {
                ret.error = ApiServer.err(ApiServer.ERR_NO_ACCOUNT);
                return ret;
            } else if ((req.invitationId != null && (inv == null || inv[0] != p.id || inv[1] != u.id))
                    || (or0(req.repeatedOrder) == 1 && (renewed == null || !u.id.equals(renewed.creatorId)
                            || or0(renewed.orderState) == ENDED))) {
                ret.error = ApiServer.err(ERR_NO_ORDER);
                return ret;
            }
            int price = type == 2 ? p.userPrice * days : p.hourPrice;
            int balance = s.balances.get(u.id);
            if (balance < price) {
                ret.error = ApiServer.err(ERR_BALANCE);
                return ret;
            }
            s.balances.put(u.id, balance - price);
            long now = System.currentTimeMillis();
            if (renewed != null) {
                renewed.dueEndTime += length(renewed);
                ret.order = view(s, renewed, u);
                return ret;
            }
            Protocol.Order o = new Protocol.Order();
            o.id = s.newOrderId();
            o.creatorId = u.id;
            o.orderLoverId = p.id;
            o.orderType = type;
            o.orderLastTime = days;
            o.orderCreateTime = now;
            o.dueStartTime = req.startDay != null && req.startDay > now ? req.startDay : now;
            o.dueEndTime = o.dueStartTime + length(o);
            o.anonymousOrder = or0(req.anonymousOrder);
            o.anonymousTopic = req.topic;
            o.hasComment = 0;
            o.needComment = 1;
            o.orderState = WAITING;
            if (inv != null || or0(req.loverStartNow) == 1) {
                o.orderState = DATING;
                o.orderStartTime = now;
                o.dueEndTime = now + length(o);
                invitations.remove(req.invitationId);
            }
            s.orders.add(o);
            ret.order = view(s, o, u);
        }
        return ret;
    }

    /** The provider starts a date that waits for it; it lasts as long as was bought from now. */
    private MessageNano startService(byte[] body) throws IOException {
        Protocol.StartService.C2S req = Protocol.StartService.C2S.parseFrom(body);
        Protocol.StartService.S2C ret = new Protocol.StartService.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            Protocol.Order o = order(req.orderId);
            if (u == null) {
                return ret;
            } else if (o == null || !u.id.equals(o.orderLoverId) || o.orderState != WAITING) {
                ret.error = ApiServer.err(ERR_NO_ORDER);
            } else {
                o.orderState = DATING;
                o.orderStartTime = System.currentTimeMillis();
                o.dueEndTime = o.orderStartTime + length(o);
                ret.status = DATING;
            }
        }
        return ret;
    }

    private MessageNano getOrderInfo(byte[] body) throws IOException {
        Protocol.GetOrderInfo.C2S req = Protocol.GetOrderInfo.C2S.parseFrom(body);
        Protocol.GetOrderInfo.S2C ret = new Protocol.GetOrderInfo.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            Protocol.Order o = order(req.orderId);
            if (u == null) {
                return ret;
            } else if (o == null || !(u.id.equals(o.creatorId) || u.id.equals(o.orderLoverId))) {
                ret.error = ApiServer.err(ERR_NO_ORDER);
            } else {
                if (o.orderState == DATING && o.dueEndTime <= System.currentTimeMillis()) {
                    o.orderState = ENDED;
                    o.endTime = o.dueEndTime;
                }
                ret.order = view(s, o, u);
            }
        }
        return ret;
    }

    /** Either side ends the date (or its creator cancels one not started). */
    private MessageNano endService(byte[] body) throws IOException {
        Protocol.EndService.C2S req = Protocol.EndService.C2S.parseFrom(body);
        Protocol.EndService.S2C ret = new Protocol.EndService.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            Protocol.Order o = order(req.orderId);
            if (u == null) {
                return ret;
            } else if (o == null || o.orderState == ENDED
                    || !(u.id.equals(o.creatorId) || u.id.equals(o.orderLoverId))) {
                ret.error = ApiServer.err(ERR_NO_ORDER);
            } else {
                o.orderState = ENDED;
                o.endTime = System.currentTimeMillis();
            }
        }
        return ret;
    }

    /** A provider offers a user a date on fixed terms; the user buys it with BuyService. */
    private MessageNano initInvitation(byte[] body) throws IOException {
        Protocol.InitInvitation.C2S req = Protocol.InitInvitation.C2S.parseFrom(body);
        Protocol.InitInvitation.S2C ret = new Protocol.InitInvitation.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            if (u == null) {
                return ret;
            } else if (or0(u.isServiceProvider) != 1 || s.userById(req.targetUserId) == null) {
                ret.error = ApiServer.err(ApiServer.ERR_NO_ACCOUNT);
            } else {
                ret.invitationId = "inv" + nextOrderId++;
                invitations.put(ret.invitationId, new long[] { u.id, req.targetUserId, or0(req.dateType), or0(req.days) });
            }
        }
        return ret;
    }

    /** The next question of the game, in turn. */
    private MessageNano chatTruthOrDare(byte[] body) throws IOException {
        Protocol.ChatTruthOrDare.C2S req = Protocol.ChatTruthOrDare.C2S.parseFrom(body);
        Protocol.ChatTruthOrDare.S2C ret = new Protocol.ChatTruthOrDare.S2C();
        synchronized (s) {
            if (s.signedIn(req.token, ret) == null) {
                return ret;
            } else if (s.userById(req.to) == null) {
                ret.error = ApiServer.err(ApiServer.ERR_NO_ACCOUNT);
            } else {
                ret.content = QUESTS[nextQuest++ % QUESTS.length];
            }
        }
        return ret;
    }

    /** The creator rates a date that has ended, once; the rating is the provider's. */
    private MessageNano makeComments(byte[] body) throws IOException {
        Protocol.MakeComments.C2S req = Protocol.MakeComments.C2S.parseFrom(body);
        Protocol.MakeComments.S2C ret = new Protocol.MakeComments.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            Protocol.Order o = order(req.orderId);
            if (u == null) {
                return ret;
            } else if (o == null || !u.id.equals(o.creatorId) || (o.orderState != ENDED
                    && !(o.orderState == DATING && o.dueEndTime <= System.currentTimeMillis()))) {
                ret.error = ApiServer.err(ERR_NO_ORDER);
            } else if (or0(o.hasComment) == 1) {
                ret.error = ApiServer.err(ERR_COMMENTED);
            } else {
                Protocol.Comment c = new Protocol.Comment();
                c.id = nextCommentId++;
                c.createAt = System.currentTimeMillis();
                c.content = req.commentContent;
                c.userId = u.id;
                c.forUserId = o.orderLoverId;
                c.speedStarNumber = req.speedStarNumber;
                c.topicStarNumber = req.topicStarNumber;
                c.voiceStarNumber = req.voiceStarNumber;
                c.starNumber = req.commentStarNumber;
                if (c.starNumber == null && c.speedStarNumber != null && c.topicStarNumber != null
                        && c.voiceStarNumber != null) {
                    c.starNumber = (c.speedStarNumber + c.topicStarNumber + c.voiceStarNumber) / 3;
                }
                s.orderComments.add(c);
                o.hasComment = 1;
                o.needComment = 0;
                ret.comment = c;
            }
        }
        return ret;
    }

    /**
     * Pays a minute of a call at the peer's audio price: the first (no order yet) opens the call
     * and its room, a later one pays minute chat_timestamp once. remaining_chattime counts the
     * minutes from the one paid that the balance still covers, the paid ones included. A peer
     * with no audio price set sells no call.
     */
    private MessageNano bidirectionalChat(byte[] body) throws IOException {
        Protocol.BidirectionalChat.C2S req = Protocol.BidirectionalChat.C2S.parseFrom(body);
        Protocol.BidirectionalChat.S2C ret = new Protocol.BidirectionalChat.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            long[] call = req.orderId == null ? null : calls.get(req.orderId);
            Protocol.User peer = s.userById(call != null ? call[1] : req.peerId);
            if (u == null) {
                return ret;
            } else if (req.orderId != null && (call == null || call[0] != u.id || call[4] != 0)) {
                ret.error = ApiServer.err(ERR_NO_ORDER);
                return ret;
            } else if (peer == null || or0(peer.isServiceProvider) != 1 || or0(peer.audioPrice) <= 0) {
                ret.error = ApiServer.err(ApiServer.ERR_NO_ACCOUNT);
                return ret;
            }
            int price = peer.audioPrice;
            int minute = call == null ? 1 : or0(req.chatTimestamp);
            int balance = s.balances.get(u.id);
            if (call == null || minute > call[3]) {
                if (balance < price) {
                    ret.error = ApiServer.err(ERR_BALANCE);
                    return ret;
                }
                balance -= price;
                s.balances.put(u.id, balance);
                if (call == null) {
                    call = new long[] { u.id, peer.id, nextRoomId++, 0, 0, 0, nextOrderId++ };
                    calls.put(call[6], call);
                }
                call[3] = minute;
            }
            ret.orderId = call[6];
            ret.roomId = (int) call[2];
            ret.remainingChattime = (int) call[3] + balance / price
                    - (req.orderId == null ? 0 : minute);
        }
        return ret;
    }

    /** Either side of a call reports its end: how long it talked and why it ended. */
    private MessageNano reportChatEnd(byte[] body) throws IOException {
        Protocol.ReportChatEnd.C2S req = Protocol.ReportChatEnd.C2S.parseFrom(body);
        Protocol.ReportChatEnd.S2C ret = new Protocol.ReportChatEnd.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            long[] call = req.orderId == null ? null : calls.get(req.orderId);
            if (u == null) {
                return ret;
            } else if (call == null || (call[0] != u.id && call[1] != u.id)) {
                ret.error = ApiServer.err(ERR_NO_ORDER);
            } else if (call[4] == 0) {
                call[4] = req.state == null || req.state == 0 ? -1 : req.state;
                call[5] = or0(req.chatDuration);
            }
        }
        return ret;
    }

    /** Leaves the user's pairing and place in the queue; the peer's pairing goes too. */
    private void leave(long uid) {
        waiting.remove(uid);
        long[] pair = pairs.remove(uid);
        if (pair != null) {
            pairs.remove(pair[1]);
        }
    }

    /**
     * Keeps the user's pairing when asked about its room; otherwise pairs the user with the one
     * waiting longest (their room, that peer), or lets the user wait in a new room (no peer yet).
     */
    private MessageNano startRandomChat(byte[] body) throws IOException {
        Protocol.StartRandomChat.C2S req = Protocol.StartRandomChat.C2S.parseFrom(body);
        Protocol.StartRandomChat.S2C ret = new Protocol.StartRandomChat.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            if (u == null) {
                return ret;
            }
            long[] pair = pairs.get(u.id);
            ret.state = 0;
            if (pair != null && req.roomId != null && pair[0] == req.roomId) {
                ret.roomId = (int) pair[0];
                ret.peer = s.userById(pair[1]);
                return ret;
            }
            Integer own = waiting.get(u.id);
            if (own != null && own.equals(req.roomId)) {
                ret.roomId = own;
                return ret;
            }
            leave(u.id);
            if (waiting.isEmpty()) {
                ret.roomId = nextRoomId++;
                waiting.put(u.id, ret.roomId);
                return ret;
            }
            Map.Entry<Long, Integer> w = waiting.entrySet().iterator().next();
            ret.roomId = w.getValue();
            ret.peer = s.userById(w.getKey());
            waiting.remove(w.getKey());
            pairs.put(u.id, new long[] { ret.roomId, w.getKey() });
            pairs.put(w.getKey(), new long[] { ret.roomId, u.id });
        }
        return ret;
    }

    private MessageNano leaveRandomChat(byte[] body) throws IOException {
        Protocol.LeaveRandomChat.C2S req = Protocol.LeaveRandomChat.C2S.parseFrom(body);
        Protocol.LeaveRandomChat.S2C ret = new Protocol.LeaveRandomChat.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            if (u != null) {
                leave(u.id);
            }
        }
        return ret;
    }

    /** State 0 while the user is paired with peer in room, 4 once that pairing is gone. */
    private MessageNano reportOnRandomChat(byte[] body) throws IOException {
        Protocol.ReportOnRandomChat.C2S req = Protocol.ReportOnRandomChat.C2S.parseFrom(body);
        Protocol.ReportOnRandomChat.S2C ret = new Protocol.ReportOnRandomChat.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            if (u == null) {
                return ret;
            }
            long[] pair = pairs.get(u.id);
            boolean on = pair != null && req.peerId != null && pair[1] == req.peerId
                    && req.roomId != null && pair[0] == req.roomId;
            ret.state = on ? 0 : 4;
        }
        return ret;
    }
}
