// Stand-in for the Five SDK (com.five_corp.ad): compile-only, declares just what this project calls.

package com.five_corp.ad;

public class FiveAd {
    public static String getSdkSemanticVersion() {
        // Fixed here, unlike the SDK's real version.
        return "1.0.0";
    }

    public static FiveAd getSingleton() {
        return null;
    }
}
