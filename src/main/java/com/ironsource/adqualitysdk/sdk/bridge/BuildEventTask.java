package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

// Builds one event on the EventBuilder's thread: the collected info over the event data, its name,
// the reporting data merged in; counted first, so the event carries its own number.
final class BuildEventTask extends Task {
    final EventBuilder.EventCallback callback;
    private EventBuilder builder;
    private String name;
    private JSONObject eventData;
    private JSONObject dataReporting;
    private boolean offline;

    BuildEventTask(EventBuilder eventBuilder, String name, JSONObject eventData, JSONObject dataReporting, boolean offline, EventBuilder.EventCallback eventCallback) {
        this.builder = eventBuilder;
        this.name = name;
        this.eventData = eventData;
        this.dataReporting = dataReporting;
        this.offline = offline;
        this.callback = eventCallback;
    }

    @Override
    public final void execute() throws Exception {
        EventBuilder.incrementCount(this.builder);
        JSONObject event = this.builder.collectInfo(this.eventData, this.offline, true, false);
        // The name is put after collectInfo, so it replaces any name key that came with the event
        // data.
        event.put(JsonKeys.NAME, this.name);
        JsonUtils.merge(event, this.dataReporting);
        // If any step above throws, execute exits before this line and no event is delivered.
        TaskExecutor.execute(new DeliverEventTask(this, event));
    }
}
