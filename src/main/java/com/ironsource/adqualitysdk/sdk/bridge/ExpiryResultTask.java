/*
 * Second half of the expiry check: delivers the boolean computed on the worker to the callback
 * held by the originating ExpiryCheckTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ExpiryResultTask extends Task {
    private ExpiryCheckTask checkTask;
    private boolean expired;

    ExpiryResultTask(ExpiryCheckTask checkTask, boolean expired) {
        this.checkTask = checkTask;
        this.expired = expired;
    }

    @Override
    public final void execute() {
        this.checkTask.callback.onResult(this.expired);
    }
}
