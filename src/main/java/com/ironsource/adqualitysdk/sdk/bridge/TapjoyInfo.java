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
    public final BridgeBase getAdapterHandle() {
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
        synchronized (MultiProperty.lock) {
            output = new char[length];
            table = cipherTable;
            size = gridSize;
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                MultiProperty.index = 0;
                while (MultiProperty.index < length) {
                    MultiProperty.first = input[MultiProperty.index];
                    MultiProperty.second = input[MultiProperty.index + 1];
                    if (MultiProperty.first == MultiProperty.second) {
                        output[MultiProperty.index] = (char) (MultiProperty.first - shift);
                        output[MultiProperty.index + 1] = (char) (MultiProperty.second - shift);
                    } else {
                        MultiProperty.firstRow = MultiProperty.first / size;
                        MultiProperty.firstColumn = MultiProperty.first % size;
                        MultiProperty.secondRow = MultiProperty.second / size;
                        MultiProperty.secondColumn = MultiProperty.second % size;
                        if (MultiProperty.firstColumn == MultiProperty.secondColumn) {
                            MultiProperty.firstRow = ((MultiProperty.firstRow + size) - 1) % size;
                            MultiProperty.secondRow = ((MultiProperty.secondRow + size) - 1) % size;
                            int firstPosition = (MultiProperty.firstRow * size) + MultiProperty.firstColumn;
                            int secondPosition = (MultiProperty.secondRow * size) + MultiProperty.secondColumn;
                            output[MultiProperty.index] = table[firstPosition];
                            output[MultiProperty.index + 1] = table[secondPosition];
                        } else if (MultiProperty.firstRow == MultiProperty.secondRow) {
                            MultiProperty.firstColumn = ((MultiProperty.firstColumn + size) - 1) % size;
                            MultiProperty.secondColumn = ((MultiProperty.secondColumn + size) - 1) % size;
                            int firstPosition = (MultiProperty.firstRow * size) + MultiProperty.firstColumn;
                            int secondPosition = (MultiProperty.secondRow * size) + MultiProperty.secondColumn;
                            output[MultiProperty.index] = table[firstPosition];
                            output[MultiProperty.index + 1] = table[secondPosition];
                        } else {
                            int firstPosition = (MultiProperty.firstRow * size) + MultiProperty.secondColumn;
                            int secondPosition = (MultiProperty.secondRow * size) + MultiProperty.firstColumn;
                            output[MultiProperty.index] = table[firstPosition];
                            output[MultiProperty.index + 1] = table[secondPosition];
                        }
                    }
                    MultiProperty.index += 2;
                }
            }
        }
        return new String(output);
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
