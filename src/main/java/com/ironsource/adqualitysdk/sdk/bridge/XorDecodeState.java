/*
 * Process-wide static state: a lock object plus int step and index fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * String-decoder state of FairBidBridge.decodeStringXor.
 */
public final class XorDecodeState {
    public static final Object lock = new Object();
    public static int step;
    public static int index;
}
