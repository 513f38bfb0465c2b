/*
 * Runs on an EventBuilder's handler thread and turns a batch of already-built events into one
 * payload. It asks the builder for the shared event info, places the given JSON array under
 * "events", and submits a DeliverEventsTask carrying this task and the info to TaskExecutor. If
 * the array cannot be attached, the failure is logged and the info is still delivered without it.
 * The class also holds a static string helper that reads its key table and mode flags from static
 * fields and keeps its loop counters in CharDecoderState, guarded by that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.view.ViewConfiguration;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link Task} that collects event info, attaches the given events array and
 * hands the result to the {@link EventBuilder.EventCallback}.
 */
final class BuildEventsTask extends Task {
    private static int keyShift = 187;
    private static boolean useReverse = true;
    static int callCounter;
    private static int stepIndex = 1;
    private static boolean useChars = true;
    private static char[] charTable = {};
    /**
     * Builder that supplies the common event info; its collectInfo is called once per execution.
     */
    private EventBuilder builder;
    /**
     * Passed straight through as collectInfo's isOfflineRequest argument.
     */
    private boolean offline;
    /**
     * Batch of events attached unchanged to the collected info under the "events" key.
     */
    private JSONArray events;
    /**
     * Package-visible and final, so it stays readable from the task that is handed on for
     * delivery.
     */
    final EventBuilder.EventCallback callback;

    BuildEventsTask(EventBuilder builder, boolean isOfflineRequest, JSONArray events, EventBuilder.EventCallback callback) {
        this.builder = builder;
        this.offline = isOfflineRequest;
        this.events = events;
        this.callback = callback;
    }

    @Override
    public final void execute() throws Exception {
        int i = callCounter + 99;
        stepIndex = i % 128;
        int i1 = i % 2;
        // A null event object and false for both counters and instant flags means the info carries
        // no lastTouch payload; only timestamps, init source, type and seq are added on top of the
        // superclass data.
        JSONObject info = this.builder.collectInfo(null, this.offline, false, false);
        try {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // Stores the array by reference, so later changes to the caller's array would show in
            // the payload if made before delivery reads it.
            info.put("events".intern(), this.events);
        } catch (JSONException e) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // A failure here is only logged and not rethrown, so the info object still goes on to
            // delivery, just without the events key.
            Logger.log("ISAdQualityEventBuilder".intern(),
                    "failed to add the events".intern(), e);
        }
        // Delivery is queued even after a failed put; this task itself is passed along so the
        // callback stays reachable.
        TaskExecutor.execute(new DeliverEventsTask(this, info));
        int i2 = callCounter + 69;
        stepIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Picks one of three inputs by the static flags: the byte form of bytes when useReverse is
     * set, else the chars of chars when useChars is set, else the codes array. Each path walks its
     * input from the last element to the first, looks up charTable at that value plus delta
     * (bytes) or minus delta (chars, codes), and subtracts keyShift. The shared lock is needed
     * because the loop bounds live in static CharDecoderState fields.
     */
    private static String decodeText(int[] codes, String chars, int delta, String bytes) {
        try {
            byte[] byteValues = bytes != null ? bytes.getBytes("") : null;
            char[] charValues = chars != null ? chars.toCharArray() : null;
            String decoded;
            synchronized (CharDecoderState.lock) {
                char[] table = charTable;
                int shift = keyShift;
                if (useReverse) {
                    char[] result = new char[CharDecoderState.offset = byteValues.length];
                    CharDecoderState.total = 0;
                    while (CharDecoderState.total < CharDecoderState.offset) {
                        result[CharDecoderState.total] = (char) (table[byteValues[CharDecoderState.offset - 1 - CharDecoderState.total] + delta] - shift);
                        CharDecoderState.total++;
                    }
                    return new String(result);
                }
                if (useChars) {
                    char[] result = new char[CharDecoderState.offset = charValues.length];
                    CharDecoderState.total = 0;
                    while (CharDecoderState.total < CharDecoderState.offset) {
                        result[CharDecoderState.total] = (char) (table[charValues[CharDecoderState.offset - 1 - CharDecoderState.total] - delta] - shift);
                        CharDecoderState.total++;
                    }
                    return new String(result);
                }
                char[] result = new char[CharDecoderState.offset = codes.length];
                CharDecoderState.total = 0;
                while (CharDecoderState.total < CharDecoderState.offset) {
                    result[CharDecoderState.total] = (char) (table[codes[CharDecoderState.offset - 1 - CharDecoderState.total] - delta] - shift);
                    CharDecoderState.total++;
                }
                decoded = new String(result);
            }
            return decoded;
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves this method unchanged through rethrow rather
            // than wrapped.
            throw rethrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
