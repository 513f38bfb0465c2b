package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * String-decoder state of AbstractEventTracker, BroadcastSender, DeviceIds, EventBuilder, JsonUtils and NetworkConfig.
 */
public final class SharedState {
    public static final Object lock = new Object();
    public static int revisionLimit;
    public static char revisionCount;
    public static int revisionIndex;
    public static int localCopy;
    public static char index;
    public static int shift;
}
