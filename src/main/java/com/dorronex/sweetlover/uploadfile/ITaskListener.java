package com.dorronex.sweetlover.uploadfile;

/**
 * Hears how an upload goes.
 */
public interface ITaskListener {
	void onProgressChanged(long totalLength, long currentLength);

	/**
	 * responseCode is the HTTP status, or -1 when no response came; response is the body's bytes.
	 */
	void OnTaskFinished(int action, int responseCode, Object response) throws Exception;
}
