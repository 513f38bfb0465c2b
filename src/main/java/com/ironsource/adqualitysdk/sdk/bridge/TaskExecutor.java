package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Where SDK tasks run. The thread behind each method is inferred from its callers:
// execute/post/postDelayed use the SDK worker thread (a HandlerThread, so tasks may use a Looper),
// submit a background executor, enqueue/runOnMain the main thread.
public final class TaskExecutor {
    private static Handler sWorkerHandler;
    private static Handler sMainHandler;
    private static ExecutorService sBackground;

    private static synchronized Handler getWorkerHandler() {
        if (sWorkerHandler == null) {
            HandlerThread thread = new HandlerThread(TaskExecutor.class.getSimpleName());
            thread.start();
            sWorkerHandler = new Handler(thread.getLooper());
        }
        return sWorkerHandler;
    }

    public static synchronized Handler getMainHandler() {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        return sMainHandler;
    }

    private static synchronized ExecutorService getBackground() {
        if (sBackground == null) {
            sBackground = Executors.newSingleThreadExecutor();
        }
        return sBackground;
    }

    // Runs the task on the worker thread: at once when already there, else queued.
    public static void execute(Runnable task) {
        Handler handler = getWorkerHandler();
        if (Looper.myLooper() == handler.getLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    // Queues the task on the worker thread, behind what is already queued.
    public static void post(Runnable task) {
        getWorkerHandler().post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        getWorkerHandler().postDelayed(task, delayMillis);
    }

    public static void submit(Runnable task) {
        getBackground().execute(task);
    }

    public static void enqueue(Runnable task) {
        getMainHandler().post(task);
    }

    // Runs the task on the main thread: at once when already there, else queued.
    public static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            getMainHandler().post(task);
        }
    }
}
