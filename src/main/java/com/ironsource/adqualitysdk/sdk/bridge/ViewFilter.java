/*
 * Decides for each View whether it is accepted, returning true to keep it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public interface ViewFilter {
    boolean accept(View view);
}
