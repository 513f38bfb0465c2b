/*
 * Turns the untyped Callback events (shown, clicked, loaded, ready, closed, plus the WithData
 * variants) into typed hooks that a subclass can override. Each report method casts its sender to
 * View and its target to Activity, then calls the matching on method with the same data. The event
 * object passes through unchanged. No state is kept, so the hooks may be called in any order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

public class ActivityBridge implements Callback {

    /**
     * Casting is the only work done here. A null sender or target passes the cast as null, but an
     * object of another type throws ClassCastException before any hook runs.
     */
    @Override
    public void reportShown(JSONObject data, Object sender, Object target) {
        onShown(data, (View) sender, (Activity)target);
    }

    /**
     * The event argument is forwarded without a cast, so its type is left to whatever overrides
     * onShownWithData.
     */
    @Override
    public void reportShownWithData(JSONObject data, Object sender, Object event, Object target) {
        onShownWithData(data, (View)sender, event, (Activity)target);
    }

    @Override
    public void reportClicked(JSONObject data, Object sender, Object target) {
        onClicked(data, (View)sender, (Activity)target);
    }

    @Override
    public void reportLoaded(JSONObject data, Object sender, Object target) {
        onLoaded(data, (View)sender, (Activity)target);
    }

    @Override
    public void reportClickedWithData(JSONObject data, Object sender, Object event, Object target) {
        onClickedWithData(data, (View)sender, event, (Activity)target);
    }

    @Override
    public void reportReady(JSONObject data, Object sender, Object target) {
        onReady(data, (View)sender, (Activity)target);
    }

    @Override
    public void reportClosed(JSONObject data, Object sender, Object target) {
        onClosed(data, (View)sender, (Activity)target);
    }

    @Override
    public void reportClosedWithData(JSONObject data, Object sender, Object event, Object target) {
        onClosedWithData(data, (View)sender, event, (Activity)target);
    }

    /**
     * Every on hook is empty by default, so a subclass overrides only the events it needs and the
     * rest are silently ignored.
     */
    public void onShown(JSONObject data, View view, Activity activity) {}

    public void onShownWithData(JSONObject data, View view, Object event, Activity activity) {}

    public void onClicked(JSONObject data, View view, Activity activity) {}

    public void onClickedWithData(JSONObject data, View view, Object event, Activity activity) {}

    public void onLoaded(JSONObject data, View view, Activity activity) {}

    public void onReady(JSONObject data, View view, Activity activity) {}

    public void onClosedWithData(JSONObject data, View view, Object event, Activity activity) {}

    public void onClosed(JSONObject data, View view, Activity activity) {}

}
