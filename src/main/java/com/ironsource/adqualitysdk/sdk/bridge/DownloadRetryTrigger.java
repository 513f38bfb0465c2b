/*
 * Trigger that retries one request when it fires. It first removes itself from the request
 * manager's network receiver, so it does not stay registered after firing. It then resends the
 * same credentials and callback through the dispatcher, which it reaches via the owning listener's
 * refresh callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class DownloadRetryTrigger implements Trigger {
    private ResourceDownloadListener owner;
    private Credentials credentials;
    private StringCallback callback;

    DownloadRetryTrigger(ResourceDownloadListener owner, Credentials credentials, StringCallback callback) {
        this.owner = owner;
        this.credentials = credentials;
        this.callback = callback;
    }

    @Override
    public final void fire() {
        RequestDispatcher.requestManagerOf(this.owner.refreshCallback.dispatcher).getNetworkReceiver().removeListener(this);
        RequestDispatcher.sendNow(this.owner.refreshCallback.dispatcher, this.credentials, this.callback);
    }
}
