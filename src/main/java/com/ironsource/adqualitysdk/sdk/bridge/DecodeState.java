/*
 * Groups mutable static fields (counters, positions, key bytes, current and previous chars) with
 * one shared lock object, reachable under both the lock and LOCK names.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class DecodeState {
    public static int count = 0;
    public static char currentChar;
    public static int index = 0;
    public static byte keyByte = 0;
    public static char lastChar;
    /**
     * Final, so lock and LOCK always refer to one monitor and code using either name is serialized
     * together.
     */
    public static final Object lock = new Object();
    // WebViewBridge locks on LOCK: the same object as lock
    public static final Object LOCK = lock;
    public static int counter;
    public static int position;
    public static byte key;
    public static char current;
    public static char previous;
}
