package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * String-decoder state of AdQualityProvider, InitOutcomeTask, BlockNode and PresageBridge.
 */
public final class DecodeCounters {
    /**
     * Hold this lock while using any of these fields, because all decoding callers share them.
     */
    public static final Object lock = new Object();
    public static int count;
    public static int index;
    public static int offset;
    public static int total;
}
