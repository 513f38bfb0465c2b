/*
 * Holds a shared lock object and three public, mutable static int fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Block-decoder state of FiveAdBridge.
 */
public final class FeistelState {
    public static final Object lock = new Object();
    public static int index;
    public static int left;
    public static int right;
}
