package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Will track a {@link WebView} and various session lifecycle events.
 */
public class WebViewTracker implements WebViewListener {

    // Keep a static weak map with all the trackers.
    private static Map<WebView, WebViewTracker> trackers = new WeakHashMap<>();

    String bridgeName;
    WebViewHolder webViewHolder;
    boolean overrideEnabled;
    private Set<WebViewListener> listeners = new HashSet<>();

    private WebViewTracker(WebView webView, String bridge, boolean override) {
        this.bridgeName = bridge;
        this.webViewHolder = new WebViewHolder(webView);
        this.overrideEnabled = override;
        webViewHolder.installWebViewClient(new WebViewNavigationClient(this));
        webViewHolder.installWebChromeClient(new WebViewProgressClient(this));
    }

    /**
     * Get an attached tracker for the web view.
     *
     * @param webView  The web view to be tracked.
     * @param bridge   The URL prefix that marks bridge messages.
     * @param override true if it needs to override the URL loading.
     * @return A cached {@link WebViewTracker} instance if one already exists for the Web view.
     */
    public static WebViewTracker attach(WebView webView, String bridge, boolean override) {
        WebViewTracker tracker = trackers.get(webView);
        if (tracker == null) {
            tracker = new WebViewTracker(webView, bridge, override);
            trackers.put(webView, tracker);
        }
        return tracker;
    }

    /**
     * Attach a {@link WebViewClient} to the web view.
     */
    public void attachWebViewClient() {
        webViewHolder.installWebViewClient(new WebViewNavigationClient(this));
    }

    /**
     * Attach a {@link WebChromeClient} to the web view.
     */
    public void attachChromeClient() {
        webViewHolder.installWebChromeClient(new WebViewProgressClient(this));
    }

    /**
     * Adds a listener for web view events.
     *
     * @param listener The listener to be notified.
     */
    public void addListener(WebViewListener listener) {
        listeners.add(listener);
    }

    /**
     * Removed an added listener.
     *
     * @param listener The listener to remove.
     */
    public void removeListener(WebViewListener listener) {
        listeners.remove(listener);
    }

    /**
     * If the client was replaced previously.
     */
    public boolean isClientAttached() {
        return webViewHolder.isClientAttached();
    }

    /**
     * Get the WebView associated with this tracker.
     */
    public WebView getWebView() {
        return webViewHolder.getWebView();
    }

    /**
     * Get the provider of the current {@link WebViewClient} associated with this tracker.
     */
    public WebViewClientProvider getClientProvider() {
        return webViewHolder.getClientProvider();
    }

    @Override
    public void onPageUpdated(WebView root) {
        for (WebViewListener listener : new HashSet<>(listeners)) {
            if (listener != null) {
                listener.onPageUpdated(root);
            }
        }
    }

    @Override
    public void onBridgeMessage(WebView root, String bridge, String message) {
        for (WebViewListener listener : new HashSet<>(listeners)) {
            if (listener != null) {
                listener.onBridgeMessage(root, bridge, message);
            }
        }
    }

    @Override
    public void onUrlLoading(WebView root, String url, boolean changed) {
        for (WebViewListener listener : new HashSet<>(listeners)) {
            if (listener != null) {
                listener.onUrlLoading(root, url, changed);
            }
        }
    }

    @Override
    public void onJsPrompt(WebView webView, String jsMessage) {
        for (WebViewListener listener : new HashSet<>(listeners)) {
            if (listener != null) {
                listener.onJsPrompt(webView, jsMessage);
            }
        }
    }
}
