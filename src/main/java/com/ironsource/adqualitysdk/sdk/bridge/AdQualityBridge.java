/*
 * Implements a fixed bridge that resolves no classes, returns an empty handler map and always
 * reports itself valid. Its version string comes from running an int array through a 16-round
 * Feistel decoder. The decoder works on static scratch fields of CipherHelper and reads round keys
 * from a clone of keyTable, so each call holds CipherHelper.lock for its whole run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Map;

public final class AdQualityBridge extends BridgeBase {
    private static int[] keyTable = {};

    public AdQualityBridge(String name) {
        super(name);
    }

    @Override
    final Class resolveClass(String simpleName) {
        // Every name gives null, so this bridge maps no simple name to a class.
        return null;
    }

    @Override
    final Map<String, Handler> getHandlers() {
        // A new empty map is made on each call, so a caller that changes it touches no shared
        // state.
        return new HashMap();
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final String getSdkVersion() {
        // The length is 7 plus the key repeat timeout shifted right 16 bits. Any timeout under
        // 65536 ms adds 0, which gives 7 chars. The result is interned, so equal strings share one
        // instance.
        return decodeString(new int[]{}, 7 + (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern();
    }

    // Decodes pairs of ints with a 16-round Feistel cipher and keeps the first "length" chars.
    private static String decodeString(int[] encoded, int length) {
        String result;
        // cursor, left and right are static fields shared by all callers, so the whole decode
        // holds the lock to keep concurrent calls from overwriting each other's state.
        synchronized (CipherHelper.lock) {
            char[] block = new char[4];
            char[] output = new char[encoded.length << 1];
            // The keys are cloned because reverse works in place, and keyTable itself must stay in
            // its original order.
            int[] keys = (int[]) keyTable.clone();

            CipherHelper.cursor = 0;
            while (CipherHelper.cursor < encoded.length) {
                block[0] = (char) (encoded[CipherHelper.cursor] >> 16);
                block[1] = (char) (encoded[CipherHelper.cursor] >> 0);
                block[2] = (char) (encoded[CipherHelper.cursor + 1] >> 16);
                block[3] = (char) (encoded[CipherHelper.cursor + 1] >> 0);

                // The four unsigned 16-bit chars rebuild the two 32-bit halves, so left equals the
                // pair's first int and right its second.
                CipherHelper.left = (block[0] << 16) + block[1];
                CipherHelper.right = block[3] + (block[2] << 16);

                // The rounds use the keys last to first. The second reverse restores the order, so
                // each pair starts from the same key order.
                CipherHelper.reverse(keys);
                for (int round = 0; round < 16; round++) {
                    CipherHelper.left ^= keys[round];
                    // Each round XORs the key into left, mixes left through the table lookup into
                    // right, then swaps the halves.
                    CipherHelper.right ^= CipherHelper.tableLookup(CipherHelper.left);

                    int swap = CipherHelper.left;
                    CipherHelper.left = CipherHelper.right;
                    CipherHelper.right = swap;
                }
                // This undoes the swap made by the last round.
                int swap = CipherHelper.left;
                CipherHelper.left = CipherHelper.right;
                CipherHelper.right = swap;

                // Indexes 16 and 17 of the reversed array are read here, so the key array needs at
                // least 18 entries.
                CipherHelper.right ^= keys[16];
                CipherHelper.left ^= keys[17];

                int finalLeft = CipherHelper.left;
                int finalRight = CipherHelper.right;
                block[0] = (char) (CipherHelper.left >>> 16);
                block[1] = (char) (CipherHelper.left / 1);
                block[2] = (char) (CipherHelper.right >>> 16);
                block[3] = (char) (CipherHelper.right / 1);
                CipherHelper.reverse(keys);
                // The pair at cursor c fills output[2c] to output[2c+3]; for example, cursor 2
                // fills slots 4 to 7.
                output[CipherHelper.cursor << 1] = block[0];
                output[(CipherHelper.cursor << 1) + 1] = block[1];
                output[(CipherHelper.cursor << 1) + 2] = block[2];
                output[(CipherHelper.cursor << 1) + 3] = block[3];
                CipherHelper.cursor += 2;
            }
            // Only the first length chars are kept, whatever the buffer size.
            result = new String(output, 0, length);
        }
        return result;
    }
}
