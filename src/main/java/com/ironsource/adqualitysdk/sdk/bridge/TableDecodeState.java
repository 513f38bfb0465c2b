/*
 * Process-wide static state: a lock object plus int length and index fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * String-decoder state of FairBidBridge.decryptString.
 */
public final class TableDecodeState {
    public static final Object lock = new Object();
    public static int length;
    public static int index;
}
