package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The default client for handling {@link WebView} navigation and intercepting
 * bridge messages.
 */
final class WebViewNavigationClient extends WebViewClient {

    private WebViewTracker owner;
    private boolean loading = false;
    private boolean finished = false;
    private String originalUrl = null;

    WebViewNavigationClient(WebViewTracker owner) {
        this.owner = owner;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        owner.onPageUpdated(webView);
        loading = true;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        owner.onPageUpdated(webView);
        loading = false;
        finished = true;
        if (originalUrl == null) {
            originalUrl = webView.getOriginalUrl();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Try to handle a bridge request.
        if (handleBridgeUrl(view, url)) {
            return true;
        }
        if (originalUrl == null) {
            originalUrl = view.getOriginalUrl();
        }
        // A URL is loading on the WebView.
        owner.onUrlLoading(view, url, hasUrlChanged(view));
        finished = true;
        loading = false;
        // Without a custom client and with overriding enabled, let the utility handle the URL.
        return !hasCustomClient() && owner.overrideEnabled && WebViewUtils.handleUrl(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    /**
     * Determines if there's a custom client set for a web view to override URLs.
     */
    private boolean hasCustomClient() {
        WebViewClientProvider provider = owner.webViewHolder.getClientProvider();
        return provider.getWebViewClient() != null
                && !provider.getWebViewClient().getClass().equals(WebViewClient.class);
    }

    /**
     * Determines if the URL has changed within a web view.
     *
     * @param view The web view to observe.
     * @return A flag indicating if the URL has changed.
     */
    private boolean hasUrlChanged(WebView view) {
        return loading && finished
                || view.getOriginalUrl() != null
                && originalUrl != null
                && !view.getOriginalUrl().equals(originalUrl);
    }

    /**
     * If this URL loading if actually a message for the JavaScript bridge,
     * handle it.
     *
     * @param view The web view loading the URL.
     * @param url  The URL loading.
     * @return a flag indicating if it's a bridge message and should not load.
     */
    private boolean handleBridgeUrl(WebView view, String url) {
        // If it's loading the bridge URL scheme, intercept it and don't load the page.
        if (url.startsWith(owner.bridgeName)) {
            // Track the document's URL to be able to detect later if it changes.
            originalUrl = view.getOriginalUrl();
            // Extract the message from the URL.
            String message = url.substring(owner.bridgeName.length());
            // Give it to the listeners.
            owner.onBridgeMessage(view, owner.bridgeName, message);
            return true;
        }
        return false;
    }
}
