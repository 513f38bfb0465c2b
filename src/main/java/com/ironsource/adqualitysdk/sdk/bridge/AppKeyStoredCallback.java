/*
 * Starts the manager's connectors when a KeyValueStore operation reports completion through
 * onDone.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * CompletionCallback Implementation
 */
final class AppKeyStoredCallback implements KeyValueStore.CompletionCallback {

    private InitManagerCallbacks owner;

    AppKeyStoredCallback(InitManagerCallbacks owner) {
        this.owner = owner;
    }

    @Override
    public final void onDone() {
        AdQualityInitManager.startConnectors(owner.outer);
    }
}
