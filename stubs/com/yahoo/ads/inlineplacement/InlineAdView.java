// Stand-in for the Yahoo Mobile SDK (com.yahoo.ads): compile-only, declares just what this project calls.

package com.yahoo.ads.inlineplacement;

import com.yahoo.ads.AdSession;

public class InlineAdView {
    public String getPlacementId() {
        return null;
    }

    public AdSession getAdSession() {
        return null;
    }

    public interface InlineAdListener {
    }
}
