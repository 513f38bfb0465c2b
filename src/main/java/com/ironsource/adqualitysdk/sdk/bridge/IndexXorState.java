package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * String-decoder state of the XOR decoders (each char XORed with its index times a key and a long key).
 */
public final class IndexXorState
{
    /**
     * These fields are static and shared, so every decoder using them must hold lock for the whole
     * decode.
     */
    public static final Object lock;
    public static int stateA;
    public static int stateB;
    public static int key;
    public static int localCopy;
    public static int index;
    
    static {
        lock = new Object();
    }
}
