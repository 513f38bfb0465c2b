package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * An event received from a tracked WebView: its data and the WebView (frame) it came from.
 */
public final class DataProvider {
    private final JSONObject mData;
    private final WebView mFrame;

    public DataProvider(JSONObject data, WebView frame) {
        mData = data;
        mFrame = frame;
    }

    public final JSONObject get() {
        return mData;
    }

    public final WebView getFrame() {
        return mFrame;
    }
}
