package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

/**
 * Can hold a reference to a {@link WebView} and it's client.
 * <p>
 * It works with weak references, so won't leak the client or the view.
 */
public final class WebViewHolder {

    // Key mixed into every character when decoding strings.
    private static long decryptionKey = -6694864264983411001L;

    private WeakReference<WebView> webViewRef;
    private WeakReference<WebViewClientProvider> clientProviderRef;
    private boolean clientAttached;

    public WebViewHolder(WebView webView) {
        webViewRef = new WeakReference<WebView>(webView);
    }

    /**
     * Get the web view being held.
     */
    public WebView getWebView() {
        return webViewRef.get();
    }

    /**
     * Get the provider of the client being held.
     */
    public WebViewClientProvider getClientProvider() {
        return clientProviderRef != null ? clientProviderRef.get() : null;
    }

    private void setClientProvider(WebViewClientProvider provider) {
        clientProviderRef = new WeakReference<>(provider);
    }

    private static void trackReference(WebChromeClient callback) {
        new WeakReference<>(callback);
    }

    public void installWebViewClient(WebViewClient client) {
        WebView webView = getWebView();
        if (webView != null) {
            try {
                // Get the current view client.
                WebViewClient current = WebViewUtils.getWebViewClient(webView);
                // Set our wrapper as the view's client.
                WebViewClientWrapper wrapper = new WebViewClientWrapper(current, client);
                setClientProvider(wrapper);
                webView.setWebViewClient(wrapper);
                clientAttached = true;
            } catch (Exception e) {
                ErrorReporter.report("WebViewHolder".intern(), "failed to install WebViewClient".intern(), e, false);
                clientAttached = false;
            }
        } else {
            clientAttached = false;
        }
    }

    public void installWebChromeClient(WebChromeClient chromeClient) {
        WebView webView = getWebView();
        if (webView != null) {
            try {
                // Get the current chrome client.
                WebChromeClient current = WebViewUtils.getWebChromeClient(webView);
                // Set our wrapper as the view's client.
                DelegatingWebChromeClient wrapper = new DelegatingWebChromeClient(current, chromeClient);
                trackReference(wrapper);
                webView.setWebChromeClient(wrapper);
            } catch (Exception e) {
                ErrorReporter.report("WebViewHolder".intern(), "failed to install WebChromeClient".intern(), e, false);
            }
        }
    }

    public boolean isClientAttached() {
        return clientAttached;
    }

    private static String decryptString(String str, int indexC) {
        char[] chars = str != null ? str.toCharArray() : (char[]) null;

        synchronized (StringDecoderState.lock) {
            StringDecoderState.seed = indexC;
            char[] decoded = new char[chars.length];
            StringDecoderState.index = 0;
            while (StringDecoderState.index < chars.length) {
                decoded[StringDecoderState.index] = (char) (chars[StringDecoderState.index] ^ (StringDecoderState.index * StringDecoderState.seed) ^ decryptionKey);
                StringDecoderState.index++;
            }
            return new String(decoded);
        }
    }
}
