package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class DkClosure4 implements JsonUtils.ArrayValueReader {
    DkClosure4() {
    }

    @Override
    public final Object read(JSONArray array, int index) {
        return StringPool.intern(array.optString(index));
    }
}
