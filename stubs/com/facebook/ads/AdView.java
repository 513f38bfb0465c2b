// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): compile-only, declares just what this project calls.

package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

// A banner ad view: a view the app puts in its layout.
public class AdView extends RelativeLayout {
    public AdView(Context context) {
        super(context);
    }

    /**
     * Always null here, unlike the SDK's placement ID.
     */
    public String getPlacementId() {
        return null;
    }

    public void setAdListener(AdListener listener) {
    }
}
