package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * String-decoder state of RegexUtils.
 */
public final class BlockDecoderState {
    public static final Object lock = new Object();
    public static int index;
}
