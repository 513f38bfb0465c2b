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
    public final void onClick(View v) {
        try {
            callback.dispatch(this, v);
        } catch (Throwable th) {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            ErrorReporter.report("OnClickListenerDecorator".intern(), "Error in callback of onClick".intern(), th, false);

        }

        if ((getDelegate() != null ? 1 : 0) != 0) {
            int i = flowSeed + 69;
            flowState = i % 128;
            int i1 = i % 2;
            getDelegate().onClick(v);
            int i2 = flowState + 49;
            flowSeed = i2 % 128;
            int i3 = i2 % 2;
        }
        int i = flowState + 33;
        flowSeed = i % 128;

        if (i % 2 != 0) {
            try {
                int i1 = 94 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // Decodes an obfuscated string literal with a 16-round block cipher.
    private static String decode(String str, int i) {
        char[] cArr2 = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (CharDecodeState.lock) {
            char[] cArr3 = new char[cArr2.length];
            CharDecodeState.index = 0;
            char[] cArr4 = new char[2];
            while (CharDecodeState.index < cArr2.length) {
                cArr4[0] = cArr2[CharDecodeState.index];
                cArr4[1] = cArr2[CharDecodeState.index + 1];
                int i2 = 58224;
                for (int round = 0; round < 16; round++) {
                    cArr4[1] = (char) (cArr4[1] - (((cArr4[0] + i2) ^ ((cArr4[0] << 4) + cipherKey0)) ^ ((cArr4[0] >>> 5) + cipherKey1)));
                    cArr4[0] = (char) (cArr4[0] - (((cArr4[1] + i2) ^ ((cArr4[1] << 4) + cipherKey2)) ^ ((cArr4[1] >>> 5) + cipherKey3)));
                    i2 -= 40503;
                }
                cArr3[CharDecodeState.index] = cArr4[0];
                cArr3[CharDecodeState.index + 1] = cArr4[1];
                CharDecodeState.index += 2;
            }
            return new String(cArr3, 0, i);
        }
    }

}
