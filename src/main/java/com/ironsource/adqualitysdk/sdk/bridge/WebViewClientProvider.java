package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebViewClient;

/**
 * Defines an interface to obtain a {@link WebViewClient}.
 */
public interface WebViewClientProvider {

    WebViewClient getWebViewClient();
}
