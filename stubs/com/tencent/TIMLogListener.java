// A stand-in for the Tencent IM SDK's TIMLogListener (com.tencent), with the members the app calls.
package com.tencent;

public interface TIMLogListener {
    void log(int level, String tag, String msg);
}
