/*
 * Receives the expiry result for one cached response. It starts a download through
 * Clock.fetchResource only when ServerConfig is enabled and the entry is expired or has no
 * timestamp. Otherwise it does nothing, and the cached value stays in place. The dispatcher field
 * is package-visible so that DownloadRetryTrigger can reach it through ResourceDownloadListener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ResourceRefreshCallback implements KeyValueStore.ExpiryCallback {
    final RequestDispatcher dispatcher;
    private String url;
    private Credentials credentials;
    private String storageKey;
    private StringCallback callback;

    ResourceRefreshCallback(RequestDispatcher requestDispatcher, String url, Credentials credentials, String storageKey, StringCallback stringCallback) {
        this.dispatcher = requestDispatcher;
        this.url = url;
        this.credentials = credentials;
        this.storageKey = storageKey;
        this.callback = stringCallback;
    }

    @Override
    public final void onResult(boolean expired) {
        if (ServerConfig.getInstance().isEnabled() && expired) {
            Clock.fetchResource(new ResourceDownloadListener(this), this.url, this.credentials, this.storageKey, this.callback);
        }
    }
}
