/*
 * The quick-date area of the API server stand-in: a user posts a 20-minute date request (one of
 * the free ones the user has left), it is pushed to the providers through the push service
 * stand-in (cn.jpush), listed to them until one grabs it, it is cancelled or it expires, and the
 * poster's progress poll reports who saw it and who took it. Also the topics a request can carry
 * and the user preference the app writes back when it runs out of free dates.
 */
package com.dorronex.sweetlover.stubserver;

import com.dorronex.sweetlover.proto.Protocol;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

class FastDateApi {
    /** Refusal of a request when the user has no free 20-minute date left. */
    static final int ERR_NO_FREE_DATE = 10803;
    /** A quick date id the server does not know, or one of another poster's to cancel. */
    static final int ERR_NO_FAST_ORDER = 200005;
    /** Seconds a request stays open. */
    static final int EXPIRE = 60;
    /** States of a request: open, taken by a provider, ended (cancelled or expired). */
    static final int OPEN = 1, TAKEN = 2, ENDED = 3;

    private static class Quick {
        Protocol.FastOrder order;
        Protocol.User poster;
        /** the providers it reached, and the date made when one took it */
        final List<Protocol.User> seen = new ArrayList<Protocol.User>();
        Protocol.Order made;
        long closedAt;
    }

    private final ApiServer s;
    private final Map<String, Quick> quick = new LinkedHashMap<String, Quick>();
    private final Map<Long, Integer> free = new HashMap<Long, Integer>();
    private final Map<Long, Protocol.UserPreference> prefs = new HashMap<Long, Protocol.UserPreference>();
    private final List<String> hotTopics = new ArrayList<String>(Arrays.asList("Movies", "Travel"));
    private final List<String> topics = new ArrayList<String>(Arrays.asList("Music", "Food", "Books",
            "Sports", "Pets", "Work"));
    private long nextId = 1;

    FastDateApi(ApiServer s) {
        this.s = s;
        s.on("/1.0/api/GetFree20MinCount", this::getFree20MinCount);
        s.on("/1.0/api/ConversationTopics", this::conversationTopics);
        s.on("/1.0/api/PostFastOrder", this::postFastOrder);
        s.on("/1.0/api/FastOrderResult", this::fastOrderResult);
        s.on("/1.0/api/Cancel20MinOrder", this::cancel20MinOrder);
        s.on("/1.0/api/GetActiveFastOrderList", this::getActiveFastOrderList);
        s.on("/1.0/api/MarkFastOrderReceived", this::markFastOrderReceived);
        s.on("/1.0/api/GrabOrder", this::grabOrder);
        s.on("/1.0/api/ChangeUserPref", this::changeUserPref);
    }

    /** The user's free dates left; a new user gets the 20MIN_FREE_TRIAL_TIMES config value (none without it). */
    private int freeOf(Protocol.User u) {
        if (!free.containsKey(u.id)) {
            String n = s.config.get("20MIN_FREE_TRIAL_TIMES");
            free.put(u.id, n == null || n.isEmpty() ? 0 : Integer.parseInt(n));
        }
        return free.get(u.id);
    }

    /** The request's state now: an open one ends when its time is up. */
    private int state(Quick q) {
        long end = q.order.createAt + EXPIRE * 1000L;
        if (q.order.state == OPEN && System.currentTimeMillis() >= end) {
            q.order.state = ENDED;
            q.closedAt = end;
        }
        return q.order.state;
    }

    /** The face of u on a request: u's own, or a nameless one for an anonymous request. */
    private static Protocol.User cover(Protocol.User u, Integer anonymous) {
        Protocol.User c = new Protocol.User();
        c.id = u.id;
        boolean hidden = anonymous != null && anonymous == 1;
        c.userName = hidden ? "Anonymous" : u.userName;
        c.userPortraitUrl = hidden ? null : u.userPortraitUrl;
        return c;
    }

