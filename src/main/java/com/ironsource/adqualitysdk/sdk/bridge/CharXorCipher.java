/*
 * Static fields only; lock never changes once set, while seed and index stay writable by anyone.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * String-decoder state of FacebookBridge.ViewReferenceMap.
 */
public final class CharXorCipher {
    public static final Object lock = new Object();
    public static int seed;
    public static int index;
}
