/*
 * Fixed pool of worker threads that takes IOperation items from a bounded queue, runs their heavy
 * work, and hands each finished op to a thread blocked in result(). submit adds ops, and
 * tryToIntegrate lets a caller first detect an equal queued or running op. Each Worker4Engine
 * repeatedly picks its next op through getPrioritizedWorkItem, which prefers SYSTEM ops and ops of
 * the top activity once the queue outgrows the idle workers. Queue access goes through a
 * PriorityLock: submitters take the priority hold and pickers the normal hold. Handoff uses a
 * per-op SynchronousQueue, so every worked op must be collected by result() before its worker can
 * move on.
 */
package com.dorronex.sweetlover.cmd;

import android.app.Activity;

import com.dorronex.sweetlover.ActivityTracker;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.utils.LogHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class CmdEngine {
	protected static final int CORETHREAD = 2;
	/**
	 * Static across all engines; each constructor increments it and the value goes into that
	 * engine's thread names.
	 */
	private static int poolcount = 0;


	private PriorityLock lock = new PriorityLock();

	/**
	 * Bounded to 100; submit uses offer, so a full queue rejects the op instead of blocking.
	 */
	protected ArrayBlockingQueue<IOperation> workqueue = new ArrayBlockingQueue<IOperation>(100);

	protected ArrayList<Worker4Engine> workers = new ArrayList<Worker4Engine>();

	/**
	 * Meeting point per op between the worker that finished it (work) and the caller waiting in
	 * result. Whichever side arrives first creates the entry, and result removes it.
	 */
	private ConcurrentHashMap<IOperation, SynchronousQueue<IOperation>> result = new ConcurrentHashMap<IOperation, SynchronousQueue<IOperation>>();

    /**
     * Counts idle workers. It starts at CORETHREAD whatever count the constructor receives, and
     * drops by one while a worker runs an op.
     */
    protected AtomicInteger available = new AtomicInteger(CORETHREAD);


	protected CmdEngine(int count, String threadname) {
		poolcount++;
		initThread(count, threadname);
	}

	private void initThread(int count, String threadname) {
		for (int i = 0; i < count; i++) {
			Worker4Engine w = new Worker4Engine();
			w.setName(this.getClass().getSimpleName() + "-" + poolcount + "-" + i);
			workers.add(w);
			w.start();
		}
	}


	protected CmdEngine(String threadname) {
		poolcount++;
		initThread(CORETHREAD, threadname);
	}
	
	public int getWorkingItemCount() {
	    // c is the number of busy workers. Example: available 1 with 3 queued gives 1 + 3 = 4;
	    // with no busy worker the result is 0 even if items are queued.
	    int c = CORETHREAD - available.get();
	    if (c > 0) {
	        return workqueue.size() + c;
	    } else {
	        return 0;
	    }
	}
	
	protected void dumpStack() {
        for (Iterator<Worker4Engine> iter = workers.iterator(); iter.hasNext();)
        {
            Worker4Engine w = iter.next();
            CommonUtils.printStack(w);
        }
	}
	
	
	protected IOperation getPrioritizedWorkItem() {
	    IOperation candidate = null;
	    try{
	        // The snapshot, scan and removal all run under the lock; a worker blocked in
	        // workqueue.take() does not take it.
	        lock.normalHold();
	        
    	    IOperation tmp = null;
    	    // null makes the worker fall back to a blocking take().
    	    if (workqueue.isEmpty()) {
    	        Log.d(this.getClass().getSimpleName(), "empty work item queue.");
    	        return null;
    	    } else if (workqueue.size() <= available.get()) {
    	        Log.d(this.getClass().getSimpleName(), "enough resource for " + workqueue.size() + " work items, available:" + available.get());
    	        return (IOperation) workqueue.poll();
    	    }
    	    
    	    
            ActivityTracker at = ActivityTracker.getAT();
    	    Activity top = at.getPossibleTop();
    	    IOperation[] items = (IOperation[]) workqueue.toArray(new IOperation[0]);
    	    for (int i = 0; i < items.length; ++i) {
    	        tmp = items[i];
    	        //initial
    	        if (candidate == null) {
                    Log.d(this.getClass().getSimpleName(), "candidate initially picked: " + tmp + " in [" + Arrays.toString(items) + "]");
                    candidate = tmp;
                } else if (candidate.getOpClass() == IOperation.OperationClass.SYSTEM){
                    //最终取一个系统执行
                } else {
                    // Once a SYSTEM op is the candidate the branch above keeps it, so the first
                    // SYSTEM op in queue order wins.
                    if (tmp.getOpClass() == IOperation.OperationClass.SYSTEM) {
                        candidate = tmp;
                        Log.d(this.getClass().getSimpleName(), "candidate changed because of system op encountered, old:" + candidate + ", new:" + tmp);
                    } 
                    
                    //activity和单纯后台、紧急情况
                    Activity cAct = getAttachedActivity(candidate);
                    IOperation.OperationClass cOpzz = candidate.getOpClass();
                    Activity nAct = getAttachedActivity(tmp);
                    IOperation.OperationClass nOpzz = tmp.getOpClass();
                    // Exception to activity order: a BACKGROUND op of the top activity yields to
                    // an EMERGENCY op with no activity; the next branch is the mirror case, where
                    // the EMERGENCY candidate is kept.
                    if (cAct == top && cOpzz == IOperation.OperationClass.BACKGROUND && nAct == null && nOpzz == IOperation.OperationClass.EMERGENCY) {
                        Log.d(this.getClass().getSimpleName(), "candidate changed because of exceptional case, old:" + candidate + ", new:" + tmp);
                        candidate = tmp;
                    } else if (nAct == top && nOpzz == IOperation.OperationClass.BACKGROUND && cAct == null && cOpzz == IOperation.OperationClass.EMERGENCY) {
                        Log.d(this.getClass().getSimpleName(), "candidate holds because of exceptional case, old:" + candidate + ", new:" + tmp);
                    } else {
                        // 1 keeps the candidate, -1 takes tmp, and 0 means both share an activity
                        // (or both have none), so priority decides.
                        int actRet = compareActivities(top, cAct, nAct);
                        if (actRet == 1) {
                            //hold
                        } else if (actRet == -1) {
                            Log.d(this.getClass().getSimpleName(), "candidate changed because of activity differed, old:" + candidate + ", new:" + tmp);
                            candidate = tmp;
                        } else if (actRet == 0){
                            // Only a strictly higher priority replaces the candidate, so among
                            // equals the earlier op stays unless the activity is an
                            // OpPrioritySorter returning -1. Example: a USER(16) candidate loses
                            // to an EMERGENCY(64) op.
                            if (tmp.getOpClass().getPriority() > candidate.getOpClass().getPriority()) {
                                Log.d(this.getClass().getSimpleName(), "candidate changed because of higher priority op found, old:" + candidate + ", new:" + tmp);
                                candidate = tmp;
                            } else if (cAct != null && cAct instanceof IOperation.OpPrioritySorter) {
                                int aPriority = ((IOperation.OpPrioritySorter) cAct).compareOp(candidate, tmp);
                                if (aPriority == -1) {
                                    Log.d(this.getClass().getSimpleName(), "candidate changed because of in-activity sorting, old:" + candidate + ", new:" + tmp);
                                    candidate = tmp;
                                } 
                            }
                        }
                    }
                }
    	    }
    	    Log.d(this.getClass().getSimpleName(), "candidate :" + candidate + " , picked in [" + Arrays.toString(items) + "], top activity is " + top);
    	    // Removal can fail if another worker took the item through take() after the snapshot;
    	    // null then sends this worker to take().
    	    if (!workqueue.remove(candidate)) {
    	        Log.d(this.getClass().getSimpleName(), "exception in removal:" + candidate);
    	        candidate = null;
    	    }
	    } finally {
			lock.release();
		}
	    
	    return candidate;
	}
	
	
	/**
	 * 1: 保持候选者, -1: 选新的, 0: 同一个activity
	 * @param top
	 * @param cAct
	 * @param nAct
	 */
	private static int compareActivities (Activity top, Activity cAct, Activity nAct) {
	    // Order of tests matters. Equal activities, including both null, come first, then
	    // whichever is the top activity. After that, an op with no activity beats one bound to a
	    // non-top activity, and only two non-top activities reach the tracker's stack comparison.
	    ActivityTracker at = ActivityTracker.getAT();
	    if (cAct == nAct) {
	        return 0;
	    } else if (cAct == top) {
	        return 1;
        } else if (nAct == top) {
            return -1;
        } else if (cAct == null) {
            //保持
            return 1;
        } else if (nAct == null) {
            return -1;
        } else {
            return at.compareActivitiesInStack(cAct, nAct);
        }
	}
	
	private static Activity getAttachedActivity(IOperation op) {
	    // Prefers the attached activity and falls back to getIndependentActivity; for AbstractOp
	    // both come from the same lookup.
	    Activity a = op.getAttachedActivity();
	    return a == null ? op.getIndependentActivity() : a;
	}
	
	private static int integrate(IOperation op1, IOperation op2) {
	    int r = -1;
	    // Compares only when op2 is of op1's class or a subclass. Gives 1 if op1 reports
	    // integration with op2, else 0 if they are the same, else -1.
	    if (op1.getClass() == op2.getClass() || op1.getClass().isAssignableFrom(op2.getClass())) 
	    {
	        if (op1.integratedWith(op2) == 1) {
	            r = 1;
	        } else if (op1.isSame(op2) == 0) {
	            r = 0;
        	}
	    }
	    return r;
	}
	
	private static int isSame(IOperation op1, IOperation op2) {
        int r = -1;
        if (op1.getClass() == op2.getClass() || op1.getClass().isAssignableFrom(op2.getClass())) 
        {
            r = op1.isSame(op2);
        }
        return r;
    }

	/**
	 * True when target need not be queued: a compatible queued op integrates with it or equals it
	 * (integrate >= 0), or a running op equals it (isSame 0).
	 */
	protected boolean tryToIntegrate(IOperation target) {
	    try{
	        lock.priorityHold();


            //from waiting queue to executing
            IOperation[] tmp = workqueue.toArray(new IOperation[0]);
            for (int i = 0; i < tmp.length; ++i) {
                int r = integrate(target, tmp[i]);
                if (r >= 0) {
                    Log.d(getClass().getSimpleName(), "found the same op in queue:" + tmp[i] + ", against target:" + target + ", result:" + r);
                    return true;
                }
            }
            
            //from current executing queue(item could be removed by worker thread)
            for (Iterator<Worker4Engine> iter = workers.iterator(); iter.hasNext();)
            {
                Worker4Engine w = iter.next();
                // Read once into a local because the worker may clear its volatile op at any
                // moment.
                IOperation working = w.op;
                if (working != null) {
                    int r = isSame(target, working);
                    if (r == 0) {
                        Log.d(getClass().getSimpleName(), "found the same op in operating:" + working + ", against target:" + target);
                        return true;
                    }
                }
            }
            
            
	    } finally {
			lock.release();
		}
        
        return false;
        
	}
	

	/**
	 * 队列已满时返回false，否则返回true
	 * @param cmd
	 */
	protected boolean submit(IOperation cmd) {
		// False when the queue is full and the op was not queued.
		boolean ret = true;
		try {
			lock.priorityHold();
			ret = workqueue.offer(cmd);
			
			// Past 10 queued items the whole queue is logged; nothing is rejected at that size.
			if (workqueue.size() > 10) {
			    IOperation[] tmp = workqueue.toArray(new IOperation[0]);
	            Log.d(getClass().getSimpleName(), "too many work items:" + Arrays.asList(tmp));
	        }

		} finally {
			lock.release();
		}

		return ret;

	}

	/**
	 * Blocks until a worker finishes cmd in work(). The map lookup uses the op's equals and
	 * hashCode, and the entry is removed after the handoff.
	 */
	protected IOperation result(IOperation cmd) throws InterruptedException {

		// 这里的put和take无法使用acquire和release，因为都是阻塞暂停方法。
		// put和take之前都必须调用putIfAbsent
		SynchronousQueue<IOperation> con = new SynchronousQueue<IOperation>();
		// If the worker arrived first, reuse its queue so both sides meet on the same
		// SynchronousQueue.
		if (result.putIfAbsent(cmd, con) != null) {
			con = result.get(cmd);
		}
		IOperation re_cmd = con.take();
		result.remove(cmd);
		return re_cmd;

	}

	/**
	 * Interruption makes a worker blocked in take() or put() leave its loop through
	 * InterruptedException; the lock is destroyed afterwards.
	 */
	protected void stop() {

		for (Iterator<Worker4Engine> it = workers.iterator(); it.hasNext();) {
			Worker4Engine worker4factory = (Worker4Engine) it.next();
			worker4factory.interrupt();
		}
		lock.destroy();
	}

	protected void work(IOperation op) throws Exception {
		try {
		    Log.d(this.getClass().getSimpleName(), "working on:" + op);
			// heavy work is skipped for a dead attached activity, but the result is still delivered
			if (op instanceof AbstractCtxOp && !(op instanceof AbstractOp) || op.runOnDeadActivity()
			        || op.getAttachedActivity() != null && !op.getAttachedActivity().isFinishing()) {
				String name = Thread.currentThread().getName();
				// The thread carries the op's class name while the op runs, and the plain name is
				// restored afterwards.
				Thread.currentThread().setName(name + "-" + op.getClass().getSimpleName());
				op.runHeavyWork();
				Thread.currentThread().setName(name);
			}
		} catch (Exception e) {
			LogHelper.logException(e);
		}

		SynchronousQueue<IOperation> con = new SynchronousQueue<IOperation>();
		if (result.putIfAbsent(op, con) != null) {
			con = result.get(op);
		}
		// put blocks until a result() caller takes the op, so the worker stays busy, and available
		// stays lowered, until then.
		con.put(op);
	}



	private class Worker4Engine extends Thread {

		/**
		 * Volatile so tryToIntegrate can read it from other threads; null while the worker picks
		 * or waits.
		 */
		private volatile IOperation op = null;

		@Override
		public void run() {

			while (true && !Thread.currentThread().isInterrupted()) {
				try {

					// Cleared before picking so tryToIntegrate cannot match an op that has already
					// finished.
					op = null;
					op = getPrioritizedWorkItem();
	                if (op == null) {
	                    // Nothing picked: block until an op arrives and run it in arrival order.
	                    op = workqueue.take();
	                }
					
					// available is lowered only around the work call; getPrioritizedWorkItem
					// compares it with the queue length.
					available.decrementAndGet();
                    CmdEngine.this.work(op);
					op = null;
					available.incrementAndGet();
					
				} catch (InterruptedException e) {
					// Interruption, from stop() or during take/put, ends the thread; other
					// exceptions are logged and the loop goes on.
					break;
				} catch (Exception e) {
					LogHelper.logException(e);
				}

			}
		}
	}

}
