package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class AhClosure3x1 extends Task {
    private AhClosure3 closure;
    private JSONObject event;

    AhClosure3x1(AhClosure3 closure, JSONObject event) {
        this.closure = closure;
        this.event = event;
    }

    @Override
    public final void execute() {
        this.closure.callback.onEventGenerated(this.event);
    }
}
