/*
 * Read posted by KeyValueStore.getValueAsync onto the storage worker. It fetches the value there
 * and hands it to ValueDeliveryTask, so the callback is invoked through TaskExecutor rather than
 * directly on the worker. The callback field is package-visible for ValueDeliveryTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ValueLookupTask extends Task {
    private KeyValueStore store;
    private String key;
    final KeyValueStore.ValueCallback callback;

    ValueLookupTask(KeyValueStore keyValueStore, String key, KeyValueStore.ValueCallback valueCallback) {
        this.store = keyValueStore;
        this.key = key;
        this.callback = valueCallback;
    }

    @Override
    public final void execute() {
        String value = this.store.getValue(this.key);
        TaskExecutor.post(new ValueDeliveryTask(this, value));
    }
}
