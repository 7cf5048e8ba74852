package com.dorronex.sweetlover.cmd;

import android.os.Handler;
import android.os.Looper;

import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Entry point for running ops: hands each op to one shared CmdEngine of two workers and, on a
 * waiter thread, takes it back when done. An executed op then runs its UI part on the main
 * looper; a failed one gets its error handling. An op equal to one waiting or running is dropped.
 */
public class CmdCoordinator {

	private static final String TAG = "CmdCoordinator";

	private static CmdEngine engine;

	private static final ExecutorService waiters = Executors.newCachedThreadPool();

	private static final Handler ui = new Handler(Looper.getMainLooper());

	private static synchronized CmdEngine engine() {
		if (engine == null) {
			engine = new CmdEngine(TAG);
		}
		return engine;
	}

	/**
	 * Returns at once, from any thread.
	 */
	public static void submit(final IOperation op) {
		final CmdEngine e = engine();
		if (e.tryToIntegrate(op)) {
			Log.d(TAG, "dropped, same op waiting or running: " + op);
			return;
		}
		e.submit(op);
		waiters.execute(new Runnable() {
			@Override
			public void run() {
				try {
					IOperation done = e.result(op);
					String status = done.status();
					if (AbstractCtxOp.EXECUTED.equals(status)) {
						ui.post(new Runnable() {
							@Override
							public void run() {
								op.runOnUIThread();
							}
						});
					} else if (AbstractCtxOp.EXEC_FAILED.equals(status)) {
						op.OnErrHandling();
					} else {
						Log.d(TAG, "not run, status " + status + ": " + op);
					}
				} catch (InterruptedException ie) {
					Log.d(TAG, "interrupted waiting for " + op);
				} catch (Exception ex) {
					LogHelper.logException(ex);
				}
			}
		});
	}
}
