package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * String-decoder state of CgClosure.
 */
public final class DecoderState {
    public static final Object lock = new Object();
    public static int length;
    public static int index;
}
