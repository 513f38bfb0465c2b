package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * String-decoder state of Expression and FunctionCall.
 */
public final class Counters {
    /**
     * Hold this lock while using total and index, because all decoding callers share them.
     */
    public static final Object lock = new Object();
    public static int total;
    public static int index;
}
