package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * String-decoder state of KeyValueStore.
 */
public final class BaseState {
    public static final Object LOCK = new Object();
    public static int counter;
}
