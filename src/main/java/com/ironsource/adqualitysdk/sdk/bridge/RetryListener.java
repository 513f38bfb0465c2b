/*
 * Resubmits a request that was parked while offline: when fired, it unregisters itself and sends
 * the same listener and supplier back through the manager.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class RetryListener implements Trigger {
    private BackgroundRequestTask owner;
    private ResultListener listener;
    private ApiRequestManager.ResultSupplier resultSupplier;

    RetryListener(BackgroundRequestTask task, ResultListener resultListener, ApiRequestManager.ResultSupplier supplier) {
        this.owner = task;
        this.listener = resultListener;
        this.resultSupplier = supplier;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Trigger
    public final void fire() {
        // Removing itself first makes each RetryListener fire at most once; if the connection is
        // still down, the new task registers a fresh listener.
        this.owner.manager.networkReceiver.removeListener(this);
        // Going back through execute means the stopped check applies again, so a request parked
        // before stop is not sent.
        this.owner.manager.execute(this.listener, this.resultSupplier);
    }
}
