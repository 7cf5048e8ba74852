// A stand-in for the Tencent IM SDK's TIMConnListener (com.tencent), with the members the app calls.
package com.tencent;

public interface TIMConnListener {
    void onConnected();

    void onDisconnected(int code, String desc);
}
