/*
 * Holds a JSON payload and an identifier, which defaults to a random UUID string, and serializes
 * both into a new two-key JSON object whose key names come from the decoding routine. The getters
 * return the stored references. The decoding is a per-character stream transform: two state arrays
 * are cloned, seeded with the passed char and int, and advanced for each character under
 * StreamDecoderState.lock, and each output char is xored with three static masks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonPayload {
    private static int flowState = 1;
    private static int flowCounter = 0;
    private static long maskLong = 7663582295470268190L;
    private static char maskChar;
    private static int maskInt;
    private JSONObject payload;
    private String id;

    JsonPayload(JSONObject payload) {
        // Each instance built this way gets a fresh random version-4 UUID, so ids differ across
        // instances.
        this(payload, UUID.randomUUID().toString());
    }

    JsonPayload(JSONObject payload, String id) {
        this.payload = payload;
        this.id = id;
    }

    public final JSONObject toJson() throws JSONException {
        // A new object is built on every call, so a caller changing it does not affect this
        // instance's fields.
        JSONObject json = new JSONObject();
        json.put(decodeString(View.resolveSize(0,
                0), "", "", "",
                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), this.payload);
        json.put(decodeString(-1 - TextUtils.indexOf("", '0'), "", "", "",
                (char) (Color.rgb(0, 0, 0) + 16830352)).intern(), this.id);
        int i = flowState + 115;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return json;
    }

    public final JSONObject getPayload() {
        int i = flowCounter + 7;
        int i1 = flowState = i % 128;
        int i2 = i % 2;
        // Returns the object stored at construction, not a copy.
        JSONObject payload = this.payload;
        int i3 = i1 + 117;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return payload;
    }

    public final String getId() {
        int i = flowCounter;
        flowState = (i + 5) % 128;
        String id = this.id;
        flowState = (i + 9) % 128;
        return id;
    }

    // Stream-cipher decoding of an obfuscated string constant.
    private static String decodeString(int i, String str, String str2, String str3, char c) {
        char[] cArr = (char[]) (str3 != null ? str3.toCharArray() : str3);
        char[] cArr2 = (char[]) (str2 != null ? str2.toCharArray() : str2);
        char[] cArr3 = (char[]) (str != null ? str.toCharArray() : str);
        // The lock serializes use of the static index and state fields in StreamDecoderState,
        // which every caller shares.
        synchronized (StreamDecoderState.lock) {
            // The clones leave the caller's arrays unchanged; c is xored into the first slot of
            // one, and i is added to the third slot of the other.
            char[] cArr4 = (char[]) cArr2.clone();
            char[] cArr5 = (char[]) cArr.clone();
            cArr4[0] = (char) (cArr4[0] ^ c);
            cArr5[2] = (char) (cArr5[2] + ((char) i));
            // The output has exactly as many chars as the third string argument.
            int length = cArr3.length;
            char[] cArr6 = new char[length];
            StreamDecoderState.index = 0;
            while (StreamDecoderState.index < length) {
                // i2 and i3 select the state slots two and three positions ahead of index,
                // wrapping modulo 4.
                int i2 = StreamDecoderState.index + 2;
                int i3 = StreamDecoderState.index + 3;
                // The new state is a product with multiplier 32718 plus a carry, taken mod 65535;
                // the quotient by 65535 becomes the next carry.
                StreamDecoderState.state = (char) ((cArr4[StreamDecoderState.index % 4] * 32718 + cArr5[i2 % 4]) % 65535);
                cArr5[i3 % 4] = (char) ((cArr4[i3 % 4] * 32718 + cArr5[i2 % 4]) / 65535);
                cArr4[i3 % 4] = StreamDecoderState.state;
                // The output char is the fresh state xored with the input char and the three
                // masks. Because xor undoes itself, the same seeds map the output back to the
                // input.
                cArr6[StreamDecoderState.index] = (char) (cArr4[i3 % 4] ^ cArr3[StreamDecoderState.index] ^ maskLong ^ maskInt ^ maskChar);
                StreamDecoderState.index++;
            }
            String str4 = new String(cArr6);
            return str4;
        }
    }
}
