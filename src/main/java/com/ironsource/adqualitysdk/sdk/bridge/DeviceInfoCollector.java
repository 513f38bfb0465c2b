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
        result.put("appKey".intern(), config.getAppKey());
        String s = config.getUserId();
        if ((!TextUtils.isEmpty(s) ? 11 : 34) == 11) {
            result.put("user".intern(), s);
        }
        if ((z2 ? 53 : 30) != 30) {
            int i = branchCounter + 113;
            branchState = i % 128;
            int i1 = i % 2;
            result.put("appVersion".intern(), config.getAppVersion());
            result.put("aid".intern(), config.getAdvertisingId());
            result.put("net".intern(), config.getConnectionType());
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
            SystemInfo.appendTo(context, result);
            ActivityUtils.addScreenInfo(context, result);
            ActivityUtils.addNetworkInfo(context, result, z3);
            ActivityUtils.addMemoryInfo(result);
            ActivityUtils.addStorageInfo(result);
            int[] is1 = {661791274, 1448226337};
            float length = PointF.length(0.0F, 0.0F);
            result.put("offl".intern(), z);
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
