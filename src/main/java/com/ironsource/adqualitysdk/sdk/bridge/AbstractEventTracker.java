/*
 * Enriches ad-lifecycle event payloads and relays them to a pluggable callback. Every report
 * method runs the same pipeline: attachPayload adds the target key and current time when they are
 * missing, reportEvent logs the event, and resolveDelegate picks the receiver. The receiver is the
 * delegate set through setDelegate, or the empty nullDelegate when none is set. Subclasses only
 * supply getTargetKey. xorDecode and unscrambleText are standalone static string transforms that
 * serialize on shared static state objects.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

/**
 Base event tracker
 <p>
 Adds the target key and the current time to each event payload, logs the event
 and forwards it to the delegate callback (or to a no-op callback when none is set).
 <p>
 */
public abstract class AbstractEventTracker<K, T> implements Callback<K, T> {

    /**
     * Receiver of forwarded events; while it is null, events go to nullDelegate instead.
     */
    private Callback<K, T> delegate;
    /**
     * Callback whose methods are all empty, so resolveDelegate always returns a non-null receiver
     * and the report methods need no null checks.
     */
    private Callback<K, T> nullDelegate = new Callback<K, T>() {
        @Override
        public void reportReady(JSONObject data, K sender, T target) {

        }

        @Override
        public void reportLoaded(JSONObject data, K sender, T target) {

        }

        @Override
        public void reportShown(JSONObject data, K sender, T target) {

        }

        @Override
        public void reportShownWithData(JSONObject data, K sender, Object event, T target) {

        }

        @Override
        public void reportClicked(JSONObject data, K sender, T target) {

        }

        @Override
        public void reportClickedWithData(JSONObject data, K sender, Object event, T target) {

        }

        @Override
        public void reportClosed(JSONObject data, K sender, T target) {

        }

        @Override
        public void reportClosedWithData(JSONObject data, K sender, Object event, T target) {

        }
    };

    /**
     * Passing null switches forwarding back to the no-op callback. The field is read again on each
     * report, so a change applies from the next event.
     */
    public final void setDelegate(Callback<K, T> delegate) {
        this.delegate = delegate;
    }

    private Callback<K, T> resolveDelegate() {
        return delegate != null ? delegate : nullDelegate;
    }

    /**
     * Supplies the value stored under JsonKeys.TARGET_KEY; it is only called when the payload does
     * not already hold that key.
     */
    protected abstract String getTargetKey(T target);

    /**
     * Each report method enriches the payload before logging and forwarding it, so both the log
     * line and the delegate see the same mutated object with the target key and timestamp.
     */
    @Override
    public final void reportReady(JSONObject data, K sender, T target) {
        data = attachPayload(data, target);
        reportEvent("ad view ready".intern(), data);
        resolveDelegate().reportReady(data, sender, target);
    }

    @Override
    public final void reportLoaded(JSONObject data, K sender, T target) {
        data = attachPayload(data, target);
        reportEvent("ad view loaded".intern(), data);
        resolveDelegate().reportLoaded(data, sender, target);
    }

    /**
     * This method is not final, unlike most report methods, so subclasses may override it;
     * reportClicked is open too.
     */
    @Override
    public void reportShown(JSONObject data, K sender, T target) {
        data = attachPayload(data, target);
        reportEvent("ad view shown".intern(), data);
        resolveDelegate().reportShown(data, sender, target);
    }

    @Override
    public final void reportShownWithData(JSONObject data, K sender, Object event, T target) {
        data = attachPayload(data, target);
        reportEvent("shown with extras".intern(), data);
        resolveDelegate().reportShownWithData(data, sender, event, target);
    }

    @Override
    public void reportClicked(JSONObject data, K sender, T target) {
        data = attachPayload(data, target);
        reportEvent("ad view clicked".intern(), data);
        resolveDelegate().reportClicked(data, sender, target);
    }

    @Override
    public final void reportClickedWithData(JSONObject data, K sender, Object event, T target) {
        data = attachPayload(data, target);
        reportEvent("clicked with extras".intern(), data);
        resolveDelegate().reportClickedWithData(data, sender, event, target);
    }

    @Override
    public final void reportClosed(JSONObject data, K sender, T target) {
        data = attachPayload(data, target);
        reportEvent("ad view closed".intern(), data);
        resolveDelegate().reportClosed(data, sender, target);
    }

    @Override
    public final void reportClosedWithData(JSONObject data, K sender, Object event, T target) {
        data = attachPayload(data, target);
        reportEvent("closed with extras".intern(), data);
        resolveDelegate().reportClosedWithData(data, sender, event, target);
    }

