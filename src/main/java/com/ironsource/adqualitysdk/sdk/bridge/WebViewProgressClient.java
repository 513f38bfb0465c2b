/*
 * A chrome client that forwards JS prompt messages to its WebViewTracker and reports a page update
 * the first time loading progress reaches 100.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * The default client used to track web view's progress and
 * to register JS prompts.
 */
final class WebViewProgressClient extends WebChromeClient {

    private WebViewTracker owner;
    /**
     * Latches after the first 100% report, so later loads on this client never trigger another
     * update from here.
     */
    private boolean progressReported = false;

    WebViewProgressClient(WebViewTracker owner) {
        this.owner = owner;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message,
                              String defaultValue, JsPromptResult result) {
        owner.onJsPrompt(view, message);
        // Returning false leaves the prompt to the WebView's default handling.
        return false;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100 && !progressReported) {
            progressReported = true;
            owner.onPageUpdated(view);
        }
    }
}
