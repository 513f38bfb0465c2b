package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * String-decoder state of AppKeyCheck and DelayedStartTask.
 */
public final class Counter {
    /**
     * Hold this lock while reading or writing index and length, because every decoding caller
     * shares these static fields.
     */
    public static final Object lock = new Object();
    public static int length;
    public static int index;
}
