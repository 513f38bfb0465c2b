package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

// What the sessions of AdWebViewTracker report, posted through AdEventDispatcher as SDK events. WebViewCallbackAdapter
// routes reportShown (a bridge message of the control script) to onShown, reportLoaded (a page starting or
// finishing loading) to onLoaded, and reportClicked (the page leaving for another URL) to onClicked.
final class AdWebViewReporter extends WebViewCallbackAdapter {
    @Override
    public void onShown(JSONObject data, WebView webView, View view) {
        post("webViewShown", data);
    }

    @Override
    public void onLoaded(JSONObject data, WebView webView, View view) {
        post("webViewLoaded", data);
    }

    @Override
    public void onClicked(JSONObject data, WebView webView, View view) {
        post("webViewClicked", data);
    }

    /**
     * Before initialize there is no dispatcher, and the event is dropped. Each event gets its own
     * copy of the data.
     */
    private static void post(String name, JSONObject data) {
        AdEventDispatcher dispatcher = AdQualityInitManager.getInstance().getAdEventDispatcher();
        if (dispatcher != null) {
            dispatcher.postEvent(name, JsonUtils.copy(data));
        }
    }
}
