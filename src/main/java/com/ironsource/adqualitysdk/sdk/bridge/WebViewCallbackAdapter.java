package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewBridge3 implements Callback {

    @Override
    public void reportShown(JSONObject object, Object view, Object other) {
        onShown(object, (WebView)view, (View)other);
    }

    @Override
    public void reportShownWithData(JSONObject object, Object view, Object other, Object other2) {
        onShownWithData(object, (WebView)view, other, (View)other2);
    }

    @Override
    public void reportClicked(JSONObject object, Object view, Object other) {
        onClicked(object, (WebView)view, (View)other);
    }

    @Override
    public void reportLoaded(JSONObject object, Object view, Object other) {
        onLoaded(object, (WebView)view, (View)other);
    }

    @Override
    public void reportClickedWithData(JSONObject object, Object view, Object other, Object other2) {
        onClickedWithData(object, (WebView)view, other, (View)other2);
    }

    @Override
    public void reportReady(JSONObject object, Object view, Object other) {
        onFailed(object, (WebView)view, (View)other);
    }

    @Override
    public void reportClosed(JSONObject object, Object view, Object other) {
        onClosed(object, (WebView)view, (View)other);
    }

    @Override
    public void reportClosedWithData(JSONObject object, Object view, Object other, Object other2) {
        onClosedWithData(object, (WebView)view, other, (View)other2);
    }

    public void onShown(JSONObject object, WebView webView, View view) {}
    
    public void onShownWithData(JSONObject object, WebView webView, Object other, View view) {}
    
    public void onClicked(JSONObject object, WebView webView, View view) {}
    
    public void onClickedWithData(JSONObject object, WebView webView, Object other, View view) {}
    
    public void onLoaded(JSONObject object, WebView webView, View view) {}

    public void onFailed(JSONObject object, WebView webView, View view) {}

    public void onClosed(JSONObject object, WebView webView, View view) {}

    public void onClosedWithData(JSONObject object, WebView webView, Object other, View view) {}
}
