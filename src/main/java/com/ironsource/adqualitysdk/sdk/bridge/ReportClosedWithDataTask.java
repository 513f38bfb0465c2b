/*
 * Keeps the data, sender, event object and target until the task runs, then hands all four to
 * callback.reportClosedWithData on the thread running the task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class ReportClosedWithDataTask extends Task {
    private Callback callback;

    private JSONObject data;

    private Object sender;

    private Object event;

    private Object target;

    ReportClosedWithDataTask(Callback callback, JSONObject data, Object sender, Object event, Object target) {
        this.callback = callback;
        this.data = data;
        this.sender = sender;
        this.event = event;
        this.target = target;
    }

    @Override
    public final void execute() {
        callback.reportClosedWithData(data, sender, event, target);
    }
}
