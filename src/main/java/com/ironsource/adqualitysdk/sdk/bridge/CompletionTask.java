/*
 * Wraps a KeyValueStore completion callback in a Task, so that the onDone notice for an
 * asynchronous write can be posted through TaskExecutor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class CompletionTask extends Task {
    private KeyValueStore.CompletionCallback callback;

    CompletionTask(KeyValueStore.CompletionCallback completionCallback) {
        this.callback = completionCallback;
    }

    @Override
    public final void execute() {
        this.callback.onDone();
    }
}
