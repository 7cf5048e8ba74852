package com.dorronex.sweetlover.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.dorronex.sweetlover.utils.imageloader.ImageCache;
import com.dorronex.sweetlover.utils.imageloader.ProtocolIntepretor;
import com.dorronex.sweetlover.utils.imageloader.URLProgress;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows pictures by address in ImageViews, loading them on background threads.
 */
public class ImageManager {
	private static final String TAG = "ImageManager";
	private static final ImageCache cache = new ImageCache();
	private static final ProtocolIntepretor HTTP = new ProtocolIntepretor(cache, true);
	private static final ProtocolIntepretor FILE = new ProtocolIntepretor(null, false);
	private static final ExecutorService loader = Executors.newFixedThreadPool(3);
	private static final Handler ui = new Handler(Looper.getMainLooper());
	// The address each view waits for; a view reused for another address drops the older answer.
	private static final Map<ImageView, String> wanted = new WeakHashMap<ImageView, String>();

	public static ProtocolIntepretor determineProtocol(String url) {
		return url != null && (url.startsWith("http://") || url.startsWith("https://")) ? HTTP : FILE;
	}

	// sync loads on the calling thread; the callers ask for it when the picture is already cached.
	// A picture in the memory cache is always shown at once.
	public static void setImageDrawableByUrl(Context context, String url, Drawable def, ImageView iv,
			PostProcess.POSTEFFECT effect, boolean sync) {
		load(url, def, iv, effect, sync, null, null);
	}

	// ctrl is the list the view scrolls in; onLoaded runs on the UI thread once the picture shows.
	public static void setImageDrawableByUrl(Context context, String url, Drawable def, ImageView iv,
			PostProcess.POSTEFFECT effect, AbsListView.OnScrollListener ctrl, Runnable onLoaded,
			URLProgress progress) {
		load(url, def, iv, effect, false, onLoaded, progress);
	}

	private static void load(final String url, Drawable def, final ImageView iv,
			final PostProcess.POSTEFFECT effect, boolean sync, final Runnable onLoaded,
			final URLProgress progress) {
		synchronized (wanted) {
			wanted.put(iv, url);
		}
		iv.setImageDrawable(def);
		if (url == null || url.length() == 0) {
			return;
		}
		final ProtocolIntepretor pi = determineProtocol(url);
		if (sync || (pi.getCache() != null && pi.getCache().checkExist(url, ImageCache.MEMORY) != 0)) {
			show(iv, url, fetch(pi, url, progress), effect, onLoaded);
			return;
		}
		loader.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = fetch(pi, url, progress);
				ui.post(new Runnable() {
					@Override
					public void run() {
						show(iv, url, bitmap, effect, onLoaded);
					}
				});
			}
		});
	}

	private static Bitmap fetch(ProtocolIntepretor pi, String url, URLProgress progress) {
		try {
			return pi.load(url, progress);
		} catch (IOException e) {
			Log.d(TAG, "load " + url + " failed: " + e);
			return null;
		}
	}

	private static void show(ImageView iv, String url, Bitmap bitmap, PostProcess.POSTEFFECT effect,
			Runnable onLoaded) {
		synchronized (wanted) {
			if (bitmap == null || !url.equals(wanted.get(iv))) {
				return;
			}
			wanted.remove(iv);
		}
		iv.setImageBitmap(PostProcess.apply(bitmap, effect));
		if (onLoaded != null) {
			onLoaded.run();
		}
	}

	// Scales the picture at src down to fit maxWidth x maxHeight and writes it to dest, lowering the
	// quality until it takes at most maxSize bytes.
	public static void compress(String src, String dest, int maxWidth, int maxHeight, int maxSize,
			Bitmap.CompressFormat format, int quality) throws IOException {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(src, opts);
		int sample = 1;
		while (opts.outWidth / (sample * 2) >= maxWidth || opts.outHeight / (sample * 2) >= maxHeight) {
			sample *= 2;
		}
		opts = new BitmapFactory.Options();
		opts.inSampleSize = sample;
		Bitmap bitmap = BitmapFactory.decodeFile(src, opts);
		if (bitmap == null) {
			throw new IOException("not a picture: " + src);
		}
		float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
		if (scale < 1f) {
			bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
					Math.round(bitmap.getHeight() * scale), true);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(format, quality, out);
		while (out.size() > maxSize && quality > 10) {
			quality -= 10;
			out.reset();
			bitmap.compress(format, quality, out);
		}
		FileOutputStream file = new FileOutputStream(dest);
		try {
			out.writeTo(file);
		} finally {
			file.close();
		}
	}
}
