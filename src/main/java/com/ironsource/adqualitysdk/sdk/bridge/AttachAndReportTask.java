package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.List;

import org.json.JSONObject;

/**
 * Registers a target's WebViews and reports it shown with the first of them, on the main thread
 * (AbstractWebViewTracker.sendReport when the options post to main).
 */
final class AttachAndReportTask<T> implements Runnable {
    private final AbstractWebViewTracker<T> tracker;
    private final T target;
    private final List<WebView> merged;
    private final JSONObject data;

    AttachAndReportTask(AbstractWebViewTracker<T> tracker, T target, List<WebView> merged, JSONObject data) {
        this.tracker = tracker;
        this.target = target;
        this.merged = merged;
        this.data = data;
    }

    @Override
    public final void run() {
        // merged must hold at least one WebView, because get(0) throws on an empty list. The views
        // are attached before the report, so the report is made against a registered target.
        tracker.attachWebViews(target, merged);
        tracker.reportShown(data, merged.get(0), target);
    }
}
