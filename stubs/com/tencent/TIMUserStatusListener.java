// A stand-in for the Tencent IM SDK's TIMUserStatusListener (com.tencent), with the members the app calls.
package com.tencent;

public interface TIMUserStatusListener {
    void onForceOffline();
}
