// Stand-in for the Fyber Offer Wall SDK (com.fyber): compile-only, declares just what this project calls.

package com.fyber;

public class Fyber {
    /**
     * Fixed here, unlike the SDK's real version.
     */
    public static String RELEASE_VERSION_STRING = "1.0.0";
}
