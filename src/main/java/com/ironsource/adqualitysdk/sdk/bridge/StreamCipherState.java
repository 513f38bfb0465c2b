package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * String-decoder state of TimingTracker (index, current) and AttachStateObserver (position, offset).
 */
public final class StreamCipherState {
    /**
     * One lock guards the static fields of both decoders.
     */
    public static final Object lock = new Object();
    public static int index;
    public static char current;
    public static int position;
    public static int offset;
}
