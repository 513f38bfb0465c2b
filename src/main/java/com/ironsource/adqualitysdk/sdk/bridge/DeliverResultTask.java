/*
 * Hands a finished HttpResponse to its ResultListener when TaskExecutor runs the task, calling
 * onResponse with it unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class DeliverResultTask extends Task {
    private ResultListener listener;
    private HttpResponse result;

    DeliverResultTask(ResultListener resultListener, HttpResponse result) {
        this.listener = resultListener;
        this.result = result;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Task
    public final void execute() throws Exception {
        this.listener.onResponse(this.result);
    }
}
