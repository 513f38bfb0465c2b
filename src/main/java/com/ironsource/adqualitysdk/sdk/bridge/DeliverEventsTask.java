/*
 * The same delivery step as DeliverEventTask, but it reads the callback from a BuildEventsTask
 * instead.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class DeliverEventsTask extends Task {
    private BuildEventsTask buildTask;
    private JSONObject event;

    DeliverEventsTask(BuildEventsTask buildTask, JSONObject event) {
        this.buildTask = buildTask;
        this.event = event;
    }

    @Override
    public final void execute() {
        this.buildTask.callback.onEventGenerated(this.event);
    }
}
