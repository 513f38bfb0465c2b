package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

/**
 * Defines callbacks for web view loads and interactions.
 */
public interface WebViewListener {

    void onJsPrompt(WebView webView, String js);

    void onBridgeMessage(WebView view, String bridge, String message);

    void onPageUpdated(WebView view);

    void onUrlLoading(WebView view, String url, boolean changed);
}
