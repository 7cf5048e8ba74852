/*
 * A stand-in for the QQ sign-in SDK's IUiListener: receives the sign-in answer.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);
}
