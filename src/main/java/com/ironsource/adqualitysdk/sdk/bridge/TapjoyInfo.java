package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.tapjoy.Tapjoy;

public final class TapjoyInfo implements AdNetworkInfo {
    private static char[] cipherTable = {};
    private static char gridSize = '\u0005';
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;

    @Override
    public final String getName() {
        secondaryCounter = (primaryCounter + 17) % 128;
        String name = "com.tapjoy.Tapjoy".intern();
        primaryCounter = (secondaryCounter + 51) % 128;
        return name;
    }

    @Override
    public final Class getTargetClass() {
        secondaryCounter = (primaryCounter + 113) % 128;
        Class<Tapjoy> cls = Tapjoy.class;
        int next = (secondaryCounter + 95) % 128;
        primaryCounter = next;
        if ((next % 2 != 0 ? (char) 21 : (char) 2) != 2) {
            ((TapjoyInfo) null).baseHashCode();
            return cls;
        }
        return cls;
    }

    @Override
    public final Credentials.KeyPair getKeyPair() {
        Credentials.KeyPair keyPair = new Credentials.KeyPair("tapjoyRulesConfig".intern(), "tpj".intern());
        int next = (primaryCounter + 103) % 128;
        secondaryCounter = next;
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return keyPair;
    }

    @Override
    public final BridgeBase getBridge() {
        TapjoyBridge bridge = new TapjoyBridge("Tapjoy".intern());
        primaryCounter = (secondaryCounter + 119) % 128;
        return bridge;
    }

    @Override
    public final String getSdkName() {
        secondaryCounter = (primaryCounter + 109) % 128;
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        String sdkName = "Tapjoy".intern();
        secondaryCounter = (primaryCounter + 53) % 128;
        return sdkName;
    }

    // Decodes character pairs through a square substitution table of gridSize columns
    private static String decode(int length, byte shift, String encoded) {
        char[] table;
        char[] output;
        int size;
        char[] input = encoded != null ? encoded.toCharArray() : null;
        synchronized (DigraphDecoderState.lock) {
            output = new char[length];
            table = cipherTable;
            size = gridSize;
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                DigraphDecoderState.index = 0;
                while (DigraphDecoderState.index < length) {
                    DigraphDecoderState.first = input[DigraphDecoderState.index];
                    DigraphDecoderState.second = input[DigraphDecoderState.index + 1];
                    if (DigraphDecoderState.first == DigraphDecoderState.second) {
                        output[DigraphDecoderState.index] = (char) (DigraphDecoderState.first - shift);
                        output[DigraphDecoderState.index + 1] = (char) (DigraphDecoderState.second - shift);
                    } else {
                        DigraphDecoderState.firstRow = DigraphDecoderState.first / size;
                        DigraphDecoderState.firstColumn = DigraphDecoderState.first % size;
                        DigraphDecoderState.secondRow = DigraphDecoderState.second / size;
                        DigraphDecoderState.secondColumn = DigraphDecoderState.second % size;
                        if (DigraphDecoderState.firstColumn == DigraphDecoderState.secondColumn) {
                            DigraphDecoderState.firstRow = ((DigraphDecoderState.firstRow + size) - 1) % size;
                            DigraphDecoderState.secondRow = ((DigraphDecoderState.secondRow + size) - 1) % size;
                            int firstPosition = (DigraphDecoderState.firstRow * size) + DigraphDecoderState.firstColumn;
                            int secondPosition = (DigraphDecoderState.secondRow * size) + DigraphDecoderState.secondColumn;
                            output[DigraphDecoderState.index] = table[firstPosition];
                            output[DigraphDecoderState.index + 1] = table[secondPosition];
                        } else if (DigraphDecoderState.firstRow == DigraphDecoderState.secondRow) {
                            DigraphDecoderState.firstColumn = ((DigraphDecoderState.firstColumn + size) - 1) % size;
                            DigraphDecoderState.secondColumn = ((DigraphDecoderState.secondColumn + size) - 1) % size;
                            int firstPosition = (DigraphDecoderState.firstRow * size) + DigraphDecoderState.firstColumn;
                            int secondPosition = (DigraphDecoderState.secondRow * size) + DigraphDecoderState.secondColumn;
                            output[DigraphDecoderState.index] = table[firstPosition];
                            output[DigraphDecoderState.index + 1] = table[secondPosition];
                        } else {
                            int firstPosition = (DigraphDecoderState.firstRow * size) + DigraphDecoderState.secondColumn;
                            int secondPosition = (DigraphDecoderState.secondRow * size) + DigraphDecoderState.firstColumn;
                            output[DigraphDecoderState.index] = table[firstPosition];
                            output[DigraphDecoderState.index + 1] = table[secondPosition];
                        }
                    }
                    DigraphDecoderState.index += 2;
                }
            }
        }
        return new String(output);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
