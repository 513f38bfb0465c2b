package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

// The view tracker a network's script starts (ContextFunctions.trackViews): every activity that resumes is
// searched for the ad views of one class (ViewSearchTask); a view found is reported shown, and closed when its
// activity is destroyed. The reports reach AdEventDispatcher through AdViewReporter. The WebViews of each view
// shown are tracked by an AdWebViewTracker.
final class AdViewTracker extends AbstractViewTracker {
    private final String mNetwork;
    private final int mAdType;
    private final Map<Activity, List<View>> mShown = new HashMap<>();
    private final AdWebViewTracker mWebViews;
    private Activity mSearched;

    AdViewTracker(Class<? extends View> viewType, String network, int adType, WebViewProvider webViews) {
        super(viewType, new Settings(false, null, null, false));
        mNetwork = network;
        mAdType = adType;
        mWebViews = new AdWebViewTracker(network, webViews);
        setDelegate(new AdViewReporter());
        ActivityLifecycleRegistry.getInstance().register(new ActivityLifecycleAdapter() {
            @Override
            public void onActivityResumed(Activity activity) {
                // Set before the search so onViewsFound files the views under this activity.
                mSearched = activity;
                new ViewSearchTask(AdViewTracker.this, activity, null).run();
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removing the entry means each view is closed once per activity, and a later
                // resume of a new instance starts fresh.
                List<View> views = mShown.remove(activity);
                if (views != null) {
                    for (View view : views) {
                        reportClosed(payload(), view, activity);
                    }
                }
            }
        });
    }

    // On the main thread, with the views of the activity just searched.
    @Override
    final void onViewsFound(List<View> views) {
        // Views already recorded for this activity are not reported again on a later resume.
        List<View> shown = mShown.get(mSearched);
        if (shown == null) {
            shown = new ArrayList<>();
            mShown.put(mSearched, shown);
        }
        for (View view : views) {
            if (!shown.contains(view)) {
                shown.add(view);
                reportShown(payload(), view, mSearched);
                // WebView tracking starts only once per view, together with the shown report.
                mWebViews.trackTarget(view, mNetwork);
            }
        }
    }

    @Override
    protected final String getTargetKey(Activity target) {
        // Activities are keyed by class name, so all instances of one activity class share a key.
        return target.getClass().getName();
    }

    /**
     * A new object for every report, since reports hand it on to the dispatcher.
     */
    private JSONObject payload() {
        JSONObject data = new JSONObject();
        try {
            data.put(JsonKeys.AD_NAME, mNetwork);
            data.put(JsonKeys.AD_TYPE, mAdType);
        } catch (JSONException e) {
            // the report goes without them
        }
        return data;
    }
}
