package com.ironsource.adqualitysdk.sdk.bridge;

final class IpClosure3x2x3 extends Task {
    private StringCallback callback;
    private String value;

    IpClosure3x2x3(StringCallback stringCallback, String key, String response) {
        this.callback = stringCallback;
        this.value = response;
    }

    @Override
    public final void execute() {
        this.callback.onReceive(this.value);
    }
}
