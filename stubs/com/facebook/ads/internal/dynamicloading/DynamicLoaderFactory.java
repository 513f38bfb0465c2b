// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): compile-only, declares just what this project calls.

package com.facebook.ads.internal.dynamicloading;

public class DynamicLoaderFactory {
    public static DynamicLoader getDynamicLoader() {
        return null;
    }
}
