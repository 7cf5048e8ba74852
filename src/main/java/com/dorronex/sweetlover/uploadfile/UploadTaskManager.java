/*
 * Queues uploads on one background thread shared by the whole process. Each upload starts only
 * after the previous one has finished and its listener has returned.
 */
package com.dorronex.sweetlover.uploadfile;

import com.dorronex.sweetlover.utils.LogHelper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs uploads one after another on its own thread; the listener is called there.
 */
public class UploadTaskManager {
	private static final UploadTaskManager inst = new UploadTaskManager();
	private final ExecutorService executor = Executors.newSingleThreadExecutor();

	public static UploadTaskManager getInstance() {
		return inst;
	}

	public void uploadFile(final String url, final List<FileInfo> files,
			final Map<String, String> params, final ITaskListener listener,
			final boolean reportProgress) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				try {
					// Upload failures inside doFile already become code -1, so this catch gets
					// what the listener's finish call throws.
					new HttpPostFile().doFile(url, files, params, listener, reportProgress);
				} catch (Exception e) {
					LogHelper.logException(e);
				}
			}
		});
	}
}
