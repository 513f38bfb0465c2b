/*
 * Computes a keyed message authentication code over a request body and returns it in encoded form,
 * or null on failure. sign builds the key and charset names through decode, removes the matches of
 * two decoded patterns from the body, runs the Mac over what is left and passes the raw bytes to
 * ByteEncoder. decode shares its loop counter and seed through XorDecoderState, so every use of
 * that state sits inside its lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class MacUtils {
    private static long cipherKey = -6611513355036971580L;

    /**
     * Any exception along the way is logged with its localized message and turns into a null
     * return instead of propagating, so callers must handle null.
     */
    public static String sign(String body) {
        try {
            Mac mac = Mac.getInstance(new String(new char[]{}));
            SecretKeySpec secretKey = new SecretKeySpec(decode("",
                    1201 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern()
                    .getBytes(decode("", 26723 - TextUtils.indexOf("", "", 0)).intern()),
                    mac.getAlgorithm());
            mac.init(secretKey);

            // Both patterns are removed before signing, so text matching them has no effect on the
            // resulting code.
            String cleanedBody = body.replaceAll(decode("", -16726895 - Color.rgb(0, 0, 0)).intern(), "");
            float maxVolume = AudioTrack.getMaxVolume();
            cleanedBody = cleanedBody.replaceAll(decode("",
                    15320 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern(), "");

            byte[] macBytes = mac.doFinal(cleanedBody.getBytes(decode("",
                    (android.os.Process.myTid() >> 22) + 26723).intern()));

            // The same decoded charset name used for the key bytes also encodes the body, so the
            // key and the body are turned into bytes the same way.
            return ByteEncoder.encode(macBytes);
        } catch (Exception e) {
            Logger.log(decode("", 33520 - TextUtils.indexOf("", '0', 0)).intern(),
                    decode("", 56417 - TextUtils.getOffsetBefore("", 0)).intern() + e.getLocalizedMessage());
            return null;
        }
    }

    // Decodes an obfuscated string constant; the shared state is guarded by its lock.
    private static String decode(String encoded, int seed) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (XorDecoderState.lock) {
            XorDecoderState.key = seed;
            char[] decoded = new char[chars.length];
            XorDecoderState.index = 0;
            while (XorDecoderState.index < chars.length) {
                // Each character is XORed with its index times the seed and with cipherKey cut to
                // its low 16 bits by the char cast, so the same input and seed always give the
                // same output.
                decoded[XorDecoderState.index] = (char) (chars[XorDecoderState.index]
                        ^ XorDecoderState.index * XorDecoderState.key ^ cipherKey);
                XorDecoderState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }
}
