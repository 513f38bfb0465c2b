/*
 * Acts when the SDK reports that it is ready: it checks the stored app key through
 * ServerConfig.check and starts the manager's connectors from there. It also holds a static
 * decoder that rebuilds strings from a character table and shares its counters with other classes
 * through Counter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;

/**
 * ReadyListener implementation
 */
final class AppKeyCheck implements ReadyListener {

    private static boolean useBytes = true;
    private static int tempIndex;
    private static int sequence = 1;
    private static int shift = 250;
    private static boolean useChars = true;
    private static char[] table = {};
    /**
     * The key passed to ServerConfig.check under the name "appKey" once onReady fires.
     */
    private String appKey;
    private InitManagerCallbacks owner;

    AppKeyCheck(InitManagerCallbacks owner, String appKey) {
        this.owner = owner;
        this.appKey = appKey;
    }

    @Override
    public final void onReady() throws UnsupportedEncodingException {
        // A false check result maps to '1', which differs from 'i', so connectors start only when
        // check returns false. A true result maps to 'i', and the method does nothing more.
        if ((!ServerConfig.getInstance().check("appKey".intern(), appKey) ? '1' : 'i') != 'i') {
            // sequence starts at 1, so this gives 84, and tempIndex becomes 84 % 128 = 84. The
            // modulo keeps tempIndex in the range 0 to 127.
            int line = sequence + 83;
            tempIndex = line % 128;
            int parity = line % 2;
            AdQualityInitManager.startConnectors(owner.outer);
            int line2 = sequence + 83;
            tempIndex = line2 % 128;
            if (line2 % 2 == 0) {
            }
        }
    }

    // Decodes an encoded string constant by reversed table lookup.
    private static String decodeText(String charString, int n, int[] numArray, String stringValue) throws UnsupportedEncodingException {
        byte[] byteText = (byte[]) (stringValue != null ? stringValue.getBytes("ISO-8859-1") : stringValue);
        char[] charText = (char[]) (charString != null ? charString.toCharArray() : charString);
        String result;
        // The lock is needed because Counter.index and Counter.length are static and shared. Only
        // one branch runs. With useBytes set, the ISO-8859-1 bytes of stringValue are read from
        // last to first, n is added to each byte to pick a table entry, and shift is subtracted
        // from it. The useChars and numArray branches walk charString or numArray in the same
        // reverse order but subtract n instead.
        synchronized (Counter.lock) {
            char[] offsets = table;
            int marker = shift;
            if (useBytes) {
                char[] output = new char[Counter.length = byteText.length];
                Counter.index = 0;
                while (Counter.index < Counter.length) {
                    output[Counter.index] = (char) (offsets[byteText[(Counter.length - 1) - Counter.index] + n] - marker);
                    Counter.index++;
                }
                return new String(output);
            }
            if (useChars) {
                char[] output2 = new char[Counter.length = charText.length];
                Counter.index = 0;
                while (Counter.index < Counter.length) {
                    output2[Counter.index] = (char) (offsets[charText[(Counter.length - 1) - Counter.index] - n] - marker);
                    Counter.index++;
                }
                return new String(output2);
            }
            char[] output3 = new char[Counter.length = numArray.length];
            Counter.index = 0;
            while (Counter.index < Counter.length) {
                output3[Counter.index] = (char) (offsets[numArray[(Counter.length - 1) - Counter.index] - n] - marker);
                Counter.index++;
            }
            result = new String(output3);
        }
        return result;
    }
}
