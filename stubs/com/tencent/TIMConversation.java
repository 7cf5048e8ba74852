// A stand-in for the Tencent IM SDK's TIMConversation (com.tencent): a C2C conversation whose
// sendMessage hands the message to the in-process TIMManager, which delivers it to its addressee.
package com.tencent;

public class TIMConversation {
    private final TIMManager manager;
    private final String peer;

    TIMConversation(TIMManager manager, String peer) {
        this.manager = manager;
        this.peer = peer;
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        manager.send(peer, msg, callback);
    }
}
