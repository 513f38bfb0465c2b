package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * String-decoder state of WebViewHolder and VerizonBridge.
 */
public final class StringDecoderState {
    public static final Object lock = new Object();
    public static int seed;
    public static int index;
}
