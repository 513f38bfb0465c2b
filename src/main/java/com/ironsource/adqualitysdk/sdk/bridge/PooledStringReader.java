/*
 * Reads one JSON array element as a string with optString and returns it through
 * StringPool.intern.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class PooledStringReader implements JsonUtils.ArrayValueReader {
    PooledStringReader() {
    }

    @Override
    public final Object read(JSONArray array, int index) {
        return StringPool.intern(array.optString(index));
    }
}