    /**
     * The tag is fixed, and the message puts the concrete class's full name before the event text.
     */
    private void reportEvent(String event, JSONObject payload) {
        Logger.log("AbstractEventTracker".intern(),
                getClass().getName() + " - ".intern() + event, payload);
    }

    /**
     * Values the caller already set win, because each key is added only when absent. The data
     * object must be non-null. If put throws, the error is logged and the object is returned with
     * whatever keys were already added.
     */
    private JSONObject attachPayload(JSONObject data, T target) {
        try {
            if (!data.has(JsonKeys.TARGET_KEY)) data.put(JsonKeys.TARGET_KEY, getTargetKey(target));
            if (!data.has(JsonKeys.TIMESTAMP)) {
                data.put(JsonKeys.TIMESTAMP, Clock.now());
            }
        } catch (JSONException e) {
            Logger.log("AbstractEventTracker".intern(), "failed to add target key".intern(), e);
        }
        return data;
    }

    /**
     * Constant that xorDecode mixes into every character.
     */
    private static long seedKey = -69376543233251698L;
    /**
     * Amount that unscrambleText subtracts from every character.
     */
    private static int blockSize = 64;

    /**
     * Each output character is the input character XORed with index times key and with seedKey,
     * and the cast keeps only the low 16 bits. For example, with key 3, the character at index 2
     * is XORed with 6 and then with seedKey.
     */
    private static String xorDecode(String encoded, int key) {
        char[] _D_feedChars = encoded != null ? encoded.toCharArray() : null;
        // The loop index and the key live in shared static fields, so this lock stops concurrent
        // calls from overwriting each other's loop state.
        synchronized (IndexXorState.lock) {
            IndexXorState.stateA = key;
            char[] decoded = new char[_D_feedChars.length];
            for (IndexXorState.stateB = 0; IndexXorState.stateB < _D_feedChars.length; ++IndexXorState.stateB) {
                decoded[IndexXorState.stateB] = (char) (int) (_D_feedChars[IndexXorState.stateB]
                        ^ IndexXorState.stateB * IndexXorState.stateA
                        ^ seedKey);
            }
            return new String(decoded);
        }
    }

    /**
     * Each character is shifted by itemView minus blockSize, then the array is optionally rotated
     * left by layout positions and then optionally reversed. For example, a character value of 100
     * with itemView 10 becomes 110 - 64 = 46.
     */
    private static String unscrambleText(int layout, String seed, int chunkSize, int itemView, boolean maxDepth) {
        char[] input = seed != null ? seed.toCharArray() : null;
        synchronized (ShiftRotateState.lock) {
            char[] output = new char[chunkSize];
            ShiftRotateState.charIndex = 0;
            while (ShiftRotateState.charIndex < chunkSize) {
                // Only the first chunkSize characters are read, so seed must hold at least that
                // many.
                ShiftRotateState.charValue = input[ShiftRotateState.charIndex];
                output[ShiftRotateState.charIndex] = (char) (ShiftRotateState.charValue + itemView);
                output[ShiftRotateState.charIndex] = (char)
                        (output[ShiftRotateState.charIndex] - blockSize);
                ShiftRotateState.charIndex += 1;
            }
            // Left rotation: with chunkSize 4 and layout 1, [a,b,c,d] becomes [b,c,d,a], because
            // index 0 moves to the end and indexes 1..3 move to the front.
            if (layout > 0) {
                ShiftRotateState.rotationShift = layout;
                char[] transmitBuffer = new char[chunkSize];
                System.arraycopy(output, 0, transmitBuffer, 0, chunkSize);
                System.arraycopy(transmitBuffer, 0, output, chunkSize - ShiftRotateState.rotationShift,
                        ShiftRotateState.rotationShift);
                System.arraycopy(transmitBuffer, ShiftRotateState.rotationShift, output, 0,
                        chunkSize - ShiftRotateState.rotationShift);
            }
            // Reversal runs after the rotation, so the [b,c,d,a] above would become [a,d,c,b].
            if (maxDepth) {
                char[] revertBuffer = new char[chunkSize];
                ShiftRotateState.charIndex = 0;
                while (ShiftRotateState.charIndex < chunkSize) {
                    revertBuffer[ShiftRotateState.charIndex] = output[chunkSize
                            - ShiftRotateState.charIndex - 1];
                    ShiftRotateState.charIndex += 1;
                }
                output = revertBuffer;
            }
            return new String(output);
        }
    }
}
