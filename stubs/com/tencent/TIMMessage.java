// A stand-in for the Tencent IM SDK's TIMMessage (com.tencent), with the members the app calls.
// Sender and timestamp (seconds) are stamped by TIMConversation.sendMessage.
package com.tencent;

import java.util.ArrayList;

public class TIMMessage {
    private final ArrayList<TIMElem> elems = new ArrayList<TIMElem>();
    String sender;
    long timestamp;

    public int addElement(TIMElem elem) {
        elems.add(elem);
        return 0;
    }

    public int getElementCount() {
        return elems.size();
    }

    public TIMElem getElement(int i) {
        return elems.get(i);
    }

    public String getSender() {
        return sender;
    }

    public long timestamp() {
        return timestamp;
    }
}
