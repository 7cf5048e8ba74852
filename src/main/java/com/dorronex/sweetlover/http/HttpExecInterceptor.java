/*
 * Declares two callbacks around an HTTP call: one gets the request beforehand, the other the
 * response after.
 */
package com.dorronex.sweetlover.http;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;

public interface HttpExecInterceptor {
	public void beforeExecution(HttpRequest request);

	public void postExecution(HttpResponse httpResp);
}
