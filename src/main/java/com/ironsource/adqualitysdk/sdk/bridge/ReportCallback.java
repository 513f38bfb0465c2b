package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.Gravity;

// Receives the app key stored by the last initialize (DelayedStartTask) and starts the connectors.
// With the same key (and not in test mode) they start at once, and restart whenever the SDK config
// does not hold the key (ConnectivityCheck). Otherwise the new key is stored first, and RetryCallback
// starts them once it is.
final class ReportCallback implements KeyValueStore.ValueCallback {
    private DelayedStartTask task;

    ReportCallback(DelayedStartTask task) {
        this.task = task;
    }

    @Override
    public final void onValue(String value) {
        InitManagerCallbacks callbacks = new InitManagerCallbacks(task.outer);
        if (task.enabled || !task.key.equals(value)) {
            // stored under the key DelayedStartTask reads it from
            AdQualityInitManager.storeOf(task.outer).putAsync("appKey".intern(),
                    task.key, new RetryCallback(callbacks));
            return;
        }
        AdQualityInitManager.startConnectors(task.outer);
        final ConnectivityCheck check = new ConnectivityCheck(callbacks, value);
        ServerConfig.getInstance().addReadyListener(check);
        if (task.checked) {
            // the config was ready before init began, so check it now too
            TaskExecutor.execute(new Task() {
                @Override
                public final void execute() throws Exception {
                    check.onReady();
                }
            });
        }
    }
}
