/*
 * Provides a stable device identifier and thin logging helpers. getDeviceId first reads the
 * Settings.Secure android_id through the application context; only when that returns null does it
 * fall back to loadOrCreateId, which reads a UUID stored in the private device_info preferences
 * and generates and saves one when none is there, so later calls get the same fallback. logInfo
 * and logVerbose forward to Logger. A private helper builds strings from shifted chars in the same
 * way as the broadcast sender's helper, but subtracts keyBase.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.UUID;

public final class DeviceIds {
    private static int keyBase = 31;
    private static int counterA = 1;
    private static int counterB = 0;

    /**
     * Forwards tag and message unchanged to Logger.log.
     */
    public static void logInfo(String tag, String message) {
        int n = counterB + 21;
        counterA = n % 128;
        int m = n % 2; // unused sink
        Logger.log(tag, message);
        int k = counterA + 77;
        counterB = k % 128;
        if ((k % 2) != 0) {
            int divByZero = 68 / 0; // deliberate ArithmeticException
        }
    }

    public static void logVerbose(String tag, String message) {
        int n = counterA + 35;
        counterB = n % 128;
        int m = n % 2; // unused sink
        Logger.logVerbose(tag, message);
        int k = counterB + 61;
        counterA = k % 128;
        if ((k % 2) == 0) {
            ((DeviceIds) null).hashCode(); // deliberate NullPointerException
        }
    }

    /**
     * Only a null android_id triggers the fallback; an empty string from Settings is returned as
     * it is.
     */
    public static String getDeviceId(Context context) {
        String value = Settings.Secure.getString(
                context.getApplicationContext().getContentResolver(),
                "android_id".intern()
        );

        if (value == null) {
            logVerbose("ISAdQualityDeviceIdentifierLookup".intern(),
                    "android id is not available, using fallback id".intern());
            value = loadOrCreateId(context);
            int n = counterA + 15;
            counterB = n % 128;
            int m = n % 2; // unused sink
        }
        int k = counterB + 33;
        counterA = k % 128;
        int j = k % 2; // unused sink
        return value;
    }

    private static String loadOrCreateId(Context context) {
        int n = counterA + 117;
        counterB = n % 128;
        int m = n % 2; // unused sink

        // Mode 0 is Context.MODE_PRIVATE, so the stored fallback id is visible only to this app.
        SharedPreferences prefs = context.getSharedPreferences(
                "device_info".intern(),
                0
        );

        String value = prefs.getString("fallback_device_id".intern(), null);

        // A missing or an empty stored value both lead to a new id: on the first call a random
        // UUID is generated and written, and later calls read that same string back.
        if (!(TextUtils.isEmpty(value))) {
            // no-op
        } else {
            value = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = prefs.edit();
            // commit() writes synchronously, so the new id is already persisted when it is
            // returned.
            editor.putString(
                    "fallback_device_id".intern(),
                    value
            ).commit();
        }

        int k = counterA + 15;
        counterB = k % 128;
        if ((k % 2) != 0) {
            int length = ((Object[]) null).length; // deliberate NullPointerException
        }
        return value;
    }

    /**
     * Same transform as the broadcast sender's helper with keyBase as the subtracted value: each
     * output char is the key char plus offset minus keyBase, then the array is optionally rotated
     * left by rotation and reversed; key must hold at least tableSize chars.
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
                buf[ShiftRotateState.charIndex] = (char) (buf[ShiftRotateState.charIndex] - keyBase);
                ShiftRotateState.charIndex++;
            }

            // maybe rotate
            if (rotation > 0) {
                ShiftRotateState.rotationShift = rotation;
                char[] tmp = new char[tableSize];
                System.arraycopy(buf, 0, tmp, 0, tableSize);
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
}
