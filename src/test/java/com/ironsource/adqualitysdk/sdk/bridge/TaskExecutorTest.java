/*
 * Checks TaskExecutor in two ways. First, a Task's run reaches runTask, and the exception it
 * throws is logged instead of passed to the caller. Second, each dispatch method uses its own
 * thread. The second test stores each thread it sees in an atomic reference and waits on a latch
 * that the posted and the submitted runnables count down. It then idles the main looper, which
 * runs what was enqueued there.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TaskExecutorTest {

    // run() goes through execute() to runTask(), and an error there is reported, not thrown.
    @Test
    public void taskRunReachesRunTaskAndReportsItsError() {
        // An array lets the anonymous task change the count, and the test expects exactly one
        // call.
        final int[] calls = {0};
        Task task = new Task() {
            @Override
            public void runTask() throws Exception {
                calls[0]++;
                throw new IOException("boom");
            }
        };
        task.run();
        assertEquals(1, calls[0]);
        // Any captured log entry whose throwable has the message boom counts, whatever its tag or
        // level.
        boolean reported = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            reported |= item.throwable != null && "boom".equals(item.throwable.getMessage());
        }
        assertTrue(reported);
    }

    // execute/post run on the SDK worker (a Looper thread; execute from it runs at once),
    // submit on a background thread, enqueue/runOnMain on the main thread.
    @Test
    public void eachQueueRunsOnItsThread() throws Exception {
        final Thread main = Thread.currentThread();
        final AtomicReference<Thread> worker = new AtomicReference<>();
        final AtomicReference<Looper> workerLooper = new AtomicReference<>();
        final AtomicReference<Thread> posted = new AtomicReference<>();
        final AtomicReference<Thread> background = new AtomicReference<>();
        final AtomicReference<Thread> enqueued = new AtomicReference<>();
        final boolean[] nestedRanAtOnce = {false};
        // Counted down once by the runnable posted on the worker and once by the submitted one on
        // the background thread; enqueue and runOnMain are checked after the wait.
        final CountDownLatch done = new CountDownLatch(2);
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                worker.set(Thread.currentThread());
                workerLooper.set(Looper.myLooper());
                final boolean[] ran = {false};
                TaskExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        ran[0] = true;
                    }
                });
                // Read right after the nested execute returns, so it is true only if that runnable
                // ran synchronously on the worker.
                nestedRanAtOnce[0] = ran[0];
                TaskExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        posted.set(Thread.currentThread());
                        done.countDown();
                    }
                });
            }
        });
        TaskExecutor.submit(new Runnable() {
            @Override
            public void run() {
                background.set(Thread.currentThread());
                TaskExecutor.enqueue(new Runnable() {
                    @Override
                    public void run() {
                        enqueued.set(Thread.currentThread());
                    }
                });
                done.countDown();
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertNotEquals(main, worker.get());
        assertNotNull(workerLooper.get());
        assertTrue(nestedRanAtOnce[0]);
        assertSame(worker.get(), posted.get());
        assertNotEquals(main, background.get());
        assertNotEquals(worker.get(), background.get());
        // Still unset because the enqueued runnable waits on the paused main looper until idle()
        // runs it.
        assertNull(enqueued.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(main, enqueued.get());

        final boolean[] onMain = {false};
        TaskExecutor.runOnMain(new Runnable() {
            @Override
            public void run() {
                onMain[0] = true;
            }
        });
        // No idle is needed here, because runOnMain called from the main thread has run the
        // runnable before it returns.
        assertTrue(onMain[0]);
    }
}
