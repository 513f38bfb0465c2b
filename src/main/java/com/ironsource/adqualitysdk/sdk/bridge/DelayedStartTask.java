/*
 * Runs as a Task that asks the manager's key-value store, asynchronously, for the value saved
 * under "appKey". The task hands itself to a StoredAppKeyCallback, so the result is handled there
 * and not in execute. It carries the manager, the test-mode flag, the app key and the config-ready
 * flag as final fields, so they are fixed before the callback ever sees the task. It also has a
 * static string decoder that shares counters with other classes through Counter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.Gravity;

/**
 * Task that requests a stored value and hands it to a StoredAppKeyCallback.
 */
final class DelayedStartTask extends Task {
    private static boolean useChars = true;
    private static boolean useBytes = true;
    private static int sequence;
    private static int shift = 100;
    private static int tempIndex = 1;
    private static char[] table = {};
    /**
     * Exposed at package level so StoredAppKeyCallback can reach them through the task instance it
     * receives.
     */
    final AdQualityInitManager outer;
    final boolean testMode;
    final String appKey;
    final boolean configReady;

    DelayedStartTask(AdQualityInitManager outer, boolean testMode, String appKey, boolean configReady) {
        this.outer = outer;
        this.testMode = testMode;
        this.appKey = appKey;
        this.configReady = configReady;
    }

    @Override
    public final void execute() {
        // Returns at once. The stored value arrives later in StoredAppKeyCallback, so no code
        // after this line can rely on it.
        AdQualityInitManager.storeOf(outer).getValueAsync("appKey".intern(), new StoredAppKeyCallback(this));
        int line = sequence + 53;
        tempIndex = line % 128;
        // sequence starts at 0, so line is 53. Since 53 % 2 = 1, '@' is chosen, which differs from
        // 'L', and the method returns.
        if ((line % 2 != 0 ? '@' : 'L') != 'L') {
            return;
        }
        try {
            int range = ((Object[]) null).length;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes an encoded string constant by reversed table lookup.
    static String decodeText(String charString, int n, int[] numArray, String stringValue) {
        // The whole decode sits in a try block so that the checked UnsupportedEncodingException
        // from getBytes is passed on through rethrow, and the method needs no throws clause.
        try {
            byte[] byteText = (byte[]) (stringValue != null ? stringValue.getBytes("ISO-8859-1") : stringValue);
            char[] charText = (char[]) (charString != null ? charString.toCharArray() : charString);
            String result;
            // Counter.lock is the same lock used by the matching decoder in AppKeyCheck, so the
            // two never interleave updates to the shared Counter.index and Counter.length.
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
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The cast to T is unchecked and erased at runtime, so the original throwable is thrown
     * unwrapped. The RuntimeException return type lets callers write throw rethrow(th), which the
     * compiler accepts as ending the method.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
