package com.ironsource.adqualitysdk.sdk.bridge;

final class RequestValidityCallback implements KeyValueStore.ValidityCallback {
    final RequestDispatcher dispatcher;
    private String key;
    private Credentials credentials;
    private String value;
    private StringCallback callback;

    RequestValidityCallback(RequestDispatcher requestDispatcher, String requestKey, Credentials credentials, String storageKey, StringCallback stringCallback) {
        this.dispatcher = requestDispatcher;
        this.key = requestKey;
        this.credentials = credentials;
        this.value = storageKey;
        this.callback = stringCallback;
    }

    @Override
    public final void onResult(boolean valid) {
        if (ServerConfig.getInstance().isEnabled() && valid) {
            Clock.fetchResource(new ResourceDownloadListener(this), this.key, this.credentials, this.value, this.callback);
        }
    }
}
