package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.Gravity;

// Receives the app key stored by the last initialize (DelayedStartTask) and starts the connectors.
// With the same key (and not in test mode) they start at once, and restart whenever the SDK config
// does not hold the key (AppKeyCheck). Otherwise the new key is stored first, and AppKeyStoredCallback
// starts them once it is.
final class StoredAppKeyCallback implements KeyValueStore.ValueCallback {
    private DelayedStartTask task;

    StoredAppKeyCallback(DelayedStartTask task) {
        this.task = task;
    }

    @Override
    public final void onValue(String value) {
        InitManagerCallbacks callbacks = new InitManagerCallbacks(task.outer);
        // Test mode always stores the key again, even when it matches.
        if (task.testMode || !task.appKey.equals(value)) {
            // stored under the key DelayedStartTask reads it from
            AdQualityInitManager.storeOf(task.outer).putAsync("appKey".intern(),
                    task.appKey, new AppKeyStoredCallback(callbacks));
            return;
        }
        AdQualityInitManager.startConnectors(task.outer);
        final AppKeyCheck check = new AppKeyCheck(callbacks, value);
        // Registered before the immediate check below, so a config that arrives in between is
        // still heard. The check may then run twice.
        ServerConfig.getInstance().addReadyListener(check);
        if (task.configReady) {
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
