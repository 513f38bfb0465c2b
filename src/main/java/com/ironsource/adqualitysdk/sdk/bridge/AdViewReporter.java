package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

// What AdViewTracker reports, handed to AdEventDispatcher: the app's ad listener hears the ad displayed and
// closed, and each becomes an SDK event. ActivityBridge routes reportShown to onShown and reportClosed to onClosed.
final class AdViewReporter extends ActivityBridge {
    @Override
    public void onShown(JSONObject data, View view, Activity activity) {
        // Before initialize there is no dispatcher, and the report is dropped.
        AdEventDispatcher dispatcher = AdQualityInitManager.getInstance().getAdEventDispatcher();
        if (dispatcher != null) {
            dispatcher.notifyAdDisplayed(data);
            // The event gets its own copy, separate from the object handed to the ad listener.
            dispatcher.postEvent("adDisplayed", JsonUtils.copy(data));
        }
    }

    @Override
    public void onClosed(JSONObject data, View view, Activity activity) {
        AdEventDispatcher dispatcher = AdQualityInitManager.getInstance().getAdEventDispatcher();
        if (dispatcher != null) {
            dispatcher.notifyAdClosed(data);
            dispatcher.postEvent("adClosed", JsonUtils.copy(data));
        }
    }
}
