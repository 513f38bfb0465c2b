package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class DfClosure5 implements JsonUtils.ArrayValueReader {
    DfClosure5() {
    }

    @Override
    public final Object read(JSONArray array, int index) {
        return StringPool.intern(array.optString(index));
    }
}
