package com.ironsource.adqualitysdk.sdk.bridge;

// Base of every SDK task. Subclasses override run(), execute() or runTask(); the default
// run() calls execute(), which calls runTask(). A failure is reported instead of thrown.
public abstract class Task implements Runnable {
    @Override
    public void run() {
        try {
            execute();
        } catch (Throwable t) {
            ErrorReporter.report(getClass().getName(), String.valueOf(t), t, false);
        }
    }

    public void execute() throws Exception {
        runTask();
    }

    public void runTask() throws Exception {
    }
}
