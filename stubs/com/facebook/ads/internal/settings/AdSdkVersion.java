// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): compile-only, declares just what this project calls.

package com.facebook.ads.internal.settings;

public class AdSdkVersion {
    /**
     * Fixed here, unlike the SDK's real version.
     */
    public static final String BUILD_VERSION = "1.0.0";
}
