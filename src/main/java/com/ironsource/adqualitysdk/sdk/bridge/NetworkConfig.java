/*
 * Parses one network's JSON into a name, a title, an enabled flag and four collections: tag
 * strings, a ConfigItem list, and route and script maps keyed by JSON member name. The constructor
 * does all of the parsing through JsonUtils with anonymous readers. nonNullList and nonNullMap
 * turn any null result into an empty collection, so each getter hands back a collection without a
 * null check. Each script Function also receives the source string given to the constructor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NetworkConfig {
    // Subtracted from every character while decoding string literals
    private static int charOffset = 160;
    private Map<String, ApiConfig> routes;
    private boolean enabled;
    private Map<String, Function> scripts;
    private List<ConfigItem> items;
    private List<String> tags;
    private String title;
    private String name;

    /**
     * networkJson is dereferenced without a null check, unlike the JSON in ControlSettings, so it
     * must not be null. The name and title both pass through StringPool.intern.
     */
    public NetworkConfig(String source, String network, JSONObject networkJson) {
        name = StringPool.intern(network);
        title = StringPool.intern(networkJson.optString("title".intern()));
        // The "isActive" key feeds the enabled flag, and a missing key gives false.
        enabled = networkJson.optBoolean("isActive".intern());
        // optJSONArray gives null for a missing key, and any null list that readArray returns
        // becomes an empty list.
        tags = nonNullList(JsonUtils.readArray(networkJson.optJSONArray("tagList".intern()), new JsonUtils.ArrayValueReader() {
            @Override
            public Object read(JSONArray array, int index) {
                return StringPool.intern(array.optString(index));
            }
        }));
        items = nonNullList(JsonUtils.readArray(networkJson.optJSONArray("items".intern()), new JsonUtils.ArrayValueReader() {
            @Override
            public Object read(JSONArray array, int index) {
                // optJSONObject gives null for an element that isn't an object, and ConfigItem
                // receives that null as it is.
                return new ConfigItem(array.optJSONObject(index));
            }
        }));
        routes = nonNullMap(JsonUtils.toMap(networkJson.optJSONObject("routes".intern()), new JsonUtils.ObjectValueReader() {
            @Override
            public Object read(JSONObject object, String key) {
                return new ApiConfig(object.optJSONObject(key));
            }
        }));
        scripts = nonNullMap(JsonUtils.toMap(networkJson.optJSONObject("scripts".intern()), new JsonUtils.ObjectValueReader() {
            @Override
            public Object read(JSONObject object, String key) {
                // source is captured from the constructor parameter and paired with each script's
                // key.
                return new Function(source, key, object.optJSONObject(key));
            }
        }));
    }

    /**
     * A non-null list is returned as the same instance, not copied.
     */
    private static <T> List<T> nonNullList(List<T> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    private static <K, V> Map<K, V> nonNullMap(Map<K, V> map) {
        if (map == null) {
            return new HashMap<>();
        }
        return map;
    }

    public final String getName() {
        return name;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final List<String> getTags() {
        return tags;
    }

    public final Map<String, Function> getScripts() {
        return scripts;
    }

    public final List<ConfigItem> getItems() {
        return items;
    }

    public final Map<String, ApiConfig> getRoutes() {
        return routes;
    }

    // Decodes an obfuscated literal: shifts each character, then optionally rotates and reverses
    private static String decryptString(int offset, String input, int maxLen, boolean alt, int round) {
        char[] chars = input != null ? input.toCharArray() : (char[]) null;
        // The shared ShiftRotateState counters are only changed while holding its lock.
        synchronized (ShiftRotateState.lock) {
            // Only the first round characters of input are used, so round must not exceed the
            // input length. Each one becomes char + maxLen - charOffset, for example 200 + 10 -
            // 160 = 50.
            char[] dst = new char[round];
            ShiftRotateState.localCopy = 0;
            while (ShiftRotateState.localCopy < round) {
                ShiftRotateState.index = chars[ShiftRotateState.localCopy];
                dst[ShiftRotateState.localCopy] = (char) (ShiftRotateState.index + maxLen);
                dst[ShiftRotateState.localCopy] = (char) (dst[ShiftRotateState.localCopy] - charOffset);
                ShiftRotateState.localCopy++;
            }
            // Rotates left by offset: with round 5 and offset 2, "ABCDE" becomes "CDEAB", since
            // tmp[2..4] moves to the front and tmp[0..1] moves to the end. An offset larger than
            // round makes arraycopy throw.
            if (offset > 0) {
                ShiftRotateState.shift = offset;
                char[] tmp = new char[round];
                System.arraycopy(dst, 0, tmp, 0, round);
                System.arraycopy(tmp, 0, dst, round - ShiftRotateState.shift, ShiftRotateState.shift);
                System.arraycopy(tmp, ShiftRotateState.shift, dst, 0, round - ShiftRotateState.shift);
            }
            // The reverse runs after the rotation, so "CDEAB" becomes "BAEDC".
            if (alt) {
                char[] tmp = new char[round];
                ShiftRotateState.localCopy = 0;
                while (ShiftRotateState.localCopy < round) {
                    tmp[ShiftRotateState.localCopy] = dst[(round - ShiftRotateState.localCopy) - 1];
                    ShiftRotateState.localCopy++;
                }
                dst = tmp;
            }
            return new String(dst);
        }
    }

}
