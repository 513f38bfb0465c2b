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
    public final boolean onTouch(View v, MotionEvent event) {

        int i = flowState + 89;
        flowSeed = i % 128;
        int i1 = i % 2 != 0 ? 0 : 1;
        try {
            if (i1 != 0) {
                callback.dispatch(this, v, event);
            } else {
                callback.dispatch(this, v, event);
                Object[] objArr = null;
                int length = objArr.length;
            }
        } catch (Throwable th) {
            ErrorReporter.report("OnTouchListenerDecorator".intern(), "Error in callback of onTouch".intern(), th, false);
        }
        if ((getDelegate() != null ? 96 : 17) != 96) {
            return false;
        }
        int i2 = flowSeed + 49;
        flowState = i2 % 128;
        boolean onTouch;
        if ((i2 % 2 == 0 ? 65 : 4) != 65) {
            onTouch = getDelegate().onTouch(v, event);
        } else {
            onTouch = getDelegate().onTouch(v, event);
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i3 = flowState + 37;
        flowSeed = i3 % 128;
        int i4 = i3 % 2;
        return onTouch;
    }

    // Decodes an obfuscated string literal with the class key.
    private static String decode(String str, int i) {

        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (CharShuffler.lock) {
            char[] shuffle = CharShuffler.shuffle(decodeKey, charArray, i);
            CharShuffler.loopIndex = 4;
            while (CharShuffler.loopIndex < shuffle.length) {
                CharShuffler.keyOffset = CharShuffler.loopIndex - 4;
                shuffle[CharShuffler.loopIndex] = (char) (((char) (shuffle[CharShuffler.loopIndex] ^ shuffle[CharShuffler.loopIndex % 4])) ^ (CharShuffler.keyOffset * decodeKey));
                CharShuffler.loopIndex++;
            }
            return new String(shuffle, 4, shuffle.length - 4);
        }

    }
}
