/*
 * Holds only static mutable fields and a shared lock object, with no code of its own.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Block-decoder state of WebViewSession.
 */
public final class StringCipher {
    public static final Object lock = new Object();
    public static int index;
    public static int left;
    public static int right;
}
