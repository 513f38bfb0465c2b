/*
 * Holds static length and index shared by the whole process, with a LOCK object for callers to
 * synchronize on.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * String-decoder state of WebViewBridge.decodeLookup.
 */
public final class LookupDecodeState {
    public static final Object LOCK = new Object();
    public static int length;
    public static int index;
}
