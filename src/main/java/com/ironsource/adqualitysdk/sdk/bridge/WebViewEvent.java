package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * An event received from a tracked WebView: its data and the WebView it came from.
 */
public final class WebViewEvent {
    private final JSONObject mData;
    private final WebView mWebView;

    /**
     * Both values are kept as given, without a copy or a null check.
     */
    public WebViewEvent(JSONObject data, WebView webView) {
        mData = data;
        mWebView = webView;
    }

    public final JSONObject getData() {
        return mData;
    }

    public final WebView getWebView() {
        return mWebView;
    }
}
