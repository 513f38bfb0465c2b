package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Shared state of the string decoding in {@link WrapperNode}.
 */
public final class CipherState {
    /**
     * Incremented by the decodeString() method on each iteration.
     */
    public static int index;

    /**
     * Lock guarding the decoding state.
     */
    public static final Object lock = new Object();

    // NetworkReceiver locks on LOCK: the same object as lock
    public static final Object LOCK = lock;

    public static char current;
    public static int left;
    public static int right;
}
