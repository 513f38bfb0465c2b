package com.ironsource.adqualitysdk.sdk.bridge;

// Listener of one resource download (see Clock.fetchResource).
final class ResourceDownloadListener implements ResultListener {
    final ResourceRefreshCallback refreshCallback;
    /**
     * These three fields are set after construction and must be set before the download ends.
     */
    Credentials credentials;
    String storageKey;
    StringCallback callback;

    ResourceDownloadListener(ResourceRefreshCallback requestValidityCallback) {
        this.refreshCallback = requestValidityCallback;
    }

    // A 2xx response is stored with its time and handed to the callback; any other is an error.
    @Override
    public final void onResponse(HttpResponse result) {
        if (!result.getStatus().isSuccessful()) {
            onError(result, result.getStatus().getMessage());
            return;
        }
        String body = result.getJson();
        // The body is stored before delivery, so the store already holds it when the callback
        // runs.
        RequestDispatcher.storeOf(this.refreshCallback.dispatcher).putWithTimestamp(this.storageKey, body);
        TaskExecutor.post(new ResourceDeliveryTask(this.callback, this.storageKey, body));
    }

    // On error the download is tried again once the network (re)connects.
    @Override
    public final void onError(HttpResponse result, String error) {
        Logger.warn(RequestDispatcher.tag(), error);
        // Each error adds one more retry listener with the same credentials and callback.
        RequestDispatcher.requestManagerOf(this.refreshCallback.dispatcher).getNetworkReceiver()
                .addListener(new DownloadRetryTrigger(this, this.credentials, this.callback));
    }
}
