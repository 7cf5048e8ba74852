package com.dorronex.sweetlover.activity2.fragment;

import com.dorronex.sweetlover.cmd.IOperation;

/**
 * A tab fragment that owns some operations: isOpAttached returns 1 for one of them, else 0.
 */
public interface OptFragment {
	int isOpAttached(IOperation op);
}
