/*
 * Sends ad analytics events along two paths and relays ad display and close calls to an optional
 * listener. The report methods name an event and post a task to the handler. When that task runs,
 * sendEvent lets every registered processor add data, moves the ad name and ad info into a
 * separate object, and hands both to the event sender. The track methods instead skip repeats per
 * event name and video ID, apply the sampling rate, build the event, run the processors under the
 * name "track", and post the event straight to the sender on the calling thread. Both paths share
 * the processor set, and only the track path uses the record of sent keys.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/* Forwards ad display and close events to the registered listener and sends
   tracked events through the given handler, after letting the registered
   processors merge extra data into them. */
public final class AdEventDispatcher {
    private static long mixKey = 3070527726614561829L;
    private static char[] charTable = new char[] {};


    /**
     * Report events are sent on the thread this handler's looper serves, not on the caller's
     * thread.
     */
    private Handler handler;
    private EventSender eventSender;

    /**
     * A HashSet, so a processor added twice runs once, and processors run in no fixed order.
     */
    private Set<JsonProcessor> eventProcessors = new HashSet<>();
    /**
     * While this is null, display and close notifications are dropped without error.
     */
    private ISAdQualityAdListener listener;

    /**
     * Holds keys of the form eventName_videoId; for example "start" and "v1" give "start_v1".
     * Entries are only ever added in this class, so once a key is recorded it blocks that event
     * for the life of this object unless overridden or in debug mode.
     */
    private Set<String> sentKeys = new HashSet<>();

    public AdEventDispatcher(Handler handler, EventSender eventSender) {
        this.eventSender = eventSender;
        this.handler = handler;
    }

    public final void setListener(ISAdQualityAdListener listener) {
        this.listener = listener;
    }

    public final void notifyAdDisplayed(final JSONObject data) {
        if (listener == null) {
            return;
        }

            // A missing type reads as 0 and a missing name as the empty string, so the listener is
            // still called.
            int type = data.optInt(JsonKeys.AD_TYPE);
            listener.adDisplayed(data.optString(JsonKeys.AD_NAME), ISAdQualityAdType.fromInt(type));
    }

    public final void notifyAdClosed(final JSONObject data) {
        if (listener == null) {
            return;
        }
        // Reads the same two fields as notifyAdDisplayed and ends in adClosed instead.
        String adName = data.optString(JsonKeys.AD_NAME);
        int type = data.optInt(JsonKeys.AD_TYPE);
        listener.adClosed(adName, ISAdQualityAdType.fromInt(type));
    }

    /**
     * Each report method only fixes the event name and defers to postEvent, so none of them sends
     * anything right away.
     */
    public final void reportCpuEvent(JSONObject event) {
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        postEvent("cpu".intern(), event);
    }

    public final void reportScrollEvent(JSONObject event) {
        postEvent("scroll".intern(), event);
    }

    public final void reportStateEvent(JSONObject event) {
        postEvent("state".intern(), event);
    }

    public final void reportLoadEvent(JSONObject event) {
        postEvent("load".intern(), event);
    }

    public final void reportKeyEvent(JSONObject event) {
        int key = KeyEvent.keyCodeFromString("") + 6563;
        postEvent("key".intern(), event);

    }

    public final void reportStartEvent(JSONObject event) {
        postEvent("start".intern(), event);

    }

    public final void reportTextEvent(JSONObject event) {
        postEvent("text".intern(), event);
    }

    /**
     * The event object is captured, not copied, and sendEvent later edits it on the handler
     * thread, so the caller should not change or reuse it after posting.
     */
    public final void postEvent(final String eventName, final JSONObject event) {
            Task task = new Task() {
            @Override
            public final void run() {
                AdEventDispatcher.this.sendEvent(eventName, event);

            }

        };
        handler.post(task);
    }

    private void sendEvent(String eventName, JSONObject data) {
        // Processors run before the split below, so any ad name or ad info they merge in also ends
        // up in the info object.
        dispatchToProcessors(eventName, data);

        // The ad name and details move from the event data into a separate info object.
        JSONObject info = new JSONObject();
        try {
            // JSONObject.remove returns null for a missing key, and put with a null value stores
            // nothing, so info simply lacks any key the event did not have.
            info.put(JsonKeys.AD_NAME, data.remove(JsonKeys.AD_NAME));
            info.put(JsonKeys.AD_INFO, data.remove(JsonKeys.AD_INFO));
        } catch (JSONException ignored) {

        }

        eventSender.send(eventName, data, info);
    }

    /**
     * Passes no extra data and no override, so outside debug mode a repeated name and video ID
     * pair is skipped.
     */
    public final void trackEvent(String controllerMode, String videoId, String eventName, String cycleId) {
        trackSampledEvent(controllerMode, videoId, eventName, cycleId, null, false);
    }

