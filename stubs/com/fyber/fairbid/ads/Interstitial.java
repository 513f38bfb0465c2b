// Stand-in for the Fyber FairBid SDK (com.fyber.fairbid): compile-only, declares just what this project calls.

package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

public class Interstitial {
    /**
     * Ignores the listener; the SDK registers it.
     */
    public static void setInterstitialListener(InterstitialListener listener) {
    }
}
