/*
 * Builds the JSON body of an event by taking the caller's event object through JsonUtils.copy,
 * stamping it with the app key and an optional user id, and, for events that carry counters,
 * adding app, device, locale, network, memory, storage, battery and runtime fields. Some of those
 * fields are written here and the rest are added by SystemInfo and ActivityUtils helpers, which
 * receive the same result object. The constructor stores the context and config that collectInfo
 * reads later. Two private static decoders share the static key fields and lock on separate state
 * holders while they run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.PointF;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoCollector {
    private static int branchState = 1;
    private static long decodeKey = -6653088625943413155L;
    private static int branchCounter;
    private static int[] cipherKey = {};
    private Context context;
    private AdConfig config;

    public DeviceInfoCollector(Context context, AdConfig config) {
        this.context = context;
        this.config = config;
        new PackageInfoHelper(context);
    }

    public JSONObject collectInfo(JSONObject eventJson, boolean isOfflineRequest, boolean isEventWithCounters, boolean isEventInstantly) throws JSONException {
        // A null event is replaced by an empty JSONObject before JsonUtils.copy runs, and the
        // object that copy returns is the one every later field is written to.
        JSONObject result = JsonUtils.copy(eventJson == null ? new JSONObject() : eventJson);
        // If getAppKey returns null, JSONObject.put removes the key instead of storing null, and
        // the same holds for every later put with a null value.
        result.put("appKey".intern(), config.getAppKey());
        String userId = config.getUserId();
        // TextUtils.isEmpty treats both null and "" as empty, so the user key appears only for a
        // non-empty id.
        if ((!TextUtils.isEmpty(userId) ? 11 : 34) == 11) {
            result.put("user".intern(), userId);
        }
        // Everything in this block runs only when isEventWithCounters is true; otherwise the
        // result holds just the copied fields, appKey and possibly user.
        if ((isEventWithCounters ? 53 : 30) != 30) {
            int i = branchCounter + 113;
            branchState = i % 128;
            int i1 = i % 2;
            result.put("appVersion".intern(), config.getAppVersion());
            result.put("aid".intern(), config.getAdvertisingId());
            result.put("net".intern(), config.getConnectionType());
            // The tzOffset value written after this divides the raw offset in milliseconds by
            // 3,600,000, so a +05:30 zone gives 19,800,000 / 3,600,000 = 5.5; getRawOffset ignores
            // daylight saving, so summer time does not change the value.
            result.put("si".intern(), config.getSessionId());
            // Time zone offset in hours
            result.put("tzOffset".intern(),
                    Calendar.getInstance().getTimeZone().getRawOffset() / 3.6E06);
            result.put("sdkVr".intern(), IronSourceAdQuality.getSDKVersion());
            result.put("osVersion".intern(), SystemInfo.getOsVersion());
            result.put("model".intern(), Build.MODEL);
            float complexToFloat = TypedValue.complexToFloat(0);
            result.put("manufacturer".intern(), Build.MANUFACTURER);
            int[] is = {-587103567, -221202746, 848471486, 1122833263};
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            result.put("platform".intern(),
                    "android".intern());
            result.put("lng".intern(),
                    ActivityUtils.getLanguage());
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            result.put("appVersionName".intern(), ActivityUtils.getAppVersionName(context));
            // The helpers from here on write directly into result, and JSONObject.put replaces
            // values, so a helper that writes a key already set above overwrites it.
            SystemInfo.appendTo(context, result);
            ActivityUtils.addScreenInfo(context, result);
            // isEventInstantly is used only here, by the network helper.
            ActivityUtils.addNetworkInfo(context, result, isEventInstantly);
            ActivityUtils.addMemoryInfo(result);
            ActivityUtils.addStorageInfo(result);
            int[] is1 = {661791274, 1448226337};
            float length = PointF.length(0.0F, 0.0F);
            // offl records the offline flag as a boolean and, like every field in this block, is
            // present only for counter events.
            result.put("offl".intern(), isOfflineRequest);
            ActivityUtils.addBatteryInfo(context, result);
            ActivityUtils.addAppInfo(context, result);
            ActivityUtils.addRuntimeInfo(result);
            int i2 = branchState + 91;
            branchCounter = i2 % 128;
            int i3 = i2 % 2;
        }
        // A JSONException thrown by any put or helper is not caught here and reaches the caller.
        return result;
    }

    /**
     * Returns the AdConfig passed to the constructor.
     */
    public final AdConfig getConfig() {
        int i = branchCounter;
        int i1 = i + 87;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        AdConfig adConfig = config;
        int i3 = i + 45;
        branchState = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) != 1) {
            return adConfig;
        }
        try {
            int i4 = 55 / 0;
            return adConfig;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes a string by XOR with a key stream expanded from the long key
    private static String decode(String encoded, int length) {
        // A null input gives a null array to CharShuffler.shuffle, so how null behaves depends on
        // that helper.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        // The loop index and offset are static fields of LongXorState, so concurrent decodes must
        // hold this lock or they would overwrite each other's counters.
        synchronized (LongXorState.lock) {
            char[] shuffled = CharShuffler.shuffle(decodeKey, chars, length);
            LongXorState.index = 4;
            while (LongXorState.index < shuffled.length) {
                LongXorState.offset = LongXorState.index - 4;
                // From position 4 on, each char is XORed with one of the first four chars (index %
                // 4) and with (index - 4) * decodeKey truncated to 16 bits; the first four chars
                // serve only as key material and are dropped at 115.
                shuffled[LongXorState.index] = (char) (shuffled[LongXorState.index] ^ shuffled[LongXorState.index % 4] ^ LongXorState.offset * decodeKey);
                LongXorState.index++;
            }
            result = new String(shuffled, 4, shuffled.length - 4);
        }
        return result;
    }

    // Decodes a string stored as pairs of ints with a 16-round Feistel cipher
    private static String decodeBlocks(int[] data, int length) {
        String result;
        synchronized (BlockCipherState.lock) {
            char[] block = new char[4];
            // Each int yields two chars, and each pass reads data[index + 1], so data needs an
            // even length.
            char[] out = new char[data.length << 1];
            // The key array is cloned so that reversing it never changes the static cipherKey; it
            // needs at least 18 entries because keys[16] and keys[17] are read.
            int[] keys = cipherKey.clone();
            BlockCipherState.index = 0;
            while (BlockCipherState.index < data.length) {
                block[0] = (char) (data[BlockCipherState.index] >> 16);
                block[1] = (char) data[BlockCipherState.index];
                block[2] = (char) (data[BlockCipherState.index + 1] >> 16);
                block[3] = (char) data[BlockCipherState.index + 1];
                BlockCipherState.left = (block[0] << 16) + block[1];
                BlockCipherState.right = (block[2] << 16) + block[3];
                // The keys are reversed before each block and reversed back at 153, so every block
                // runs its rounds with the same reversed schedule.
                CipherHelper.reverse(keys);
                for (int round = 0; round < 16; round++) {
                    // Each of the 16 rounds XORs the left half with a round key, passes it through
                    // tableLookup, XORs that into the right half, and then swaps the halves.
                    BlockCipherState.right = CipherHelper.tableLookup(BlockCipherState.left ^= keys[round]) ^ BlockCipherState.right;
                    int swap = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swap;
                }
                // This swap undoes the final round's swap, and the halves are then XORed with
                // keys[16] and keys[17].
                int swap = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = swap;
                BlockCipherState.right = swap ^ keys[16];
                BlockCipherState.left ^= keys[17];
                int tempLeft = BlockCipherState.left;
                int tempRight = BlockCipherState.right;
                block[0] = (char) (BlockCipherState.left >>> 16);
                block[1] = (char) BlockCipherState.left;
                block[2] = (char) (BlockCipherState.right >>> 16);
                block[3] = (char) BlockCipherState.right;
                CipherHelper.reverse(keys);
                out[BlockCipherState.index << 1] = block[0];
                out[(BlockCipherState.index << 1) + 1] = block[1];
                out[(BlockCipherState.index << 1) + 2] = block[2];
                out[(BlockCipherState.index << 1) + 3] = block[3];
                BlockCipherState.index += 2;
            }
            // Only the first length chars are returned, so padding chars in the last block are
            // dropped; length must not exceed twice data.length.
            result = new String(out, 0, length);
        }
        return result;
    }
}
