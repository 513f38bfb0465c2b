/*
 * Builds event JSON objects on its own HandlerThread and hands them to an EventCallback. postEvent
 * and postEvents only queue a task on that thread's Handler; the tasks call back into collectInfo,
 * which extends the superclass's info with event and collection timestamps, the init source, the
 * type, a sequence number from count and, when asked, the last touch seen by OverlayManager. The
 * count and index fields are reached by the tasks through the static incrementCount, getIndex and
 * incrementIndex helpers. Two static string helpers share nothing with the event path except the
 * class; each serialises on its own state class's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds event payloads on a dedicated handler thread and reports them through {@link EventCallback}.
 */
public final class EventBuilder extends DeviceInfoCollector {

    private static int xorKey = 82;
    static int branchState = 1;
    static int branchCounter;
    private static int[] keyTable = {};
    /**
     * Written into every payload as "typ".
     */
    private int type;
    /**
     * Source of the "seq" value; starts at zero and is advanced through incrementCount.
     */
    int count;
    /**
     * Starts at 1 and is read or advanced by getIndex and incrementIndex.
     */
    int index;
    /**
     * Written into every payload as "init".
     */
    private String source;
    /**
     * Bound to this builder's own looper, so every posted task runs one at a time in posting order
     * on that thread.
     */
    private Handler handler;

