package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONObject;

// Sends events: the EventBuilder completes each one on its thread, then the listener receives it.
public final class EventSender {
    // Key names from buildEvent's parameter names.
    private static final String CONTROLLER_MODE = "controllerMode";
    private static final String EVENT_NAME = "eventName";
    private static final String CYCLE_ID = "cycleId";

    private EventBuilder mBuilder;
    private JsonEventListener mListener;

    public EventSender(EventBuilder builder, JsonEventListener listener) {
        mBuilder = builder;
        mListener = listener;
    }

    // The extra data with the event's identifiers added (the video id is the ad name).
    public static JSONObject buildEvent(String controllerMode, String videoId, String eventName, String cycleId, JSONObject extra) {
        // A failing put is only logged, and the event comes back with the keys put so far. Each
        // put replaces any key of the same name taken from extra.
        JSONObject event = JsonUtils.copy(extra);
        try {
            event.put(CONTROLLER_MODE, controllerMode);
            event.put(JsonKeys.AD_NAME, videoId);
            event.put(EVENT_NAME, eventName);
            event.put(CYCLE_ID, cycleId);
        } catch (JSONException e) {
            Logger.error(EventSender.class.getSimpleName(), String.valueOf(e), e);
        }
        return event;
    }

    public final void send(String eventName, JSONObject data, JSONObject info) {
        // The listener gets the event on whatever thread the builder calls back on. The false flag
        // is passed through unchanged.
        mBuilder.postEvent(eventName, data, info, false, new EventBuilder.EventCallback() {
            @Override
            public void onEventGenerated(JSONObject result) {
                mListener.onEventReceived(result);
            }
        });
    }

    /**
     * Same as send with no info object.
     */
    public final void post(String eventName, JSONObject event) {
        send(eventName, event, null);
    }
}
