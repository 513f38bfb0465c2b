/*
 * Holds only static fields: one shared lock object and two int counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * String-decoder state of ScriptWebViewProvider.
 */
public final class DecoderState {
    public static final Object lock = new Object();
    public static int length;
    public static int index;
}
