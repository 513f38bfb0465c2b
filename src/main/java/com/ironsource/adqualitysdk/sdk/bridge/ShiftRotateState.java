package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * String-decoder state of AbstractEventTracker, BroadcastSender, DeviceIds, EventBuilder, JsonUtils and NetworkConfig.
 */
public final class ShiftRotateState {
    /**
     * Held while any of these decoders runs, since they all share the static fields below.
     */
    public static final Object lock = new Object();
    public static int charIndex;
    public static char charValue;
    public static int rotationShift;
    public static int localCopy;
    public static char index;
    public static int shift;
}
