// Stand-in for the Ogury Presage SDK (io.presage): compile-only, declares just what this project calls.

package io.presage.common;

public class PresageSdk {
    /**
     * Fixed string in this stub; the SDK reports its own version.
     */
    public static String getAdsSdkVersion() {
        return "1.0.0";
    }
}
