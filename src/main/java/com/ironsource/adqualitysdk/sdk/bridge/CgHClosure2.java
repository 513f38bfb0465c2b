package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class CgHClosure2 extends Task {
    private Callback callback;

    private JSONObject payload;

    private Object first;

    private Object second;

    CgHClosure2(Callback callback, JSONObject payload, Object first, Object second) {
        this.callback = callback;
        this.payload = payload;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void execute() {
        callback.reportReady(payload, first, second);
    }
}
