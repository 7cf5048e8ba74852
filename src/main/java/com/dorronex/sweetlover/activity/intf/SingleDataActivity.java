package com.dorronex.sweetlover.activity.intf;

/**
 * A screen or fragment that receives one result from an operation. type tells which request it
 * answers, status is 0 on success.
 */
public interface SingleDataActivity<T> {
	void setData(T obj, int type, int status);
}
