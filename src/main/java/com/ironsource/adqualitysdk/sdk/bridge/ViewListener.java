package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/**
 * Defines callbacks for views being added and removed from the app's view hierarchy.
 */
public interface ViewListener {

    void onViewRemoved(View view);

    void onViewAdded(View view);
}
