package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONException;
import org.json.JSONTokener;

public final class JsonParsers {
    public static final class JsonDecoder {
        // Parses a JSON text into a JSONObject, JSONArray, String, Number, Boolean or JSONObject.NULL;
        // a text that is not one JSON value is kept as the string it is.
        public static Object decode(String json) {
            try {
                JSONTokener tokener = new JSONTokener(json);
                Object value = tokener.nextValue();
                // Text left over after the first value, as in "1 2", makes the whole input come
                // back as the raw string.
                return tokener.nextClean() != 0 ? json : value;
            } catch (JSONException e) {
                return json;
            }
        }
    }
}
