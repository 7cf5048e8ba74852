/*
 * The profile area of the API server stand-in: a user's last feed, photo wall, ratings and rank,
 * provider tags and settings, reports, and gifts (the market, sending one, a user's received
 * gifts). State lives in the server (accounts, balances, blacklists, feeds, order comments) and
 * here (the gift market, gifts sent, ranks last answered, reports).
 */
package com.dorronex.sweetlover.stubserver;

import com.dorronex.sweetlover.proto.Protocol;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ProfileApi {
    /** A gift costs more than the sender's balance (the app offers a recharge). */
    static final int ERR_BALANCE = 10500;
    /** A gift the market does not sell. */
    static final int ERR_NO_GIFT = 10501;

    private final ApiServer s;
    /** The gift market, by id, in the order it is listed. */
    private final Map<Long, Protocol.Gift> market = new LinkedHashMap<Long, Protocol.Gift>();
    /** Gifts sent, oldest first: {gift id, count, from, to, anonymous}. */
    private final List<long[]> sent = new ArrayList<long[]>();
    /** The rank each provider had when last asked, by user. */
    private final Map<Long, Integer> lastRanks = new HashMap<Long, Integer>();
    /** Reports on users and complaints, as they came in. */
    private final List<MessageNano> reports = new ArrayList<MessageNano>();
    /** The tags a provider may pick, by gender (0 female, 1 male). */
    private static final String[][] TAGS = { { "Sweet", "Gentle", "Funny", "Caring" },
            { "Humorous", "Warm", "Mature", "Caring" } };

    ProfileApi(ApiServer s) {
        this.s = s;
        gift(1, "Rose", 10);
        gift(2, "Chocolate", 50);
        gift(3, "Teddy bear", 200);
        gift(4, "Diamond ring", 1000);
        s.on("/1.0/api/GetLastUserShare", this::getLastUserShare);
        s.on("/1.0/api/GetPicList", this::getPicList);
        s.on("/1.0/api/RemovePic", this::removePic);
        s.on("/1.0/api/GetCommentsList", this::getCommentsList);
        s.on("/1.0/api/SingleRank", this::singleRank);
        s.on("/1.0/api/ListLoverAllTags", this::listLoverAllTags);
        s.on("/1.0/api/ToBeServiceProvider", this::toBeServiceProvider);
        s.on("/1.0/api/UpdateProviderInfo", this::updateProviderInfo);
        s.on("/1.0/api/ToggleServiceProvider", this::toggleServiceProvider);
        s.on("/1.0/api/ReportIllegal", this::reportIllegal);
        s.on("/1.0/api/ReportAdd", this::reportAdd);
        s.on("/1.0/api/GetMarketGiftList", this::getMarketGiftList);
        s.on("/1.0/api/GetPersonalGiftList", this::getPersonalGiftList);
        s.on("/1.0/api/BuyGiftForFriend", this::buyGiftForFriend);
    }

    private void gift(long id, String name, int price) {
        Protocol.Gift g = new Protocol.Gift();
        g.id = id;
        g.name = name;
        g.price = price;
        g.type = 1;
        market.put(id, g);
    }

    /** The user's newest feed and how many there are. */
    private MessageNano getLastUserShare(byte[] body) throws IOException {
        Protocol.GetLastUserShare.C2S req = Protocol.GetLastUserShare.C2S.parseFrom(body);
        Protocol.GetLastUserShare.S2C ret = new Protocol.GetLastUserShare.S2C();
        synchronized (s) {
            if (s.signedIn(req.token, ret) == null) {
                return ret;
            }
            ret.total = 0;
            for (Protocol.UserShare f : s.feeds) {
                if (f.userId != null && f.userId.equals(req.uid)) {
                    ret.share = f;
                    ret.total++;
                }
            }
        }
        return ret;
    }

    private MessageNano getPicList(byte[] body) throws IOException {
        Protocol.GetPicList.C2S req = Protocol.GetPicList.C2S.parseFrom(body);
        Protocol.GetPicList.S2C ret = new Protocol.GetPicList.S2C();
        synchronized (s) {
            Protocol.User u = s.userById(req.userId);
            if (s.signedIn(req.token, ret) == null) {
                return ret;
            } else if (u == null) {
                ret.error = ApiServer.err(ApiServer.ERR_NO_ACCOUNT);
            } else {
                ret.pics = u.picWallList;
            }
        }
        return ret;
    }

    /** Takes a picture off the signed-in user's wall; answers the wall left. */
    private MessageNano removePic(byte[] body) throws IOException {
        Protocol.RemovePic.C2S req = Protocol.RemovePic.C2S.parseFrom(body);
        Protocol.RemovePic.S2C ret = new Protocol.RemovePic.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            if (u == null) {
                return ret;
            }
            List<Protocol.UserPic> l = new ArrayList<Protocol.UserPic>();
            for (Protocol.UserPic p : u.picWallList) {
                if (p.picId == null || !p.picId.equals(req.picId)) {
                    l.add(p);
                }
            }
            u.picWallList = l.toArray(new Protocol.UserPic[0]);
            u.updateAt = System.currentTimeMillis();
            ret.pics = u.picWallList;
        }
        return ret;
    }

    /** Rating type 1 is good (4 stars or more), 2 medium (3 to 4), 3 bad (under 3); else all. */
    private static boolean ofType(Protocol.Comment c, Integer type) {
        float star = c.starNumber == null ? 0 : c.starNumber;
        if (type == null || type < 1 || type > 3) {
            return true;
        }
        return type == 1 ? star >= 4 : type == 2 ? star >= 3 && star < 4 : star < 3;
    }

    /** The ratings of a user's dates, newest first, a page after last_id at a time. */
    private MessageNano getCommentsList(byte[] body) throws IOException {
        Protocol.GetCommentsList.C2S req = Protocol.GetCommentsList.C2S.parseFrom(body);
        Protocol.GetCommentsList.S2C ret = new Protocol.GetCommentsList.S2C();
        synchronized (s) {
            if (s.signedIn(req.token, ret) == null) {
                return ret;
            }
            List<Protocol.Comment> all = new ArrayList<Protocol.Comment>();
            for (Protocol.Comment c : s.orderComments) {
                if (c.forUserId != null && c.forUserId.equals(req.userId) && ofType(c, req.type)) {
                    all.add(0, c);
                }
            }
            int from = 0;
            for (int i = 0; req.lastId != null && i < all.size(); i++) {
                if (req.lastId.equals(all.get(i).id)) {
                    from = i + 1;
                }
            }
            int to = req.count == null ? all.size() : Math.min(all.size(), from + req.count);
            ret.comments = all.subList(Math.min(from, to), to).toArray(new Protocol.Comment[0]);
            ret.total = all.size();
        }
        return ret;
    }

    /** A provider's place among providers by score, the place it had when last asked, and how
     * many points the places just ahead and behind are from it. */
    private MessageNano singleRank(byte[] body) throws IOException {
        Protocol.SingleRank.C2S req = Protocol.SingleRank.C2S.parseFrom(body);
        Protocol.SingleRank.S2C ret = new Protocol.SingleRank.S2C();
        synchronized (s) {
            if (s.signedIn(req.token, ret) == null) {
                return ret;
            }
            List<Protocol.User> l = new ArrayList<Protocol.User>();
            for (Protocol.User a : new java.util.LinkedHashSet<Protocol.User>(s.accounts.values())) {
                if (Integer.valueOf(1).equals(a.isServiceProvider) || a.id.equals(req.userId)) {
                    l.add(a);
                }
            }
            l.sort((x, y) -> score(x) != score(y) ? Integer.compare(score(y), score(x))
                    : Long.compare(x.id, y.id));
            List<Protocol.SingleRank.S2C.RankInfo> near = new ArrayList<Protocol.SingleRank.S2C.RankInfo>();
            for (int i = 0; i < l.size(); i++) {
                if (l.get(i).id.equals(req.userId)) {
                    ret.ranking = i + 1;
                    for (int j = Math.max(0, i - 1); j <= Math.min(l.size() - 1, i + 1); j++) {
                        if (j != i) {
                            Protocol.SingleRank.S2C.RankInfo r = new Protocol.SingleRank.S2C.RankInfo();
                            r.ranking = j + 1;
                            r.score = Math.abs(score(l.get(j)) - score(l.get(i)));
                            near.add(r);
                        }
                    }
                }
            }
            if (ret.ranking == null) {
                ret.error = ApiServer.err(ApiServer.ERR_NO_ACCOUNT);
                return ret;
            }
            ret.attached = near.toArray(new Protocol.SingleRank.S2C.RankInfo[0]);
            Integer pre = lastRanks.put(req.userId, ret.ranking);
            ret.preRanking = pre == null ? ret.ranking : pre;
        }
        return ret;
    }

    private static int score(Protocol.User u) {
        return u.score == null ? 0 : u.score;
    }

    /** The tags providers of a gender may pick. */
    private MessageNano listLoverAllTags(byte[] body) throws IOException {
        Protocol.ListLoverAllTags.C2S req = Protocol.ListLoverAllTags.C2S.parseFrom(body);
        Protocol.ListLoverAllTags.S2C ret = new Protocol.ListLoverAllTags.S2C();
        synchronized (s) {
            if (s.signedIn(req.token, ret) != null) {
                ret.tags = TAGS[Integer.valueOf(1).equals(req.userGender) ? 1 : 0].clone();
            }
        }
        return ret;
    }

    /** Sets the provider fields an application carries: tags, picture, voice and prices. */
    private static void apply(Protocol.User u, Protocol.ToBeServiceProvider.C2S req) {
        if (req.tag.length > 0) {
            u.userTag = String.join(" ", req.tag);
        }
        if (req.pic != null) {
            u.userPortraitUrl = req.pic;
        }
        if (req.audio != null) {
            u.voiceAddr = req.audio;
        }
        if (req.oneHourPrice != null) {
            u.hourPrice = req.oneHourPrice;
        }
        if (req.wholeDayPrice != null) {
            u.userPrice = req.wholeDayPrice;
        }
        if (req.oneAudioPrice != null) {
            u.audioPrice = req.oneAudioPrice;
        }
        u.updateAt = System.currentTimeMillis();
    }

    /** An application to become a provider; the applicant is one from now on, not yet in service. */
    private MessageNano toBeServiceProvider(byte[] body) throws IOException {
        Protocol.ToBeServiceProvider.C2S req = Protocol.ToBeServiceProvider.C2S.parseFrom(body);
        Protocol.ToBeServiceProvider.S2C ret = new Protocol.ToBeServiceProvider.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            if (u != null) {
                apply(u, req);
                u.isServiceProvider = 1;
                u.serviceStatus = 2;
                ret.isServiceProvider = true;
            }
        }
        return ret;
    }

    /** A provider changes its offer (same message as the application). */
    private MessageNano updateProviderInfo(byte[] body) throws IOException {
        Protocol.ToBeServiceProvider.C2S req = Protocol.ToBeServiceProvider.C2S.parseFrom(body);
        Protocol.ToBeServiceProvider.S2C ret = new Protocol.ToBeServiceProvider.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            if (u != null) {
                apply(u, req);
                ret.isServiceProvider = Integer.valueOf(1).equals(u.isServiceProvider);
            }
        }
        return ret;
    }

    /** A provider's service status: 1 in service, 2 out of it. */
    private MessageNano toggleServiceProvider(byte[] body) throws IOException {
        Protocol.ToggleServiceProvider.C2S req = Protocol.ToggleServiceProvider.C2S.parseFrom(body);
        Protocol.ToggleServiceProvider.S2C ret = new Protocol.ToggleServiceProvider.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            if (u != null) {
                u.serviceStatus = req.serviceProvider;
                u.updateAt = System.currentTimeMillis();
            }
        }
        return ret;
    }

    /** A report on a user; the reporter no longer chats with them (they are blacklisted). */
    private MessageNano reportIllegal(byte[] body) throws IOException {
        Protocol.ReportIllegal.C2S req = Protocol.ReportIllegal.C2S.parseFrom(body);
        Protocol.ReportIllegal.S2C ret = new Protocol.ReportIllegal.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            if (u == null) {
                return ret;
            } else if (s.userById(req.uid) == null) {
                ret.error = ApiServer.err(ApiServer.ERR_NO_ACCOUNT);
            } else {
                reports.add(req);
                if (!s.blacklists.containsKey(u.id)) {
                    s.blacklists.put(u.id, new ArrayList<Long>());
                }
                if (!s.blacklists.get(u.id).contains(req.uid)) {
                    s.blacklists.get(u.id).add(req.uid);
                }
            }
        }
        return ret;
    }

    private MessageNano reportAdd(byte[] body) throws IOException {
        Protocol.ReportAdd.C2S req = Protocol.ReportAdd.C2S.parseFrom(body);
        Protocol.ReportAdd.S2C ret = new Protocol.ReportAdd.S2C();
        synchronized (s) {
            if (s.signedIn(req.token, ret) != null) {
                reports.add(req);
            }
        }
        return ret;
    }

    private MessageNano getMarketGiftList(byte[] body) throws IOException {
        Protocol.GetMarketGiftList.C2S req = Protocol.GetMarketGiftList.C2S.parseFrom(body);
        Protocol.GetMarketGiftList.S2C ret = new Protocol.GetMarketGiftList.S2C();
        synchronized (s) {
            if (s.signedIn(req.token, ret) != null) {
                ret.gifts = market.values().toArray(new Protocol.Gift[0]);
            }
        }
        return ret;
    }

    /**
     * The gifts a user received (or sent, is_send), one item a gift, sender and anonymity with its
     * count; order 0 is by price, dearest first, else newest first. total counts every gift. The
     * sender of an anonymous gift is sent too: the app hides it from all but the receiver.
     */
    private MessageNano getPersonalGiftList(byte[] body) throws IOException {
        Protocol.GetPersonalGiftList.C2S req = Protocol.GetPersonalGiftList.C2S.parseFrom(body);
        Protocol.GetPersonalGiftList.S2C ret = new Protocol.GetPersonalGiftList.S2C();
        synchronized (s) {
            if (s.signedIn(req.token, ret) == null) {
                return ret;
            }
            boolean send = req.isSend != null && req.isSend;
            Map<String, Protocol.GetPersonalGiftList.S2C.PersonalGift> items =
                    new LinkedHashMap<String, Protocol.GetPersonalGiftList.S2C.PersonalGift>();
            ret.total = 0;
            for (int i = sent.size() - 1; i >= 0; i--) {
                long[] g = sent.get(i);
                if (req.userId == null || g[send ? 2 : 3] != req.userId) {
                    continue;
                }
                String key = g[0] + "/" + g[2] + "/" + g[4];
                Protocol.GetPersonalGiftList.S2C.PersonalGift item = items.get(key);
                if (item == null) {
                    item = new Protocol.GetPersonalGiftList.S2C.PersonalGift();
                    item.gift = market.get(g[0]);
                    item.count = 0;
                    item.sender = s.userById(g[2]);
                    item.anonymous = (int) g[4];
                    items.put(key, item);
                }
                item.count += (int) g[1];
                ret.total += (int) g[1];
            }
            List<Protocol.GetPersonalGiftList.S2C.PersonalGift> l =
                    new ArrayList<Protocol.GetPersonalGiftList.S2C.PersonalGift>(items.values());
            if (req.order == null || req.order == 0) {
                l.sort((x, y) -> Integer.compare(y.gift.price, x.gift.price));
            }
            int from = Math.min(req.start == null ? 0 : req.start, l.size());
            int to = req.count == null ? l.size() : Math.min(l.size(), from + req.count);
            ret.items = l.subList(from, to).toArray(new Protocol.GetPersonalGiftList.S2C.PersonalGift[0]);
        }
        return ret;
    }

    /** Sends unit gifts to a user, paid from the sender's balance; refused when it can't cover it. */
    private MessageNano buyGiftForFriend(byte[] body) throws IOException {
        Protocol.BuyGiftForFriend.C2S req = Protocol.BuyGiftForFriend.C2S.parseFrom(body);
        Protocol.BuyGiftForFriend.S2C ret = new Protocol.BuyGiftForFriend.S2C();
        synchronized (s) {
            Protocol.User u = s.signedIn(req.token, ret);
            Protocol.Gift g = market.get(req.giftId);
            int unit = req.unit == null || req.unit < 1 ? 1 : req.unit;
            if (u == null) {
                return ret;
            } else if (s.userById(req.to) == null) {
                ret.error = ApiServer.err(ApiServer.ERR_NO_ACCOUNT);
            } else if (g == null) {
                ret.error = ApiServer.err(ERR_NO_GIFT);
            } else if (s.balances.get(u.id) < g.price * unit) {
                ret.error = ApiServer.err(ERR_BALANCE);
            } else {
                s.balances.put(u.id, s.balances.get(u.id) - g.price * unit);
                long anonymous = req.anonymous != null && req.anonymous == 1 ? 1 : 0;
                sent.add(new long[] { g.id, unit, u.id, req.to, anonymous });
            }
        }
        return ret;
    }
}
