package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.reflect.Field;

/**
 * WebView helpers: reading a WebView's current clients, the default URL handling and running a script.
 */
public final class WebViewUtils {

    private WebViewUtils() {
    }

    static WebViewClient getWebViewClient(WebView webView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return webView.getWebViewClient();
        }
        return (WebViewClient) readClientField(webView, "mWebViewClient");
    }

    static WebChromeClient getWebChromeClient(WebView webView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return webView.getWebChromeClient();
        }
        return (WebChromeClient) readClientField(webView, "mWebChromeClient");
    }

    /**
     * @return true while the WebView's client is still one of our {@link WebViewClientWrapper}s
     */
    static boolean hasClient(WebView webView) {
        return getWebViewClient(webView) instanceof WebViewClientWrapper;
    }

    /**
     * What a WebView without a client does with a URL: hands it to the activity that can view it.
     *
     * @return true if an activity was started for the URL
     */
    static boolean handleUrl(WebView webView, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            webView.getContext().startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    static void loadScript(WebView webView, String script) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(script, null);
        } else {
            webView.loadUrl("javascript:" + script);
        }
    }

    // Before API 26 the clients are kept by the Chromium provider's contents client adapter
    private static Object readClientField(WebView webView, String name) {
        try {
            Object provider = WebView.class.getMethod("getWebViewProvider").invoke(webView);
            Field adapterField = provider.getClass().getDeclaredField("mContentsClientAdapter");
            adapterField.setAccessible(true);
            Object adapter = adapterField.get(provider);
            Field clientField = adapter.getClass().getDeclaredField(name);
            clientField.setAccessible(true);
            return clientField.get(adapter);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
