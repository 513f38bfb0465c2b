/*
 * Holds static index and offset shared by the whole process, with a lock object for callers to
 * synchronize on.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * String-decoder state of DeviceInfoCollector.decode.
 */
public final class LongXorState {
    public static final Object lock = new Object();
    public static int index;
    public static int offset;
}
