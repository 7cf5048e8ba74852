// A stand-in for the Tencent IM SDK's TIMTextElem (com.tencent), with the members the app calls.
package com.tencent;

public class TIMTextElem extends TIMElem {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
