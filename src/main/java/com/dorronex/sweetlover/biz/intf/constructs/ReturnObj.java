package com.dorronex.sweetlover.biz.intf.constructs;

/**
 * Result of a call: status 0 is success, anything else an error code; actual is the payload.
 */
public class ReturnObj<T> {
    public int status;
    public T actual;
}
