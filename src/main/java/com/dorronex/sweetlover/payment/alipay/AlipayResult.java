package com.dorronex.sweetlover.payment.alipay;

import android.content.Context;
import android.text.TextUtils;

/**
 * The raw answer of an Alipay payment, "resultStatus={..};memo={..};result={..}". getResult gives
 * the status code, or null when the answer has none.
 */
public class AlipayResult {
	private String resultStatus;

	public AlipayResult(Context ctx, String raw) {
		if (TextUtils.isEmpty(raw)) {
			return;
		}
		for (String part : raw.split(";")) {
			if (part.startsWith("resultStatus=")) {
				int start = part.indexOf('{');
				int end = part.lastIndexOf('}');
				if (start >= 0 && end > start) {
					resultStatus = part.substring(start + 1, end);
				}
			}
		}
	}

	public String getResult() {
		return resultStatus;
	}
}
