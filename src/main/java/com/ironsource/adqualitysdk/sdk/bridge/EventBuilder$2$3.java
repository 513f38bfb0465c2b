package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class EventBuilder$2$3 extends Task {
    private EventBuilder$2 parent;
    private JSONObject event;

    EventBuilder$2$3(EventBuilder$2 parent, JSONObject event) {
        this.parent = parent;
        this.event = event;
    }

    @Override
    public final void execute() {
        this.parent.callback.onEventGenerated(this.event);
    }
}
