/*
 * Wraps a View.OnTouchListener so that each touch is first passed to a TouchCallback and then, if
 * a delegate exists, to that delegate. The callback's boolean result is ignored. onTouch returns
 * false when getDelegate() is null and otherwise returns the delegate's result, so only the
 * wrapped listener decides whether the event is consumed. Exceptions from the callback are
 * reported through ErrorReporter and swallowed. Static counters shared by all instances are
 * stepped modulo 128. A private decoder keyed by a long constant rebuilds text under
 * CharShuffler.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class TouchListenerWrapper extends DelegateHolder<View.OnTouchListener> implements View.OnTouchListener {
    private static int flowSeed;
    private static int flowState = 1;
    private static long decodeKey = 4045351493328609002L;
    public interface TouchCallback {
        boolean dispatch(TouchListenerWrapper touchListenerWrapper, View view, MotionEvent motionEvent);
    }

    private TouchCallback callback;

    public TouchListenerWrapper(View.OnTouchListener original, TouchCallback callback) {
        super(original);
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {

        int step = flowState + 89;
        flowSeed = step % 128;
        int parity = step % 2 != 0 ? 0 : 1;
        // In either parity branch, any Throwable from the callback is reported with the tag and
        // message below and is not rethrown.
        try {
            if (parity != 0) {
                callback.dispatch(this, view, event);
            } else {
                callback.dispatch(this, view, event);
                Object[] nullArray = null;
                int length = nullArray.length;
            }
        } catch (Throwable th) {
            ErrorReporter.report("OnTouchListenerDecorator".intern(), "Error in callback of onTouch".intern(), th, false);
        }
        // With no delegate, the touch is reported as not consumed, whatever the callback returned.
        if ((getDelegate() != null ? 96 : 17) != 96) {
            return false;
        }
        int nextStep = flowSeed + 49;
        flowState = nextStep % 128;
        boolean onTouch;
        // Both branches store the delegate's return value as this method's result.
        if ((nextStep % 2 == 0 ? 65 : 4) != 65) {
            onTouch = getDelegate().onTouch(view, event);
        } else {
            onTouch = getDelegate().onTouch(view, event);
            try {
                Object[] nullArray = null;
                int length = nullArray.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int lastStep = flowState + 37;
        flowSeed = lastStep % 128;
        int lastParity = lastStep % 2;
        return onTouch;
    }

    // Decodes an obfuscated string literal with the class key.
    private static String decode(String s, int expectedBit) {

        char[] input = (char[]) (s != null ? s.toCharArray() : s);
        synchronized (CharShuffler.lock) {
            // This uses the same scheme as the seek-complete wrapper's decoder, keyed by this
            // class's decodeKey. The first four chars of shuffle's result mask the rest and are
            // stripped from the output.
            char[] chars = CharShuffler.shuffle(decodeKey, input, expectedBit);
            CharShuffler.loopIndex = 4;
            while (CharShuffler.loopIndex < chars.length) {
                CharShuffler.keyOffset = CharShuffler.loopIndex - 4;
                chars[CharShuffler.loopIndex] = (char) (((char) (chars[CharShuffler.loopIndex] ^ chars[CharShuffler.loopIndex % 4])) ^ (CharShuffler.keyOffset * decodeKey));
                CharShuffler.loopIndex++;
            }
            return new String(chars, 4, chars.length - 4);
        }

    }
}
