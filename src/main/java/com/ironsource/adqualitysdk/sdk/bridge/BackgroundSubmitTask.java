/*
 * Adapts an AbstractTask to the Task type: executing it only passes the wrapped task to
 * TaskExecutor.submit.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class BackgroundSubmitTask extends Task {
    private AbstractTask task;

    BackgroundSubmitTask(AbstractTask task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        TaskExecutor.submit(task);
    }
}
