/*
 * Holds one HTTP result: the raw body string, a Status with code and message, and a
 * caller-supplied timestamp, all fixed at construction and exposed only through getters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class HttpResponse {
    public HttpResponse(final String json, final int code, final String message, final long timestamp) {
        mJson = json;
        mTimestamp = timestamp;
        mStatus = new Status(code, message);
    }

    /**
     * Pairs the numeric status code with its message text; neither can change after construction.
     */
    public static final class Status {
        public Status(final int code, final String message) {
            mCode = code;
            mMessage = message;
        }

        // A 2xx status: the request's answer; any other is an error.
        public final boolean isSuccessful() {
            return mCode >= 200 && mCode < 300;
        }

        public final int getCode() {
            return mCode;
        }

        public final String getMessage() {
            return mMessage;
        }

        private int mCode;
        private String mMessage;
    }

    public final String getJson() {
        return mJson;
    }

    /**
     * A null or empty body yields an empty JSONObject instead of a parse error; a non-empty body
     * that is not a JSON object throws JSONException.
     */
    public final JSONObject toJsonObject() throws JSONException {
        if (!TextUtils.isEmpty(mJson)) {
            return new JSONObject(mJson);
        }
        return new JSONObject();
    }

    public final Status getStatus() {
        return mStatus;
    }

    public final long getTimestamp() {
        return mTimestamp;
    }

    private String mJson;
    private Status mStatus;
    private long mTimestamp;
}