    /**
     * Tracks an event once per event name and video ID, unless {@code shouldOverride}
     * is set or debug mode is on. The event is built, passed through the registered
     * {@link JsonProcessor}s and sent only when it falls within the sampling rate;
     * otherwise it is logged.
     */
    public final void trackSampledEvent(String controllerMode, String videoId, String eventName, String cycleId, JSONObject extraData,  boolean shouldOverride) {
        // The check and the add share one lock, so two threads tracking the same key cannot both
        // get past it.
        synchronized (sentKeys) {
            String sentKey = eventName + "_".intern() + videoId;
            if (sentKeys.contains(sentKey) && !shouldOverride && !SamplingSettings.getInstance().isDebugMode() ) {
                return;
            }

            // The key is recorded before sampling, so an event that loses the sampling draw below
            // is not tried again for that key unless overridden.
            sentKeys.add(sentKey);
        }

        // Math.random() times 100 lies in [0, 100), so a rate of 100 always sends, a rate of 0
        // never sends, and a rate of 25 sends about one call in four.
        if (Math.random() * 100 < getSamplingRate()) {
            final JSONObject event = EventSender.buildEvent(controllerMode, videoId, eventName,
                    cycleId, extraData);
            // Here processors see the name "track" rather than the tracked event's own name.
            dispatchToProcessors("track".intern(), event);

            // Unlike report events, this goes to the sender directly on the calling thread,
            // without the handler and without splitting out the ad name and info.
            eventSender.post("track".intern(), event);

        } else {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Logger.log("AdEventDispatcher".intern(), "event not sampled".intern());
        }
    }

    private void dispatchToProcessors(final String eventName, final JSONObject data) {
        // Iterating a copy means a processor added during the loop does not disturb it; the new
        // processor takes part from the next dispatch on.
        for (final JsonProcessor processor : new HashSet<>(eventProcessors)) {
            // Each processor sees the data as already enriched by the processors before it.
            final JSONObject newData = processor.process(eventName, data);
            // A null result means the processor has nothing to add.
            if (newData != null) {
                JsonUtils.merge(data, newData);
            }
        }
    }

    public final void addEventProcessor(JsonProcessor eventProcessor) {
        // Processors are only added in this class and stay registered for the life of the
        // dispatcher.
        eventProcessors.add(eventProcessor);

    }

    /**
     * Returns a percentage that trackSampledEvent compares against a random draw; without a
     * configured rate every tracked event is sent.
     */
    private static double getSamplingRate() {
        if (!SamplingSettings.getInstance().hasSamplingRate()) {
            return 100;
        }
        return SamplingSettings.getInstance().readSamplingRate();
    }

    private static String unscrambleString(String rawMessage, int previousKey) {
        char[] cipherText = rawMessage != null ? rawMessage.toCharArray() : null;
        char[] plainText;
        synchronized (IndexXorState.lock) {
            IndexXorState.stateA = previousKey;
            plainText = new char[cipherText.length];
            for (IndexXorState.stateB = 0; IndexXorState.stateB < cipherText.length; IndexXorState.stateB++) {
                plainText[IndexXorState.stateB] = (char) (cipherText[IndexXorState.stateB] ^ IndexXorState.stateB * IndexXorState.stateA ^ mixKey);
            }
            return new String(plainText);
        }
    }

    private static String unscrambleChars(String encoded, boolean isMirrored, int[] config) {
        try {
            byte[] data = encoded != null ? encoded.getBytes("") : null;
            synchronized (BitFlagDecodeState.lock) {
                int offset = config[0];
                int chunkSize = config[1];
                int subtractor = config[2];
                int rotation = config[3];
                char[] result = new char[chunkSize];
                System.arraycopy(charTable, offset, result, 0, chunkSize);

                if (data != null) {
                    char[] temp = new char[chunkSize];
                    char last = 0;
                    for (BitFlagDecodeState.counter = 0; BitFlagDecodeState.counter < chunkSize; BitFlagDecodeState.counter++) {
                        if (data[BitFlagDecodeState.counter] == 1) {
                            temp[BitFlagDecodeState.counter] = (char) ((result[BitFlagDecodeState.counter] << 1) + 1 - last);
                        } else {
                            temp[BitFlagDecodeState.counter] = (char) ((result[BitFlagDecodeState.counter] << 1) - last);
                        }
                        last = temp[BitFlagDecodeState.counter];
                    }
                    result = temp;
                }

                if (rotation > 0) {
                    char[] swap = new char[chunkSize];
                    System.arraycopy(result, 0, swap, 0, chunkSize);
                    System.arraycopy(swap, 0, result, chunkSize - rotation, rotation);
                    System.arraycopy(swap, rotation, result, 0, chunkSize - rotation);
                }

                if (isMirrored) {
                    char[] reversed = new char[chunkSize];
                    for (BitFlagDecodeState.counter = 0; BitFlagDecodeState.counter < chunkSize; BitFlagDecodeState.counter++) {
                        reversed[BitFlagDecodeState.counter] = result[chunkSize - BitFlagDecodeState.counter - 1];
                    }
                    result = reversed;
                }

                if (subtractor > 0) {
                    for (BitFlagDecodeState.counter = 0; BitFlagDecodeState.counter < chunkSize; BitFlagDecodeState.counter++) {
                        result[BitFlagDecodeState.counter] = (char) (result[BitFlagDecodeState.counter] - config[2]);
                    }
                }

                return new String(result);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
