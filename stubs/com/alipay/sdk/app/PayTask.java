// A stand-in for the Alipay SDK's PayTask (no registry serves the SDK): no payment is made,
// every order answers unpaid (status 4000).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

	public PayTask(Activity activity) {
	}

	public String pay(String orderInfo) {
		return "resultStatus={4000};memo={Alipay is not available};result={}";
	}
}
