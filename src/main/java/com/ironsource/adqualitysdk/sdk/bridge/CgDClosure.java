package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class CgDClosure extends Task {
    private Callback callback;

    private JSONObject payload;

    private Object first;

    private Object second;

    private Object third;

    CgDClosure(Callback callback, JSONObject payload, Object first, Object second, Object third) {
        this.callback = callback;
        this.payload = payload;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void execute() {
        callback.reportClickedWithData(payload, first, second, third);
    }
}
