// Stand-in for the Ogury Presage SDK (io.presage): compile-only, declares just what this project calls.

package io.presage;

public class Presage {
    /**
     * Gives null in this stub, unlike Presage, which returns its shared instance.
     */
    public static Presage getInstance() {
        return null;
    }
}
