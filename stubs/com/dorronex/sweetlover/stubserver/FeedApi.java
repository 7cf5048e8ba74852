/*
 * The feed area of the API server stand-in: feeds ("moments") in the server's shared list
 * s.feeds, their comments and likes, and the audit of new feeds. A plain user's feed waits for
 * audit (status 0; 3 while an auditor holds it) and shows on the timeline once passed (1); a
 * rejected one (2) stays in its author's own list. A provider's feed is passed at once.
 */
package com.dorronex.sweetlover.stubserver;

import com.dorronex.sweetlover.proto.Protocol;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class FeedApi {
    /** Refusals: no such feed (or not the caller's), already liked (the app reads 1 so), not held for audit. */
    static final int ERR_NO_FEED = 300001;
    static final int ERR_PRAISED = 1;
    static final int ERR_NOT_ACQUIRED = 300003;
    static final int WAITING = 0, PASSED = 1, REJECTED = 2, IN_AUDIT = 3;

    private final ApiServer s;
    /** One sequence for feed, object, comment and like ids, so that no two of them share an id. */
    private long nextId = 1;
    private final Map<Long, List<Protocol.UserComment>> comments = new HashMap<Long, List<Protocol.UserComment>>();
    private final Map<Long, List<Protocol.UserPraise>> praises = new HashMap<Long, List<Protocol.UserPraise>>();
    /** The auditor holding each feed in audit, by feed id. */
    private final Map<Long, Long> auditors = new HashMap<Long, Long>();

    FeedApi(ApiServer s) {
        this.s = s;
        s.on("/1.0/api/ListUserShare", this::listUserShare);
        s.on("/1.0/api/LatestEventList", this::latestEventList);
        s.on("/1.0/api/GetFeedAndPraiseCount", this::getFeedAndPraiseCount);
        s.on("/1.0/api/MassListUserComment", this::massListUserComment);
        s.on("/1.0/api/MassListUserPraise", this::massListUserPraise);
        s.on("/1.0/api/CreateUserShare", this::createUserShare);
        s.on("/1.0/api/GetUserShare", this::getUserShare);
        s.on("/1.0/api/ListUserPraise", this::listUserPraise);
        s.on("/1.0/api/ListUserComment", this::listUserComment);
        s.on("/1.0/api/CreateUserComment", this::createUserComment);
        s.on("/1.0/api/DeleteUserComment", this::deleteUserComment);
        s.on("/1.0/api/CreateUserPraise", this::createUserPraise);
        s.on("/1.0/api/GetAuditShare", this::getAuditShare);
        s.on("/1.0/api/DeleteUserShare", this::deleteUserShare);
        s.on("/1.0/api/PreAuditShare", this::preAuditShare);
        s.on("/1.0/api/AuditShare", this::auditShare);
        s.on("/1.0/api/deAuditShare", this::deAuditShare);
    }

    private Protocol.UserShare feed(Long id) {
        for (Protocol.UserShare f : s.feeds) {
            if (f.id.equals(id)) {
                return f;
            }
        }
        return null;
    }

    /** Whether u may see f: a passed feed, or one of u's own. */
    private static boolean visible(Protocol.UserShare f, Protocol.User u) {
        return f.status == PASSED || f.userId.equals(u.id);
    }

    private <T> List<T> of(Map<Long, List<T>> m, Long objId) {
        if (!m.containsKey(objId)) {
            m.put(objId, new ArrayList<T>());
        }
        return m.get(objId);
    }

    /** The items after the one with lastId (or created after seq), count of them, in list order. */
    private static <T extends MessageNano> List<T> after(List<T> l, Long lastId, Long seq, Integer count,
            java.util.function.Function<T, long[]> idAndTime) {
        List<T> out = new ArrayList<T>();
        boolean found = false;
        for (T t : l) {
            found |= lastId != null && idAndTime.apply(t)[0] == lastId;
        }
        boolean past = !found;
        for (T t : l) {
            long[] it = idAndTime.apply(t);
            if (past && (found || seq == null || seq == 0 || it[1] > seq) && (count == null || out.size() < count)) {
                out.add(t);
            }
            past |= found && it[0] == lastId;
        }
        return out;
    }

    private static List<Protocol.UserComment> comments(List<Protocol.UserComment> l, Long lastId, Long seq, Integer count) {
        return after(l, lastId == null || lastId == 0 ? null : lastId, seq, count, c -> new long[] { c.id, c.createAt });
    }

    /** The feed as u reads it: its author, counts, whether u liked it, first comments and likers. */
    private Protocol.UserShare answer(Protocol.UserShare f, Protocol.User u, Integer cmtCount, Integer praiseCount)
            throws IOException {
        Protocol.UserShare a = Protocol.UserShare.parseFrom(MessageNano.toByteArray(f));
        List<Protocol.UserComment> cl = of(comments, f.objectId);
        List<Protocol.UserPraise> pl = of(praises, f.objectId);
        a.author = s.userById(f.userId);
        a.commentCount = cl.size();
        a.praiseCount = pl.size();
        a.hasPraised = 0;
        for (Protocol.UserPraise p : pl) {
            a.hasPraised = p.userId.equals(u.id) ? 1 : a.hasPraised;
        }
        a.comments = comments(cl, null, null, cmtCount == null ? 0 : cmtCount).toArray(new Protocol.UserComment[0]);
        a.praises = pl.subList(0, Math.min(pl.size(), praiseCount == null ? 0 : praiseCount))
                .toArray(new Protocol.UserPraise[0]);
        return a;
    }

    /** The timeline (passed feeds) or one user's feeds (all of the caller's own), newest first, a page after lastId. */
    private synchronized MessageNano listUserShare(byte[] body) throws IOException {
        Protocol.ListUserShare.C2S req = Protocol.ListUserShare.C2S.parseFrom(body);
        Protocol.ListUserShare.S2C ret = new Protocol.ListUserShare.S2C();
        Protocol.User u;
        synchronized (s) {
            if ((u = s.signedIn(req.token, ret)) == null) {
                return ret;
            }
            List<Protocol.UserShare> l = new ArrayList<Protocol.UserShare>();
            for (int i = s.feeds.size() - 1; i >= 0; i--) {
                Protocol.UserShare f = s.feeds.get(i);
                if ((req.uid == null || f.userId.equals(req.uid)) && (req.uid == null ? f.status == PASSED : visible(f, u))) {
                    l.add(f);
                }
            }
            ret.total = l.size();
            Long seq = req.persistLastSeqNo == null ? null : -req.persistLastSeqNo;
            List<Protocol.UserShare> page = after(l, req.lastId, seq, req.countNumber, f -> new long[] { f.id, -f.createAt });
            ret.shares = new Protocol.UserShare[page.size()];
            for (int i = 0; i < page.size(); i++) {
                ret.shares[i] = answer(page.get(i), u, req.cmtCount, req.praiseCount);
            }
        }
        return ret;
    }

    /** Official events, count of them (3 without it): who made the newest dates (type 2), then who joined last (type 1). */
    private MessageNano latestEventList(byte[] body) throws IOException {
        Protocol.LatestEventList.C2S req = Protocol.LatestEventList.C2S.parseFrom(body);
        Protocol.LatestEventList.S2C ret = new Protocol.LatestEventList.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            if (u == null) {
                return ret;
            }
            List<Protocol.LatestEventList.S2C.Event> l = new ArrayList<Protocol.LatestEventList.S2C.Event>();
            int n = req.count == null ? 3 : req.count;
            for (int i = s.orders.size() - 1; i >= 0 && l.size() < n; i--) {
                Protocol.User by = s.userById(s.orders.get(i).creatorId);
                if (by != null && !by.id.equals(u.id)) {
                    l.add(event(2, by));
                }
            }
            List<Protocol.User> users = new ArrayList<Protocol.User>(new java.util.LinkedHashSet<Protocol.User>(s.accounts.values()));
            users.sort((x, y) -> Long.compare(y.id, x.id));
            for (Protocol.User a : users) {
                if (l.size() < n && !a.id.equals(u.id) && a.userName != null) {
                    l.add(event(1, a));
                }
            }
            ret.events = l.toArray(new Protocol.LatestEventList.S2C.Event[0]);
        }
        return ret;
    }

    private static Protocol.LatestEventList.S2C.Event event(int type, Protocol.User u) {
        Protocol.LatestEventList.S2C.Event e = new Protocol.LatestEventList.S2C.Event();
        e.type = type;
        e.user = u;
        return e;
    }

    /** A user, the number of that user's feeds the caller sees, and the likes they got. */
    private synchronized MessageNano getFeedAndPraiseCount(byte[] body) throws IOException {
        Protocol.GetFeedAndPraiseCount.C2S req = Protocol.GetFeedAndPraiseCount.C2S.parseFrom(body);
        Protocol.GetFeedAndPraiseCount.S2C ret = new Protocol.GetFeedAndPraiseCount.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            if (u == null) {
                return ret;
            } else if ((ret.user = s.userById(req.userId)) == null) {
                ret.error = ApiServer.err(ApiServer.ERR_NO_ACCOUNT);
            } else {
                ret.feedCount = 0;
                ret.praiseCount = 0;
                for (Protocol.UserShare f : s.feeds) {
                    if (f.userId.equals(req.userId) && visible(f, u)) {
                        ret.feedCount++;
                        ret.praiseCount += of(praises, f.objectId).size();
                    }
                }
            }
        }
        return ret;
    }

    private synchronized MessageNano massListUserComment(byte[] body) throws IOException {
        Protocol.MassListUserComment.C2S req = Protocol.MassListUserComment.C2S.parseFrom(body);
        Protocol.MassListUserComment.S2C ret = new Protocol.MassListUserComment.S2C();
        synchronized (s) {
            if (s.signedIn(req.token, ret) == null) {
                return ret;
            }
        }
        ret.lists = new Protocol.MassListUserComment.S2C.CommentList[req.objIds.length];
        for (int i = 0; i < req.objIds.length; i++) {
            List<Protocol.UserComment> l = of(comments, req.objIds[i]);
            ret.lists[i] = new Protocol.MassListUserComment.S2C.CommentList();
            ret.lists[i].objId = req.objIds[i];
            ret.lists[i].total = l.size();
            ret.lists[i].comments = comments(l, i < req.lastIds.length ? req.lastIds[i] : null,
                    i < req.persistLastSeqNos.length ? req.persistLastSeqNos[i] : null,
                    i < req.countNumber.length ? req.countNumber[i] : null).toArray(new Protocol.UserComment[0]);
        }
        return ret;
    }

    private synchronized MessageNano massListUserPraise(byte[] body) throws IOException {
        Protocol.MassListUserPraise.C2S req = Protocol.MassListUserPraise.C2S.parseFrom(body);
        Protocol.MassListUserPraise.S2C ret = new Protocol.MassListUserPraise.S2C();
        synchronized (s) {
            if (s.signedIn(req.token, ret) == null) {
                return ret;
            }
        }
        ret.lists = new Protocol.MassListUserPraise.S2C.PraiseList[req.objIds.length];
        for (int i = 0; i < req.objIds.length; i++) {
            List<Protocol.UserPraise> l = of(praises, req.objIds[i]);
            int n = Math.min(l.size(), i < req.countNumber.length ? req.countNumber[i] : l.size());
            ret.lists[i] = new Protocol.MassListUserPraise.S2C.PraiseList();
            ret.lists[i].objId = req.objIds[i];
            ret.lists[i].total = l.size();
            ret.lists[i].praises = l.subList(0, n).toArray(new Protocol.UserPraise[0]);
        }
        return ret;
    }

    /** A new feed; a provider's is passed at once, anyone else's waits for audit. */
    private synchronized MessageNano createUserShare(byte[] body) throws IOException {
        Protocol.CreateUserShare.C2S req = Protocol.CreateUserShare.C2S.parseFrom(body);
        Protocol.CreateUserShare.S2C ret = new Protocol.CreateUserShare.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            if (u == null) {
                return ret;
            }
            Protocol.UserShare f = new Protocol.UserShare();
            f.id = ret.id = nextId++;
            f.objectId = ret.objectId = nextId++;
            f.userId = u.id;
            f.type = req.type;
            f.content = req.content;
            f.linkUrl = req.linkUrl;
            f.picUrl = req.picUrl;
            f.audioUrl = req.audioUrl;
            f.vlength = req.vlength;
            f.fsize = req.fsize;
            f.topic = req.topic;
            f.anonymous = req.anonymous;
            f.mapDesc = req.mapDesc;
            f.accessories = req.accessories;
            f.createAt = System.currentTimeMillis();
            f.status = Integer.valueOf(1).equals(u.isServiceProvider) ? PASSED : WAITING;
            s.feeds.add(f);
        }
        return ret;
    }

    private synchronized MessageNano getUserShare(byte[] body) throws IOException {
        Protocol.GetUserShare.C2S req = Protocol.GetUserShare.C2S.parseFrom(body);
        Protocol.GetUserShare.S2C ret = new Protocol.GetUserShare.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            Protocol.UserShare f = feed(req.id);
            if (u == null) {
                return ret;
            } else if (f == null || !visible(f, u)) {
                ret.error = ApiServer.err(ERR_NO_FEED);
            } else {
                // with as many likers as the detail shows
                ret.share = answer(f, u, req.cmtCount, 7);
            }
        }
        return ret;
    }

    /** The likers of an object, count of them from firstNumber, newest first. */
    private synchronized MessageNano listUserPraise(byte[] body) throws IOException {
        Protocol.ListUserPraise.C2S req = Protocol.ListUserPraise.C2S.parseFrom(body);
        Protocol.ListUserPraise.S2C ret = new Protocol.ListUserPraise.S2C();
        synchronized (s) {
            if (s.signedIn(req.token, ret) == null) {
                return ret;
            }
        }
        List<Protocol.UserPraise> l = of(praises, req.objId);
        int from = Math.min(l.size(), req.firstNumber == null ? 0 : req.firstNumber);
        int to = req.countNumber == null ? l.size() : (int) Math.min(l.size(), (long) from + req.countNumber);
        ret.praises = l.subList(from, to).toArray(new Protocol.UserPraise[0]);
        ret.total = l.size();
        return ret;
    }

    /** The comments of an object, oldest first, a page after lastId (or after the time persistId). */
    private synchronized MessageNano listUserComment(byte[] body) throws IOException {
        Protocol.ListUserComment.C2S req = Protocol.ListUserComment.C2S.parseFrom(body);
        Protocol.ListUserComment.S2C ret = new Protocol.ListUserComment.S2C();
        synchronized (s) {
            if (s.signedIn(req.token, ret) == null) {
                return ret;
            }
        }
        List<Protocol.UserComment> l = req.objIds.length == 0 ? new ArrayList<Protocol.UserComment>()
                : of(comments, req.objIds[0]);
        ret.comments = comments(l, req.lastId, req.persistId, req.countNumber).toArray(new Protocol.UserComment[0]);
        ret.total = l.size();
        return ret;
    }

    private Protocol.UserShare feedOfObject(Long objId) {
        for (Protocol.UserShare f : s.feeds) {
            if (f.objectId.equals(objId)) {
                return f;
            }
        }
        return null;
    }

    /** A comment (text, or a voice's {url,timelen}) on a feed the caller sees. */
    private synchronized MessageNano createUserComment(byte[] body) throws IOException {
        Protocol.CreateUserComment.C2S req = Protocol.CreateUserComment.C2S.parseFrom(body);
        Protocol.CreateUserComment.S2C ret = new Protocol.CreateUserComment.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            Protocol.UserShare f = feedOfObject(req.objId);
            if (u == null) {
                return ret;
            } else if (f == null || !visible(f, u)) {
                ret.error = ApiServer.err(ERR_NO_FEED);
            } else {
                Protocol.UserComment c = new Protocol.UserComment();
                c.id = ret.id = nextId++;
                c.objId = req.objId;
                c.type = req.type;
                c.userId = u.id;
                c.realName = u.userName;
                c.userImgUrl = u.userPortraitUrl;
                c.isProvider = u.isServiceProvider;
                c.toUserId = req.toUser;
                Protocol.User to = req.toUser == null ? null : s.userById(req.toUser);
                c.toUserRealName = to == null ? null : to.userName;
                c.content = req.content;
                c.contentType = req.contentType;
                c.createAt = System.currentTimeMillis();
                of(comments, req.objId).add(c);
            }
        }
        return ret;
    }

    /** Removes the caller's own comment. */
    private synchronized MessageNano deleteUserComment(byte[] body) throws IOException {
        Protocol.DeleteUserComment.C2S req = Protocol.DeleteUserComment.C2S.parseFrom(body);
        Protocol.DeleteUserComment.S2C ret = new Protocol.DeleteUserComment.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            if (u == null) {
                return ret;
            }
            for (List<Protocol.UserComment> l : comments.values()) {
                if (l.removeIf(c -> c.id.equals(req.id) && c.userId.equals(u.id))) {
                    return ret;
                }
            }
            ret.error = ApiServer.err(ERR_NO_FEED);
        }
        return ret;
    }

    /** The caller likes a feed once; the newest liker comes first. */
    private synchronized MessageNano createUserPraise(byte[] body) throws IOException {
        Protocol.CreateUserPraise.C2S req = Protocol.CreateUserPraise.C2S.parseFrom(body);
        Protocol.CreateUserPraise.S2C ret = new Protocol.CreateUserPraise.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            Protocol.UserShare f = feedOfObject(req.objId);
            if (u == null) {
                return ret;
            } else if (f == null || !visible(f, u)) {
                ret.error = ApiServer.err(ERR_NO_FEED);
                return ret;
            }
            List<Protocol.UserPraise> l = of(praises, req.objId);
            for (Protocol.UserPraise p : l) {
                if (p.userId.equals(u.id)) {
                    ret.error = ApiServer.err(ERR_PRAISED);
                    return ret;
                }
            }
            Protocol.UserPraise p = new Protocol.UserPraise();
            p.id = nextId++;
            p.objId = req.objId;
            p.userId = u.id;
            p.type = req.type;
            p.createAt = System.currentTimeMillis();
            p.realName = u.userName;
            p.portrait = u.userPortraitUrl;
            l.add(0, p);
        }
        return ret;
    }

    /** The audit state of the caller's own feeds among shareIds. */
    private synchronized MessageNano getAuditShare(byte[] body) throws IOException {
        Protocol.GetAuditShare.C2S req = Protocol.GetAuditShare.C2S.parseFrom(body);
        Protocol.GetAuditShare.S2C ret = new Protocol.GetAuditShare.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            if (u == null) {
                return ret;
            }
            List<Protocol.GetAuditShare.S2C.AuditInfo> l = new ArrayList<Protocol.GetAuditShare.S2C.AuditInfo>();
            for (long id : req.shareIds) {
                Protocol.UserShare f = feed(id);
                if (f != null && f.userId.equals(u.id)) {
                    Protocol.GetAuditShare.S2C.AuditInfo a = new Protocol.GetAuditShare.S2C.AuditInfo();
                    a.shareId = id;
                    a.status = f.status;
                    a.reason = f.reason;
                    l.add(a);
                }
            }
            ret.infos = l.toArray(new Protocol.GetAuditShare.S2C.AuditInfo[0]);
        }
        return ret;
    }

    /** Deletes the caller's own feed with its comments and likes. */
    private synchronized MessageNano deleteUserShare(byte[] body) throws IOException {
        Protocol.DeleteUserShare.C2S req = Protocol.DeleteUserShare.C2S.parseFrom(body);
        Protocol.DeleteUserShare.S2C ret = new Protocol.DeleteUserShare.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            Protocol.UserShare f = feed(req.id);
            if (u == null) {
                return ret;
            } else if (f == null || !f.userId.equals(u.id)) {
                ret.error = ApiServer.err(ERR_NO_FEED);
            } else {
                s.feeds.remove(f);
                comments.remove(f.objectId);
                praises.remove(f.objectId);
                auditors.remove(f.id);
            }
        }
        return ret;
    }

    /**
     * Hands the auditor up to acquireNum waiting feeds, oldest first, held for them; a first call
     * first gives back what they held before.
     */
    private synchronized MessageNano preAuditShare(byte[] body) throws IOException {
        Protocol.PreAuditShare.C2S req = Protocol.PreAuditShare.C2S.parseFrom(body);
        Protocol.PreAuditShare.S2C ret = new Protocol.PreAuditShare.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            if (u == null) {
                return ret;
            }
            if (Integer.valueOf(1).equals(req.firstTime)) {
                for (Protocol.UserShare f : s.feeds) {
                    if (f.status == IN_AUDIT && u.id.equals(auditors.get(f.id))) {
                        release(f);
                    }
                }
            }
            List<Protocol.UserShare> l = new ArrayList<Protocol.UserShare>();
            for (Protocol.UserShare f : s.feeds) {
                if (f.status == WAITING && (req.acquireNum == null || l.size() < req.acquireNum)) {
                    f.status = IN_AUDIT;
                    auditors.put(f.id, u.id);
                    Protocol.UserShare a = Protocol.UserShare.parseFrom(MessageNano.toByteArray(f));
                    a.author = s.userById(f.userId);
                    l.add(a);
                }
            }
            ret.shares = l.toArray(new Protocol.UserShare[0]);
        }
        return ret;
    }

    private void release(Protocol.UserShare f) {
        f.status = WAITING;
        auditors.remove(f.id);
    }

    /** The auditor's result for a feed they hold: 0 passes it, anything else rejects it for the reason. */
    private synchronized MessageNano auditShare(byte[] body) throws IOException {
        Protocol.AuditShare.C2S req = Protocol.AuditShare.C2S.parseFrom(body);
        Protocol.AuditShare.S2C ret = new Protocol.AuditShare.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            Protocol.UserShare f = feed(req.shareId);
            if (u == null) {
                return ret;
            } else if (f == null || f.status != IN_AUDIT || !u.id.equals(auditors.get(f.id))) {
                ret.error = ApiServer.err(ERR_NOT_ACQUIRED);
            } else {
                auditors.remove(f.id);
                f.status = Integer.valueOf(0).equals(req.auditResult) ? PASSED : REJECTED;
                f.reason = f.status == PASSED ? null : req.extraReason;
            }
        }
        return ret;
    }

    /** Gives a held feed back to the waiting ones. */
    private synchronized MessageNano deAuditShare(byte[] body) throws IOException {
        Protocol.deAuditShare.C2S req = Protocol.deAuditShare.C2S.parseFrom(body);
        Protocol.deAuditShare.S2C ret = new Protocol.deAuditShare.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            Protocol.UserShare f = feed(req.shareId);
            if (u == null) {
                return ret;
            } else if (f == null || f.status != IN_AUDIT || !u.id.equals(auditors.get(f.id))) {
                ret.error = ApiServer.err(ERR_NOT_ACQUIRED);
            } else {
                release(f);
            }
        }
        return ret;
    }
}
