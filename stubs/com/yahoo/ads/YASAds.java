// Stand-in for the Yahoo Mobile SDK (com.yahoo.ads): compile-only, declares just what this project calls.

package com.yahoo.ads;

public class YASAds {
    public static SDKInfo getSDKInfo() {
        return null;
    }

    public static String getSiteId() {
        return null;
    }
}
