// A stand-in for the Tencent IM SDK's TIMCallBack (com.tencent), with the members the app calls.
package com.tencent;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
