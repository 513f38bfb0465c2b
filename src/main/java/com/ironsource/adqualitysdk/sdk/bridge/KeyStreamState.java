/*
 * Process-wide static state: a lock object, one int position and one char value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * String-decoder state of PayloadBuilder.
 */
public final class KeyStreamState {
    public static final Object lock = new Object();
    public static int index;
    public static char nextValue;
}
