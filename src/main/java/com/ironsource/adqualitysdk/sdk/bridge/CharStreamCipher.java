/*
 * Static fields only, with no methods, so each class loader holds one copy shared by all users.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * String-decoder state of FacebookBridge.decodeChars.
 */
public final class CharStreamCipher {
    public static final Object lock = new Object();
    public static int index;
    public static int offset;
}
