package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Reads and parses a JSON object's property
 */
final class JsonValueReader implements JsonUtils.ObjectValueReader {

    @Override
    public Object read(JSONObject json, String property) {
        return JsonParsers.JsonDecoder.decode(json.optString(property));
    }
}
