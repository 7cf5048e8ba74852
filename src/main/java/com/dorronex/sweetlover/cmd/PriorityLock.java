package com.dorronex.sweetlover.cmd;

/**
 * Mutual exclusion where priority holders go before waiting normal holders. After destroy()
 * nobody waits any more. An interrupt while waiting is kept for the caller.
 */
public class PriorityLock {

	private boolean held = false;
	private int priorityWaiting = 0;
	private boolean destroyed = false;

	public synchronized void priorityHold() {
		boolean interrupted = false;
		priorityWaiting++;
		while (held && !destroyed) {
			try {
				wait();
			} catch (InterruptedException e) {
				interrupted = true;
			}
		}
		priorityWaiting--;
		held = true;
		if (interrupted) {
			Thread.currentThread().interrupt();
		}
	}

	public synchronized void normalHold() {
		boolean interrupted = false;
		while ((held || priorityWaiting > 0) && !destroyed) {
			try {
				wait();
			} catch (InterruptedException e) {
				interrupted = true;
			}
		}
		held = true;
		if (interrupted) {
			Thread.currentThread().interrupt();
		}
	}

	public synchronized void release() {
		held = false;
		notifyAll();
	}

	public synchronized void destroy() {
		destroyed = true;
		held = false;
		notifyAll();
	}
}
