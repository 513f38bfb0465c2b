/*
 * Defers a ready report: the constructor captures a callback and three arguments, and execute()
 * later forwards them unchanged to Callback.reportReady when the task is run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class ReportReadyTask extends Task {
    private Callback callback;

    private JSONObject data;

    private Object sender;

    private Object target;

    ReportReadyTask(Callback callback, JSONObject data, Object sender, Object target) {
        this.callback = callback;
        this.data = data;
        this.sender = sender;
        this.target = target;
    }

    @Override
    public final void execute() {
        // Runs through Task.run, which reports anything reportReady throws instead of letting it
        // escape to the thread that runs the task.
        callback.reportReady(data, sender, target);
    }
}
