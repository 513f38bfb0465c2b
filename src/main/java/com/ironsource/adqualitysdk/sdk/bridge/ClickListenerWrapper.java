/*
 * Wraps a View.OnClickListener so that each click first goes to a ClickCallback and then to the
 * delegate returned by getDelegate(). onClick passes the callback this wrapper and the view. Any
 * Throwable from the callback is reported through ErrorReporter and not rethrown, and only then is
 * the click forwarded to a non-null delegate. The static flowState and flowSeed counters are
 * shared by every instance and are stepped modulo 128 on each click. A private static decoder
 * turns a char string back into text using the four static char keys.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.View;
import android.widget.ExpandableListView;

public final class ClickListenerWrapper extends DelegateHolder<View.OnClickListener> implements View.OnClickListener {
    private static int flowState = 1;
    private static int flowSeed;
    private static char cipherKey3 = '\u9653';
    private static char cipherKey0 = '\uf710';
    private static char cipherKey1 = '\uafd6';
    private static char cipherKey2 = '\u7f6f';

    public interface ClickCallback {
        void dispatch(ClickListenerWrapper clickListenerWrapper, View view);
    }

    private ClickCallback callback;

    public ClickListenerWrapper(View.OnClickListener listener, ClickCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Catching here means a failing callback never stops the delegate from receiving the
        // click.
        try {
            callback.dispatch(this, view);
        } catch (Throwable th) {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            ErrorReporter.report("OnClickListenerDecorator".intern(), "Error in callback of onClick".intern(), th, false);

        }

        // A null delegate is skipped, but the counters below are still stepped.
        if ((getDelegate() != null ? 1 : 0) != 0) {
            int step = flowSeed + 69;
            flowState = step % 128;
            int parity = step % 2;
            getDelegate().onClick(view);
            int nextStep = flowState + 49;
            flowSeed = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        int step = flowState + 33;
        flowSeed = step % 128;

        if (step % 2 != 0) {
            try {
                int quotient = 94 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // Decodes an obfuscated string literal with a 16-round block cipher.
    private static String decode(String s, int length) {
        // Chars are processed in pairs, so the input length must be even. The result is cut to the
        // given length.
        char[] input = (char[]) (s != null ? s.toCharArray() : s);
        // The lock guards CharDecodeState.index, a shared static cursor used by this loop.
        synchronized (CharDecodeState.lock) {
            char[] output = new char[input.length];
            CharDecodeState.index = 0;
            char[] block = new char[2];
            while (CharDecodeState.index < input.length) {
                block[0] = input[CharDecodeState.index];
                block[1] = input[CharDecodeState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] = (char) (block[1] - (((block[0] + sum) ^ ((block[0] << 4) + cipherKey0)) ^ ((block[0] >>> 5) + cipherKey1)));
                    block[0] = (char) (block[0] - (((block[1] + sum) ^ ((block[1] << 4) + cipherKey2)) ^ ((block[1] >>> 5) + cipherKey3)));
                    // With a start of 58224, sum becomes 17721 after round one and -589824 after
                    // sixteen rounds.
                    sum -= 40503;
                }
                output[CharDecodeState.index] = block[0];
                output[CharDecodeState.index + 1] = block[1];
                CharDecodeState.index += 2;
            }
            return new String(output, 0, length);
        }
    }

}
