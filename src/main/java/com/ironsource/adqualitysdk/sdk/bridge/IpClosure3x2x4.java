package com.ironsource.adqualitysdk.sdk.bridge;

final class IpClosure3x2x4 implements Trigger {
    private IpClosure3x2 owner;
    private Credentials credentials;
    private StringCallback callback;

    IpClosure3x2x4(IpClosure3x2 owner, Credentials credentials, StringCallback callback) {
        this.owner = owner;
        this.credentials = credentials;
        this.callback = callback;
    }

    @Override
    public final void fire() {
        RequestDispatcher.access$30200(this.owner.validityCallback.dispatcher).getAdManager().removeListener(this);
        RequestDispatcher.access$30300(this.owner.validityCallback.dispatcher, this.credentials, this.callback);
    }
}
