/*
 * Aligns the device timestamps stored in JSON objects with a reference clock. The constructor
 * registers a listener with ServerConfig. When that listener completes, it takes a timing snapshot
 * and stores two offsets: server time minus uptime, and server time minus wall time. report()
 * changes nothing until that callback has run. After that it picks one offset, using the object's
 * type field or a clock-gap check, and adds it to the object's main, start and end times. Private
 * static helpers decode the JSON key names while holding locks on shared static state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

final class TimingTracker {
    /**
     * Compared with the object's type field in putTimes; a match selects the uptime offset.
     */
    private int type;

    /**
     * Added to uptime-based stamps, e.g. server 1,000,000 and uptime 400,000 give 600,000, so a
     * stamp of 400,500 becomes 1,000,500.
     */
    private long uptimeOffset;
    private long uptimeAtSync;
    private long wallAtSync;
    private long wallOffset;

    /**
     * Stays null until the ServerConfig callback runs, and report() refuses to write while it is
     * null; FALSE marks that the wall-clock fallback was used.
     */
    private Boolean serverTimeKnown = null;

    TimingTracker(int type) {
        this.type = type;

        ServerConfig.getInstance().addListener(new TimingManagerCallback() {
            @Override
            public final void onComplete() {
                TimingSnapshot data = ServerConfig.getInstance().getTimingSnapshot();
                long serverMillis = data.getServerMillis();
                // A server time of zero is treated as unavailable.
                if (serverMillis != 0L) {
                    serverTimeKnown = Boolean.TRUE;
                } else {
                    // no server time available: fall back to the wall clock and report it
                    serverTimeKnown = Boolean.FALSE;
                    // With the wall time used as server time, wallOffset becomes 0 and
                    // uptimeOffset becomes wall minus uptime.
                    serverMillis = data.getWallMillis();
                    ErrorReporter.report(decryptStream(TextUtils.getTrimmedLength("") + 404568061,
                                    "",
                                    "", "", (char) (ViewConfiguration.getScrollBarSize() >> 8))
                                    .intern(),
                            decryptStream(487771165 - KeyEvent.normalizeMetaState(0),
                                    "",
                                    "", "",
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)).intern(), null, false);
                }
                // Both sync points are kept because isWithinTolerance compares their gap against
                // the object's own values.
                uptimeAtSync = data.getUptimeMillis();
                wallAtSync = data.getWallMillis();
                uptimeOffset = serverMillis - uptimeAtSync;
                wallOffset = serverMillis - wallAtSync;
            }
        });
    }

    /**
     * Adds the adjusted timing values to the given object, unless it already carries them
     * or no timing data has arrived yet.
     */
    final boolean report(JSONObject jsonObject) {
        boolean result = false;
        // Objects that already carry either marker key are skipped, so offsets are never added
        // twice.
        if (!hasAllKeys(jsonObject) && serverTimeKnown != null) {
            try {
                putTimes(jsonObject);
                result = true;
            } catch (Exception e) {
                // Only exceptions other than JSONException reach here, because putTimes swallows
                // JSONException itself and report() then still returns true.
                ErrorReporter.report(decryptBlocks(new int[]{},
                                21 - (KeyEvent.getMaxKeyCode() >> 16)).intern(),
                        decryptChars(null, null, Gravity.getAbsoluteGravity(0, 0) + 127,
                                "")
                                .intern(), e, false);
            }
        }
        return result;
    }

    private void putTimes(JSONObject jsonObject) {
        boolean useUptimeOffset;
        long adjustedTime;
        try {
            // optInt defaults to 1, so an object without the field counts as type 1.
            boolean sameType = jsonObject.optInt(decryptBlocks(new int[]{},
                    3 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), 1) == type;
            // The uptime offset is used for a matching type, or when the object's clock gap
            // matches the snapshot's; otherwise the wall offset is used.
            if (sameType || isWithinTolerance(jsonObject)) {
                adjustedTime = jsonObject.optLong(decryptChars(null, null, 127 - ExpandableListView.getPackedPositionType(0L),
                        "").intern()) + uptimeOffset;
                // The offset actually applied is stored in the object alongside the adjusted time.
                jsonObject.put(decryptBlocks(new int[]{},
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3).intern(), uptimeOffset);
                useUptimeOffset = true;
            } else {
                adjustedTime = jsonObject.optLong(decryptChars(null, null, (ViewConfiguration.getTapTimeout() >> 16) + 127,
                        "").intern()) + wallOffset;
                jsonObject.put(decryptBlocks(new int[]{},
                        3 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), wallOffset);
                useUptimeOffset = false;
            }
            jsonObject.put(TimingJsonKeys.ADJUSTED_TIME, adjustedTime);

            // Unboxing cannot fail here because report() only calls putTimes once serverTimeKnown
            // is non-null; a false flag is written only in the fallback case.
            if (!serverTimeKnown) {
                jsonObject.put(decryptChars(null, null, 127 - TextUtils.getCapsMode("", 0, 0), "").intern(),
                        false);
            }
            // Start and end times use the same offset choice as the main time, so all adjusted
            // values share one base.
            putStartTimes(jsonObject, useUptimeOffset);
            putEndTimes(jsonObject, useUptimeOffset);
        } catch (JSONException e) {
            //nothing to do there
        }
    }

    private static boolean hasAllKeys(JSONObject jsonObject) {
        // true if the object already has either of the two timing keys
        float maxVolume = AudioTrack.getMaxVolume();
        // The second argument to each decoder is the number of decoded characters returned.
        return jsonObject.has(decryptBlocks(new int[]{1938728466, -1852054081},
                4 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern())
                || jsonObject.has(decryptBlocks(new int[]{},
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3).intern());
    }

    private void putStartTimes(JSONObject jsonObject, boolean useUptimeOffset) {
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // Start times are touched only when the key is present; otherwise the object is left as
        // is.
        if (jsonObject.has(decryptChars(null, null, 127 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                "").intern())) {
            long firstTime;
            if (useUptimeOffset) {
                // optLong returns 0 for a missing value, so the result would then be the bare
                // offset.
                firstTime = jsonObject.optLong(decryptBlocks(new int[]{},
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3).intern()) + uptimeOffset;
            } else {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                firstTime = jsonObject.optLong(decryptChars(null, null,
                        127 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        "").intern()) + wallOffset;
            }
            // A JSONException here is swallowed, leaving the key unchanged.
            try {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                jsonObject.put(decryptChars(null, null, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126,
                        "").intern(), firstTime);
            } catch (JSONException e) {
                //nothing to do there
            }
        }
    }

    private void putEndTimes(JSONObject jsonObject, boolean useUptimeOffset) {
        try {
            Long endLogTime = null;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // End times live in a nested object; if it is missing, nothing is written.
            JSONObject endLog = jsonObject.optJSONObject(decryptChars(null, null,
                    128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    "").intern());
            if (endLog == null){
                return;
            }

            if (useUptimeOffset) {
                long time = endLog.optLong(decryptBlocks(new int[]{}, -android.os.Process.getGidForName(""))
                        .intern());
                // Only positive times are shifted; zero, which optLong also returns for a missing
                // field, leaves the nested object untouched.
                if (time > 0) {
                    endLogTime = time + uptimeOffset;
                }
            } else {
                long time = endLog.optLong(decryptBlocks(new int[]{},
                        1 - TextUtils.indexOf("", "", 0, 0)).intern());
                if (time > 0) {
                    endLogTime = time + wallOffset;
                }
            }
            //check the result
            if (endLogTime == null) {
                return;
            }
            endLog.put(decryptBlocks(new int[]{}, -TextUtils.lastIndexOf("", '$')).intern(), endLogTime);
        } catch (JSONException e) {
            //nothing to do there
        }
    }

    private boolean isWithinTolerance(JSONObject jsonObject) {
        boolean withinTolerance = false;
        // The snapshot's wall-minus-uptime gap is compared with the difference of two fields in
        // the object. Example: wall 5,000,000 and uptime 400,000 give 4,600,000; an object
        // difference of 4,600,008 differs by 8, which is within 10, so it returns true.
        if (Math.abs((wallAtSync - uptimeAtSync) - (jsonObject.optLong(decryptChars(null, null,
                (ViewConfiguration.getPressedStateDuration() >> 16) + 127, "").intern())
                - jsonObject.optLong(decryptChars(null, null, TextUtils.indexOf("", "", 0) + 127, "").intern()))) <= 10) {
            withinTolerance = true;
        }
        return withinTolerance;
    }

    /**
     * These static tables and the offset feed the decoders below; keyOffset is subtracted from
     * every looked-up table value.
     */
    private static int[] keyTable = {};
    private static char[] charTable = {};
    private static int keyOffset = 54;

    private static boolean useByteKey = true;
    /**
     * Treats each pair of ints as a 64-bit block split into left and right halves. It runs 16
     * rounds of XOR with a round key, tableLookup and swap, then applies two final whitening keys.
     * The method returns the first n characters of the output. Each step reads data[index + 1], so
     * data is consumed two ints at a time.
     */
    private static String decryptBlocks(int[] data, int n) {
        char[] output;
        int[] roundKeys;
        int i;
        char[] key;
        synchronized (BlockCipherState.lock) {
            key = new char[4];
            output = new char[data.length << 1];
            // A copy is used so that reversing it never alters the shared keyTable.
            roundKeys = keyTable.clone();
            BlockCipherState.index = 0;
            while (BlockCipherState.index < data.length) {
                key[0] = (char) (data[BlockCipherState.index] >> 16);
                key[1] = (char) data[BlockCipherState.index];
                key[2] = (char) (data[BlockCipherState.index + 1] >> 16);
                key[3] = (char) data[BlockCipherState.index + 1];
                BlockCipherState.left = (key[0] << 16) + key[1];
                BlockCipherState.right = (key[2] << 16) + key[3];
                // Reversed before and after each block, so every block starts from the same key
                // order.
                CipherHelper.reverse(roundKeys);
                for (int round = 0; round < 16; round++) {
                    BlockCipherState.right = CipherHelper.tableLookup(BlockCipherState.left ^= roundKeys[round]) ^ BlockCipherState.right;
                    i = BlockCipherState.left; BlockCipherState.left = BlockCipherState.right; BlockCipherState.right = i;
                }
                // Undoes the swap made by the last round before the final key XOR.
                i = BlockCipherState.left; BlockCipherState.left = BlockCipherState.right; BlockCipherState.right = i;
                BlockCipherState.right ^= roundKeys[16]; BlockCipherState.left ^= roundKeys[17];
                key[0] = (char) (BlockCipherState.left >>> 16);
                key[1] = (char) BlockCipherState.left;
                key[2] = (char) (BlockCipherState.right >>> 16);
                key[3] = (char) BlockCipherState.right;
                CipherHelper.reverse(roundKeys);
                // Each two-int block yields four output characters, starting at index times two.
                output[BlockCipherState.index << 1] = key[0];
                output[(BlockCipherState.index << 1) + 1] = key[1];
                output[(BlockCipherState.index << 1) + 2] = key[2];
                output[(BlockCipherState.index << 1) + 3] = key[3];
                BlockCipherState.index += 2;
            }
            return new String(output, 0, n);
        }
    }

    private static boolean useCharKey = true;
    /**
     * Decodes one of three sources, chosen by the static flags in order: bytes, then chars, then
     * the int array. Each reads its input from the end backwards, looks up charTable and subtracts
     * keyOffset. The byte path adds shift to the index; the other two subtract it.
     */
    private static String decryptChars(int[] input, String charSource, int shift, String byteSource) {
        try {
            byte[] bytes = byteSource != null ? byteSource.getBytes("") : null;
            char[] chars = charSource != null ? charSource.toCharArray() : null;
            String str;
            synchronized (CharDecoderState.lock) {
                char[] table = charTable;
                int offset = keyOffset;
                if (useByteKey) {
                    // The length and loop counter live in shared static fields, which is why the
                    // whole decode runs under CharDecoderState.lock.
                    char[] result = new char[CharDecoderState.offset = bytes.length];
                    CharDecoderState.total = 0;
                    while (CharDecoderState.total < CharDecoderState.offset) {
                        result[CharDecoderState.total] = (char) (table[bytes[(CharDecoderState.offset - 1) - CharDecoderState.total] + shift] - offset);
                        CharDecoderState.total++;
                    }
                    return new String(result);
                }
                if (useCharKey) {
                    char[] result = new char[CharDecoderState.offset = chars.length];
                    CharDecoderState.total = 0;
                    while (CharDecoderState.total < CharDecoderState.offset) {
                        result[CharDecoderState.total] = (char) (table[chars[(CharDecoderState.offset - 1) - CharDecoderState.total] - shift] - offset);
                        CharDecoderState.total++;
                    }
                    return new String(result);
                }
                char[] result = new char[CharDecoderState.offset = input.length];
                CharDecoderState.total = 0;
                while (CharDecoderState.total < CharDecoderState.offset) {
                    result[CharDecoderState.total] = (char) (table[input[(CharDecoderState.offset - 1) - CharDecoderState.total] - shift] - offset);
                    CharDecoderState.total++;
                }
                str = new String(result);
            }
            return str;
        } catch (Throwable thrown) {
            // Rethrows any failure, including checked ones from getBytes, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    private static char streamKeyChar;
    private static long streamKeyLong;
    private static int streamKeyInt = 739400520;

    /**
     * Runs a generator over a four-char state array and a four-char mix array, and XORs each input
     * char with the new state char and three static key fields. The seed and firstKey perturb the
     * start values, so the same data decodes differently for different arguments.
     */
    private static String decryptStream(int seed, String data, String stateSource, String mixSource, char firstKey) {
        char[] mix = mixSource != null ? mixSource.toCharArray() : null;
        char[] state = stateSource != null ? stateSource.toCharArray() : null;
        char[] input = data != null ? data.toCharArray() : null;
        String str;
        synchronized (StreamCipherState.lock) {
            // Working on copies keeps the arrays built from the string arguments unchanged between
            // iterations.
            char[] stateCopy = state.clone();
            char[] mixCopy = mix.clone();
            stateCopy[0] = (char) (firstKey ^ stateCopy[0]);
            mixCopy[2] += (char) seed;
            int length = input.length;
            char[] output = new char[length];
            StreamCipherState.index = 0;
            while (StreamCipherState.index < length) {
                // Indices rotate modulo 4, so each step updates a different slot of the state and
                // mix arrays.
                int mixIndex = (StreamCipherState.index + 2) % 4;
                int stateIndex = (StreamCipherState.index + 3) % 4;
                // The new state char is (state * 32718 + mix) mod 65535, and the matching quotient
                // is carried into the mix slot.
                StreamCipherState.current = (char) ((stateCopy[StreamCipherState.index % 4] * 32718 + mixCopy[mixIndex]) % 65535);
                mixCopy[stateIndex] = (char) ((stateCopy[stateIndex] * 32718 + mixCopy[mixIndex]) / 65535);
                stateCopy[stateIndex] = StreamCipherState.current;
                int position = StreamCipherState.index;
                char value = input[StreamCipherState.index];
                output[position] = (char) (int) (stateCopy[stateIndex] ^ value ^ streamKeyLong ^ streamKeyInt ^ streamKeyChar);
                StreamCipherState.index++;
            }
            str = new String(output);
        }
        return str;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
