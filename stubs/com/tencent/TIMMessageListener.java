// A stand-in for the Tencent IM SDK's TIMMessageListener (com.tencent), with the members the app calls.
package com.tencent;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
