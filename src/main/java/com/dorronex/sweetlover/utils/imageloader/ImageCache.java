package com.dorronex.sweetlover.utils.imageloader;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Downloaded pictures kept in memory by address.
 */
public class ImageCache {
	public static final int MEMORY = 1;

	private final LruCache<String, Bitmap> memory = new LruCache<String, Bitmap>(
			(int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			return value.getByteCount();
		}
	};

	// where is a mask of the places to look in; the answer is the mask of those holding url.
	public int checkExist(String url, int where) {
		return (where & MEMORY) != 0 && memory.get(url) != null ? MEMORY : 0;
	}

	public Bitmap get(String url) {
		return memory.get(url);
	}

	public void put(String url, Bitmap bitmap) {
		memory.put(url, bitmap);
	}
}
