/*
 * The chat area of the API server stand-in: the dates going on (GetActiveOrder, from the shared
 * orders), today's short chats a user marks (MarkShortChat, read back by GetShortChatList) and the
 * tokens of the second IM engine (RongToken). A token names its user before the ':', which is how
 * the in-process IM stand-in (io.rong.imlib) knows who connects.
 */
package com.dorronex.sweetlover.stubserver;

import com.dorronex.sweetlover.proto.Protocol;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ChatApi {
    /** Short chats a day with one peer: a provider's limit, everyone else's. */
    static final int PROVIDER_SHORT_CHATS = 20;
    static final int USER_SHORT_CHATS = 10;

    private final ApiServer s;
    private final Map<Long, String> rongTokens = new HashMap<Long, String>();

    ChatApi(ApiServer s) {
        this.s = s;
        s.on("/1.0/api/GetActiveOrder", this::getActiveOrder);
        s.on("/1.0/api/MarkShortChat", this::markShortChat);
        s.on("/1.0/api/RongToken", this::rongToken);
    }

    /** The user's orders, made or served, that have not ended, each as the user sees it. */
    private MessageNano getActiveOrder(byte[] body) throws IOException {
        Protocol.GetActiveOrder.C2S req = Protocol.GetActiveOrder.C2S.parseFrom(body);
        Protocol.GetActiveOrder.S2C ret = new Protocol.GetActiveOrder.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            if (u == null) {
                return ret;
            }
            long now = System.currentTimeMillis();
            List<Protocol.Order> l = new ArrayList<Protocol.Order>();
            for (Protocol.Order o : s.orders) {
                boolean mine = u.id.equals(o.creatorId) || u.id.equals(o.orderLoverId);
                if (mine && (o.endTime == null || o.endTime > now)) {
                    l.add(DateApi.view(s, o, u));
                }
            }
            ret.orders = l.toArray(new Protocol.Order[0]);
        }
        return ret;
    }

    /**
     * The user tells how many short chats with user_id it had today; the larger of that and what
     * the server counted stands. Answers the count and the limit.
     */
    private MessageNano markShortChat(byte[] body) throws IOException {
        Protocol.MarkShortChat.C2S req = Protocol.MarkShortChat.C2S.parseFrom(body);
        Protocol.MarkShortChat.S2C ret = new Protocol.MarkShortChat.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            if (u == null) {
                return ret;
            }
            long today = java.time.LocalDate.now().toEpochDay();
            if (s.shortChatDay != today) {
                s.shortChats.clear();
                s.shortChatDay = today;
            }
            Map<Long, int[]> m = s.shortChats.get(u.id);
            if (m == null) {
                m = new HashMap<Long, int[]>();
                s.shortChats.put(u.id, m);
            }
            int[] c = m.get(req.userId);
            if (c == null) {
                c = new int[] { Integer.valueOf(1).equals(u.isServiceProvider) ? PROVIDER_SHORT_CHATS
                        : USER_SHORT_CHATS, 0 };
                m.put(req.userId, c);
            }
            c[1] = Math.max(c[1], req.chats == null ? 0 : req.chats);
            ret.chatLimit = c[0];
            ret.chats = c[1];
        }
        return ret;
    }

    /** The user's token for the second IM engine; force asks for a new one. */
    private MessageNano rongToken(byte[] body) throws IOException {
        Protocol.RongToken.C2S req = Protocol.RongToken.C2S.parseFrom(body);
        Protocol.RongToken.S2C ret = new Protocol.RongToken.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            if (u == null) {
                return ret;
            }
            if (!rongTokens.containsKey(u.id) || Integer.valueOf(1).equals(req.force)) {
                rongTokens.put(u.id, u.id + ":" + java.util.UUID.randomUUID());
            }
            ret.rongToken = rongTokens.get(u.id);
        }
        return ret;
    }
}
