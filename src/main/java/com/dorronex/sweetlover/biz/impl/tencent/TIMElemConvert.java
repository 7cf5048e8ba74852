/*
 * Translates chat messages both ways between the app's LeChatInfo model and Tencent IM TIMMessage
 * objects. A message is a list of elements: element 0 is a custom element whose bytes carry the
 * type and the anonymous flag, and that type decides how the remaining elements are read or
 * written. Text (type 1) uses a text element followed by a custom element holding an eight-byte
 * big-endian creation time. Each other handled type uses one body element holding a protobuf-nano
 * Rongc message whose sentTime becomes the creation time. toBytes and bytesToLong encode that
 * timestamp.
 */
package com.dorronex.sweetlover.biz.impl.tencent;

import android.util.Base64;

import com.google.protobuf.nano.MessageNano;
import com.tencent.TIMCustomElem;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatInfo;
import com.dorronex.sweetlover.biz.impl.rong.Rongc;
import com.dorronex.sweetlover.model.PaidOrderItem;
import com.dorronex.sweetlover.newapp.R;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class TIMElemConvert {
    private static final String TAG = "TIMElemConvert";

    /**
     * Returns null for a message with fewer than two elements, for an unknown type, and whenever a
     * cast, Base64 decode or protobuf parse throws, since the catch below turns every exception
     * into null; otherwise the returned object has the fields for its type set.
     */
    public static LeChatInfo convert(TIMMessage msg) {
        if (msg.getElementCount() < 2) {
            return null;
        }
        LeChatInfo ci = null;
        try {
            ci = new LeChatInfo();
            // header element: type, anonymous flag, optional base64 flag for the body
            TIMCustomElem t = (TIMCustomElem)msg.getElement(0);
            byte[] header = t.getData();
            // Header bytes are signed Java bytes, so a stored value of 0x80 or above reads back as
            // a negative type and lands in the default branch; a header shorter than two bytes
            // throws and yields null.
            int type = header[0];
            int anonymous = header[1];
            // A third header byte equal to 1 means the body is Base64 text in a text element;
            // convert(LeChatInfo) writes only a two-byte header, so messages it builds always take
            // the raw custom-element branch.
            boolean base64encoded = header.length >= 3 && header[2] == 1;
            ci.setType(type);
            ci.setAnonymous(anonymous);
            byte[] body = null;
            // Text messages skip this because their element 1 is the visible text itself, not an
            // encoded body; for every other type, element 1 must be of the class the flag implies
            // or the cast throws.
            if (type != 1) {
                if (base64encoded) {
                    TIMTextElem el = (TIMTextElem)msg.getElement(1);
                    body = Base64.decode(el.getText(), Base64.NO_WRAP);
                } else {
                    TIMCustomElem tc = (TIMCustomElem)msg.getElement(1);
                    body = tc.getData();
                }
            }
            switch (type) {
                case 1:
                    TIMTextElem el = (TIMTextElem)msg.getElement(1);
                    ci.setContent(el.getText());
                    TIMCustomElem ct = (TIMCustomElem)msg.getElement(2);
                    // The timestamp is decoded from eight big-endian bytes; for example, seven
                    // zero bytes followed by 0x0A give 10. A negative result is only logged with
                    // its raw bytes and is still stored.
                    ci.setCreateAt(bytesToLong(ct.getData()));
                    if (bytesToLong(ct.getData()) < 0) {
                        Log.e(TAG, "text create At" + Arrays.toString(ct.getData()));
                    }
                    break;
                case 2:
                    // parseFrom reads the protobuf-nano wire format; a malformed or truncated body
                    // throws, and the catch below returns null for the whole message.
                    Rongc.VoiceInfo v = Rongc.VoiceInfo.parseFrom(body);
                    ci.setTimeLen(v.len);
                    ci.setNetURL(v.url);
                    ci.setCreateAt(v.sentTime);
                    break;
                case 15:
                    Rongc.PictureInfo p = Rongc.PictureInfo.parseFrom(body);
                    ci.setRation(p.ration);
                    ci.setImageNetUrl(p.url);
                    ci.setCreateAt(p.sentTime);
                    break;

                case 19:
                case 26:
                    // Types 19 and 26 share one body layout, and the header type stays on ci to
                    // tell them apart. The order data is set twice: in ci's own fields and in a
                    // PaidOrderItem stored as extra, which alone holds dueEnd.
                    Rongc.RepeatedOrderReq r = Rongc.RepeatedOrderReq.parseFrom(body);
                    ci.setOrderId(r.orderId);
                    ci.setOrderType(r.type);
                    ci.setOrderDays(r.days);
                    ci.setInvitationId(r.extraId);
                    ci.setCreateAt(r.sentTime);

                    PaidOrderItem c = new PaidOrderItem();
                    c.setOrderLastTime(r.days);
                    c.setOrderType(r.type);
                    c.setDueEndTime(r.dueEnd);
                    c.setId(r.orderId);
                    ci.setExtra(c);
                    break;

                case 20:
                    // Four scores are copied separately: est goes to score, and est1 to est3 go to
                    // score1 to score3.
                    Rongc.CommentOrder cr= Rongc.CommentOrder.parseFrom(body);
                    ci.setOrderId(cr.orderId);
                    ci.setContent(cr.content);
                    ci.setScore(cr.est);
                    ci.setScore1(cr.est1);
                    ci.setScore2(cr.est2);
                    ci.setScore3(cr.est3);
                    ci.setCreateAt(cr.sentTime);
                    break;

                case 21:
                    Rongc.SystemNote cn = Rongc.SystemNote.parseFrom(body);
                    ci.setContent(cn.content);
                    ci.setCreateAt(cn.sentTime);
                    break;
                case 24:
                    Rongc.Blacklisted bl = Rongc.Blacklisted.parseFrom(body);
                    ci.setContent(bl.content);
                    ci.setCreateAt(bl.sentTime);
                    break;
                case 28:
                    Rongc.SendGift g = Rongc.SendGift.parseFrom(body);
                    ci.setGiftId(g.giftId);
                    ci.setGiftType(g.giftType);
                    ci.setImageNetUrl(g.giftUrl);
                    ci.setCount(g.unitCount);
                    ci.setGiftName(g.giftName);
                    ci.setCreateAt(g.sentTime);
                    break;
                case 31:
                    Rongc.SendDice gd = Rongc.SendDice.parseFrom(body);
                    ci.setDiceNum(gd.diceNum);
                    ci.setCreateAt(gd.sentTime);
                    break;
                case 32:
                    Rongc.LoverSkill ls = Rongc.LoverSkill.parseFrom(body);
                    ci.setTitle(ls.content);
                    ci.setImageNetUrl(ls.skillPicUrl);
                    ci.setCreateAt(ls.sentTime);
                    break;
                case 34:
                    Rongc.ShareRef s = Rongc.ShareRef.parseFrom(body);
                    ci.setFeedId(s.shareId);
                    ci.setFeedContent(s.textContent);
                    ci.setImageNetUrl(s.pic);
                    ci.setNetURL(s.audio);
                    ci.setContent(s.content);
                    ci.setCreateAt(s.sentTime);
                    break;
                case 35:
                    // For type 35, the room id, matching state, portrait and name go into ci;
                    // setPersist(false) is set here and in no other case.
                    Rongc.RandomMatch i = Rongc.RandomMatch.parseFrom(body);
                    ci.setRoomId(i.roomId);
                    ci.setMatchingState(i.state);
                    ci.setCreateAt(i.sentTime);
                    ci.setImageNetUrl(i.portraitUrl);
                    ci.setTitle(i.name);
                    ci.setPersist(false);
                    break;
                case 36:
                    Rongc.RandomMatchIndicator x = Rongc.RandomMatchIndicator.parseFrom(body);
                    ci.setCreateAt(x.sentTime);
                    ci.setTimeLen(x.timeLast);
                    ci.setContent(x.textInfo);
                    ci.setMatchingState(x.state);
                    break;
                case 37:
                    Rongc.RequestBidirectionalCall d = Rongc.RequestBidirectionalCall.parseFrom(body);
                    ci.setCreateAt(d.sentTime);
                    ci.setTimeLen(d.chatDuration);
                    ci.setContent(d.text);
                    ci.setMatchingState(d.state);
                    // roomId and orderId are set only when non-null, so a null in the body leaves
                    // ci's default value in place; the other fields are copied as they are.
                    if(d.roomId!=null) ci.setRoomId(d.roomId);
                    ci.setImageNetUrl(d.portraitUrl);
                    ci.setTitle(d.name);
                    if(d.orderId!=null)  ci.setOrderId(d.orderId);
                    break;
                default:
                    Log.d(TAG, "unknown msg type:" + type);
                    // Unknown types are logged and return null, like a failed parse.
                    ci = null;
            }
        } catch (Exception e) {
            LogHelper.logException(e);
            ci = null;
        }

        return ci;
    }

    /**
     * ByteBuffer's default order is big-endian, so the most significant byte comes first; for
     * example, 1 becomes seven zero bytes followed by 0x01.
     */
    public static byte[] toBytes(long l) {
        ByteBuffer bb = ByteBuffer.allocate(8);
        bb.asLongBuffer().put(l);
        return bb.array();
    }

    public static long bytesToLong(byte[] b) {
        ByteBuffer bb = ByteBuffer.allocate(8);
        // An array longer than eight bytes throws BufferOverflowException here. A shorter one
        // fills only the leading bytes; for example, {0x01} reads as 0x0100000000000000.
        bb.put(b);
        // rewind moves the position back to 0 after put, so the long view starts at the first byte
        // rather than past the data.
        bb.rewind();
        return bb.asLongBuffer().get();
    }

    /**
     * Always returns a message that starts with the two-byte header; a type with no branch below
     * gets only that header, and each other type gets its body elements in the order
     * convert(TIMMessage) reads them.
     */
    public static TIMMessage convert(LeChatInfo ci) {
        TIMMessage tmsg = new TIMMessage();
        int type = ci.getType();
        TIMCustomElem t = new TIMCustomElem();
        // The (byte) casts keep only the low eight bits, so type or anonymous values outside
        // -128..127 are truncated and decode as a different number.
        t.setData(new byte[]{(byte)type, (byte)ci.getAnonymous()});
        t.setDesc("");
        tmsg.addElement(t);
        switch (type) {
            case 1:
                TIMTextElem el = new TIMTextElem();
                el.setText(ci.getContent());
                tmsg.addElement(el);
                TIMCustomElem ct = new TIMCustomElem();
                // The creation time goes in its own custom element as eight big-endian bytes,
                // matching what bytesToLong expects on receipt.
                ct.setData(toBytes(ci.getCreateAt()));
                ct.setDesc("");
                tmsg.addElement(ct);
                break;
            case 2:
                Rongc.VoiceInfo v = new Rongc.VoiceInfo();
                v.len = ci.getTimeLen();
                v.url = ci.getNetURL();
                v.sentTime = ci.getCreateAt();
                v.anonymous = ci.getAnonymous();
                // The anonymous flag is written both into the header and into the protobuf body;
                // the decoder reads it only from the header.
                byte [] d = MessageNano.toByteArray(v);
                TIMCustomElem tc = new TIMCustomElem();
                tc.setData(d);
                // The description is set to a localized label from the app's string resources
                // rather than to message data.
                tc.setDesc(TmlrApplication.getAppContext().getString(R.string.noti_text_voice));
                tmsg.addElement(tc);
                break;
            case 15:
                Rongc.PictureInfo p = new Rongc.PictureInfo();
                p.ration = ci.getRation();
                p.url = ci.getImageNetUrl();
                p.sentTime = ci.getCreateAt();
                p.anonymous = ci.getAnonymous();
                // d and tc were declared in the case 2 branch and are reused here; Java allows
                // this because all cases share one switch block scope, and each path assigns them
                // before use.
                d = MessageNano.toByteArray(p);
                tc = new TIMCustomElem();
                tc.setData(d);
                tc.setDesc(TmlrApplication.getAppContext().getString(R.string.noti_text_pic));
                tmsg.addElement(tc);
                break;
            case 19:
            case 26:
                Rongc.RepeatedOrderReq r = new Rongc.RepeatedOrderReq();
                r.days = ci.getOrderDays();
                r.orderId = ci.getOrderId();
                r.type = ci.getOrderType();
                // requestType records which of 19 or 26 this is inside the body, in addition to
                // the header type byte.
                r.requestType = ci.getType();
                // dueEnd is filled only when extra is a PaidOrderItem, the shape the decoder
                // builds for these types; otherwise it keeps its default.
                if (ci.getExtra() != null && ci.getExtra() instanceof PaidOrderItem) {
                    r.dueEnd = ((PaidOrderItem) ci.getExtra()).getDueEndTime();
                }
                r.sentTime = ci.getCreateAt();
                r.extraId = ci.getInvitationId();
                r.anonymous = ci.getAnonymous();
                d = MessageNano.toByteArray(r);
                tc = new TIMCustomElem();
                tc.setData(d);
                tc.setDesc("");
                tmsg.addElement(tc);
                break;
            case 20:
                Rongc.CommentOrder c = new Rongc.CommentOrder();
                c.orderId = ci.getOrderId();
                c.content = ci.getContent();
                c.est = ci.getScore();
                c.sentTime  = ci.getCreateAt();
                c.est1 = ci.getScore1();
                c.est2 = ci.getScore2();
                c.est3 = ci.getScore3();
                c.anonymous = ci.getAnonymous();
                d = MessageNano.toByteArray(c);
                tc = new TIMCustomElem();
                tc.setData(d);
                // The description is built from the score, a localized suffix, a comma and ci's
                // cached expression text; for a score of 5 it reads "5", then the suffix, then ","
                // and the text.
                String content = ci.getScore() + TmlrApplication.getAppContext().getString(R.string.text_star_ratio) + ","+ci.getCachedExpressionText();
                tc.setDesc(content);
                tmsg.addElement(tc);
                break;
            case 21:
                Rongc.SystemNote n = new Rongc.SystemNote();
                n.content = ci.getContent();
                n.sentTime = ci.getCreateAt();
                n.anonymous = ci.getAnonymous();
                d = MessageNano.toByteArray(n);
                tc = new TIMCustomElem();
                tc.setData(d);
                // A system note uses its own content as the description, not a fixed label.
                tc.setDesc(n.content);
                tmsg.addElement(tc);
                break;
            case 24:
                Rongc.Blacklisted bl = new Rongc.Blacklisted();
                bl.content = ci.getContent();
                bl.sentTime = ci.getCreateAt();
                bl.anonymous = ci.getAnonymous();
                d = MessageNano.toByteArray(bl);
                TIMCustomElem blc = new TIMCustomElem();
                blc.setData(d);
                blc.setDesc("");
                tmsg.addElement(blc);
                break;
            case 28:
                Rongc.SendGift g = new Rongc.SendGift();
                g.anonymous = ci.getAnonymous();
                g.giftId = ci.getGiftId();
                g.giftType = ci.getGiftType();
                g.giftUrl = ci.getImageNetUrl();
                g.unitCount = ci.getCount();
                g.giftName = ci.getGiftName();
                g.sentTime = ci.getCreateAt();
                d = MessageNano.toByteArray(g);
                tc = new TIMCustomElem();
                tc.setData(d);
                tc.setDesc(TmlrApplication.getAppContext().getString(R.string.noti_text_gift));
                tmsg.addElement(tc);
                break;
            case 31:
                Rongc.SendDice gd = new Rongc.SendDice();
                gd.anonymous = ci.getAnonymous();
                gd.diceNum= ci.getDiceNum();
                gd.sentTime = ci.getCreateAt();
                d = MessageNano.toByteArray(gd);
                tc = new TIMCustomElem();
                tc.setData(d);
                tc.setDesc(TmlrApplication.getAppContext().getString(R.string.noti_text_dice));
                tmsg.addElement(tc);
                break;
            case 32:
                Rongc.LoverSkill ls = new Rongc.LoverSkill();
                // The title on ci is written to LoverSkill.content; the decoder reads content back
                // into the title, so the two mappings agree.
                ls.content = ci.getTitle();;
                ls.sentTime = ci.getCreateAt();
                ls.anonymous = ci.getAnonymous();
                ls.skillPicUrl = ci.getImageNetUrl();
                d = MessageNano.toByteArray(ls);
                tc = new TIMCustomElem();
                tc.setData(d);
                tc.setDesc(TmlrApplication.getAppContext().getString(R.string.noti_text_lover_skill));
                tmsg.addElement(tc);
                break;
            case 34:
                Rongc.ShareRef sr = new Rongc.ShareRef();
                sr.anonymous = ci.getAnonymous();
                sr.audio =  ci.getNetURL();
                sr.pic = ci.getImageNetUrl();
                sr.content = ci.getContent();
                sr.sentTime = ci.getCreateAt();
                sr.shareId = ci.getFeedId();
                sr.textContent = ci.getFeedContent();
                d = MessageNano.toByteArray(sr);
                tc = new TIMCustomElem();
                tc.setData(d);
                tc.setDesc(TmlrApplication.getAppContext().getString(R.string.noti_text_feed));
                tmsg.addElement(tc);
                break;
            case 36:
                Rongc.RandomMatchIndicator i = new Rongc.RandomMatchIndicator();
                i.sentTime = ci.getCreateAt();
                i.timeLast = ci.getTimeLen();
                i.textInfo = ci.getContent();
                i.state = ci.getMatchingState();
                i.anonymous= ci.getAnonymous();
                d = MessageNano.toByteArray(i);
                tc = new TIMCustomElem();
                tc.setData(d);
                tc.setDesc(TmlrApplication.getAppContext().getString(R.string.noti_text_random_match));
                tmsg.addElement(tc);
                break;
            case 37:
                // Fields map the same way as in the decoder: timeLen becomes chatDuration, content
                // becomes text, title becomes name and imageNetUrl becomes portraitUrl.
                Rongc.RequestBidirectionalCall  iv = new Rongc.RequestBidirectionalCall ();
                iv.sentTime = ci.getCreateAt();
                iv.chatDuration = ci.getTimeLen();
                iv.text = ci.getContent();
                iv.state = ci.getMatchingState();
                iv.anonymous= ci.getAnonymous();
                iv.orderId = ci.getOrderId();
                iv.roomId = ci.getRoomId();
                iv.name = ci.getTitle();
                iv.portraitUrl = ci.getImageNetUrl();
                d = MessageNano.toByteArray(iv);
                tc = new TIMCustomElem();
                tc.setData(d);
                tc.setDesc(TmlrApplication.getAppContext().getString(R.string.noti_text_bidirectional_call));
                tmsg.addElement(tc);
                break;
            default:
                // An unknown type is only logged; the returned message still holds the header
                // element, with no body.
                Log.d(TAG, "unknown msg type:"+ type);
        }
        return tmsg;
    }
}
