package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class CgGClosure extends Task {
    private Callback callback;

    private JSONObject payload;

    private Object first;

    private Object second;

    CgGClosure(Callback callback, JSONObject payload, Object first, Object second) {
        this.callback = callback;
        this.payload = payload;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void execute() {
        callback.reportClosed(payload, first, second);
    }
}
