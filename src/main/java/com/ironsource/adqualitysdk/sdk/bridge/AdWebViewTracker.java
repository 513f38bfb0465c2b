package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import java.util.List;

// The WebView tracker AdViewTracker starts on each ad view it reports shown: the WebViews in the view's tree, and
// those the network's script hands through its view locator (ScriptWebViewProvider), get the control script of the SDK config
// (WebViewInjector, tagged with the network's name), and each view's session turns their page events and the
// control script's bridge messages into SDK events (AdWebViewReporter).
final class AdWebViewTracker extends AbstractWebViewTracker<View> {

    AdWebViewTracker(String network, WebViewProvider viewLocator) {
        super(viewLocator);
        // Injected scripts are tagged with the network's name and sent with it. Views are
        // collected, and sessions are kept per view.
        options.setTag(network).setSendWithTag(true).setCollectViews(true).setUseSessionMap(true);
    }

    @Override
    WebViewSession createSession() {
        return new Session();
    }

    @Override
    void collectWebViews(View target, List<WebView> collectedWebViews) {
        ViewUtils.findAllViewsIn(target, WebView.class, false, false, null, null, collectedWebViews);
    }

    @Override
    Callback<WebView, View> createReporter() {
        return new AdWebViewReporter();
    }

    @Override
    View findContainerView(View target) {
        // The ad view itself is the container, with no search upward.
        return target;
    }

    // The WebViews of one ad view.
    private static final class Session extends WebViewSession<View> {
        @Override
        View inspect(WebView webView) {
            // Each WebView stands for itself in its session.
            return webView;
        }
    }
}
