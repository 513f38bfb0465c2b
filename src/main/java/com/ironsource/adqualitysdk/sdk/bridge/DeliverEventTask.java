/*
 * When executed, it hands the stored event to the callback field of the given BuildEventTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class DeliverEventTask extends Task {
    private BuildEventTask buildTask;
    private JSONObject event;

    DeliverEventTask(BuildEventTask buildTask, JSONObject event) {
        this.buildTask = buildTask;
        this.event = event;
    }

    @Override
    public final void execute() {
        this.buildTask.callback.onEventGenerated(this.event);
    }
}
