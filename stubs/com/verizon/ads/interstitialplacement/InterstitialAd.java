// Stand-in for the Verizon Ads SDK (com.verizon.ads): compile-only, declares just what this project calls.

package com.verizon.ads.interstitialplacement;

import com.verizon.ads.AdSession;

public class InterstitialAd {
    public String getPlacementId() {
        return null;
    }

    public AdSession getAdSession() {
        return null;
    }

    public interface InterstitialAdListener {
    }
}
