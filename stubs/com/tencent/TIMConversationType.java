// A stand-in for the Tencent IM SDK's TIMConversationType (com.tencent), with the members the app calls.
package com.tencent;

public enum TIMConversationType {
    C2C
}
