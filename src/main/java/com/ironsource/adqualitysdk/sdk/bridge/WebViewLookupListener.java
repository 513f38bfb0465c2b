package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout listener on a tracked target's container: looks for the target's WebViews again on each layout
 * change and registers the ones found; unless the tracker always attaches, it stops once some are found.
 */
final class WebViewLookupListener<T> implements View.OnLayoutChangeListener {
    private final AbstractWebViewTracker<T> tracker;
    private final T target;

    WebViewLookupListener(AbstractWebViewTracker<T> tracker, T target) {
        this.tracker = tracker;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                     int oldRight, int oldBottom) {
        List<WebView> found = new ArrayList<WebView>();
        tracker.collectWebViews(target, found);
        WebViewProvider viewLocator = tracker.getViewLocator();
        // Without a view locator, only the tracker's own search counts.
        List<WebView> located = viewLocator != null ? viewLocator.getWebViews(target) : new ArrayList<WebView>();
        List<WebView> merged = Clock.merge(found, located);
        // When both searches come up empty, the listener stays, so the next layout change tries
        // again.
        if (!merged.isEmpty()) {
            tracker.attachWebViews(target, merged);
            // With alwaysAttach set, the listener stays and every later layout change attaches
            // again.
            if (!tracker.options.alwaysAttach) {
                view.removeOnLayoutChangeListener(this);
            }
        }
    }
}
