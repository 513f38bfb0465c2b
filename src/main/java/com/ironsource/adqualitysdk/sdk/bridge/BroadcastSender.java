/*
 * Delivers JSON results as in-process broadcasts: sendBroadcast puts a JSONObject's string form
 * into an Intent extra and hands the Intent to the LocalBroadcaster tied to the context. A private
 * helper builds a string by shifting each char by an offset minus decodeKey, then optionally
 * rotating and reversing the result. The static initializer sets decodeKey before any call can use
 * it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class BroadcastSender {
    private static int counterA = 1;
    private static int decodeKey;
    private static Map<String, Object> extras;
    private static Map<String, Integer> intCache;
    private static Map<String, Integer> flagCache;
    private static int counterB = 0;

    static {
        initDecodeKey();

        extras = new HashMap<>();
        intCache = new HashMap<>();
        flagCache = new HashMap<>();

        int n = counterA + 117;
        counterB = n % 128;
        int m = n % 2; // unused sink
    }

    /**
     * jsonResult must be non-null, since its toString() result becomes the extra; receivers read
     * it back under the TimingKeys.UTF8_JSON key.
     */
    public static void sendBroadcast(Context context, String action, JSONObject jsonResult, Object... args) {
        Intent intent = new Intent(action)
                .putExtra(TimingKeys.UTF8_JSON, jsonResult.toString());

        LocalBroadcaster.getInstance(context).sendIntent(intent);

        int n = counterB + 25;
        counterA = n % 128;
        if ((n % 2) == 0) {
            ((BroadcastSender) null).hashCode(); // deliberate NullPointerException
        }
    }

    /**
     * key must hold at least tableSize chars and rotation must be no larger than tableSize, or the
     * copy loop or arraycopy throws; the lock keeps concurrent callers from interleaving on the
     * shared ShiftRotateState fields.
     */
    private static String decodeString(int rotation, String key, int offset, boolean reversed, int tableSize) {
        char[] keyChars = (key != null) ? key.toCharArray() : null;

        synchronized (ShiftRotateState.lock) {
            char[] buf = new char[tableSize];

            // shift each char
            ShiftRotateState.charIndex = 0;
            while (ShiftRotateState.charIndex < tableSize) {
                ShiftRotateState.charValue = keyChars[ShiftRotateState.charIndex];
                buf[ShiftRotateState.charIndex] = (char) (ShiftRotateState.charValue + offset);
                buf[ShiftRotateState.charIndex] = (char) (buf[ShiftRotateState.charIndex] - decodeKey);
                ShiftRotateState.charIndex++;
            }

            // maybe rotate
            if (rotation > 0) {
                ShiftRotateState.rotationShift = rotation;
                char[] tmp = new char[tableSize];

                System.arraycopy(buf, 0, tmp, 0, tableSize);
                // Together with the next copy this rotates the buffer left by rotation: with
                // tableSize 5 and rotation 2, abcde becomes cdeab.
                System.arraycopy(tmp, 0, buf, tableSize - ShiftRotateState.rotationShift, ShiftRotateState.rotationShift);
                System.arraycopy(tmp, ShiftRotateState.rotationShift, buf, 0, tableSize - ShiftRotateState.rotationShift);
            }

            // maybe reverse
            if (reversed) {
                char[] tmp2 = new char[tableSize];
                ShiftRotateState.charIndex = 0;
                while (ShiftRotateState.charIndex < tableSize) {
                    tmp2[ShiftRotateState.charIndex] = buf[tableSize - ShiftRotateState.charIndex - 1];
                    ShiftRotateState.charIndex++;
                }
                buf = tmp2;
            }

            return new String(buf);
        }
    }

    static void initDecodeKey() {
        decodeKey = 106;
    }
}
