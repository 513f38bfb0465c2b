/*
 * Supplies the list of WebView instances found for a given context object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.List;

public interface WebViewProvider {
    List<WebView> getWebViews(Object context);
}
