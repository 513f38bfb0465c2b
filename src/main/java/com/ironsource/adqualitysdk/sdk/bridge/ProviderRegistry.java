/*
 * Keeps a read-only table from string keys to lists of ad network descriptors, built once when the
 * class loads. It reports which of those descriptors can be used at runtime. A descriptor counts
 * as available when its named class loads or its target class can be fetched, so results depend on
 * which libraries are on the classpath. Two private text decoders read key fields set by initKeys,
 * and each guards its static scratch state with its own lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ProviderRegistry {
    private static long textKey;
    private static char[] charTable;
    private static long charKey;
    private static Map<String, List<? extends AdNetworkInfo>> providers;

    // Registers every provider under its decoded key, in a fixed order.
    static {
        initKeys();

        // LinkedHashMap keeps insertion order, so getKeys lists keys in the order they are
        // registered here.
        Map<String, List<? extends AdNetworkInfo>> map = new LinkedHashMap<>();
        map.put("facebook".intern(), listOf(new FacebookInfo()));

        char keyChar = (char) (Color.red(0) + 17134);
        int keyLength = 53 - AndroidCharacter.getMirror('0');
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        map.put("chart".intern(),
                listOf(new ChartboostInfo()));

        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        map.put("hyprmxsdk".intern(),
                listOf(new HyprmxInfo()));

        map.put("inmobiad".intern(), listOf(new InMobiInfo()));

        long elapsedRealtime = SystemClock.elapsedRealtime();
        map.put("five".intern(),
                listOf(new FiveAdInfo()));

        map.put("ironsource".intern(), listOf(new IronSourceInfo()));

        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        map.put("gdtadsdk".intern(),
                listOf(new GdtInfo()));

        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        char keyChar1 = (char) ((packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1) + 38832);
        int keyLength1 = android.os.Process.getGidForName("") + 8;
        long uptimeMillis = SystemClock.uptimeMillis();
        map.put("maioads".intern(),
                listOf(new MaioInfo()));

        map.put("ogury".intern(), listOf(new PresageInfo()));

        // This key holds two descriptors, and hasAvailable is true if either one is available.
        map.put("yahoo_ads".intern(),
                listOf(new YahooAdsInfo(), new VerizonInfo()));

        map.put("tapjoy".intern(),
                listOf(new TapjoyInfo()));

        char keyChar5 = (char) ExpandableListView.getPackedPositionType(0L);
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
        map.put("fyberads".intern(),
                listOf(new FairBidInfo(), new FyberInfo()));

        // The map is wrapped read-only, and the lists from listOf are fixed-size, so entries
        // cannot be added or removed later.
        providers = Collections.unmodifiableMap(map);
    }

    private static List<? extends AdNetworkInfo> listOf(AdNetworkInfo... networkInfos) {
        // Arrays.asList returns a fixed-size list backed by the given array: add and remove throw,
        // while set writes through.
        return Arrays.asList(networkInfos);
    }

    static List<String> getKeys() {
        // Callers get a copy of the keys, so changing it leaves the registry untouched.
        return new ArrayList<>(providers.keySet());
    }

    static boolean hasAvailable(String key) {
        // An unknown key gives null here and so false, not an exception.
        List<? extends AdNetworkInfo> list = providers.get(key);
        if (list == null) {
            return false;
        }
        return anyAvailable(list);
    }

    static List<AdNetworkInfo> getAvailable(String key) {
        List<AdNetworkInfo> available = new ArrayList<>();
        // The key must be registered. For an unknown key, get returns null and the for-each throws
        // NullPointerException. Registration order is kept in the result.
        for (AdNetworkInfo provider : providers.get(key)) {
            if (isAvailable(provider)) {
                available.add(provider);
            }
        }
        return available;
    }

    static String defaultKey() {
        return "adquality".intern();
    }

    static AdNetworkInfo provider() {
        // A new instance is made on every call.
        return new AdQualityProvider();
    }

    private static boolean anyAvailable(List<? extends AdNetworkInfo> list) {
        Iterator<? extends AdNetworkInfo> iterator = list.iterator();
        while (iterator.hasNext()) {
            // The loop stops at the first available descriptor.
            if (isAvailable(iterator.next())) {
                return true;
            }
        }
        return false;
    }

    // Without ClassLiteralProbe enabled, a provider counts as available when its named class can be loaded.
    public static boolean isAvailable(AdNetworkInfo provider) {
        try {
            if (!ClassLiteralProbe.isEnabled()) {
                Class.forName(provider.getName());
                return true;
            }
            // When the probe is enabled, availability depends only on getTargetClass returning
            // without throwing, and its result is ignored. Catching Throwable also turns Errors
            // such as NoClassDefFoundError into false.
            provider.getTargetClass();
        } catch (Throwable th) {
            return false;
        }
        return true;
    }

    private static String decodeText(String text, int expectedBit) {
        char[] chars = text != null ? text.toCharArray() : null;
        String result;
        synchronized (CipherShuffler.lock) {
            char[] buffer = CharShuffler.shuffle(textKey, chars, expectedBit);
            // The first four chars act as a seed. From index 4 on, each char is XORed with seed
            // char index % 4 and with (index - 4) * textKey, cut to 16 bits. For example, index 5
            // uses seed char 1 and 1 * textKey.
            CipherShuffler.index = 4;
            while (CipherShuffler.index < buffer.length) {
                CipherShuffler.offset = CipherShuffler.index - 4;
                buffer[CipherShuffler.index] = (char) (int) (buffer[CipherShuffler.index]
                        ^ buffer[CipherShuffler.index % 4] ^ CipherShuffler.offset * textKey);
                CipherShuffler.index++;
            }
            // The four seed chars are dropped from the result.
            result = new String(buffer, 4, buffer.length - 4);
        }
        return result;
    }

    private static String decodeChars(char mask, int length, int offset) {
        String result;
        synchronized (CipherState.lock) {
            char[] chars = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                // Char i is charTable[offset + i] XOR i * charKey XOR mask, cut to 16 bits; at i =
                // 0 that is charTable[offset] XOR mask. offset + length must not exceed
                // charTable.length.
                chars[CipherState.index] = (char) (int) (charTable[CipherState.index + offset]
                        ^ CipherState.index * charKey ^ mask);
                CipherState.index++;
            }
            result = new String(chars);
        }
        return result;
    }

    static void initKeys() {
        // The static initializer calls this first, so the decoders read these values. Calling it
        // again resets all three fields.
        textKey = 71807782416417557L;
        charTable = new char[]{};
        charKey = -7206420225756441893L;
    }
}
