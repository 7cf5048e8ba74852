/*
 * Records uncaught exceptions. init installs the singleton as the thread default handler and keeps
 * whatever handler was set before. On a crash the exception is logged, and the thread name and
 * stack trace are written to a new file under files/crash. The earlier handler then gets the same
 * call.
 */
package com.dorronex.sweetlover;

import android.content.Context;

import com.dorronex.sweetlover.utils.LogHelper;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * Default handler for uncaught exceptions: logs the crash, writes its stack trace to
 * files/crash/&lt;time&gt;.log and then hands it on to the handler that was there before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

	private static final CrashHandler instance = new CrashHandler();

	private Thread.UncaughtExceptionHandler previous;
	private Context ctx;

	public static CrashHandler getInstance() {
		return instance;
	}

	public void init(Context context) {
		ctx = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		Thread.UncaughtExceptionHandler h = Thread.getDefaultUncaughtExceptionHandler();
		// The guard stops a repeated init from saving this handler as previous, which would make
		// uncaughtException call itself without end.
		if (h != this) {
			previous = h;
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
	}

	@Override
	public void uncaughtException(Thread t, Throwable e) {
		LogHelper.logException(e);
		File dir = new File(ctx.getFilesDir(), "crash");
		dir.mkdirs();
		PrintWriter w = null;
		try {
			w = new PrintWriter(new FileWriter(new File(dir, System.currentTimeMillis() + ".log")));
			w.println("thread: " + t.getName());
			e.printStackTrace(w);
		} catch (Exception ignored) {
		} finally {
			if (w != null) {
				w.close();
			}
		}
		// Runs even when the log file could not be written, so the handler that was in place
		// before init still sees every crash.
		if (previous != null) {
			previous.uncaughtException(t, e);
		}
	}
}
