// Stand-in for the Verizon Ads SDK (com.verizon.ads): compile-only, declares just what this project calls.

package com.verizon.ads.inlineplacement;

import com.verizon.ads.AdSession;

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
