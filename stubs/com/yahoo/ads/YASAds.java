// Stand-in for the Yahoo Mobile SDK (com.yahoo.ads): compile-only, declares just what this project calls.

package com.yahoo.ads;

public class YASAds {
    public static SDKInfo getSDKInfo() {
        SDKInfo info = new SDKInfo();
        // Fixed here, unlike the SDK's real version.
        info.version = "1.0.0";
        return info;
    }

    public static String getSiteId() {
        return null;
    }
}
