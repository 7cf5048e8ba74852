/*
 * Sends a multipart/form-data POST in two passes over the same parts. The first pass adds up the
 * exact byte length of every part and of the closing boundary. The second writes those parts to a
 * connection in fixed-length streaming mode: string fields first, then each file behind its own
 * header, then the closing boundary. The whole reply body is then read into memory, and the
 * listener gets exactly one finish call, even when sending failed.
 */
package com.dorronex.sweetlover.uploadfile;

import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * Posts files with string fields as multipart/form-data and hands the reply to the listener, on
 * the calling thread.
 */
public class HttpPostFile {
	private static final String TAG = "HttpPostFile";
	public static final String IMAGE_NAME = "image";
	public static final String AUDIO_NAME = "audio";
	/**
	 * Marks the start of each part and, with two extra dashes, the end of the body.
	 */
	private static final String BOUNDARY = "----TmlrUploadBoundary7MA4YWxk";

	/**
	 * Blocks until the reply is read. With reportProgress the listener hears each chunk written.
	 */
	public void doFile(String url, List<FileInfo> files, Map<String, String> params,
			ITaskListener listener, boolean reportProgress) throws Exception {
		// When any step throws, these stay -1 and null, and that is what the listener receives.
		int code = -1;
		byte[] body = null;
		HttpURLConnection conn = null;
		try {
			long total = 0;
			// The count starts with the closing boundary so that it matches the final write.
			long length = ("--" + BOUNDARY + "--\r\n").getBytes("UTF-8").length;
			for (Map.Entry<String, String> e : params.entrySet()) {
				length += ("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
						+ "\"\r\n\r\n" + e.getValue() + "\r\n").getBytes("UTF-8").length;
			}
			for (FileInfo f : files) {
				File file = new File(f.getLocalPath());
				// total counts only file bytes. It is the figure passed to onProgressChanged and
				// is added to length after the loop; for files of 1000 and 500 bytes it is 1500.
				total += file.length();
				// The CRLF written after each file's bytes is counted here, together with that
				// file's header.
				length += ("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + f.getType()
						+ "\"; filename=\"" + file.getName()
						+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8").length
						+ "\r\n".getBytes("UTF-8").length;
			}
			length += total;
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setDoOutput(true);
			// The declared length must equal every byte written below, which is why both passes
			// build the header strings identically.
			conn.setFixedLengthStreamingMode(length);
			conn.setRequestMethod("POST");
			conn.setConnectTimeout(20 * 1000);
			conn.setReadTimeout(20 * 1000);
			conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
			OutputStream out = conn.getOutputStream();
			for (Map.Entry<String, String> e : params.entrySet()) {
				out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
						+ "\"\r\n\r\n" + e.getValue() + "\r\n").getBytes("UTF-8"));
			}
			long sent = 0;
			for (FileInfo f : files) {
				File file = new File(f.getLocalPath());
				out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + f.getType()
						+ "\"; filename=\"" + file.getName()
						+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
				InputStream in = new FileInputStream(file);
				try {
					byte[] buf = new byte[8192];
					for (int n; (n = in.read(buf)) > 0;) {
						out.write(buf, 0, n);
						// sent keeps growing across files, so progress runs from the first chunk
						// up to total.
						sent += n;
						if (reportProgress) {
							listener.onProgressChanged(total, sent);
						}
					}
				} finally {
					in.close();
				}
				out.write("\r\n".getBytes("UTF-8"));
			}
			out.write(("--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
			out.close();
			code = conn.getResponseCode();
			// A status of 400 or more has its body on the error stream, which may be null, so body
			// can stay null.
			InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
			if (in != null) {
				ByteArrayOutputStream bo = new ByteArrayOutputStream();
				byte[] buf = new byte[8192];
				for (int n; (n = in.read(buf)) > 0;) {
					bo.write(buf, 0, n);
				}
				in.close();
				body = bo.toByteArray();
			}
		} catch (Exception e) {
			// Any failure while connecting, writing or reading is logged and becomes code -1; the
			// listener is still called below.
			LogHelper.logException(e);
			code = -1;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		Log.d(TAG, "upload to " + url + ", response:" + code);
		// action is always 0 here. An exception thrown by the listener leaves doFile and goes to
		// its caller.
		listener.OnTaskFinished(0, code, body);
	}
}
