package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Block-decoder state of DeviceInfoCollector, EventBuilder, MaioAdapter, TimingTracker and WebViewClientWrapper;
 * position is the string-decoder index of ListFunctions.
 */
public final class BlockCipherState {
    public static final Object lock = new Object();
    public static int cursor;
    public static int index;
    public static int left;
    public static int right;
    public static int position;
}
