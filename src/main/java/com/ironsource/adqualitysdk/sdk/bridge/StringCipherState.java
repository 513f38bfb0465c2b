/*
 * Process-wide static state: a lock object plus int seed and index fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * String-decoder state of ApiConfig.
 */
public final class StringCipherState {
    public static final Object lock = new Object();
    public static int seed;
    public static int index;
}
