// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): compile-only, declares just what this project calls.

package com.facebook.ads;

public class InterstitialAd {
    public void setAdListener(InterstitialAdListener listener) {
    }
}
