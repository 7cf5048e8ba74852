/*
 * Checks how CmdCoordinator runs submitted operations under Robolectric. An op's heavyWork runs on
 * a thread other than the main one, and its postExecOnUI runs afterwards on the main thread. Among
 * ops waiting in the queue, the one bound to the topmost activity is started first. Each test
 * submits ops, polls their status while idling the main looper, and records the order of work in a
 * shared log.
 */
package com.dorronex.sweetlover.cmd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.dorronex.sweetlover.ActivityTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CmdCoordinatorTest {

    /**
     * Two empty activity classes, so the tracker sees two distinct screens, one above the other.
     */
    public static class LowerActivity extends Activity {}
    public static class TopActivity extends Activity {}

    /**
     * Synchronized because heavyWork appends to it from worker threads while the test thread reads
     * it.
     */
    private final List<String> log = Collections.synchronizedList(new ArrayList<String>());

    @Test
    public void heavyWorkOffMainThreadThenUiPartOnMainThread() throws Exception {
        final Thread main = Looper.getMainLooper().getThread();
        // Slot 0 receives the thread of heavyWork and slot 1 that of postExecOnUI; an array lets
        // the anonymous op write them.
        final Thread[] threads = new Thread[2];
        AbstractCtxOp op = new AbstractCtxOp(RuntimeEnvironment.getApplication()) {
            public OperationClass getOpClass() { return OperationClass.USER; }
            protected void heavyWork() { threads[0] = Thread.currentThread(); log.add("heavy"); }
            protected void postExecOnUI() { threads[1] = Thread.currentThread(); log.add("ui"); }
        };

        CmdCoordinator.submit(op);
        waitFor(op, AbstractCtxOp.OPERATED);

        assertEquals(List.of("heavy", "ui"), log);
        assertNotSame(main, threads[0]);
        assertSame(main, threads[1]);
    }

    @Test
    public void waitingOpOfTopActivityIsPickedBeforeOlderOpOfLowerActivity() throws Exception {
        LowerActivity lower = Robolectric.buildActivity(LowerActivity.class).setup().get();
        // Built last, so it is the activity the tracker reports as possible top, which the next
        // line checks.
        TopActivity top = Robolectric.buildActivity(TopActivity.class).setup().get();
        assertSame(top, ActivityTracker.getAT().getPossibleTop());

        // keep both workers busy so the two ops below wait in the queue
        CountDownLatch started = new CountDownLatch(2);
        CountDownLatch gate1 = new CountDownLatch(1), gate2 = new CountDownLatch(1);
        Blocker b1 = new Blocker(started, gate1), b2 = new Blocker(started, gate2);
        CmdCoordinator.submit(b1);
        CmdCoordinator.submit(b2);
        assertTrue(started.await(5, TimeUnit.SECONDS));

        // The lower op is submitted first, so running the top op first goes against submission
        // order.
        Recorded<LowerActivity> first = new Recorded<LowerActivity>(lower, "lower", IOperation.OperationClass.USER);
        Recorded<TopActivity> second = new Recorded<TopActivity>(top, "top", IOperation.OperationClass.BACKGROUND);
        CmdCoordinator.submit(first);
        CmdCoordinator.submit(second);

        // Freeing one worker lets the two waiting ops run one after the other on it, so the log
        // shows the order in which the queue hands them out.
        gate1.countDown();
        waitFor(first, AbstractCtxOp.OPERATED);
        waitFor(second, AbstractCtxOp.OPERATED);
        // b2 is released only after both ops are done and is then awaited, so it never competes
        // for them and does not run on into the next test.
        gate2.countDown();
        waitFor(b2, AbstractCtxOp.OPERATED);

        assertEquals(List.of("top", "lower"), log);
    }

    /**
     * Polls for up to five seconds. Idling the main looper on each round runs what was posted to
     * the main thread, such as postExecOnUI, which Robolectric otherwise holds back. The final
     * assert fails the test on timeout.
     */
    private static void waitFor(IOperation op, String status) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!status.equals(op.status()) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(status, op.status());
    }

    /**
     * Holds a worker: it counts down started once it runs, then waits on its gate for at most five
     * seconds.
     */
    private static class Blocker extends AbstractCtxOp {
        private final CountDownLatch started, gate;
        Blocker(CountDownLatch started, CountDownLatch gate) {
            super(RuntimeEnvironment.getApplication());
            this.started = started;
            this.gate = gate;
        }
        public OperationClass getOpClass() { return OperationClass.USER; }
        protected void heavyWork() throws Exception { started.countDown(); gate.await(5, TimeUnit.SECONDS); }
        protected void postExecOnUI() {}
    }

    /**
     * An inner class rather than a static one, so heavyWork can add its name to the test's log; it
     * is bound to the activity it is given.
     */
    private class Recorded<V extends Activity> extends AbstractOp<V> {
        private final String name;
        private final OperationClass clazz;
        Recorded(V a, String name, OperationClass clazz) {
            super(a);
            this.name = name;
            this.clazz = clazz;
        }
        public OperationClass getOpClass() { return clazz; }
        protected void heavyWork() { log.add(name); }
        protected void postExecOnUI() {}
    }
}
