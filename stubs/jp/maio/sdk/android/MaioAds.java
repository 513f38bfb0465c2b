// Stand-in for the maio SDK (jp.maio.sdk.android): compile-only, declares just what this project calls.

package jp.maio.sdk.android;

public class MaioAds {
    /**
     * Fixed string in this stub; maio reports its own version.
     */
    public static String getSdkVersion() {
        return "1.0.0";
    }

    /**
     * Listener is dropped in this stub; maio keeps it for ad callbacks.
     */
    public static void setMaioAdsListener(MaioAdsListenerInterface listener) {
    }
}
