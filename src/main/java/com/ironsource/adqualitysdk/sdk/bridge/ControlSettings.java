/*
 * Holds control settings read once from a JSON object: the constructor copies four string fields
 * and one boolean flag, and the getters return them unchanged. A null JSON object leaves every
 * field at its Java default, meaning null strings and false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;

import org.json.JSONObject;

public final class ControlSettings {
    // Mixed into every character while decoding string literals
    private static long xorKey = -4211243497545497320L;
    private boolean active;
    private String secret;
    private String token;
    private String secondaryKey;
    private String primaryKey;

    public ControlSettings(JSONObject controlSettingsJson) {
        if (controlSettingsJson != null) {
            // optString returns an empty string for a missing key, so once a JSON object is given
            // the string getters return empty strings, not null, for absent entries.
            primaryKey = controlSettingsJson.optString("primaryKey".intern());
            secondaryKey = controlSettingsJson.optString("secondaryKey".intern());
            token = controlSettingsJson.optString("token".intern());
            secret = controlSettingsJson.optString("secret".intern());
            // optBoolean yields false when the key is absent or the value can't be read as a
            // boolean.
            active = controlSettingsJson.optBoolean("active".intern());
        }
    }

    public final String getPrimaryKey() {
        return primaryKey;
    }

    public final String getSecondaryKey() {
        return secondaryKey;
    }

    public final String getToken() {
        return token;
    }

    public final String getSecret() {
        return secret;
    }

    public final boolean isActive() {
        return active;
    }

    /**
     * Output character i is input character i XOR (i * keyValue XOR xorKey), cut to 16 bits, so
     * index 0 uses xorKey alone. The shared IndexXorState counter and key are only touched while
     * holding its lock, so concurrent calls can't overwrite each other. A null input leaves chars
     * null and fails at chars.length.
     */
    private static String decryptString(String input, int keyValue) {
        char[] chars = input != null ? input.toCharArray() : (char[]) null;
        synchronized (IndexXorState.lock) {
            IndexXorState.key = keyValue;
            char[] dst = new char[chars.length];
            IndexXorState.localCopy = 0;
            while (IndexXorState.localCopy < chars.length) {
                dst[IndexXorState.localCopy] = (char) ((int) (((long) chars[IndexXorState.localCopy]) ^ ((((long) IndexXorState.localCopy) * IndexXorState.key) ^ xorKey)));
                IndexXorState.localCopy++;
            }
            return new String(dst);
        }
    }

}
