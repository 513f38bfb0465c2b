/*
 * Supplies the ad-quality SDK's identity to the bridge layer through the AdNetworkInfo methods:
 * its fully qualified class name, its Class object, a rules-config key pair, a bridge wrapper and
 * a short SDK name. Each getter returns either a constant or a newly built object. The static
 * flowState and flowCounter fields are rewritten mod 128 on every call, but they never feed into
 * what is returned. The private decode helper turns encoded constants back into text using the
 * static cipherChars table and charOffset.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.view.KeyEvent;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

public final class AdQualityProvider implements AdNetworkInfo {
    /**
     * flowCounter and flowState start at 1 and 0, and every update takes % 128, so both stay in
     * 0..127.
     */
    private static int flowCounter = 1;
    /**
     * Subtracted from each table entry in decode after the lookup.
     */
    private static int charOffset = 95;
    /**
     * decodeFromBytes is checked before this flag, so the byte input wins, then the char input,
     * and the int array is the fallback.
     */
    private static boolean decodeFromChars = true;
    private static int flowState;
    private static boolean decodeFromBytes = true;
    /**
     * Lookup table shared by every decode call and read only while DecodeCounters.lock is held.
     */
    private static char[] cipherChars = {};

    @Override
    public final String getName() {
        // With flowState at 0, step is 83 and flowCounter becomes 83; the name returned is the
        // same either way.
        int step = flowState + 83;
        flowCounter = step % 128;
        return "com.ironsource.adqualitysdk.sdk.IronSourceAdQuality"
            .intern();
    }

    @Override
    public final Class getTargetClass() {
        int step = flowState + 51;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            ((AdQualityProvider) null).superHashCode();
        }
        int after = flowCounter + 111;
        flowState = after % 128;
        if (after % 2 != 0) {
            ((AdQualityProvider) null).superHashCode();
            return IronSourceAdQuality.class;
        }
        return IronSourceAdQuality.class;
    }

    @Override
    public final Credentials.KeyPair getKeyPair() {
        // A new key pair is built on each call, pairing the rules-config key with a short tag.
        Credentials.KeyPair result = new Credentials.KeyPair(
                "adQualityRulesConfig".intern(),
                "adq".intern());
        int step = flowCounter + 43;
        flowState = step % 128;
        return result;
    }

    @Override
    public final BridgeBase getBridge() {
        // Each call builds a new bridge around the SDK's simple name, so callers never share an
        // instance.
        AdQualityBridge handle = new AdQualityBridge(
                "IronSourceAdQuality".intern());
        int step = flowCounter + 119;
        flowState = step % 128;
        if (step % 2 == 0) {
            return handle;
        }
        int length = ((Object[]) null).length;
        return handle;
    }

    @Override
    public final String getSdkName() {
        int step = flowState + 57;
        flowCounter = step % 128;
        String name = "IronSourceAdQuality".intern();
        int after = flowState + 113;
        flowCounter = after % 128;
        return name;
    }

    /**
     * Decodes an obfuscated string constant from bytes, chars or codes, read back to front.
     */
    private static String decode(int[] codes, String text, int shift, String encodedBytes) {
        try {
            byte[] bytes = encodedBytes != null ? encodedBytes.getBytes("") : null;
            char[] chars = text != null ? text.toCharArray() : null;
            String decoded;
            // All three paths keep their loop state in the static DecodeCounters.count and index,
            // so the whole decode runs under one lock to keep concurrent callers from overwriting
            // each other's counters.
            synchronized (DecodeCounters.lock) {
                char[] table = cipherChars;
                int offset = charOffset;
                if (decodeFromBytes) {
                    char[] output = new char[DecodeCounters.count = bytes.length];
                    DecodeCounters.index = 0;
                    while (DecodeCounters.index < DecodeCounters.count) {
                        // Input is read back to front: output[i] takes bytes[count-1-i] plus shift
                        // as the table index, then subtracts offset; with count 3, output[0] comes
                        // from bytes[2].
                        output[DecodeCounters.index] = (char) (table[bytes[DecodeCounters.count - 1 - DecodeCounters.index] + shift] - offset);
                        DecodeCounters.index++;
                    }
                    return new String(output);
                }
                if (decodeFromChars) {
                    char[] output = new char[DecodeCounters.count = chars.length];
                    DecodeCounters.index = 0;
                    while (DecodeCounters.index < DecodeCounters.count) {
                        // The char and int paths subtract shift from the index instead of adding
                        // it, then subtract offset from the table value.
                        output[DecodeCounters.index] = (char) (table[chars[DecodeCounters.count - 1 - DecodeCounters.index] - shift] - offset);
                        DecodeCounters.index++;
                    }
                    return new String(output);
                }
                char[] output = new char[DecodeCounters.count = codes.length];
                DecodeCounters.index = 0;
                while (DecodeCounters.index < DecodeCounters.count) {
                    output[DecodeCounters.index] = (char) (table[codes[DecodeCounters.count - 1 - DecodeCounters.index] - shift] - offset);
                    DecodeCounters.index++;
                }
                decoded = new String(output);
            }
            return decoded;
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object.hashCode directly, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
