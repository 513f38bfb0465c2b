// Stand-in for the Ogury Presage SDK (io.presage): compile-only, declares just what this project calls.

package io.presage.interstitial;

public class PresageInterstitial {
    /**
     * Callback is ignored in this stub; the SDK calls it on interstitial events.
     */
    public void setInterstitialCallback(PresageInterstitialCallback callback) {
    }
}
