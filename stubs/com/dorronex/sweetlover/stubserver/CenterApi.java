/*
 * The Mine-tab area of the API server stand-in: a user's related friends (from the dates in the
 * server's orders) and their counts, profile visitors, recharges, the notice center and the
 * promotions (market moves) of each screen type. Recharges through a pay channel stay unpaid; a
 * prepaid card is taken only when it is one the server holds, once. State lives in the server
 * (accounts, balances, orders, visitors) and here (recharges, cards, notices, promotions).
 */
package com.dorronex.sweetlover.stubserver;

import com.dorronex.sweetlover.proto.Protocol;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class CenterApi {
    /** A recharge or a notice the user does not have; a prepaid card the server does not hold. */
    static final int ERR_NO_RECHARGE = 200101;
    static final int ERR_BAD_CARD = 200102;
    static final int ERR_NO_NOTICE = 200103;
    /** Friend types of MyRelatedFriends: the providers a user dated, the customers who dated him. */
    static final int TYPE_PROVIDERS = 1;
    static final int TYPE_CUSTOMERS = 2;

    private static final Map<ApiServer, CenterApi> AREAS = new WeakHashMap<ApiServer, CenterApi>();
    private final ApiServer s;
    /** Recharges by id: {user, paid (1) or not (0)}. */
    private final Map<String, long[]> recharges = new HashMap<String, long[]>();
    /** Prepaid cards not yet used, by number: {secret, face value}. */
    private final Map<String, String[]> cards = new HashMap<String, String[]>();
    /** Notices by addressee, oldest first. */
    private final Map<Long, List<Protocol.UserMessage>> notices = new HashMap<Long, List<Protocol.UserMessage>>();
    private long nextNoticeId = 1;
    /** Promotions, oldest first. */
    private final List<Protocol.MarketAction> promotions = new ArrayList<Protocol.MarketAction>();
    private long nextPromotionId = 1;

    CenterApi(ApiServer s) {
        this.s = s;
        synchronized (AREAS) {
            AREAS.put(s, this);
        }
        // the notice center (screen type 2) shows the server's welcome move
        Protocol.MarketAction welcome = new Protocol.MarketAction();
        welcome.type = 2;
        welcome.title = "Welcome to the notice center";
        addPromotion(welcome);
        s.on("/1.0/api/MyRelatedFriendCount", this::myRelatedFriendCount);
        s.on("/1.0/api/MyRelatedFriends", this::myRelatedFriends);
        s.on("/1.0/api/GetUserVisitors", this::getUserVisitors);
        s.on("/1.0/api/RechargeCreate", this::rechargeCreate);
        s.on("/1.0/api/QueryRechargeStatus", this::queryRechargeStatus);
        s.on("/1.0/api/RechargeByPrepayCard", this::rechargeByPrepayCard);
        s.on("/1.0/api/MessageCenter", this::messageCenter);
        s.on("/1.0/api/MessageRead", this::messageRead);
        s.on("/1.0/api/GetOperationContent", this::getOperationContent);
    }

    /** This area of server s. */
    public static CenterApi of(ApiServer s) {
        synchronized (AREAS) {
            return AREAS.get(s);
        }
    }

    /** For tests only: a prepaid card the server takes once, worth value (yuan, 100 beans each). */
    public void addPrepaidCard(String number, String secret, int value) {
        synchronized (s) {
            cards.put(number, new String[] { secret, String.valueOf(value) });
        }
    }

    /** For tests only: a notice from one user (the sender shown with it) to another; returns it with its id. */
    public Protocol.UserMessage addNotice(long toUserId, long fromUserId, String content) {
        synchronized (s) {
            Protocol.UserMessage m = new Protocol.UserMessage();
            m.id = nextNoticeId++;
            m.messageTime = System.currentTimeMillis();
            m.messageContent = content;
            m.read = 0;
            m.userId = fromUserId;
            if (!notices.containsKey(toUserId)) {
                notices.put(toUserId, new ArrayList<Protocol.UserMessage>());
            }
            notices.get(toUserId).add(m);
            return m;
        }
    }

    /** A promotion the server runs for screens of its type from now on; returns it with its id. */
    public Protocol.MarketAction addPromotion(Protocol.MarketAction a) {
        synchronized (s) {
            a.id = nextPromotionId++;
            promotions.add(a);
            return a;
        }
    }

    /** The ids of the users u had dates with, newest first, of a friend type. */
    private List<Long> related(Long u, Integer type) {
        LinkedHashSet<Long> ids = new LinkedHashSet<Long>();
        for (int i = s.orders.size() - 1; i >= 0; i--) {
            Protocol.Order o = s.orders.get(i);
            if (Integer.valueOf(TYPE_PROVIDERS).equals(type) && u.equals(o.creatorId) && o.orderLoverId != null) {
                ids.add(o.orderLoverId);
            } else if (Integer.valueOf(TYPE_CUSTOMERS).equals(type) && u.equals(o.orderLoverId) && o.creatorId != null) {
                ids.add(o.creatorId);
            }
        }
        return new ArrayList<Long>(ids);
    }

    /** The visitors of a user's profile, newest first. */
    private List<Long> visitors(Long u) {
        List<Long> l = s.visitors.containsKey(u) ? new ArrayList<Long>(s.visitors.get(u)) : new ArrayList<Long>();
        Collections.reverse(l);
        return l;
    }

    private List<Protocol.User> users(List<Long> ids) {
        List<Protocol.User> l = new ArrayList<Protocol.User>();
        for (Long id : ids) {
            Protocol.User a = s.userById(id);
            if (a != null) {
                l.add(a);
            }
        }
        return l;
    }

    private MessageNano myRelatedFriendCount(byte[] body) throws IOException {
        Protocol.MyRelatedFriendCount.C2S req = Protocol.MyRelatedFriendCount.C2S.parseFrom(body);
        Protocol.MyRelatedFriendCount.S2C ret = new Protocol.MyRelatedFriendCount.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            if (u != null) {
                ret.providers = related(u.id, TYPE_PROVIDERS).size();
                ret.customers = related(u.id, TYPE_CUSTOMERS).size();
                ret.seeMeCount = visitors(u.id).size();
            }
        }
        return ret;
    }

    /** A page (start, count) of the user's providers or customers. */
    private MessageNano myRelatedFriends(byte[] body) throws IOException {
        Protocol.MyRelatedFriends.C2S req = Protocol.MyRelatedFriends.C2S.parseFrom(body);
        Protocol.MyRelatedFriends.S2C ret = new Protocol.MyRelatedFriends.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            if (u != null) {
                ret.users = ApiServer.page(users(related(u.id, req.friendType)), req.start, req.count);
            }
        }
        return ret;
    }

    private MessageNano getUserVisitors(byte[] body) throws IOException {
        Protocol.GetUserVisitors.C2S req = Protocol.GetUserVisitors.C2S.parseFrom(body);
        Protocol.GetUserVisitors.S2C ret = new Protocol.GetUserVisitors.S2C();
        synchronized (s) {
            if (s.signedIn(req.token, ret) != null) {
                ret.users = users(visitors(req.userId)).toArray(new Protocol.User[0]);
            }
        }
        return ret;
    }

    /** A recharge the pay channel is to pay; it stays unpaid, as nothing here takes money. */
    private MessageNano rechargeCreate(byte[] body) throws IOException {
        Protocol.RechargeCreate.C2S req = Protocol.RechargeCreate.C2S.parseFrom(body);
        Protocol.RechargeCreate.S2C ret = new Protocol.RechargeCreate.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            if (u != null) {
                ret.rechargeId = java.util.UUID.randomUUID().toString();
                recharges.put(ret.rechargeId, new long[] { u.id, 0 });
            }
        }
        return ret;
    }

    /** Whether one of the user's recharges is paid (1) or not (0), with the balance. */
    private MessageNano queryRechargeStatus(byte[] body) throws IOException {
        Protocol.QueryRechargeStatus.C2S req = Protocol.QueryRechargeStatus.C2S.parseFrom(body);
        Protocol.QueryRechargeStatus.S2C ret = new Protocol.QueryRechargeStatus.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            long[] r = recharges.get(req.rechargeId);
            if (u == null) {
                return ret;
            } else if (r == null || r[0] != u.id) {
                ret.error = ApiServer.err(ERR_NO_RECHARGE);
            } else {
                ret.status = (int) r[1];
                ret.balance = s.balances.get(u.id);
            }
        }
        return ret;
    }

    /** Takes a card the server holds, of the face value asked, once: its value joins the balance. */
    private MessageNano rechargeByPrepayCard(byte[] body) throws IOException {
        Protocol.RechargeByPrepayCard.C2S req = Protocol.RechargeByPrepayCard.C2S.parseFrom(body);
        Protocol.RechargeByPrepayCard.S2C ret = new Protocol.RechargeByPrepayCard.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            String[] card = cards.get(req.cardno);
            if (u == null) {
                return ret;
            } else if (card == null || !card[0].equals(req.cardSecret) || !card[1].equals(String.valueOf(req.parValue))) {
                ret.error = ApiServer.err(ERR_BAD_CARD);
            } else {
                cards.remove(req.cardno);
                s.balances.put(u.id, s.balances.get(u.id) + Integer.parseInt(card[1]) * 100);
                ret.rechargeId = java.util.UUID.randomUUID().toString();
                recharges.put(ret.rechargeId, new long[] { u.id, 1 });
            }
        }
        return ret;
    }

    /**
     * The user's notices, newest first, with their senders: count of those older than lastId, and
     * newer than persistLastSeqNo (the newest one the client holds) when it is given.
     */
    private MessageNano messageCenter(byte[] body) throws IOException {
        Protocol.MessageCenter.C2S req = Protocol.MessageCenter.C2S.parseFrom(body);
        Protocol.MessageCenter.S2C ret = new Protocol.MessageCenter.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            if (u == null) {
                return ret;
            }
            List<Protocol.MessageCenter.S2C.Message> l = new ArrayList<Protocol.MessageCenter.S2C.Message>();
            List<Protocol.UserMessage> mine = notices.containsKey(u.id) ? notices.get(u.id) : new ArrayList<Protocol.UserMessage>();
            for (int i = mine.size() - 1; i >= 0 && (req.count == null || l.size() < req.count); i--) {
                Protocol.UserMessage m = mine.get(i);
                if ((req.lastId == null || m.id < req.lastId)
                        && (req.persistLastSeqNo == null || m.id > req.persistLastSeqNo)) {
                    Protocol.MessageCenter.S2C.Message e = new Protocol.MessageCenter.S2C.Message();
                    e.message = m;
                    e.sender = s.userById(m.userId);
                    l.add(e);
                }
            }
            ret.message = l.toArray(new Protocol.MessageCenter.S2C.Message[0]);
        }
        return ret;
    }

    private MessageNano messageRead(byte[] body) throws IOException {
        Protocol.MessageRead.C2S req = Protocol.MessageRead.C2S.parseFrom(body);
        Protocol.MessageRead.S2C ret = new Protocol.MessageRead.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            if (u == null) {
                return ret;
            }
            ret.error = ApiServer.err(ERR_NO_NOTICE);
            for (Protocol.UserMessage m : notices.containsKey(u.id) ? notices.get(u.id) : new ArrayList<Protocol.UserMessage>()) {
                if (m.id.equals(req.id)) {
                    m.read = 1;
                    ret.error = null;
                }
            }
        }
        return ret;
    }

    /** The promotions of the screen type asked for (all of them without one), newest first. */
    private MessageNano getOperationContent(byte[] body) throws IOException {
        Protocol.GetOperationContent.C2S req = Protocol.GetOperationContent.C2S.parseFrom(body);
        Protocol.GetOperationContent.S2C ret = new Protocol.GetOperationContent.S2C();
        synchronized (s) {
            if (s.signedIn(req.token, ret) == null) {
                return ret;
            }
            List<Protocol.MarketAction> l = new ArrayList<Protocol.MarketAction>();
            for (int i = promotions.size() - 1; i >= 0; i--) {
                if (req.type == null || req.type.equals(promotions.get(i).type)) {
                    l.add(promotions.get(i));
                }
            }
            ret.actions = l.toArray(new Protocol.MarketAction[0]);
        }
        return ret;
    }
}
