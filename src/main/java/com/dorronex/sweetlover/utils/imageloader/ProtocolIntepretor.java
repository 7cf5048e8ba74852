/*
 * load returns the cached bitmap when there is one; otherwise it reads the whole stream into
 * memory, updating progress as it goes, then decodes the bytes and caches a decoded picture. An
 * IOException from opening or reading reaches the caller, while bytes that do not decode give null
 * and are not cached.
 */
package com.dorronex.sweetlover.utils.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Reads a picture by the kind of its address: http(s) from the network, through a memory cache,
 * anything else as a local file, uncached.
 */
public class ProtocolIntepretor {
	private final ImageCache cache;
	private final boolean remote;

	public ProtocolIntepretor(ImageCache cache, boolean remote) {
		this.cache = cache;
		this.remote = remote;
	}

	public ImageCache getCache() {
		return cache;
	}

	public Bitmap load(String url, URLProgress progress) throws IOException {
		if (cache != null) {
			Bitmap hit = cache.get(url);
			if (hit != null) {
				return hit;
			}
		}
		InputStream in;
		int total;
		HttpURLConnection conn = null;
		if (remote) {
			conn = (HttpURLConnection) new URL(url).openConnection();
			// Fifteen seconds to connect and thirty between reads; a timeout surfaces as an
			// IOException.
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(30000);
			try {
				in = conn.getInputStream();
			} catch (IOException e) {
				// The connection is dropped here because the finally below has not been entered
				// yet.
				conn.disconnect();
				throw e;
			}
			// This is -1 when the server sends no length, which URLProgress shows as 0 percent.
			total = conn.getContentLength();
		} else {
			in = new FileInputStream(url.startsWith("file://") ? url.substring(7) : url);
			total = in.available();
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {
			if (progress != null) {
				progress.total = total;
			}
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0) {
				bytes.write(buf, 0, n);
				if (progress != null) {
					progress.progress = bytes.size();
				}
			}
		} finally {
			in.close();
			if (conn != null) {
				conn.disconnect();
			}
		}
		Bitmap bitmap = BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size());
		if (bitmap != null && cache != null) {
			cache.put(url, bitmap);
		}
		return bitmap;
	}
}
