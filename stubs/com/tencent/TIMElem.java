// A stand-in for the Tencent IM SDK's TIMElem (com.tencent): the base of a message's elements.
package com.tencent;

public class TIMElem {
}
