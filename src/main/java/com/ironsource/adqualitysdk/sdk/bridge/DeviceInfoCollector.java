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

    public JSONObject collectInfo(JSONObject jSONObject, boolean z, boolean z2, boolean z3) throws JSONException {
        JSONObject result = JsonUtils.copy(jSONObject == null ? new JSONObject() : jSONObject);
        result.put(decode("",
                (android.os.Process.myTid() >> 22) + 1).intern(), config.getAppKey());
        String s = config.getUserId();
        if ((!TextUtils.isEmpty(s) ? 11 : 34) == 11) {
            result.put(decodeBlocks(new int[]{}, 4 - TextUtils.indexOf("", "", 0)).intern(), s);
        }
        if ((z2 ? 53 : 30) != 30) {
            int i = branchCounter + 113;
            branchState = i % 128;
            int i1 = i % 2;
            result.put(decode("", View.MeasureSpec.getMode(0) + 1)
                    .intern(), config.getAppVersion());
            result.put(decodeBlocks(new int[]{}, 3 - TextUtils.indexOf("", "", 0)).intern(), config.getAdvertisingId());
            result.put(decodeBlocks(new int[]{}, 2 - TextUtils.indexOf("", '0', 0)).intern(), config.getConnectionType());
            result.put(decodeBlocks(new int[]{}, KeyEvent.getDeadChar(0, 0) + 2).intern(), config.getSessionId());
            // Time zone offset in hours
            result.put(decode("",
                    1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(),
                    Calendar.getInstance().getTimeZone().getRawOffset() / 3.6E06);
            result.put(decodeBlocks(new int[]{},
                    View.combineMeasuredStates(0, 0) + 5).intern(), IronSourceAdQuality.getSDKVersion());
            result.put(decode("", KeyEvent.normalizeMetaState(0) + 1).intern(), SystemInfo.getOsVersion());
            result.put(decode("",
                    (android.os.Process.myTid() >> 22) + 1).intern(), Build.MODEL);
            float complexToFloat = TypedValue.complexToFloat(0);
            result.put(decode("",
                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1).intern(), Build.MANUFACTURER);
            int[] is = {-587103567, -221202746, 848471486, 1122833263};
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            result.put(decodeBlocks(is, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 8).intern(),
                    decodeBlocks(new int[]{},
                    View.resolveSizeAndState(0, 0, 0) + 7).intern());
            result.put(decodeBlocks(new int[]{}, 2 - TextUtils.lastIndexOf("", '0', 0)).intern(),
                    ActivityUtils.getLanguage());
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            result.put(decode("",
                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1).intern(), ActivityUtils.getAppVersionName(context));
            SystemInfo.appendTo(context, result);
            ActivityUtils.addScreenInfo(context, result);
            ActivityUtils.addNetworkInfo(context, result, z3);
            ActivityUtils.addMemoryInfo(result);
            ActivityUtils.addStorageInfo(result);
            int[] is1 = {661791274, 1448226337};
            float length = PointF.length(0.0F, 0.0F);
            result.put(decodeBlocks(is1, 4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern(), z);
            ActivityUtils.addBatteryInfo(context, result);
            ActivityUtils.addAppInfo(context, result);
            ActivityUtils.addRuntimeInfo(result);
            int i2 = branchState + 91;
            branchCounter = i2 % 128;
            int i3 = i2 % 2;
        }
        return result;
    }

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
    private static String decode(String s, int i) {
        char[] cs = (char[]) (s != null ? s.toCharArray() : s);
        String s1;
        synchronized (LongXorState.lock) {
            char[] cs1 = CharShuffler.shuffle(decodeKey, cs, i);
            LongXorState.index = 4;
            while (LongXorState.index < cs1.length) {
                LongXorState.offset = LongXorState.index - 4;
                cs1[LongXorState.index] = (char) (int) (cs1[LongXorState.index] ^ cs1[LongXorState.index % 4] ^ LongXorState.offset * decodeKey);
                LongXorState.index++;
            }
            s1 = new String(cs1, 4, cs1.length - 4);
        }
        return s1;
    }

    // Decodes a string stored as pairs of ints with a 16-round Feistel cipher
    private static String decodeBlocks(int[] is, int i) {
        String s;
        synchronized (BlockCipherState.lock) {
            char[] cs = new char[4];
            char[] cs1 = new char[is.length << 1];
            int[] is1 = (int[]) cipherKey.clone();
            BlockCipherState.index = 0;
            while (BlockCipherState.index < is.length) {
                cs[0] = (char) (is[BlockCipherState.index] >> 16);
                cs[1] = (char) is[BlockCipherState.index];
                cs[2] = (char) (is[BlockCipherState.index + 1] >> 16);
                cs[3] = (char) is[BlockCipherState.index + 1];
                BlockCipherState.left = (cs[0] << 16) + cs[1];
                BlockCipherState.right = (cs[2] << 16) + cs[3];
                CipherHelper.reverse(is1);
                for (int i1 = 0; i1 < 16; i1++) {
                    BlockCipherState.right = CipherHelper.tableLookup(BlockCipherState.left ^= is1[i1]) ^ BlockCipherState.right;
                    int i2 = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = i2;
                }
                int i1 = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = i1;
                BlockCipherState.right = i1 ^ is1[16];
                BlockCipherState.left ^= is1[17];
                int i2 = BlockCipherState.left;
                int right = BlockCipherState.right;
                cs[0] = (char) (BlockCipherState.left >>> 16);
                cs[1] = (char) BlockCipherState.left;
                cs[2] = (char) (BlockCipherState.right >>> 16);
                cs[3] = (char) BlockCipherState.right;
                CipherHelper.reverse(is1);
                cs1[BlockCipherState.index << 1] = cs[0];
                cs1[(BlockCipherState.index << 1) + 1] = cs[1];
                cs1[(BlockCipherState.index << 1) + 2] = cs[2];
                cs1[(BlockCipherState.index << 1) + 3] = cs[3];
                BlockCipherState.index += 2;
            }
            s = new String(cs1, 0, i);
        }
        return s;
    }
}
