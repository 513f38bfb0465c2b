/*
 * Process-wide static state: a lock object plus int key and index fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * String-decoder state of MacUtils.
 */
public final class XorDecoderState {
    public static final Object lock = new Object();
    public static int key;
    public static int index;
}
