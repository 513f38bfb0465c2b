/*
 * Turns the untyped Callback events into typed hooks for web content: each report method casts its
 * sender to WebView and its target to View. It then calls the matching on method with the same
 * data, and the WithData variants pass their event object through uncast. No state is kept, so the
 * hooks may be called in any order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewCallbackAdapter implements Callback {

    /**
     * Casting is the only work done here. A null sender or target passes the cast as null, but a
     * sender that is not a WebView throws ClassCastException before any hook runs.
     */
    @Override
    public void reportShown(JSONObject data, Object sender, Object target) {
        onShown(data, (WebView)sender, (View)target);
    }

    @Override
    public void reportShownWithData(JSONObject data, Object sender, Object event, Object target) {
        // The event argument is not cast, so its type is left to whatever overrides
        // onShownWithData.
        onShownWithData(data, (WebView)sender, event, (View)target);
    }

    @Override
    public void reportClicked(JSONObject data, Object sender, Object target) {
        onClicked(data, (WebView)sender, (View)target);
    }

    @Override
    public void reportLoaded(JSONObject data, Object sender, Object target) {
        onLoaded(data, (WebView)sender, (View)target);
    }

    @Override
    public void reportClickedWithData(JSONObject data, Object sender, Object event, Object target) {
        onClickedWithData(data, (WebView)sender, event, (View)target);
    }

    @Override
    public void reportReady(JSONObject data, Object sender, Object target) {
        onReady(data, (WebView)sender, (View)target);
    }

    @Override
    public void reportClosed(JSONObject data, Object sender, Object target) {
        onClosed(data, (WebView)sender, (View)target);
    }

    @Override
    public void reportClosedWithData(JSONObject data, Object sender, Object event, Object target) {
        onClosedWithData(data, (WebView)sender, event, (View)target);
    }

    /**
     * Every on hook is empty by default, so a subclass overrides only the events it handles and
     * the others are silently ignored.
     */
    public void onShown(JSONObject data, WebView webView, View view) {}
    
    public void onShownWithData(JSONObject data, WebView webView, Object event, View view) {}
    
    public void onClicked(JSONObject data, WebView webView, View view) {}
    
    public void onClickedWithData(JSONObject data, WebView webView, Object event, View view) {}
    
    public void onLoaded(JSONObject data, WebView webView, View view) {}

    public void onReady(JSONObject data, WebView webView, View view) {}

    public void onClosed(JSONObject data, WebView webView, View view) {}

    public void onClosedWithData(JSONObject data, WebView webView, Object event, View view) {}
}
