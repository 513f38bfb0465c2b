/*
 * Expiry check for a single key, posted by KeyValueStore.checkExpiryAsync onto the storage worker
 * thread. It computes the result there and posts it as an ExpiryResultTask through TaskExecutor.
 * The callback is therefore not invoked directly on the worker. The callback field is
 * package-visible so that ExpiryResultTask can read it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ExpiryCheckTask extends Task {
    private KeyValueStore store;
    private String key;
    private long maxAge;
    final KeyValueStore.ExpiryCallback callback;

    ExpiryCheckTask(KeyValueStore keyValueStore, String key, long maxAge, KeyValueStore.ExpiryCallback expiryCallback) {
        this.store = keyValueStore;
        this.key = key;
        this.maxAge = maxAge;
        this.callback = expiryCallback;
    }

    @Override
    public final void execute() {
        boolean expired = this.store.isExpired(this.key, this.maxAge);
        TaskExecutor.post(new ExpiryResultTask(this, expired));
    }
}
