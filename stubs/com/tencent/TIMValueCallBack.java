// A stand-in for the Tencent IM SDK's TIMValueCallBack (com.tencent), with the members the app calls.
package com.tencent;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
