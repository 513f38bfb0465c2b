package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * String-decoder state of ConnectivityCheck and DelayedStartTask.
 */
public final class Counter {
    public static final Object lock = new Object();
    public static int length;
    public static int index;
}
