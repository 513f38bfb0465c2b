package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * CompletionCallback Implementation
 */
final class RetryCallback implements KeyValueStore.CompletionCallback {

    private InitManagerCallbacks owner;

    RetryCallback(InitManagerCallbacks owner) {
        this.owner = owner;
    }

    @Override
    public final void onDone() {
        AdQualityInitManager.startConnectors(owner.outer);
    }
}
