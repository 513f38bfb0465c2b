/*
 * Turns one JSON array element into a string through optString and passes it through
 * StringPool.intern.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class InternedStringReader implements JsonUtils.ArrayValueReader {
    InternedStringReader() {
    }

    @Override
    public final Object read(JSONArray array, int index) {
        return StringPool.intern(array.optString(index));
    }
}
