package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class CgA2Closure extends Task {
    private Callback callback;

    private JSONObject payload;

    private Object first;

    private Object second;

    CgA2Closure(Callback callback, JSONObject payload, Object first, Object second) {
        this.callback = callback;
        this.payload = payload;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void execute() {
        callback.reportLoaded(payload, first, second);
    }
}