    /**
     * Returns the value builder.count held on entry and stores the newly computed value back into
     * the field before returning.
     */
    static int incrementCount(EventBuilder builder) {
        int i = branchState;
        int i1 = i + 41;
        branchCounter = i1 % 128;
        int previous;
        int next;
        if ((i1 % 2 != 0 ? 94 : 28) != 94) {
            previous = builder.count;
            next = previous + 1;
        } else {
            previous = builder.count;
            next = previous % 1;
        }
        builder.count = next;
        i += 41;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return previous;
        }
        try {
            int i3 = 93 / 0;
            return previous;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Plain read of builder.index with no side effect on it.
     */
    static int getIndex(EventBuilder builder) {
        int i = branchState;
        int i1 = i + 67;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        int value = builder.index;
        int i4 = i + 13;
        branchCounter = i4 % 128;
        int i5 = i4 % 2;
        return value;
    }

    /**
     * Post-increment: with index at its initial 1, the first call returns 1 and leaves 2.
     */
    static int incrementIndex(EventBuilder builder) {
        int i = branchCounter + 21;
        int i1 = branchState = i % 128;
        int i2 = i % 2;
        int value = builder.index++;
        int i4 = i1 + 33;
        branchCounter = i4 % 128;
        int i5 = i4 % 2;
        return value;
    }

    EventBuilder(Context context, AdConfig config, int type, String source) {
        super(context, config);
        this.type = type;
        count = 0;
        index = 1;
        this.source = source;
        // The thread is started here and its looper backs the handler, so all event building for
        // this builder happens off the caller's thread.
        HandlerThread thread = new HandlerThread("ISAdQualityEventBuilder".intern());
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    // Returns the current counter, or 1 while it is still zero
    private int countOrOne() {
        int current = this.count;
        // Example: count 0 gives seq 1, while count 5 gives seq 5, so the first payload never
        // carries seq 0.
        if ((current == 0 ? 65 : 88) != 88) {
            int i = branchCounter + 57;
            branchState = i % 128;
            int i1 = i % 2;
            return 1;
        }
        int i = branchState + 77;
        branchCounter = i % 128;
        int i1 = i % 2;
        return current;
    }

    /**
     * Asynchronously generate event based on given data
     */
    synchronized public final void postEvent(final String eventName, final JSONObject eventData, final JSONObject dataReporting, final boolean isOfflineRequest, final EventCallback callback) {
        // Returns at once; the BuildEventTask later runs on the handler thread and reports through
        // callback from there.
        this.handler.post(new BuildEventTask(this, eventName, eventData, dataReporting, isOfflineRequest, callback));
        int i = branchState + 85;
        branchCounter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((EventBuilder) null).super$hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Asynchronously generate events based on given data
     */
    public final void postEvents(final JSONArray events, final boolean isOfflineRequest, final EventCallback callback) {
        // Unlike postEvent this is not synchronized, but both post to the same handler, so batches
        // and single events run in the order they were posted.
        this.handler.post(new BuildEventsTask(this, isOfflineRequest, events, callback));
        int i = branchState + 125;
        branchCounter = i % 128;
        int i1 = i % 2;
    }

    /**
     * Constructs a JSON object containing data.
     */
    @Override
    public final JSONObject collectInfo(JSONObject eventJson, boolean isOfflineRequest, boolean isEventWithCounters, boolean isEventInstantly) throws JSONException {
        long currentTimeMillis;
        long uptimeMillis;
        // Both clocks are read together under the builder's monitor so the wall time and uptime
        // describe the same moment.
        synchronized (this) {
            currentTimeMillis = Clock.now();
            uptimeMillis = Clock.uptime();
        }
        JSONObject info = super.collectInfo(eventJson, isOfflineRequest, isEventWithCounters, isEventInstantly);
        try {
            // optLong yields 0 when the key is absent, which skips the adjustment below.
            long eventTime = info.optLong(JsonKeys.TIMESTAMP);
            // Removed in every case, so the superclass's own timestamp key never reaches the
            // payload.
            info.remove(JsonKeys.TIMESTAMP);
            if (eventTime != 0L) {
                // Shifts uptime back by the same gap as wall time: now 1,000,000, uptime 50,000
                // and event time 990,000 give an adjusted uptime of 40,000.
                long adjustedUptime = uptimeMillis - (currentTimeMillis - eventTime);
                // When an event time exists, "now" and "upt" keep the collection moment while
                // "utc" and "up" below switch to the event's moment.
                info.put("now".intern(), currentTimeMillis);
                info.put("upt".intern(), uptimeMillis);
                currentTimeMillis = eventTime;
                uptimeMillis = adjustedUptime;
            }
            int i = KeyEvent.keyCodeFromString("") + 3;
            int i1 = View.combineMeasuredStates(0, 0) + 192;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            info.put("utc".intern(), currentTimeMillis);
            info.put("up".intern(), uptimeMillis);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            info.put("init".intern(), source);
            int[] typeKey = {-1286182256, -1092434146};
            long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
            info.put("typ".intern(), type);
            int i2 = 1 - TextUtils.indexOf("", "");
            float length = PointF.length(0.0F, 0.0F);
            info.put("seq".intern(), countOrOne());
            // Only with this flag does the payload gain the lastTouch object.
            if (isEventWithCounters) {
                addDeviceInfo(info);
            }
        } catch (JSONException e) {
            int i = Color.rgb(0, 0, 0) + 16777224;
            int i1 = TextUtils.lastIndexOf("", '0', 0, 0) + 186;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Logger.log("ISAdQualityEventBuilder".intern(),
                    "failed to add event info".intern(), e);
        }
        return info;
    }

    /**
     * Takes the last touch from the OverlayManager singleton and attaches its x, y, down time and
     * event time as a payload under "lastTouch". If the put fails the error is logged and
     * eventJson is left without that key.
     */
    synchronized private void addDeviceInfo(JSONObject eventJson) {
        int i = branchCounter + 73;
        branchState = i % 128;
        int i1 = i % 2;
        TouchRecord lastTouch = OverlayManager.getInstance().getLastTouch();
        JSONObject touchPayload = JsonUtils.buildPayload(lastTouch.getX(), lastTouch.getY(), lastTouch.getDownTime(), lastTouch.getEventTime());
        try {
            eventJson.put("lastTouch".intern(), touchPayload);
        } catch (JSONException e) {
            int i2 = TextUtils.indexOf("", "") + 8;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            float length = PointF.length(0.0F, 0.0F);
            Logger.log("ISAdQualityEventBuilder".intern(),
                    "error adding the touch payload".intern(), e);
            return;
        }
        int i2 = branchCounter + 101;
        branchState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * For each of the first length chars it adds offset and subtracts xorKey; encoded must hold at
     * least length chars. A positive rotation then rotates left, so length 5 with rotation 2 turns
     * abcde into cdeab, which needs rotation no larger than length. Finally the result is
     * optionally reversed. Loop state sits in static ShiftRotateState fields, hence the lock.
     */
    private static String decodeChars(int rotation, String encoded, int offset, boolean reverse, int length) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (ShiftRotateState.lock) {
            char[] decoded = new char[length];
            ShiftRotateState.charIndex = 0;
            while (ShiftRotateState.charIndex < length) {
                ShiftRotateState.charValue = chars[ShiftRotateState.charIndex];
                decoded[ShiftRotateState.charIndex] = (char) (ShiftRotateState.charValue + offset);
                decoded[ShiftRotateState.charIndex] -= xorKey;
                ShiftRotateState.charIndex++;
            }
            if (rotation > 0) {
                ShiftRotateState.rotationShift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - ShiftRotateState.rotationShift, ShiftRotateState.rotationShift);
                System.arraycopy(copy, ShiftRotateState.rotationShift, decoded, 0, length - ShiftRotateState.rotationShift);
            }
            if (reverse) {
                char[] reversed = new char[length];
                ShiftRotateState.charIndex = 0;
                while (ShiftRotateState.charIndex < length) {
                    reversed[ShiftRotateState.charIndex] = decoded[length - ShiftRotateState.charIndex - 1];
                    ShiftRotateState.charIndex++;
                }
                decoded = reversed;
            }
            result = new String(decoded);
        }
        return result;
    }

    /**
     * Reads data two ints at a time as one 64-bit block split into 32-bit halves, so data.length
     * must be even, and keyTable must hold at least 18 entries. The cloned keys are reversed
     * before each block and restored after it, so every block sees the same order. Sixteen rounds
     * run the left half through CipherHelper.tableLookup, mix it into the right half and swap;
     * then the last swap is undone and keys 16 and 17 are applied. Each block yields four chars
     * and the output is cut to length.
     */
    private static String decodeBlocks(int[] data, int length) {
        String result;
        synchronized (BlockCipherState.lock) {
            char[] block = new char[4];
            char[] out = new char[data.length << 1];
            int[] keys = keyTable.clone();
            BlockCipherState.cursor = 0;
            while (BlockCipherState.cursor < data.length) {
                block[0] = (char) (data[BlockCipherState.cursor] >> 16);
                block[1] = (char) data[BlockCipherState.cursor];
                block[2] = (char) (data[BlockCipherState.cursor + 1] >> 16);
                block[3] = (char) data[BlockCipherState.cursor + 1];
                BlockCipherState.left = (block[0] << 16) + block[1];
                BlockCipherState.right = (block[2] << 16) + block[3];
                CipherHelper.reverse(keys);
                for (int round = 0; round < 16; round++) {
                    BlockCipherState.right = CipherHelper.tableLookup(BlockCipherState.left ^= keys[round]) ^ BlockCipherState.right;
                    int swap = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swap;
                }
                int swap = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = swap;
                BlockCipherState.right = swap ^ keys[16];
                BlockCipherState.left ^= keys[17];
                int tempLeft = BlockCipherState.left;
                int tempRight = BlockCipherState.right;
                block[0] = (char) (BlockCipherState.left >>> 16);
                block[1] = (char) BlockCipherState.left;
                block[2] = (char) (BlockCipherState.right >>> 16);
                block[3] = (char) BlockCipherState.right;
                CipherHelper.reverse(keys);
                out[BlockCipherState.cursor << 1] = block[0];
                out[(BlockCipherState.cursor << 1) + 1] = block[1];
                out[(BlockCipherState.cursor << 1) + 2] = block[2];
                out[(BlockCipherState.cursor << 1) + 3] = block[3];
                BlockCipherState.cursor += 2;
            }
            result = new String(out, 0, length);
        }
        return result;
    }

    /**
     * Called when the created event is ready
     */
    public interface EventCallback {
        /**
         * Receives the finished payload; it is invoked from the task that built it, not from the
         * thread that posted.
         */
        void onEventGenerated(JSONObject result);
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
