package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

// The session's parameters and metadata that PayloadBuilder merges into a payload.
public final class SessionData {
    private JSONObject mParameters;
    private JSONObject mMetadata;

    public SessionData(JSONObject parameters, JSONObject metadata) {
        mParameters = parameters;
        mMetadata = metadata;
    }

    public final JSONObject getParameters() {
        return mParameters;
    }

    public final JSONObject getMetadata() {
        return mMetadata;
    }
}
