// Stand-in for the Ogury Presage SDK (io.presage): compile-only, declares just what this project calls.

package io.presage.interstitial.optinvideo;

public class PresageOptinVideo {
    /**
     * Callback is ignored in this stub; the SDK calls it on video events.
     */
    public void setOptinVideoCallback(PresageOptinVideoCallback callback) {
    }
}
