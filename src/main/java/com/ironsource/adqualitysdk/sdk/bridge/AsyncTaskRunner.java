package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.AsyncTask;

public final class AsyncTaskRunner {
    // Runs the task on the shared pool, so requests do not wait behind each other.
    public static void execute(AsyncTask<Object, ?, ?> task, Object... params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
