/*
 * Holds a shared lock object and two mutable static int fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * String-decoder state of MethodFilter.xorDecode.
 */
public final class CharCipher {
    public static final Object lock = new Object();
    public static int index;
    public static int offset;
}
