package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Block-decoder state of FacebookBridge, GdtAdapter and IronSourceInfo.
 */
public final class BlockCipher {
    /**
     * The fields are shared statics, so a decoder must hold this lock while it reads or writes
     * them.
     */
    public static final Object lock = new Object();
    public static int index;
    public static int cursor;
    public static int left;
    public static int right;
}
