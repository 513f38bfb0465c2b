package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

public final class StringPool {

    private static Map<String, String> cache = new HashMap<>();

    // Returns the shared instance equal to the given string.
    public static String intern(String text) {
        String cached = cache.get(text);
        if (cached == null) {
            cache.put(text, text);
            return text;
        }
        return cached;
    }
}