    private MessageNano getFree20MinCount(byte[] body) throws IOException {
        Protocol.GetFree20MinCount.C2S req = Protocol.GetFree20MinCount.C2S.parseFrom(body);
        Protocol.GetFree20MinCount.S2C ret = new Protocol.GetFree20MinCount.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            if (u != null) {
                ret.count = freeOf(u);
            }
        }
        return ret;
    }

    /** A page (start, count) of the topics, with the hot ones when asked. */
    private MessageNano conversationTopics(byte[] body) throws IOException {
        Protocol.ConversationTopics.C2S req = Protocol.ConversationTopics.C2S.parseFrom(body);
        Protocol.ConversationTopics.S2C ret = new Protocol.ConversationTopics.S2C();
        synchronized (s) {
            if (s.signedIn(req.token, ret) == null) {
                return ret;
            }
            int from = Math.min(req.start == null ? 0 : req.start, topics.size());
            int to = req.count == null ? topics.size() : Math.min(from + req.count, topics.size());
            ret.regular = topics.subList(from, to).toArray(new String[0]);
            ret.hasMore = to < topics.size();
            if (req.needHotTopics != null && req.needHotTopics == 1) {
                ret.recommended = hotTopics.toArray(new String[0]);
            }
        }
        return ret;
    }

    /** Takes one free date, opens the request and pushes it to the providers who have a device. */
    private MessageNano postFastOrder(byte[] body) throws IOException {
        Protocol.PostFastOrder.C2S req = Protocol.PostFastOrder.C2S.parseFrom(body);
        Protocol.PostFastOrder.S2C ret = new Protocol.PostFastOrder.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            if (u == null) {
                return ret;
            } else if (freeOf(u) <= 0) {
                ret.error = ApiServer.err(ERR_NO_FREE_DATE);
                return ret;
            }
            free.put(u.id, freeOf(u) - 1);
            Quick q = new Quick();
            q.poster = u;
            q.order = new Protocol.FastOrder();
            q.order.id = "fo" + nextId++;
            q.order.type = req.type;
            q.order.days = req.days;
            q.order.state = OPEN;
            q.order.expire = EXPIRE;
            q.order.anonymousOrder = req.anonymousOrder;
            q.order.topic = req.topic;
            q.order.createAt = System.currentTimeMillis();
            q.order.loverCover = cover(u, req.anonymousOrder);
            quick.put(q.order.id, q);
            ret.order = q.order;
            for (Protocol.User p : new java.util.LinkedHashSet<Protocol.User>(s.accounts.values())) {
                String device = s.pushTokens.get(p.id);
                if (!p.id.equals(u.id) && Integer.valueOf(1).equals(p.isServiceProvider) && device != null) {
                    JPushInterface.push(device, q.order.id);
                }
            }
        }
        return ret;
    }

    /** For the poster: 1 open, with the providers it reached; 2 taken, with the date; 3 ended. */
    private MessageNano fastOrderResult(byte[] body) throws IOException {
        Protocol.FastOrderResult.C2S req = Protocol.FastOrderResult.C2S.parseFrom(body);
        Protocol.FastOrderResult.S2C ret = new Protocol.FastOrderResult.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            Quick q = quick.get(req.fastOrderId);
            if (u == null) {
                return ret;
            } else if (q == null || !q.poster.id.equals(u.id)) {
                ret.error = ApiServer.err(ERR_NO_FAST_ORDER);
            } else {
                ret.state = state(q);
                ret.competitors = q.seen.toArray(new Protocol.User[0]);
                ret.order = q.made;
            }
        }
        return ret;
    }

    /** The poster withdraws an open request: it leaves the providers' list. */
    private MessageNano cancel20MinOrder(byte[] body) throws IOException {
        Protocol.Cancel20MinOrder.C2S req = Protocol.Cancel20MinOrder.C2S.parseFrom(body);
        Protocol.Cancel20MinOrder.S2C ret = new Protocol.Cancel20MinOrder.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            Quick q = quick.get(req.orderId);
            if (u == null) {
                return ret;
            } else if (q == null || !q.poster.id.equals(u.id)) {
                ret.error = ApiServer.err(ERR_NO_FAST_ORDER);
            } else if (state(q) == OPEN) {
                q.order.state = ENDED;
                q.closedAt = System.currentTimeMillis();
            }
        }
        return ret;
    }

    /** The open requests of others, newest first, with their posters by the same index. */
    private MessageNano getActiveFastOrderList(byte[] body) throws IOException {
        Protocol.GetActiveFastOrderList.C2S req = Protocol.GetActiveFastOrderList.C2S.parseFrom(body);
        Protocol.GetActiveFastOrderList.S2C ret = new Protocol.GetActiveFastOrderList.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            if (u == null) {
                return ret;
            }
            List<Protocol.FastOrder> open = new ArrayList<Protocol.FastOrder>();
            List<Protocol.User> senders = new ArrayList<Protocol.User>();
            for (Quick q : quick.values()) {
                if (state(q) == OPEN && !q.poster.id.equals(u.id)) {
                    open.add(0, q.order);
                    senders.add(0, q.poster);
                }
            }
            ret.activeOrders = open.toArray(new Protocol.FastOrder[0]);
            ret.senders = senders.toArray(new Protocol.User[0]);
        }
        return ret;
    }

    /** A provider's device got the push: the request as it stands and its poster. */
    private MessageNano markFastOrderReceived(byte[] body) throws IOException {
        Protocol.MarkFastOrderReceived.C2S req = Protocol.MarkFastOrderReceived.C2S.parseFrom(body);
        Protocol.MarkFastOrderReceived.S2C ret = new Protocol.MarkFastOrderReceived.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            Quick q = quick.get(req.fastOrderId);
            if (u == null) {
                return ret;
            } else if (q == null) {
                ret.error = ApiServer.err(ERR_NO_FAST_ORDER);
            } else {
                if (state(q) == OPEN && !q.seen.contains(u)) {
                    q.seen.add(u);
                }
                ret.order = q.order;
                ret.sender = q.poster;
            }
        }
        return ret;
    }

    /**
     * The first provider to grab an open request makes the date: a started order of the poster
     * (creator) with the provider (lover), answered to the provider with the poster as the other
     * side. A later grab fails with the time the request closed.
     */
    private MessageNano grabOrder(byte[] body) throws IOException {
        Protocol.GrabOrder.C2S req = Protocol.GrabOrder.C2S.parseFrom(body);
        Protocol.GrabOrder.S2C ret = new Protocol.GrabOrder.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            Quick q = quick.get(req.fastOrderId);
            if (u == null) {
                return ret;
            } else if (q == null) {
                ret.error = ApiServer.err(ERR_NO_FAST_ORDER);
                return ret;
            } else if (state(q) != OPEN) {
                ret.success = 0;
                ret.grabbedTime = q.closedAt;
                return ret;
            }
            long now = System.currentTimeMillis();
            Protocol.Order o = new Protocol.Order();
            o.id = s.newOrderId();
            o.creatorId = q.poster.id;
            o.orderLoverId = u.id;
            o.lover = u;
            o.orderType = q.order.type;
            o.orderLastTime = q.order.days;
            o.orderState = 1;
            o.orderCreateTime = now;
            o.orderStartTime = now;
            o.dueStartTime = now;
            // type 4 counts its days as minutes
            o.dueEndTime = now + q.order.days * 60000L;
            o.anonymousOrder = q.order.anonymousOrder;
            o.anonymousTopic = q.order.topic;
            o.userCover = q.order.loverCover;
            o.loverCover = cover(u, q.order.anonymousOrder);
            s.orders.add(o);
            q.made = o;
            q.order.state = TAKEN;
            q.closedAt = now;
            ret.success = 1;
            ret.grabbedTime = now;
            ret.madeOrder = MessageNano.mergeFrom(new Protocol.Order(), MessageNano.toByteArray(o));
            ret.madeOrder.orderLoverId = q.poster.id;
            ret.madeOrder.lover = null;
        }
        return ret;
    }

    /** Keeps the preference fields the request carries. */
    private MessageNano changeUserPref(byte[] body) throws IOException {
        Protocol.ChangeUserPref.C2S req = Protocol.ChangeUserPref.C2S.parseFrom(body);
        Protocol.ChangeUserPref.S2C ret = new Protocol.ChangeUserPref.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            if (u == null) {
                return ret;
            } else if (req.upre != null) {
                if (!prefs.containsKey(u.id)) {
                    prefs.put(u.id, new Protocol.UserPreference());
                }
                MessageNano.mergeFrom(prefs.get(u.id), MessageNano.toByteArray(req.upre));
            }
        }
        return ret;
    }
}
