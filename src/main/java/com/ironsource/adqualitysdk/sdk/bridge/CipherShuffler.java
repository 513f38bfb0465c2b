/*
 * Holds one shared lock object and two public, mutable static int fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * String-decoder state of ProviderRegistry.decodeText.
 */
public final class CipherShuffler {
    public static final Object lock = new Object();
    public static int index;
    public static int offset;
}
